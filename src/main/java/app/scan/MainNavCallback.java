package app.scan;

import com.jalneno.droug.activity.MainActivity;

/**
 * Keeps the MainActivity passed to the constructor and declares no methods of its own.
 */
public final class MainNavCallback implements d.d.a.a.a0.c_2.a {
  public final MainActivity mainActivity;

  public MainNavCallback(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }
}
