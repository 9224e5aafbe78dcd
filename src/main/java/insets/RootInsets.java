package insets;

import android.view.View;
import android.view.WindowInsets;

/** Reads a view's root window insets. */
public final class RootInsets {
    /** The root insets, or null when the view has none. */
    public static WindowInsetsWrapper getRootWindowInsets(View view) {
        // The platform returns null when the view is not attached, and no wrapper is made then.
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
