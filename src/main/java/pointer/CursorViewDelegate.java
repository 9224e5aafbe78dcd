package pointer;

import android.view.PointerIcon;

/** The view whose mouse cursor is set. */
public interface CursorViewDelegate {
    /**
     * View subclasses fulfil this with View's own setPointerIcon.
     */
    void setPointerIcon(PointerIcon icon);
}
