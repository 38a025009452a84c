package app.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.equitadecom.elucid.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalneno.droug.activity.MainActivity;

/**
 * Keeps the MainActivity passed to the constructor and gives each tab its custom view.
 */
public final class MainNavCallback implements TabLayoutMediator.TabConfigurationStrategy {
  public final MainActivity mainActivity;

  public MainNavCallback(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    // Every tab starts with the normal look; the tab listener marks the selected one.
    View view = LayoutInflater.from(mainActivity).inflate(R.layout.main_tab_item, null);
    TextView textView = view.findViewById(R.id.tab_text);
    textView.setText(mainActivity.tabTitles.get(position));
    ImageView imageView = view.findViewById(R.id.tab_icon);
    imageView.setImageResource(mainActivity.normalIcons.get(position));
    tab.setCustomView(view);
  }
}
