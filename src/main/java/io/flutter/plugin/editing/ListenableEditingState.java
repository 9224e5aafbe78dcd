package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;

/** The editable text of a client, which knows the input state listening to it. */
public final class ListenableEditingState extends SpannableStringBuilder {
    public TextInputPlugin listener;

    /**
     * The listener may be null, as in TextInputPlugin's initial editable.
     */
    public ListenableEditingState(TextInputPlugin listener) {
        this.listener = listener;
    }

    /** Detaches the listener. */
    public void removeEditingStateListener(TextInputPlugin listener) {
        // Only the listener now held is removed; passing another leaves it in place.
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
