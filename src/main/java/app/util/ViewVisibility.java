/*
 * Static one-line wrappers over View.setVisibility, so callers switch a view's state with a single
 * call.
 */
package app.util;

import android.view.View;

/**
 * Visibility helpers of the screens: visible shows a view, gone removes it, invisible hides it and
 * keeps its space.
 */
public final class ViewVisibility {

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
