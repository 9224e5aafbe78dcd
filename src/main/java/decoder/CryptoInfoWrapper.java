package decoder;

import android.media.MediaCodec;

/** The crypto info of one encrypted sample. */
public class CryptoInfoWrapper {
    /**
     * Each wrapper owns one framework CryptoInfo, made along with the wrapper.
     */
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
