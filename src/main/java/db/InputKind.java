/*
 * Maps the channel's input type strings to constants, each string being the constant's short name
 * with a fixed prefix.
 */
package db;

/** The input types that the text input channel names, as "TextInputType." and the name. */
public enum InputKind {
    TEXT("text"),
    DATETIME("datetime"),
    NAME("name"),
    ADDRESS("address"),
    NUMBER("number"),
    PHONE("phone"),
    MULTILINE("multiline"),
    EMAIL_ADDRESS("emailAddress"),
    URL("url"),
    VISIBLE_PASSWORD("visiblePassword"),
    NONE("none"),
    WEB_SEARCH("webSearch"),
    TWITTER("twitter");

    private final String encodedName;

    InputKind(String name) {
        // E.g. EMAIL_ADDRESS matches "TextInputType.emailAddress", while the bare "emailAddress"
        // would not.
        this.encodedName = "TextInputType." + name;
    }

    /**
     * A linear, case-sensitive search over all constants; no match throws instead of returning
     * null.
     */
    static InputKind fromName(String encodedName) throws NoSuchFieldException {
        for (InputKind kind : values()) {
            if (kind.encodedName.equals(encodedName)) {
                return kind;
            }
        }
        throw new NoSuchFieldException("No such TextInputType: " + encodedName);
    }
}
