/*
 * Reversible filter over x86 machine code. At each byte 0xE8 or 0xE9 it rewrites the following
 * 32-bit little-endian operand between relative and absolute form, adding the stream position when
 * encoding and subtracting it when decoding. state keeps a three-bit history of recent candidates
 * across calls, and position tracks the stream offset of each call's data. Consecutive encode
 * calls must therefore receive the stream in order.
 */
package unnamed;

public final class X86BranchFilter implements ByteFilter {
    /**
     * Both tables are indexed by the three-bit state: VALID_STATES decides whether a candidate may
     * be converted, and SHIFT_TABLE picks which operand byte is checked.
     */
    public static final boolean[] VALID_STATES = new boolean[]{true, true, true, false, true, false, false, false};
    public static final int[] SHIFT_TABLE = new int[]{0, 1, 2, 2, 3, 3, 3, 3};
    public int position;
    public final boolean isEncoder;
    public int state = 0;

    public X86BranchFilter(int startPos, boolean isEncoder) {
        this.state = 0;
        this.isEncoder = isEncoder;
        // The position used for a candidate at buffer offset 0 is startPos + 5, the end of its
        // five bytes.
        this.position = startPos + 5;
    }

    // converts the targets of CALL/JMP instructions between relative and absolute form
    @Override
    public int encode(byte[] data, int offset, int length) {
        int prevPos = offset - 1;
        // The scan stops 5 bytes before the end, so a candidate's four operand bytes are always
        // inside the buffer; the return value tells the caller how many bytes were consumed.
        int end = length + offset - 5;
        int pos = offset;
        int resetState;
        while (true) {
            resetState = 0;
            if (pos > end) {
                break;
            }

            scan: {
                if ((data[pos] & 0xfe) == 232) {
                    int distance = pos - prevPos;
                    int[] shiftTable = SHIFT_TABLE;
                    int shiftedState;
                    // A gap of 4 or more bytes since the previous candidate clears the history; a
                    // shorter gap shifts it left by gap - 1, keeping three bits.
                    if ((distance & ~3) != 0) {
                        this.state = 0;
                    } else {
                        int currentState = this.state;
                        distance--;
                        int maskedState = currentState << distance & 7;
                        this.state = maskedState;
                        if (maskedState != 0) {
                            if (!VALID_STATES[maskedState]) {
                                shiftedState = maskedState << 1;
                                this.state = shiftedState | 1;
                                prevPos = pos;
                                break scan;
                            }

                            // An operand whose byte chosen by SHIFT_TABLE is 0x00 or 0xFF is
                            // skipped for this state, and the history records the miss by shifting
                            // in a 1.
                            int testByte = data[pos + 4 - shiftTable[maskedState]] & 0xff;
                            if (testByte == 0 || testByte == 255) {
                                shiftedState = maskedState << 1;
                                this.state = shiftedState | 1;
                                prevPos = pos;
                                break scan;
                            }
                        }
                    }

                    int highIndex = pos + 4;
                    byte highByte = data[highIndex];
                    int highValue = highByte & 0xff;
                    // Only operands whose top byte is 0x00 or 0xFF, that is small positive or
                    // negative values, are converted.
                    if (highValue == 0 || highValue == 255) {
                        int firstIndex = pos + 1;
                        int firstValue = data[firstIndex] & 0xff;
                        int secondIndex = pos + 2;
                        int lowBits = firstValue | (data[secondIndex] & 0xff) << 8;
                        int thirdIndex = pos + 3;
                        // Assembles the operand little-endian: bytes 01 02 03 00 give 0x00030201.
                        int source = (highByte & 0xff) << 24 | (lowBits | (data[thirdIndex] & 0xff) << 16);
                        int target;
                        // With a nonzero state the converted value is checked at the byte chosen
                        // by SHIFT_TABLE. If that byte is 0x00 or 0xFF, the value is flipped in
                        // its low bits and converted again; otherwise the current result stands.
                        while (true) {
                            int position = this.position;
                            boolean isEncoder = this.isEncoder;
                            int instructionPos = position + pos - offset;
                            if (isEncoder) {
                                target = instructionPos + source;
                            } else {
                                target = source - instructionPos;
                            }

                            int currentState = this.state;
                            if (currentState == 0) {
                                break;
                            }

                            int shift = shiftTable[currentState] * 8;
                            int checkByte = (byte) (target >>> 24 - shift) & 0xff;
                            if (checkByte != 0 && checkByte != 255) {
                                break;
                            }

                            // XOR with a mask of the low 32 - shift bits; shift 8 gives mask
                            // 0x00FFFFFF.
                            source = (1 << 32 - shift) - 1 ^ target;
                        }

                        data[firstIndex] = (byte) target;
                        data[secondIndex] = (byte) (target >>> 8);
                        data[thirdIndex] = (byte) (target >>> 16);
                        // The top byte becomes 0x00 or 0xFF from bit 24 of the target, so bit 24
                        // set gives 0xFF and clear gives 0x00.
                        data[highIndex] = (byte) ~((target >>> 24 & 1) - 1);
                        prevPos = pos;
                        // pos jumps to the last operand byte and the loop's increment moves past
                        // it, so operand bytes are never read as opcodes.
                        pos = highIndex;
                    } else {
                        shiftedState = this.state << 1;
                        this.state = shiftedState | 1;
                        prevPos = pos;
                    }
                }
            }

            pos++;
        }

        // The history is aged by the distance from the last candidate so the next call continues
        // it; a distance of 4 or more resets it to 0.
        int distance = pos - prevPos;
        this.state = (distance & ~3) == 0 ? this.state << distance - 1 : resetState;
        int processed = pos - offset;
        // position advances by the consumed count, keeping it in step with the next call's first
        // byte.
        this.position += processed;
        return processed;
    }

    /**
     * Sets position and state directly, with no +5 adjustment, unlike the other constructor.
     */
    public X86BranchFilter(int position, int state, boolean isEncoder) {
        this.position = position;
        this.isEncoder = isEncoder;
        this.state = state;
    }
}
