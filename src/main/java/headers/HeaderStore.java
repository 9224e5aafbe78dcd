package headers;

/** The headers of one RTSP message. */
public class HeaderStore {
    public final int type;
    /** Header name to its values, null until the first header. */
    public collect.EntryMap entries;

    /**
     * entries is left null here, so readers must handle null.
     */
    public HeaderStore(int type) {
        this.type = type;
    }
}
