/*
 * Decodes the stream info once, in the constructor, into final fields, reading each one by bit
 * position through bits. Those fields are then used to judge candidate frame headers.
 * checkFrameHeader reads a header through a ByteArrayReader and matches each coded field against
 * the stored values, with bitsPerSampleKey and sampleRateKey turning stored values back into
 * header codes. It pulls any extra bytes with next and ends with crc8 over the whole header.
 */
package unnamed;

/**
 * A FLAC stream's STREAMINFO block (ExoPlayer's FlacStreamMetadata), as
 * Mp3Seeker reads it: minFrameSize is the smallest frame size in bytes (0 when unknown) and totalSamples the total
 * number of samples; the block sizes, sample rate, channel count and bits per sample check a
 * frame header against the stream (ColorUtils.checkFrameHeader).
 */
public final class FlacStreamMetadata {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;

    /** Reads the 34-byte STREAMINFO block that starts at offset. */
    public FlacStreamMetadata(byte[] data, int offset) {
        this.minBlockSizeSamples = bits(data, offset, 0, 16);
        this.maxBlockSizeSamples = bits(data, offset, 16, 16);
        this.minFrameSize = bits(data, offset, 32, 24);
        this.maxFrameSize = bits(data, offset, 56, 24);
        this.sampleRate = bits(data, offset, 80, 20);
        // Channel count and depth are stored minus one, so a stored 1 means 2 channels and a
        // stored 15 means 16 bits.
        this.channels = bits(data, offset, 100, 3) + 1;
        this.bitsPerSample = bits(data, offset, 103, 5) + 1;
        // The 36-bit total is wider than one bits call can return, so it is joined from 4, 16 and
        // 16 bit pieces that are widened to long before shifting.
        this.totalSamples = ((long) bits(data, offset, 108, 4) << 32) | (bits(data, offset, 112, 16) & 0xFFFFL) << 16
                | bits(data, offset, 128, 16) & 0xFFFFL;
    }

    /** count (at most 24) bits starting at bit position bit of the block, most significant first. */
    static int bits(byte[] data, int offset, int bit, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int b = bit + i;
            // Bit b lies in byte b >> 3, counted from that byte's top bit: bit 100 is in byte 12,
            // shifted right by 3.
            value = value << 1 | (data[offset + (b >> 3)] >> (7 - (b & 7)) & 1);
        }
        return value;
    }

    /**
     * Whether data holds, at its position, a frame header of this stream that starts with
     * frameStartMarker (the 14-bit sync code and the blocking-strategy bit): channel assignment,
     * bits per sample, block size and sample rate must fit the stream and the header's CRC-8 must
     * match. On success the frame's first sample number is put into sampleNumber.a.
     */
    public boolean checkFrameHeader(ByteArrayReader data, int frameStartMarker, ReadPositionHolder sampleNumber) {
        int start = data.position;
        if (data.limit - start < 4) {
            return false;
        }
        long header = data.readUnsignedInt();
        if (header >>> 16 != frameStartMarker) {
            return false;
        }
        boolean variableBlockSize = (header >>> 16 & 1) == 1;
        int blockSizeKey = (int) (header >> 12 & 0xF);
        int sampleRateKey = (int) (header >> 8 & 0xF);
        int channelKey = (int) (header >> 4 & 0xF);
        int bitsPerSampleKey = (int) (header >> 1 & 0x7);
        // Codes 0 to 7 are the channel count minus one, codes 8 to 10 are allowed only for a
        // two-channel stream, and higher codes fail.
        boolean channelsFit = channelKey <= 7 ? channelKey == this.channels - 1 : channelKey <= 10 && this.channels == 2;
        // Depth code 0 defers to the stream and passes. Any other code must equal
        // bitsPerSampleKey(), which is -1 for unlisted depths, so such a stream passes only code
        // 0. The lowest header bit must be 0.
        if (!channelsFit || bitsPerSampleKey != 0 && bitsPerSampleKey != bitsPerSampleKey() || (header & 1) == 1) {
            return false;
        }
        // The frame (fixed block size) or sample (variable block size) number, UTF-8 coded.
        int first = next(data);
        if (first < 0) {
            return false;
        }
        long number;
        if ((first & 0x80) == 0) {
            number = first;
        } else {
            int length = 0;
            // The leading one bits of the first byte give the coded length, so 0xC2 has length 2;
            // lengths of 1 and 8 fail.
            while (length < 8 && (first << length & 0x80) != 0) {
                length++;
            }
            if (length < 2 || length > 7) {
                return false;
            }
            number = first & (0x7F >> length);
            for (int i = 1; i < length; i++) {
                int b = next(data);
                if (b < 0 || (b & 0xC0) != 0x80) {
                    return false;
                }
                // Each continuation byte must start with binary 10 and adds 6 bits: a first byte
                // of 0xC2 keeps 2, and a following 0x80 gives 2 << 6 = 128.
                number = number << 6 | b & 0x3F;
            }
        }
        // A fixed-block frame number is scaled by the maximum block size, so frame 10 with a 4096
        // maximum starts at sample 40960.
        long firstSample = variableBlockSize ? number : number * this.maxBlockSizeSamples;
        int blockSize;
        // Code 0 fails. Codes 2 to 5 double from 576 (code 3 is 1152), codes 8 to 15 double from
        // 256 (code 15 is 32768), and codes 6 and 7 read the size minus one from following bytes.
        if (blockSizeKey == 1) {
            blockSize = 192;
        } else if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            blockSize = 576 << (blockSizeKey - 2);
        } else if (blockSizeKey == 6) {
            int b = next(data);
            blockSize = b < 0 ? -1 : b + 1;
        } else if (blockSizeKey == 7) {
            int hi = next(data), lo = next(data);
            blockSize = lo < 0 ? -1 : (hi << 8 | lo) + 1;
        } else if (blockSizeKey >= 8) {
            blockSize = 256 << (blockSizeKey - 8);
        } else {
            blockSize = -1;
        }
        if (blockSize == -1 || blockSize > this.maxBlockSizeSamples) {
            return false;
        }
        boolean rateFits;
        // Rate code 0 defers to the stream and codes 1 to 11 are matched through sampleRateKey.
        // Code 12 reads kHz, 13 reads Hz and 14 reads tens of Hz, so 4410 under code 14 means
        // 44100.
        if (sampleRateKey == 0) {
            rateFits = true;
        } else if (sampleRateKey <= 11) {
            rateFits = sampleRateKey == sampleRateKey();
        } else if (sampleRateKey == 12) {
            int b = next(data);
            rateFits = b >= 0 && b * 1000 == this.sampleRate;
        } else if (sampleRateKey <= 14) {
            int hi = next(data), lo = next(data);
            rateFits = lo >= 0 && (hi << 8 | lo) * (sampleRateKey == 14 ? 10 : 1) == this.sampleRate;
        } else {
            rateFits = false;
        }
        if (!rateFits) {
            return false;
        }
        // The CRC covers every header byte from start up to this point, including the four bytes
        // read first.
        int end = data.position;
        int crc = next(data);
        if (crc < 0 || crc != crc8(data.data, start, end)) {
            return false;
        }
        sampleNumber.position = firstSample;
        return true;
    }

    /** The next byte of data below its limit, or -1 at the limit. */
    static int next(ByteArrayReader data) {
        // Each read moves position on, so the reader ends past the last byte read whether the
        // check passes or fails.
        return data.position < data.limit ? data.data[data.position++] & 0xFF : -1;
    }

    /** CRC-8 (polynomial x^8 + x^2 + x + 1, initial 0) of data[start, end). */
    static int crc8(byte[] data, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= data[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                // One step per input bit: shift left, and XOR in 0x07 when the top bit falls out,
                // keeping the result to a byte.
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
        }
        return crc;
    }

    int bitsPerSampleKey() {
        switch (this.bitsPerSample) {
            case 8: return 1;
            case 12: return 2;
            case 16: return 4;
            case 20: return 5;
            case 24: return 6;
            case 32: return 7;
            default: return -1;
        }
    }

    int sampleRateKey() {
        switch (this.sampleRate) {
            case 88200: return 1;
            case 176400: return 2;
            case 192000: return 3;
            case 8000: return 4;
            case 16000: return 5;
            case 22050: return 6;
            case 24000: return 7;
            case 32000: return 8;
            case 44100: return 9;
            case 48000: return 10;
            case 96000: return 11;
            default: return -1;
        }
    }
}
