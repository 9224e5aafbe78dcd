package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;

/** The editable text of a client, which knows the input state listening to it. */
public final class i_2 extends SpannableStringBuilder {
    public l_2 a;

    public i_2(l_2 listener) {
        a = listener;
    }

    /** Detaches the listener. */
    public void e(l_2 listener) {
        if (a == listener) {
            a = null;
        }
    }
}
