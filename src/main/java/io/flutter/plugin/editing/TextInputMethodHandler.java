package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.text.Selection;

import db.ClientConfiguration;
import db.EditingState;
import support.ValueHolder;

/** Carries out the text input channel's calls on an input state. */
public final class TextInputMethodHandler {
    public final TextInputPlugin plugin;

    public TextInputMethodHandler(TextInputPlugin plugin) {
        this.plugin = plugin;
    }

    /** Sets a framework client and restarts input on the view. */
    public void setClient(int id, ClientConfiguration configuration) {
        plugin.inputTarget = new ValueHolder(InputTargetType.FRAMEWORK_CLIENT, id, 0);
        plugin.configuration = configuration;
        plugin.updateAutofill(configuration);
        // Each client gets a fresh editable, so the previous client's text is dropped.
        plugin.editable = new ListenableEditingState(plugin);
        // restartInput comes last so the input method reconnects to the new client and editable.
        plugin.imm.restartInput(plugin.view);
    }

    /** Sets the client rect to the box of the corners moved by a 4x4 column-major transform. */
    public void setEditableSizeAndTransform(double width, double height, double[] transform) {
        // For example, width 10 and height 20, with x scaled by 2 and moved by (5, 6), give
        // corners spanning 5..25 and 6..26. At density 1 the rect is (5, 6, 25, 26).
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (int corner = 0; corner < 4; corner++) {
            // The two low bits of corner pick (0,0), (width,0), (0,height) and (width,height).
            double x = (corner & 1) * width, y = (corner >> 1) * height;
            // The transform needs at least 16 entries, or ArrayIndexOutOfBoundsException is
            // thrown. w is the perspective divisor.
            double w = transform[3] * x + transform[7] * y + transform[15];
            double tx = (transform[0] * x + transform[4] * y + transform[12]) / w;
            double ty = (transform[1] * x + transform[5] * y + transform[13]) / w;
            minX = Math.min(minX, tx);
            minY = Math.min(minY, ty);
            maxX = Math.max(maxX, tx);
            maxY = Math.max(maxY, ty);
        }
        // Logical coordinates are scaled to pixels. Floor and ceil keep every partly covered pixel
        // inside the rect.
        float density = plugin.view.getResources().getDisplayMetrics().density;
        plugin.clientRect = new Rect((int) Math.floor(minX * density), (int) Math.floor(minY * density),
                (int) Math.ceil(maxX * density), (int) Math.ceil(maxY * density));
    }

    /** Puts the text and selection into the editable; -1 means no selection. */
    public void setEditingState(EditingState state) {
        // The text is replaced before the selection is set, so the offsets index the new text.
        plugin.editable.replace(0, plugin.editable.length(), state.text);
        // Both offsets must be non-negative; -1 in either removes the selection.
        if (state.selectionBase >= 0 && state.selectionExtent >= 0) {
            Selection.setSelection(plugin.editable, state.selectionBase, state.selectionExtent);
        } else {
            Selection.removeSelection(plugin.editable);
        }
    }

    /** Targets a platform view. */
    public void setPlatformViewClient(int id, boolean usesVirtualDisplay) {
        // Only the target changes. The previous client's configuration, editable and autofill
        // stay.
        plugin.inputTarget = new ValueHolder(usesVirtualDisplay ? InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW
                : InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, id, 0);
    }
}
