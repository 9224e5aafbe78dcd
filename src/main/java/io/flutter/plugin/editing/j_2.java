package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.text.Selection;

import db.ClientConfiguration;
import db.EditingState;
import support.ValueHolder;

/** Carries out the text input channel's calls on an input state. */
public final class j_2 {
    public final l_2 a;

    public j_2(l_2 a) {
        this.a = a;
    }

    /** Sets a framework client and restarts input on the view. */
    public void a(int id, ClientConfiguration configuration) {
        a.e = new ValueHolder(k_2.FRAMEWORK_CLIENT, id, 0);
        a.f = configuration;
        a.e(configuration);
        a.h = new i_2(a);
        a.b.restartInput(a.a);
    }

    /** Sets the client rect to the box of the corners moved by a 4x4 column-major transform. */
    public void b(double width, double height, double[] transform) {
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (int corner = 0; corner < 4; corner++) {
            double x = (corner & 1) * width, y = (corner >> 1) * height;
            double w = transform[3] * x + transform[7] * y + transform[15];
            double tx = (transform[0] * x + transform[4] * y + transform[12]) / w;
            double ty = (transform[1] * x + transform[5] * y + transform[13]) / w;
            minX = Math.min(minX, tx);
            minY = Math.min(minY, ty);
            maxX = Math.max(maxX, tx);
            maxY = Math.max(maxY, ty);
        }
        float density = a.a.getResources().getDisplayMetrics().density;
        a.m = new Rect((int) Math.floor(minX * density), (int) Math.floor(minY * density),
                (int) Math.ceil(maxX * density), (int) Math.ceil(maxY * density));
    }

    /** Puts the text and selection into the editable; -1 means no selection. */
    public void c(EditingState state) {
        a.h.replace(0, a.h.length(), state.text);
        if (state.selectionBase >= 0 && state.selectionExtent >= 0) {
            Selection.setSelection(a.h, state.selectionBase, state.selectionExtent);
        } else {
            Selection.removeSelection(a.h);
        }
    }

    /** Targets a platform view. */
    public void d(int id, boolean usesVirtualDisplay) {
        a.e = new ValueHolder(usesVirtualDisplay ? k_2.VIRTUAL_DISPLAY_PLATFORM_VIEW
                : k_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, id, 0);
    }
}
