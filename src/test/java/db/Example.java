/*
 * Runs the channel flow by hand: it registers a spellcheck handler and answers one check. It then
 * sends setClient, setEditingState and show through a DelegatingHandler, printing each reply and
 * finally the editable and the target.
 */
package db;

import android.app.Activity;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;
import messaging.CallHandler;
import messaging.ChannelCall;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The example: plays the engine's part and prints what comes back. Run: mvn test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Map<String, CallHandler> channels = new HashMap<>();
        DelegatingHandler spellcheck = new DelegatingHandler(channels::put);
        // The checker replies with the call's argument, so the first printed line reads
        // "flutter/spellcheck: success checked helo".
        spellcheck.target = (CallHandler) (call, result) -> result.success("checked " + call.arguments);
        Answer answer = new Answer();
        channels.get("flutter/spellcheck").onMethodCall(new ChannelCall("SpellCheck.initiateSpellCheck", "helo"), answer);
        System.out.println("flutter/spellcheck: " + answer.got);

        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText view = new EditText(activity);
        activity.setContentView(view);
        io.flutter.plugin.editing.TextInputPlugin state = new io.flutter.plugin.editing.TextInputPlugin(view);
        bindings.ChannelBinding binding = new bindings.ChannelBinding();
        binding.handler = new io.flutter.plugin.editing.TextInputMethodHandler(state);
        // Pairs of method name and JSON argument text; selection 5,5 puts a collapsed caret after
        // the fifth character of "hello".
        String[] calls = {"TextInput.setClient", "[1, {inputType: {name: 'TextInputType.text'}}]",
            "TextInput.setEditingState", "{text: 'hello', selectionBase: 5, selectionExtent: 5}", "TextInput.show", "null"};
        for (int i = 0; i < calls.length; i += 2) {
            new DelegatingHandler(binding, 0).onMethodCall(
                    new ChannelCall(calls[i], new JSONTokener(calls[i + 1]).nextValue()), answer);
            System.out.println(calls[i] + ": " + answer.got);
        }
        System.out.println("text: " + state.editable + ", target: " + state.inputTarget.value);
    }
}
