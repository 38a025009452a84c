package c.p;

import android.view.View;

/**
 * Visibility helpers of the screens: k shows a view, e removes it, f hides it and keeps its space.
 */
public final class a {

    public static void k(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void e(View view) {
        view.setVisibility(View.GONE);
    }

    public static void f(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
