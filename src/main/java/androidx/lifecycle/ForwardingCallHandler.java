package androidx.lifecycle;

import db.DelegatingHandler;
import messaging.CallHandler;
import messaging.CallResult;
import messaging.ChannelCall;

/**
 * Type 29, the only one: the spellcheck channel's handler. Its target is the DelegatingHandler
 * built on the messenger, whose own target is the spell checker that the app sets.
 */
public final class ForwardingCallHandler implements CallHandler {
    public final Object target;
    public final int type;

    public ForwardingCallHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        // The cast throws ClassCastException unless target is a DelegatingHandler. The spell
        // checker is read on every call, so one set later applies to the next call.
        Object spellChecker = ((DelegatingHandler) target).target;
        // With no spell checker set, the call gets no answer.
        if (spellChecker != null) {
            ((CallHandler) spellChecker).onMethodCall(call, result);
        }
    }
}
