/*
 * Robolectric tests that play the engine's part: each call goes through a DelegatingHandler, and
 * an Answer records the reply as one string. Setup builds a TextInputPlugin on an EditText shown
 * in an activity and binds a TextInputMethodHandler to it, so the tests read the plugin's fields
 * and the shadow input method manager after each call. Other tests drive a DelegatingHandler over
 * the spellcheck channel, event sinks, a database result and pointer cursors.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Selection;
import android.widget.EditText;

import bindings.ChannelBinding;
import embedding.FlutterHostView;
import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputMethodHandler;
import io.flutter.plugin.editing.TextInputPlugin;
import java.util.HashMap;
import java.util.Map;
import messaging.CallHandler;
import messaging.ChannelCall;
import messaging.ChannelEventOutput;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private Activity activity;
    private TextInputPlugin state;
    private ChannelBinding binding;

    /**
     * Runs before each test, so every test starts with no input target and an empty editable.
     */
    @Before
    public void bindTextInput() {
        activity = Robolectric.setupActivity(Activity.class);
        EditText view = new EditText(activity);
        activity.setContentView(view);
        state = new TextInputPlugin(view);
        binding = new ChannelBinding();
        // Every call() reaches this handler through the binding; setting it to null later detaches
        // text input.
        binding.handler = new TextInputMethodHandler(state);
    }

    private String call(String method, Object arguments) {
        Answer answer = new Answer();
        // A fresh handler of type 0 and a fresh Answer serve each call, so the result is null only
        // when this call got no answer at all.
        new DelegatingHandler(binding, 0).onMethodCall(new ChannelCall(method, arguments), answer);
        return answer.got;
    }

    /**
     * Client id 7 and autofill id "field" are fixed so that later assertions can check them.
     */
    private String setClient(String inputType) throws Exception {
        return call("TextInput.setClient", new JSONArray("[7, {inputType: {name: '" + inputType
                + "'}, autofill: {uniqueIdentifier: 'field'}}]"));
    }

    @Test
    public void spellcheckCallReachesTheCheckerAndNoneGetsNoAnswer() {
        Map<String, CallHandler> channels = new HashMap<>();
        // The constructor registers a handler through channels::put, so the test reads it back by
        // channel name.
        DelegatingHandler spellcheck = new DelegatingHandler(channels::put);
        ChannelCall call = new ChannelCall("SpellCheck.initiateSpellCheck", "helo");
        Answer answer = new Answer();
        channels.get("flutter/spellcheck").onMethodCall(call, answer);
        // No spell checker is set yet, so the call is expected to go unanswered.
        assertNull(answer.got);
        // Setting the target after registration is enough: the registered handler is expected to
        // pick it up on the next call.
        spellcheck.target = (CallHandler) (c, result) -> result.success(c.method + " " + c.arguments);
        channels.get("flutter/spellcheck").onMethodCall(call, answer);
        assertEquals("success SpellCheck.initiateSpellCheck helo", answer.got);
    }

    @Test
    public void eventStreamHoldsTheSinkUntilCanceled() {
        streams.SinkHolder holder = new streams.SinkHolder();
        listeners.SinkListener listener = new listeners.SinkListener();
        // Types 5 and 6 select the two sink holders; each onListen should store the same sink and
        // each onCancel should null it.
        DelegatingHandler stream = new DelegatingHandler(holder, 5);
        DelegatingHandler other = new DelegatingHandler(listener, 6);
        ChannelEventOutput sink = new ChannelEventOutput();
        stream.onListen(null, sink);
        other.onListen(null, sink);
        assertSame(sink, holder.eventSink);
        assertSame(sink, listener.eventSink);
        stream.onCancel(null);
        other.onCancel(null);
        assertNull(holder.eventSink);
        assertNull(listener.eventSink);
    }

    @Test
    public void textInputClientEditsAndShowsTheKeyboard() throws Exception {
        // "success null" means the call completed with no result value.
        assertEquals("success null", setClient("TextInputType.multiline"));
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, state.inputTarget.value);
        assertEquals(7, state.inputTarget.id);
        assertEquals("field", state.autofill.uniqueIdentifier);
        // Offsets 1 and 3 select "el" in "hello".
        assertEquals("success null", call("TextInput.setEditingState",
                new JSONObject("{text: 'hello', selectionBase: 1, selectionExtent: 3}")));
        assertEquals("hello", state.editable.toString());
        assertEquals(1, Selection.getSelectionStart(state.editable));
        assertEquals(3, Selection.getSelectionEnd(state.editable));
        assertEquals("success null", call("TextInput.show", null));
        // The shadow input method manager records whether the soft keyboard is shown.
        assertTrue(shadowOf(state.imm).isSoftInputVisible());
        assertEquals("success null", call("TextInput.hide", null));
        assertFalse(shadowOf(state.imm).isSoftInputVisible());
        assertEquals("success null", call("TextInput.finishAutofillContext", true));
        assertEquals("success null", call("TextInput.requestAutofill", null));
    }

    @Test
    public void textInputBadArgumentsAnswerErrorAndNoneHidesTheKeyboard() throws Exception {
        // A setClient list without its configuration object is expected to answer an error rather
        // than throw.
        assertTrue(call("TextInput.setClient", new JSONArray("[7]")).startsWith("error "));
        // The error reply carries the NoSuchFieldException text from InputKind.fromName as its
        // message, with null details.
        assertEquals("error No such TextInputType: TextInputType.emoji null", setClient("TextInputType.emoji"));
        assertTrue(call("TextInput.setPlatformViewClient", new JSONObject()).startsWith("error "));
        call("TextInput.show", null);
        // After a client of type none, show is expected to leave the keyboard hidden.
        setClient("TextInputType.none");
        call("TextInput.show", null);
        assertFalse(shadowOf(state.imm).isSoftInputVisible());
        assertEquals("notImplemented", call("TextInput.unknown", null));
        binding.handler = null;
        // With no handler bound, the call is expected to get no answer at all.
        assertNull(call("TextInput.show", null));
    }

    @Test
    public void textInputClearClientDropsAllButAVirtualDisplayView() throws Exception {
        setClient("TextInputType.text");
        assertEquals("success null", call("TextInput.setEditableSizeAndTransform",
                new JSONObject("{width: 10, height: 20, transform: [2,0,0,0, 0,1,0,0, 0,0,1,0, 5,6,0,1]}")));
        // The transform scales x by 2 and moves by (5, 6): corner (0, 0) maps to (5, 6) and corner
        // (10, 20) to (2*10+5, 20+6) = (25, 26), giving Rect(5, 6, 25, 26) at a density of 1.
        assertEquals(new Rect(5, 6, 25, 26), state.clientRect);
        // Three numbers are too few for the 4x4 matrix, so the call is expected to answer an
        // error.
        assertTrue(call("TextInput.setEditableSizeAndTransform",
                new JSONObject("{width: 1, height: 1, transform: [1,0,0]}")).startsWith("error "));
        // clearClient is expected to reset the target to none and to drop the configuration, the
        // autofill and the rect.
        assertEquals("success null", call("TextInput.clearClient", null));
        assertNull(state.configuration);
        assertNull(state.autofill);
        assertNull(state.clientRect);
        assertEquals(InputTargetType.NO_TARGET, state.inputTarget.value);
        assertEquals("success null", call("TextInput.setPlatformViewClient",
                new JSONObject("{platformViewId: 3, usesVirtualDisplay: true}")));
        // A virtual-display platform view target is expected to survive clearClient.
        call("TextInput.clearClient", null);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, state.inputTarget.value);
        // Leaving out usesVirtualDisplay is expected to mean a physical-display view.
        call("TextInput.setPlatformViewClient", new JSONObject("{platformViewId: 4}"));
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, state.inputTarget.value);
        assertEquals(4, state.inputTarget.id);
    }

    @Test
    public void textInputPrivateCommandReachesTheInputMethod() throws Exception {
        // One-element arrays let the lambda hand back what the input method received.
        Bundle[] sent = new Bundle[1];
        String[] action = new String[1];
        shadowOf(state.imm).setAppPrivateCommandListener((view, a, data) -> {
            action[0] = a;
            sent[0] = data;
        });
        assertEquals("success null", call("TextInput.sendAppPrivateCommand", new JSONObject("{action: 'go', data: 'x'}")));
        assertEquals("go", action[0]);
        assertEquals("x", sent[0].getString("data"));
        // Empty data is expected to send no bundle, so the listener receives null.
        call("TextInput.sendAppPrivateCommand", new JSONObject("{action: 'go', data: ''}"));
        assertNull(sent[0]);
    }

    @Test
    public void databaseResultsAnswerTheEngine() {
        Answer answer = new Answer();
        // Over an Answer, the handler acts as an operation result and forwards to the channel
        // result.
        DelegatingHandler result = new DelegatingHandler(answer, 0);
        result.reportError("details", "no such table");
        // The error code is sqlite_error, the message is reportError's second argument and the
        // details are its first.
        assertEquals("sqlite_error no such table details", answer.got);
        result.success(42);
        assertEquals("success 42", answer.got);
    }

    @Test
    public void cursorNamesSetThePointerIcon() {
        FlutterHostView view = new FlutterHostView(activity);
        // The view helper gives the handler the view whose pointer icon it sets.
        DelegatingHandler cursor = new DelegatingHandler(new widget.ViewHelper(view), 0);
        cursor.setPointerIconByName("text");
        // 1008 is PointerIcon.TYPE_TEXT.
        assertEquals(1008, view.getPointerIcon().getType());
        cursor.setPointerIconByName("sparkles");
        // An unknown name is expected to fall back to PointerIcon.TYPE_DEFAULT, which is 1000.
        assertEquals(1000, view.getPointerIcon().getType());
        cursor.setPointerIconByName("none");
        // "none" is expected to give PointerIcon.TYPE_NULL, which is 0.
        assertEquals(0, view.getPointerIcon().getType());
    }
}
