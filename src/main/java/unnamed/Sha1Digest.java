/*
 * Computes a SHA-1 digest incrementally: update collects single bytes in xBuf, every fourth byte
 * becomes a big-endian word in the next slot of w, and every sixteenth word makes processBlock
 * expand w to 80 words and mix them into h1..h5. doFinal appends the padding through the same
 * update path, stores the 64-bit bit length in w[14..15], compresses a last block, writes h1..h5
 * out and then resets. These steps share all of their state through public fields, so any code
 * that writes xBufOff, wordOffset or w directly must keep xBufOff below 4 and wordOffset below 16
 * between calls.
 */
package unnamed;

/**
 * SHA-1 (FIPS 180-4) with its working state open to the caller, as in BouncyCastle's SHA1Digest:
 * bytes gather in xBuf until a 32-bit word is complete (processWord), sixteen words make a block
 * (w[0..15], wordOffset), and processBlock folds the block into h1..h5. byteCount counts the bytes
 * taken in. CertificateMatcher drives the padding itself and reads h1..h5 as the digest.
 */
public final class Sha1Digest {
    public byte[] xBuf = new byte[4];
    public int xBufOff;
    public long byteCount;
    public int h1;
    public int h2;
    public int h3;
    public int h4;
    public int h5;
    /**
     * The array holds 80 words because processBlock builds the full message schedule in place;
     * only w[0..15] carry input from one call to the next.
     */
    public int[] w = new int[80];
    public int wordOffset;

    public Sha1Digest() {
        reset();
    }

    /**
     * Restores the initial chaining values and clears the partial word and partial block, so a new
     * message can start; doFinal calls it after writing the digest.
     */
    public final void reset() {
        this.byteCount = 0L;
        this.xBufOff = 0;
        for (int i = 0; i < this.xBuf.length; i++) {
            this.xBuf[i] = 0;
        }
        this.h1 = 0x67452301;
        this.h2 = 0xefcdab89;
        this.h3 = 0x98badcfe;
        this.h4 = 0x10325476;
        this.h5 = 0xc3d2e1f0;
        this.wordOffset = 0;
        for (int i = 0; i < this.w.length; i++) {
            this.w[i] = 0;
        }
    }

    /** Takes one byte; a completed word goes to processWord. */
    public final void update(byte in) {
        this.xBuf[this.xBufOff++] = in;
        if (this.xBufOff == this.xBuf.length) {
            processWord(0, this.xBuf);
            this.xBufOff = 0;
        }
        // byteCount also counts the padding bytes that doFinal feeds through here, which is why
        // doFinal reads the length before it pads.
        this.byteCount++;
    }

    /** Takes the big-endian word at in[off..off+3]; a completed block is processed. */
    public final void processWord(int off, byte[] in) {
        this.w[this.wordOffset] = BytePacking.bigEndianToInt(in, off);
        // For example, after 64 single-byte updates wordOffset reaches 16 and the block is
        // compressed; processBlock then sets wordOffset back to 0.
        if (++this.wordOffset == 16) {
            processBlock();
        }
    }

    /** The digest of everything taken in, into out[outOff..outOff+19]; the digest is reset. */
    public final int doFinal(byte[] out, int outOff) {
        // The length is taken before padding so the padding bytes are not counted; for example, 3
        // input bytes give 24.
        long bitLength = this.byteCount << 3;
        // The 0x80 marker is followed by zero bytes only until the current word is full; the rest
        // of the block stays as the zeros that processBlock or reset left in w.
        update((byte) 128);
        while (this.xBufOff != 0) {
            update((byte) 0);
        }
        // At wordOffset 15 there is no room for the two length words, so this block is compressed
        // as it stands and the length goes into a fresh all-zero block. For example, 55 bytes plus
        // the marker fill exactly 14 words, so the length fits; 56 bytes need a 15th word and one
        // extra block.
        if (this.wordOffset > 14) {
            processBlock();
        }
        this.w[14] = (int) (bitLength >>> 32);
        this.w[15] = (int) bitLength;
        processBlock();
        BytePacking.intToBigEndian(out, this.h1, outOff);
        BytePacking.intToBigEndian(out, this.h2, outOff + 4);
        BytePacking.intToBigEndian(out, this.h3, outOff + 8);
        BytePacking.intToBigEndian(out, this.h4, outOff + 12);
        BytePacking.intToBigEndian(out, this.h5, outOff + 16);
        reset();
        // The return value is the number of digest bytes written.
        return 20;
    }

    /** One SHA-1 compression of w[0..15] into h1..h5; the block buffer is then cleared. */
    public final void processBlock() {
        int[] w = this.w;
        // Message schedule: each new word is the XOR of four earlier words, rotated left by 1.
        for (int i = 16; i < 80; i++) {
            int t = w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16];
            w[i] = t << 1 | t >>> 31;
        }
        int a = this.h1;
        int b = this.h2;
        int c = this.h3;
        int d = this.h4;
        int e = this.h5;
        for (int i = 0; i < 80; i++) {
            int f;
            int k;
            // There are four rounds of 20 steps, each with its own boolean function and constant:
            // choose in the first round, parity in the second and fourth, majority in the third.
            if (i < 20) {
                f = (b & c) | (~b & d);
                k = 0x5a827999;
            } else if (i < 40) {
                f = b ^ c ^ d;
                k = 0x6ed9eba1;
            } else if (i < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8f1bbcdc;
            } else {
                f = b ^ c ^ d;
                k = 0xca62c1d6;
            }
            int temp = (a << 5 | a >>> 27) + f + e + k + w[i];
            e = d;
            d = c;
            c = b << 30 | b >>> 2;
            b = a;
            a = temp;
        }
        // The compressed values are added into the chaining state; int overflow wraps, which gives
        // the needed addition modulo 2^32.
        this.h1 += a;
        this.h2 += b;
        this.h3 += c;
        this.h4 += d;
        this.h5 += e;
        // Clearing w[0..15] lets doFinal rely on every word it does not write being zero padding.
        this.wordOffset = 0;
        for (int i = 0; i < 16; i++) {
            w[i] = 0;
        }
    }
}
