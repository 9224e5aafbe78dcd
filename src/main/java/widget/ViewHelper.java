package widget;

import android.view.View;

/** Helps a view; holds the shared cursor table. */
public class ViewHelper {
    /** Built on first use. */
    public static pointer.CursorMap cursorTypes;
    public final View delegate;

    /**
     * The shared cursorTypes table is static and belongs to no single helper.
     */
    public ViewHelper(View delegate) {
        this.delegate = delegate;
    }
}
