package common;

/** Media helpers. */
public final class MediaUtil {
    public static final String TAG = "MediaUtil";
}
