/*
 * Declares how a media codec is fed: queueing plain or encrypted input buffers, setting
 * parameters, and driving it from start to release.
 */
package support;

import android.os.Bundle;

/** Queues input buffers into a media codec. */
public interface BufferEnqueuer {
    void queueInputBuffer2(int index, long presentationTimeUs, int size, int flags);

    void queueSecureInputBuffer2(int index, decoder.CryptoInfoWrapper info, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void start();

    void flush();

    void shutdown();

    void release();
}
