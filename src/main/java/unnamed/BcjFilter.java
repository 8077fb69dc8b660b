/*
 * Undoes the branch-address conversion for one CPU family per instance, working in place on the
 * buffer. Each decode call moves pos forward by the bytes it finished, and x86 also keeps
 * prevMask, so calls must see the stream in order with no gaps.
 */
package unnamed;

import java.io.IOException;

/**
 * A 7z branch-call-jump converter, decoding side: it turns the absolute addresses that the
 * encoder wrote into call and jump instructions back into relative ones. kind: 0 ARM, 1 ARM-Thumb,
 * 2 IA-64, 3 PowerPC, 4 SPARC, 5 x86. decode filters buf[off, end) in place and returns how many
 * bytes are done; the rest may begin an instruction that needs more input. The position in the
 * stream (and x86's prefix mask) carries over from call to call.
 */
public final class BcjFilter {
    /**
     * Indexed by the 3-bit x86 prefix mask: whether a call or jump after that pattern of recent
     * E8/E9 bytes may be converted, and which operand byte, counted back from i + 4, to test.
     */
    private static final boolean[] MASK_TO_ALLOWED = {true, true, true, false, true, false, false, false};
    private static final int[] MASK_TO_BIT_NUMBER = {0, 1, 2, 2, 3, 3, 3, 3};

    public final int kind;
    /**
     * Stream offset of buf[off] for the next call; every relative address is computed against it.
     */
    private int pos;
    /**
     * Used by x86 only: bits for E8/E9 bytes in the last three positions, kept between calls so an
     * instruction split across buffers is judged the same way.
     */
    private int prevMask;

    public BcjFilter(int kind) {
        this.kind = kind;
    }

    public int decode(byte[] buf, int off, int end) throws IOException {
        int i = off;
        switch (kind) {
            case 0:
                // ARM works on 4-byte words; a top byte of 0xEB marks a BL whose 24-bit word
                // offset is scaled by 4. Example: at pos + 0x100, field 0x000400 gives 0x1000 -
                // 0x108 = 0xEF8, which is stored as 0x3BE.
                for (; i + 4 <= end; i += 4) {
                    if ((buf[i + 3] & 0xff) == 0xEB) {
                        int src = ((buf[i + 2] & 0xff) << 16 | (buf[i + 1] & 0xff) << 8 | buf[i] & 0xff) << 2;
                        int dest = (src - (pos + i - off + 8)) >>> 2;
                        buf[i + 2] = (byte) (dest >>> 16);
                        buf[i + 1] = (byte) (dest >>> 8);
                        buf[i] = (byte) dest;
                    }
                }
                break;
            case 1:
                // Thumb steps by halfwords and needs both halves of a BL pair; the i += 2 below
                // skips the second half so it is not matched again.
                for (; i + 4 <= end; i += 2) {
                    if ((buf[i + 1] & 0xF8) == 0xF0 && (buf[i + 3] & 0xF8) == 0xF8) {
                        int src = (((buf[i + 1] & 7) << 19) | ((buf[i] & 0xff) << 11) | ((buf[i + 3] & 7) << 8)
                                | (buf[i + 2] & 0xff)) << 1;
                        int dest = (src - (pos + i - off + 4)) >>> 1;
                        buf[i + 1] = (byte) (0xF0 | ((dest >>> 19) & 7));
                        buf[i] = (byte) (dest >>> 11);
                        buf[i + 3] = (byte) (0xF8 | ((dest >>> 8) & 7));
                        buf[i + 2] = (byte) dest;
                        i += 2;
                    }
                }
                break;
            case 3:
                for (; i + 4 <= end; i += 4) {
                    // PowerPC uses big-endian words whose top six bits are branch opcode 18, with
                    // the absolute bit clear and the link bit set; the low two flag bits are kept
                    // in the result.
                    if ((buf[i] & 0xFC) == 0x48 && (buf[i + 3] & 3) == 1) {
                        int src = ((buf[i] & 3) << 24) | ((buf[i + 1] & 0xff) << 16) | ((buf[i + 2] & 0xff) << 8)
                                | (buf[i + 3] & 0xFC);
                        int dest = src - (pos + i - off);
                        buf[i] = (byte) (0x48 | ((dest >>> 24) & 3));
                        buf[i + 1] = (byte) (dest >>> 16);
                        buf[i + 2] = (byte) (dest >>> 8);
                        buf[i + 3] = (byte) ((buf[i + 3] & 3) | dest);
                    }
                }
                break;
            case 4:
                for (; i + 4 <= end; i += 4) {
                    // SPARC: only calls whose displacement has top bits that are all zero or all
                    // one are touched.
                    if ((buf[i] == 0x40 && (buf[i + 1] & 0xC0) == 0)
                            || (buf[i] == 0x7F && (buf[i + 1] & 0xC0) == 0xC0)) {
                        int src = ((buf[i] & 0xff) << 24 | (buf[i + 1] & 0xff) << 16 | (buf[i + 2] & 0xff) << 8
                                | buf[i + 3] & 0xff) << 2;
                        int dest = (src - (pos + i - off)) >>> 2;
                        // Copies bit 22 into bits 22..29 to sign-extend the value, and sets bits
                        // 30..31 to 01, the call opcode.
                        dest = (((0 - ((dest >>> 22) & 1)) << 22) & 0x3FFFFFFF) | (dest & 0x3FFFFF) | 0x40000000;
                        buf[i] = (byte) (dest >>> 24);
                        buf[i + 1] = (byte) (dest >>> 16);
                        buf[i + 2] = (byte) (dest >>> 8);
                        buf[i + 3] = (byte) dest;
                    }
                }
                break;
            case 5: {
                // Starting five bytes back makes the first opcode found far enough away to clear
                // the mask; last keeps i + 4 inside buf.
                int prevPos = off - 5;
                int last = end - 5;
                for (; i <= last; ++i) {
                    // E8 is call and E9 is jmp; the 0xFE mask accepts both.
                    if ((buf[i] & 0xFE) != 0xE8) {
                        continue;
                    }
                    prevPos = i - prevPos;
                    // A gap of more than 3 clears the mask; otherwise the mask shifts by the gap,
                    // so old bits age out.
                    if ((prevPos & ~3) != 0) {
                        prevMask = 0;
                    } else {
                        prevMask = (prevMask << (prevPos - 1)) & 7;
                        if (prevMask != 0 && (!MASK_TO_ALLOWED[prevMask]
                                || isX86AddressByte(buf[i + 4 - MASK_TO_BIT_NUMBER[prevMask]]))) {
                            prevPos = i;
                            prevMask = (prevMask << 1) | 1;
                            continue;
                        }
                    }
                    prevPos = i;
                    // Only operands whose top byte is 00 or FF are converted.
                    if (isX86AddressByte(buf[i + 4])) {
                        int src = (buf[i + 1] & 0xFF) | ((buf[i + 2] & 0xFF) << 8) | ((buf[i + 3] & 0xFF) << 16)
                                | ((buf[i + 4] & 0xFF) << 24);
                        int dest;
                        // While a prefix mask is set, this repeats as long as the chosen byte of
                        // the result still looks like an address byte, flipping the low bits of
                        // the source each time.
                        while (true) {
                            dest = src - (pos + i - off);
                            if (prevMask == 0) {
                                break;
                            }
                            int index = MASK_TO_BIT_NUMBER[prevMask] * 8;
                            if (!isX86AddressByte((byte) (dest >>> (24 - index)))) {
                                break;
                            }
                            src = dest ^ ((1 << (32 - index)) - 1);
                        }
                        buf[i + 1] = (byte) dest;
                        buf[i + 2] = (byte) (dest >>> 8);
                        buf[i + 3] = (byte) (dest >>> 16);
                        // Sets the top byte from bit 24: bit 24 = 1 gives ~0 = 0xFF, and bit 24 =
                        // 0 gives ~(-1) = 0.
                        buf[i + 4] = (byte) ~(((dest >>> 24) & 1) - 1);
                        i += 4;
                    } else {
                        prevMask = (prevMask << 1) | 1;
                    }
                }
                // Saves the gap from the last opcode to the stop point for the next call. The loop
                // stops at end - 4, so the last four bytes come back unprocessed; for example, 10
                // bytes with no opcode give 6.
                prevPos = i - prevPos;
                prevMask = (prevPos & ~3) != 0 ? 0 : prevMask << (prevPos - 1);
                break;
            }
            default:
                // The IA-64 converter (bundle templates and 41-bit slots) is not written here.
                throw new IOException("BCJ IA-64 filter is not supported");
        }
        // The caller feeds the unprocessed tail again at the start of the next buffer, and pos
        // already points there.
        pos += i - off;
        return i - off;
    }

    private static boolean isX86AddressByte(byte b) {
        int x = b & 0xFF;
        return x == 0x00 || x == 0xFF;
    }
}
