/*
 * Normalises RTSP header names to the spelling in the standard table, so that names differing only
 * in case come out equal.
 */
package rtsp;

/** The header names of RFC 2326. */
public final class HeaderNames {
    private static final String[] STANDARD_NAMES = {
        "Accept", "Accept-Encoding", "Accept-Language", "Allow", "Authorization", "Bandwidth",
        "Blocksize", "Cache-Control", "Conference", "Connection", "Content-Base", "Content-Encoding",
        "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date",
        "Expires", "From", "Host", "If-Match", "If-Modified-Since", "Last-Modified", "Location",
        "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "Referer", "Require", "Retry-After",
        "RTP-Info", "Scale", "Server", "Session", "Speed", "Timestamp", "Transport", "Unsupported",
        "User-Agent", "Vary", "Via", "WWW-Authenticate"
    };

    /** The RFC's spelling of a header name matched without case, else the name unchanged. */
    public static String toStandardName(String name) {
        // Scans in table order; because matching ignores case, "cseq" and "CSEQ" both return
        // "CSeq".
        for (String standardName : STANDARD_NAMES) {
            if (standardName.equalsIgnoreCase(name)) {
                return standardName;
            }
        }
        // Unknown names, such as extension headers, come back as passed with their case kept; a
        // null name also falls through to here.
        return name;
    }
}
