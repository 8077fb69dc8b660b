package unnamed;

/**
 * Open-addressing map from int keys to object values, probed in groups of eight one-byte control
 * entries packed into longs. A lookup derives a seven-bit tag and a start index from the key, then
 * checks each group for bytes matching the tag and confirms against keys. It stops at a group that
 * holds an empty slot. equals, hashCode and toString walk the control words directly, treating a
 * byte below 128 as an occupied slot. That slot's key and value sit at the same index in keys and
 * values. equals and toString rely on size matching the number of occupied slots.
 */
public abstract class IntObjectMap2 {
    /**
     * Probe indexes are wrapped by ANDing with mask, so slot indexes run from 0 to mask.
     */
    public int mask;
    public long[] control;
    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap2() {
    }

    public final boolean containsKey(int key) {
        // The tag comes from the scrambled hash's low seven bits, and the first probe index comes
        // from the bits above them.
        int hash = -862048943 * key ^ ((-862048943 * key) << 16);
        int tag = hash & 127;
        int probeMask = mask;
        int probeIndex = (hash >>> 7) & probeMask;
        int probeOffset = 0;
        while (true) {
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) * 8;
            // Loads the eight control bytes starting at probeIndex, which may span two longs.
            // probeIndex 10 gives word 1 and shift 16, taking six bytes from control[1] and two
            // from control[2]. When shift is 0, the shift by 64 would leave control[word + 1]
            // unchanged, so the final mask becomes zero and drops it. control therefore needs one
            // long beyond the word of any probe index.
            long group = (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matched = group ^ (tag * 72340172838076673L);
            // candidates has one set bit in each byte that may hold the tag. The trailing-zero
            // count divided by eight gives that byte's offset in the group, and clearing the
            // lowest bit moves on to the next candidate.
            long candidates = (~matched & (matched - 72340172838076673L)) & (-9187201950435737472L);
            while (candidates != 0) {
                int slot = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex) & probeMask;
                if (keys[slot] == key) {
                    return true;
                }
                candidates &= candidates - 1;
            }
            // an empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // The step grows by eight each round, so from probeIndex 3 the next starts are 11, 27
            // and 51, each masked to the table.
            probeOffset += 8;
            probeIndex = (probeIndex + probeOffset) & probeMask;
        }
    }

    /**
     * Uses the same probe as containsKey. A null result means either that the key is absent or
     * that it holds a null value.
     */
    public final Object get(int key) {
        int hash = -862048943 * key ^ ((-862048943 * key) << 16);
        int tag = hash & 127;
        int probeMask = mask;
        int probeIndex = (hash >>> 7) & probeMask;
        int probeOffset = 0;
        while (true) {
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) * 8;
            long group = (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matched = group ^ (tag * 72340172838076673L);
            long candidates = (~matched & (matched - 72340172838076673L)) & (-9187201950435737472L);
            while (candidates != 0) {
                int slot = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex) & probeMask;
                if (keys[slot] == key) {
                    return values[slot];
                }
                candidates &= candidates - 1;
            }
            // an empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return null;
            }
            probeOffset += 8;
            probeIndex = (probeIndex + probeOffset) & probeMask;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntObjectMap2)) {
            return false;
        }
        IntObjectMap2 other = (IntObjectMap2) o;
        // With equal sizes, finding every entry here with an equal value in other proves equality.
        // other's slots are reached only through get and containsKey.
        if (other.size != size) {
            return false;
        }
        int[] keyArray = keys;
        Object[] valueArray = values;
        long[] controlArray = control;
        // Words run from 0 to length - 2, so a three-long control array scans words 0 and 1.
        int lastIndex = controlArray.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long j = controlArray[index];
                // A word is skipped without a per-byte check only when none of its bytes marks an
                // occupied slot.
                if (((((~j) << 7) & j) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // slotCount is 8 for each word before lastIndex and 7 at lastIndex. There,
                    // index - lastIndex is 0, ~0 is -1, and -1 >>> 31 is 1.
                    int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int i = 0; i < slotCount; i++) {
                        // Each round reads the lowest byte, then shifts the next one into place. A
                        // byte below 128 marks an occupied slot at index * 8 + i.
                        if ((j & 255) < 128) {
                            int i2 = (index << 3) + i;
                            int i3 = keyArray[i2];
                            Object obj = valueArray[i2];
                            if (obj == null) {
                                // get also returns null for an absent key, so a stored null
                                // matches only when other holds that key with a null value.
                                if (other.get(i3) != null || !other.containsKey(i3)) {
                                    return false;
                                }
                            } else if (!obj.equals(other.get(i3))) {
                                return false;
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last word has fewer than eight slots, so the walk ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keyArray = keys;
        Object[] valueArray = values;
        long[] controlArray = control;
        int lastIndex = controlArray.length - 2;
        int emptyHash = 0;
        if (lastIndex >= 0) {
            int index = 0;
            int hash = 0;
            while (true) {
                long j = controlArray[index];
                if (((((~j) << 7) & j) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i = 8;
                    int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                    int i2 = 0;
                    while (i2 < slotCount) {
                        if ((j & 255) < 128) {
                            int i3 = (index << 3) + i2;
                            int i4 = keyArray[i3];
                            Object obj = valueArray[i3];
                            // Entry hashes are summed, so the total does not depend on slot order,
                            // and equal maps with different layouts hash alike. A null value adds
                            // only the key's hash.
                            int entryHash = Integer.hashCode(i4) ^ (obj != null ? obj.hashCode() : 0);
                            hash += entryHash;
                        }
                        j >>= i;
                        i2++;
                        i = 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
            return hash;
        }
        // A control array shorter than two longs hashes to 0.
        return emptyHash;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int count = 0;
        int[] keyArray = keys;
        Object[] valueArray = values;
        long[] controlArray = control;
        int lastIndex = controlArray.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long j = controlArray[index];
                if (((((~j) << 7) & j) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if ((j & 255) < 128) {
                            int i = (index << 3) + slot;
                            int i2 = keyArray[i];
                            Object obj = valueArray[i];
                            sb.append(i2);
                            sb.append("=");
                            // A map that holds itself prints (this) instead of recursing into its
                            // own toString.
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            count++;
                            // A separator is written only while entries remain, so a map of size 2
                            // prints {1=a, 2=b}.
                            if (count < size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                        slot++;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        sb.append('}');
        String result = sb.toString();
        return result;
    }
}
