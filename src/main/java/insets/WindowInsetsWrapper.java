package insets;

import android.view.WindowInsets;

/** Wraps the platform's window insets. */
public final class WindowInsetsWrapper {
    public final WindowInsets impl;

    /**
     * The insets are kept as given, and null is not rejected.
     */
    public WindowInsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }
}
