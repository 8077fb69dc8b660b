/*
 * set stores the caller's arrays by reference. getFrameworkCryptoInfo copies the current values
 * into a single MediaCodec.CryptoInfo owned by this object and returns it.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * The encryption details of one encrypted sample for a codec's secure input: the sub-sample
 * layout, key, IV and cipher mode, filled into the platform's CryptoInfo on request.
 */
public final class SecureInputInfo {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;
    /**
     * Created once and reused: every call returns this same CryptoInfo, so a returned object's
     * values change on the next call.
     */
    private final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();

    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv,
            int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    /** The platform CryptoInfo with these values. */
    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        frameworkCryptoInfo.set(numSubSamples, numBytesOfClearData, numBytesOfEncryptedData, key, iv, mode);
        // The encryption pattern of encrypted and clear block counts is applied only on Android N
        // and later; on older releases those two fields are not passed on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            frameworkCryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks));
        }
        return frameworkCryptoInfo;
    }
}
