/*
 * consume walks the SEI payloads one at a time, reading each payload's type and size and checking
 * its caption header fields. Supported payloads go to consumeCcData. After each payload the
 * position jumps to that payload's end, so header fields left unread never shift the next payload.
 */
package unnamed;

/**
 * Reads CEA-608/708 closed captions out of a video stream's SEI messages and hands each caption
 * sample to every caption track output (ATSC A/53 user data: country code 181, provider 49 with
 * user id "GA94" or provider 47, user data type 3).
 */
public final class CaptionUtil {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE_MPEG_CC = 0x3;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private CaptionUtil() {
    }

    public static void consume(long timeUs, ParsableBuffer sei, TrackOutput[] outputs) {
        // Loops only while more than one byte remains, so a final lone byte is never parsed as a
        // payload.
        while (sei.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(sei);
            int payloadSize = readNon255TerminatedValue(sei);
            int nextPayloadPosition = sei.getPosition() + payloadSize;
            // A size of -1 means the bytes ran out while reading it; jumping to the limit then
            // ends the loop.
            if (payloadSize == -1 || payloadSize > sei.bytesLeft()) {
                // Truncated message: skip the rest of the buffer.
                nextPayloadPosition = sei.limit();
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = sei.readUnsignedByte();
                int providerCode = sei.readUnsignedShort();
                // Only ATSC payloads carry the four-byte user identifier.
                int userIdentifier = providerCode == PROVIDER_CODE_ATSC ? sei.readInt() : 0;
                int userDataTypeCode = sei.readUnsignedByte();
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    // DirecTV payloads have one more byte after the type code, which is skipped
                    // here.
                    sei.skipBytes(1);
                }
                boolean supported = countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    supported &= userIdentifier == USER_ID_GA94;
                }
                if (supported) {
                    consumeCcData(timeUs, sei, outputs);
                }
            }
            // Resyncs to the payload's end, however much of it was read.
            sei.setPosition(nextPayloadPosition);
        }
    }

    /** Writes one cc_data() block (ccCount three-byte packets) to each output as a key sample. */
    private static void consumeCcData(long timeUs, ParsableBuffer data, TrackOutput[] outputs) {
        int firstByte = data.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            // process_cc_data_flag clear: the block holds nothing to show.
            return;
        }
        // The low five bits count the packets; e.g. 0x43 gives 3 packets, a 9-byte sample.
        int ccCount = firstByte & 0x1F;
        data.skipBytes(1); // em_data
        int sampleLength = ccCount * 3;
        int sampleStart = data.getPosition();
        for (TrackOutput output : outputs) {
            // Rewinds for each output so that every output receives the same bytes.
            data.setPosition(sampleStart);
            output.sampleData(sampleLength, data);
            // With no known time, the bytes are written but no sample metadata follows.
            if (timeUs != TIME_UNSET) {
                // Flag 1 marks a key sample, with no offset and no encryption data.
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /** An SEI size or type: the sum of its bytes up to the first one that is not 0xFF; -1 if cut short. */
    private static int readNon255TerminatedValue(ParsableBuffer buffer) {
        // E.g. bytes FF FF 04 give 255 + 255 + 4 = 514; an 0xFF with nothing after it returns -1.
        int value = 0;
        int b;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
