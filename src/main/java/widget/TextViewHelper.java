package widget;

import android.widget.TextView;

/** Helps a text view. */
public class TextViewHelper {
    public final TextView view;

    /**
     * The view is kept as given, with no null check.
     */
    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
