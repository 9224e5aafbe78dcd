package embedding;

import android.content.Context;
import android.view.View;

/** The host view; View sets its pointer icon. */
public class FlutterHostView extends View implements pointer.CursorViewDelegate {
    /**
     * View's own setPointerIcon fulfils the delegate interface.
     */
    public FlutterHostView(Context context) {
        super(context);
    }
}
