/*
 * Robolectric tests that drive DelegatingHandler through each of its roles, chosen by the
 * constructor's target object and integer type: header building, DTMF checks, codec buffer
 * queuing, synchronous mapping, factory provision, localized strings, profile-install result
 * reporting, pending-value error routing and future completer attachment. Each test builds its own
 * handlers. The broadcast helper uses the shared application and main looper, which must be idled
 * before any result is read.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.ProfileInstallReceiver;
import collect.EntryMap;
import coroutines.PendingValue;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class RolesTest {
    /**
     * The shared application serves as context, provider instance and broadcast host, and the
     * provider test compares it by identity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void headersAreStandardTrimmedAndKeptInOrder() {
        // A three-argument handler seeds User-Agent, CSeq and Session in that order, so the key
        // set's string proves insertion order is kept.
        assertEquals("[User-Agent, CSeq, Session]",
                ((headers.HeaderStore) new DelegatingHandler("a", "s", 1).target).entries.keySet().toString());
        // With a null session only User-Agent and CSeq are seeded; the padded agent is trimmed and
        // the 3 is stored as a CSeq value.
        DelegatingHandler headers = new DelegatingHandler(" agent ", null, 3);
        EntryMap entries = ((headers.HeaderStore) headers.target).entries;
        assertEquals("[User-Agent, CSeq]", entries.keySet().toString());
        // A lower-case, padded name is folded into the existing CSeq key, giving two values [3, 4]
        // instead of a second key.
        headers.addHeader(" cseq", " 4 ");
        // Only the first colon splits a line, so 'session:  abc:def' gives Session=[abc:def] after
        // trimming. 'no colon' is dropped, and X-Custom is appended after the seeded keys.
        headers.addHeaders(Arrays.asList("session:  abc:def", "no colon", "X-Custom: 1"));
        assertEquals("[User-Agent, CSeq, Session, X-Custom]", entries.keySet().toString());
        assertEquals("[agent]", entries.get("User-Agent").toString());
        assertEquals("[3, 4]", entries.get("CSeq").toString());
        assertEquals("[abc:def]", entries.get("Session").toString());
    }

    @Test
    public void dtmfTakesDigitsHashAndStarOnly() {
        // Twelve accepted characters: the ten digits plus hash and star.
        for (char ch : "0123456789#*".toCharArray()) {
            assertTrue(DelegatingHandler.isDtmfChar(ch));
        }
        // '/' and ':' sit just below and above the digits, so they catch an off-by-one range
        // check; the other samples are punctuation and a letter.
        for (char ch : "/:\"$)+A".toCharArray()) {
            assertFalse(DelegatingHandler.isDtmfChar(ch));
        }
    }

    @Test
    public void codecInputComesOutWithItsSizeAndTime() throws Exception {
        // The shadow decoder copies input bytes straight to output, so the output size equals the
        // number of bytes written.
        ShadowMediaCodec.addDecoder("test.decoder", new ShadowMediaCodec.CodecConfig(16, 16, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createByCodecName("test.decoder");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        codec.start();
        DelegatingHandler input = new DelegatingHandler(codec, 0);
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3});
        // Queues the 3 bytes at presentation time 500; the assertions below show the second
        // argument is the time and the third the size.
        input.queueInputBuffer2(index, 500, 3, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int out = codec.dequeueOutputBuffer(info, 0);
        // A negative index means no output yet, so polling is retried up to three more times.
        for (int tries = 0; out < 0 && tries < 3; tries++) {
            out = codec.dequeueOutputBuffer(info, 0);
        }
        assertEquals(3, info.size);
        assertEquals(500, info.presentationTimeUs);
        // These two calls only have to complete without throwing; the secure path gets an empty
        // crypto wrapper and time 600.
        input.setParameters(new Bundle());
        input.queueSecureInputBuffer2(codec.dequeueInputBuffer(0), new decoder.CryptoInfoWrapper(), 600, 0);
    }

    @Test
    public void transformGivesADoneResultOrThrows() throws Exception {
        // The mapper runs synchronously, so the returned result is already done and holds "a!".
        concurrent.PendingResult result = new DelegatingHandler((mapping.Mapper) x -> x + "!", 0).apply("a");
        assertTrue(result.isDone());
        assertEquals("a!", result.get());
        DelegatingHandler failing = new DelegatingHandler((mapping.Mapper) x -> {
            throw new IllegalArgumentException();
        }, 0);
        // A mapper failure propagates out of apply itself instead of being stored in the result.
        assertThrows(IllegalArgumentException.class, () -> failing.apply("a"));
    }

    @Test
    public void providerBuildsANewFactoryEachCall() {
        providers.InstanceProvider provider = new providers.InstanceProvider();
        provider.instance = app;
        DelegatingHandler factories = new DelegatingHandler(provider, 0);
        backends.CreationContextFactory first = (backends.CreationContextFactory) factories.get();
        assertSame(app, first.context);
        // Each get builds a new factory around the provider's instance, so the two calls give
        // distinct objects.
        assertNotSame(first, factories.get());
    }

    @Test
    public void localizedStringsFollowTheLocale() {
        localization.LocaleResolver resolver = new localization.LocaleResolver();
        resolver.context = app;
        DelegatingHandler strings = new DelegatingHandler(resolver, 0);
        // A null locale uses the default strings, and an unknown key gives null rather than an
        // exception.
        assertEquals("Delegating Handler", strings.getLocalizedString("app_name", null));
        assertEquals("Gestionnaire délégué", strings.getLocalizedString("app_name", "fr"));
        assertNull(strings.getLocalizedString("no_such_string", "fr"));
    }

    /**
     * Registers a profile-install receiver that reports through a handler, sends an ordered
     * broadcast whose final receiver captures the result code, idles the looper, then unregisters.
     * It returns -1 only if the final receiver never ran.
     */
    private int broadcastProfileResult(int code, Throwable diagnostics) {
        BroadcastReceiver receiver = new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new DelegatingHandler(this, 0).reportResult(code, diagnostics);
            }
        };
        // This action must match the intent sent below, or the reporting receiver is never called.
        app.registerReceiver(receiver, new IntentFilter("db.handler.PROFILE"), Context.RECEIVER_EXPORTED);
        // An array lets the anonymous final receiver write back.
        int[] resultCode = {-1};
        app.sendOrderedBroadcast(new Intent("db.handler.PROFILE"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                resultCode[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Ordered broadcasts are delivered on the main looper, so neither receiver runs until it
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        app.unregisterReceiver(receiver);
        return resultCode[0];
    }

    @Test
    public void profileInstallLogsAndSetsTheResultCode() {
        IOException failure = new IOException("disk");
        assertEquals(7, broadcastProfileResult(7, failure));
        assertEquals(9, broadcastProfileResult(9, null));
        new DelegatingHandler(null, 0).logDiagnosticCompressed();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // Logs follow call order: the report with the IOException logs at error level with that
        // throwable, the report without diagnostics logs an empty debug message, and the
        // compressed diagnostic comes third.
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("", logs.get(1).msg);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
    }

    @Test
    public void errorsFailOrCompleteThePendingValueByType() {
        // Types 26, 27 and 0 turn a cancellation into normal completion, while 24, 25 and 28
        // complete exceptionally. Every type passes any other exception through as the failure.
        for (int type : new int[] {24, 25, 26, 27, 28, 0}) {
            boolean cancelCompletes = type == 26 || type == 27 || type == 0;
            PendingValue canceled = new PendingValue();
            new DelegatingHandler(canceled, type).handleError(new util.CanceledException());
            assertEquals(cancelCompletes, canceled.isDone() && !canceled.isCompletedExceptionally());
            PendingValue failed = new PendingValue();
            RuntimeException failure = new RuntimeException();
            new DelegatingHandler(failed, type).handleError(failure);
            // handle maps the outcome to its throwable, so getNow yields the exact failure
            // instance.
            assertSame(failure, failed.handle((value, thrown) -> thrown).getNow(null));
        }
    }

    @Test
    public void completersAttachOnlyOnce() throws Exception {
        futures.FutureChain chain = new futures.FutureChain();
        futures.ListFuture list = new futures.ListFuture();
        // Type 16 selects attaching to the chain; the same handler is reused below for a second
        // attachment.
        DelegatingHandler chainAttach = new DelegatingHandler(chain, 16);
        Future<?> chained = CallbackToFutureAdapter.getFuture(chainAttach);
        Future<?> listed = CallbackToFutureAdapter.getFuture(new DelegatingHandler(list, 0));
        // The adapter's toString includes the attach tag, which names the target's class.
        assertTrue(chained.toString().contains("tag=[FutureChain["));
        assertTrue(listed.toString().contains("tag=[ListFuture["));
        chain.completer.set("done");
        assertEquals("done", chained.get());
        // Reattaching after the completer was set surfaces as an ExecutionException from get,
        // carrying this message.
        assertEquals("The result can only set once!", assertThrows(ExecutionException.class,
                () -> CallbackToFutureAdapter.getFuture(chainAttach).get(0, TimeUnit.SECONDS)).getCause().getMessage());
        list.resultCompleter.set("listed");
        // A list future whose completer is already set also rejects a second attachment.
        assertThrows(ExecutionException.class,
                () -> CallbackToFutureAdapter.getFuture(new DelegatingHandler(list, 0)).get(0, TimeUnit.SECONDS));
    }
}
