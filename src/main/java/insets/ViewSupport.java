package insets;

import java.util.WeakHashMap;

/** Tags kept per view. */
public final class ViewSupport {
    /**
     * The keys are weak, so a tag goes once its view is collected. The map is not synchronized.
     */
    public static final WeakHashMap<Object, Object> viewTags = new WeakHashMap<>();
}
