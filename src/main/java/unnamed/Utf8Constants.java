/*
 * The static initializer builds the two lookup tables once and exposes them as shared arrays; the
 * class has no instances.
 */
package unnamed;

/**
 * Tables of the table-driven UTF-8 decoder in ByteStringValue.asString.
 * <p>
 * firstUnitTable is indexed by a lead byte's low 7 bits (lead bytes 0x80-0xFF): each entry holds
 * the code point bits the lead byte carries in its high part and the first decoder state in its
 * low byte. transitionTable is indexed by a state plus the high nibble of the next continuation
 * byte and gives the next state. States are multiples of 16 while more bytes are needed; -1 ends a
 * complete sequence and -2 marks an invalid one (bad lead byte, bad continuation, overlong form,
 * surrogate, or a code point above U+10FFFF).
 */
public final class Utf8Constants {
    public static final byte STATE_ERROR = -2;
    public static final byte STATE_END = -1;
    /** One continuation byte 80-BF left. */
    public static final byte STATE_CONT1 = 0x00;
    /** Two continuation bytes 80-BF left. */
    public static final byte STATE_CONT2 = 0x10;
    /** Three continuation bytes 80-BF left. */
    public static final byte STATE_CONT3 = 0x20;
    /** After E0: A0-BF then one more (no overlong 3-byte forms). */
    public static final byte STATE_E0 = 0x30;
    /** After ED: 80-9F then one more (no surrogates). */
    public static final byte STATE_ED = 0x40;
    /** After F0: 90-BF then two more (no overlong 4-byte forms). */
    public static final byte STATE_F0 = 0x50;
    /** After F4: 80-8F then two more (nothing above U+10FFFF). */
    public static final byte STATE_F4 = 0x60;

    /**
     * Each entry is (bits << 8) | (state & 0xFF). Lead 0xF4 gives bits 4 and state 0x60, so
     * 0x0460. A bad lead such as 0x80 gives 0x00FE, the low byte of the error state, so a reader
     * must take the low byte as signed to get -2.
     */
    public static final short[] firstUnitTable = new short[128];
    /**
     * 112 slots: each state owns a block of 16, one per high nibble, so the index is state + (next
     * byte >>> 4).
     */
    public static final byte[] transitionTable = new byte[STATE_F4 + 16];

    static {
        for (int b = 0x80; b <= 0xFF; b++) {
            int bits;
            byte state;
            if (b >= 0xC2 && b <= 0xDF) {
                bits = b & 0x1F;
                state = STATE_CONT1;
            } else if (b == 0xE0) {
                bits = b & 0x0F;
                state = STATE_E0;
            } else if (b == 0xED) {
                bits = b & 0x0F;
                state = STATE_ED;
            } else if (b >= 0xE1 && b <= 0xEF) {
                bits = b & 0x0F;
                state = STATE_CONT2;
            } else if (b == 0xF0) {
                bits = b & 0x07;
                state = STATE_F0;
            } else if (b >= 0xF1 && b <= 0xF3) {
                bits = b & 0x07;
                state = STATE_CONT3;
            } else if (b == 0xF4) {
                bits = b & 0x07;
                state = STATE_F4;
            } else {
                // Continuation bytes, C0/C1 (always overlong) and F5-FF cannot start a sequence.
                bits = 0;
                state = STATE_ERROR;
            }
            firstUnitTable[b & 0x7F] = (short) ((bits << 8) | (state & 0xFF));
        }
        // Every slot starts as an error, so only the transitions set below are legal; high nibbles
        // 0-7 and C-F never mark a continuation byte.
        java.util.Arrays.fill(transitionTable, STATE_ERROR);
        // High nibbles 8-B are the continuation bytes 80-BF.
        for (int nibble = 0x8; nibble <= 0xB; nibble++) {
            transitionTable[STATE_CONT1 + nibble] = STATE_END;
            transitionTable[STATE_CONT2 + nibble] = STATE_CONT1;
            transitionTable[STATE_CONT3 + nibble] = STATE_CONT2;
        }
        // The narrowed second-byte ranges all fall on nibble boundaries, so the high nibble is
        // enough to check them. After E0, byte 9F has nibble 9, and slot 0x39 stays an error (an
        // overlong form), while A5 moves to STATE_CONT1.
        transitionTable[STATE_E0 + 0xA] = STATE_CONT1;
        transitionTable[STATE_E0 + 0xB] = STATE_CONT1;
        // After ED, bytes A0-BF, which would start surrogates, keep the error state.
        transitionTable[STATE_ED + 0x8] = STATE_CONT1;
        transitionTable[STATE_ED + 0x9] = STATE_CONT1;
        transitionTable[STATE_F0 + 0x9] = STATE_CONT2;
        transitionTable[STATE_F0 + 0xA] = STATE_CONT2;
        transitionTable[STATE_F0 + 0xB] = STATE_CONT2;
        // After F4 only 80-8F continue, since 90 and above would give code points past U+10FFFF.
        transitionTable[STATE_F4 + 0x8] = STATE_CONT2;
    }

    private Utf8Constants() {
    }
}
