/*
 * Enumerates the 7z coder methods and filters, each tied to the id bytes a coder record carries,
 * so a record's id can be matched back to a constant.
 */
package unnamed;

/**
 * The 7z coder methods, each with the method id bytes that a folder's coder record carries
 * (CoderInfo.methodId). CompressionRegistry maps each method to its decoder.
 */
public enum CompressionMethod {
    COPY(new byte[]{0x00}),
    LZMA(new byte[]{0x03, 0x01, 0x01}),
    LZMA2(new byte[]{0x21}),
    DEFLATE(new byte[]{0x04, 0x01, 0x08}),
    DEFLATE64(new byte[]{0x04, 0x01, 0x09}),
    BZIP2(new byte[]{0x04, 0x02, 0x02}),
    AES256SHA256(new byte[]{0x06, (byte) 0xF1, 0x07, 0x01}),
    BCJ_X86_FILTER(new byte[]{0x03, 0x03, 0x01, 0x03}),
    BCJ_PPC_FILTER(new byte[]{0x03, 0x03, 0x02, 0x05}),
    BCJ_IA64_FILTER(new byte[]{0x03, 0x03, 0x04, 0x01}),
    BCJ_ARM_FILTER(new byte[]{0x03, 0x03, 0x05, 0x01}),
    BCJ_ARM_THUMB_FILTER(new byte[]{0x03, 0x03, 0x07, 0x01}),
    BCJ_SPARC_FILTER(new byte[]{0x03, 0x03, 0x08, 0x05}),
    DELTA_FILTER(new byte[]{0x03});

    /**
     * This is a shared mutable array: a write into it changes the id for every user, so compare it
     * with Arrays.equals and leave its contents unchanged.
     */
    public final byte[] id;

    CompressionMethod(byte[] id) {
        this.id = id;
    }
}
