/*
 * Mutable holder of one sample's encryption parameters, filled in at once by set;
 * increaseClearDataFirstSubSampleBy later widens the first sub-sample's clear part.
 */
package unnamed;

/**
 * The encryption of one media sample (ExoPlayer's CryptoInfo): the number of sub-samples, the
 * clear and encrypted byte counts of each, the key id, the initialization vector, the cipher mode
 * and the pattern (encrypted and clear blocks). A codec copies it into a MediaCodec.CryptoInfo.
 */
public final class SampleCryptoData {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;

    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key,
            byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        // The arrays are stored as references, not copied, so later changes by the caller or by
        // this class are seen by both.
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    /** Adds bytes to the clear data of the first sub-sample (the sample's unencrypted header). */
    public void increaseClearDataFirstSubSampleBy(int count) {
        if (count == 0) {
            return;
        }
        // With no clear-data array, one is created for a single sub-sample, and numSubSamples is
        // raised to at least 1 to match.
        if (numBytesOfClearData == null) {
            numBytesOfClearData = new int[1];
            numSubSamples = Math.max(numSubSamples, 1);
        }
        // Example: clear counts [10, 0] with count 5 become [15, 0]; the encrypted counts are not
        // touched.
        numBytesOfClearData[0] += count;
    }
}
