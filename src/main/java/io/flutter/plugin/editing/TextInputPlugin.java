package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import db.ClientConfiguration;
import support.ValueHolder;

/** The text input state of one view. */
public final class TextInputPlugin {
    public final View view;
    public final InputMethodManager imm;
    public final AutofillManager autofillManager;
    /**
     * There is no target until setClient or setPlatformViewClient runs.
     */
    public ValueHolder inputTarget = new ValueHolder(InputTargetType.NO_TARGET, 0, 2);
    /** The client's configuration. */
    public ClientConfiguration configuration;
    /** The autofill of the client, null when it has none. */
    public ClientConfiguration.Autofill autofill;
    /**
     * It starts empty with no listener.
     */
    public ListenableEditingState editable = new ListenableEditingState(null);
    /** The client's rect on screen. */
    public Rect clientRect;
    /** Whether the input connection is locked. */
    public boolean inputConnectionLocked;

    public TextInputPlugin(View view) {
        this.view = view;
        // The manager is looked up once from the view's context.
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // AutofillManager exists from API 26 (O). Below that it stays null and autofill
        // notifications are skipped.
        autofillManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? view.getContext().getSystemService(AutofillManager.class) : null;
    }

    /** Tells the autofill manager that the view was left. */
    public void notifyViewExited() {
        // Nothing is sent unless both a manager and a client autofill exist.
        if (autofillManager != null && autofill != null) {
            // The autofill id is the identifier's hashCode. Equal identifiers give equal ids, and
            // distinct ones may collide.
            autofillManager.notifyViewExited(view, autofill.uniqueIdentifier.hashCode());
        }
    }

    public void updateAutofill(ClientConfiguration configuration) {
        // A null configuration clears autofill, and so does one without autofill.
        autofill = configuration == null ? null : configuration.autofill;
    }
}
