/*
 * Parses the text and the two selection offsets from a JSON object, and all three keys are
 * required.
 */
package db;

import org.json.JSONException;
import org.json.JSONObject;

/** The text and selection that the channel sends. */
public final class EditingState {
    public final String text;
    public final int selectionBase;
    public final int selectionExtent;

    private EditingState(String text, int selectionBase, int selectionExtent) {
        this.text = text;
        this.selectionBase = selectionBase;
        this.selectionExtent = selectionExtent;
    }

    public static EditingState fromJson(JSONObject json) throws JSONException {
        // getInt throws when a key is missing or not numeric; negative offsets pass through
        // unchecked, and TextInputMethodHandler reads them as no selection.
        return new EditingState(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"));
    }
}
