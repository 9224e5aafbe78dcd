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
public final class l_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public ValueHolder e = new ValueHolder(k_2.NO_TARGET, 0, 2);
    /** The client's configuration. */
    public ClientConfiguration f;
    /** The autofill of the client, null when it has none. */
    public ClientConfiguration.Autofill g;
    public i_2 h = new i_2(null);
    /** The client's rect on screen. */
    public Rect m;
    /** Whether the input connection is locked. */
    public boolean p;

    public l_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        c = Build.VERSION.SDK_INT >= 26 ? view.getContext().getSystemService(AutofillManager.class) : null;
    }

    /** Tells the autofill manager that the view was left. */
    public void d() {
        if (c != null && g != null) {
            c.notifyViewExited(a, g.uniqueIdentifier.hashCode());
        }
    }

    public void e(ClientConfiguration configuration) {
        g = configuration == null ? null : configuration.autofill;
    }
}
