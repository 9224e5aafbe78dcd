/*
 * Parses a client configuration JSON object into an input kind and an optional autofill
 * identifier, and fails with an exception rather than falling back to defaults when a required
 * field is missing.
 */
package db;

import org.json.JSONException;
import org.json.JSONObject;

/** The configuration of a text input client, as the channel sends it. */
public final class ClientConfiguration {
    public final InputType inputType;
    /** Null when the client has no autofill. */
    public final Autofill autofill;

    private ClientConfiguration(InputType inputType, Autofill autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    public static ClientConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        // Requires inputType.name; an unknown name such as "TextInputType.emoji" makes
        // InputKind.fromName throw NoSuchFieldException.
        InputType inputType = new InputType(InputKind.fromName(json.getJSONObject("inputType").getString("name")));
        // optJSONObject gives null when autofill is absent or not an object, which leaves autofill
        // null; an object that is present must carry uniqueIdentifier, or getString throws.
        JSONObject autofill = json.optJSONObject("autofill");
        return new ClientConfiguration(inputType,
                autofill == null ? null : new Autofill(autofill.getString("uniqueIdentifier")));
    }

    public static final class InputType {
        public final InputKind type;

        InputType(InputKind type) {
            this.type = type;
        }
    }

    public static final class Autofill {
        public final String uniqueIdentifier;

        Autofill(String uniqueIdentifier) {
            this.uniqueIdentifier = uniqueIdentifier;
        }
    }
}
