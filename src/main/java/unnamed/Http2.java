/*
 * Formats HTTP/2 frame headers for logging. frameLog picks a name for the frame type and lays out
 * the stream id, length and name in fixed columns. flagNames then turns the flag bits into the
 * names that apply to that frame type, and falls back to binary where none apply.
 */
package unnamed;

/**
 * HTTP/2 framing constants: CONNECTION_PREFACE is the connection preface; frameLog(...) formats a frame header for the
 * log, e.g. "<< 0x00000003    20 HEADERS       END_HEADERS".
 */
public final class Http2 {
    /**
     * These are the fixed bytes a client must send first on an HTTP/2 connection, before any
     * frame.
     */
    public static final ImmutableBytes CONNECTION_PREFACE = ImmutableBytes.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    /**
     * The array is indexed by frame type code, from DATA at 0 through CONTINUATION at 9.
     */
    private static final String[] FRAME_NAMES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    private Http2() {
    }

    public static String frameLog(boolean inbound, int streamId, int length, int type, int flags) {
        // Type codes past the end of the table are shown in hex; for example, type 10 gives
        // "0x0a".
        String name = type < FRAME_NAMES.length ? FRAME_NAMES[type] : String.format("0x%02x", type);
        return String.format("%s 0x%08x %5d %-13s %s", inbound ? "<<" : ">>", streamId, length, name, flagNames(type, flags));
    }

    private static String flagNames(int type, int flags) {
        if (flags == 0) {
            return "";
        }
        // SETTINGS and PING define only ACK, so flags 1 prints "ACK" and flags 3 prints "11".
        if (type == 4 || type == 6) {
            return flags == 1 ? "ACK" : Integer.toBinaryString(flags);
        }
        if (type == 2 || type == 3 || type == 7 || type == 8) {
            return Integer.toBinaryString(flags);
        }
        StringBuilder names = new StringBuilder();
        if ((flags & 1) != 0 && (type == 0 || type == 1)) {
            names.append("END_STREAM|");
        }
        // Bit 4 means END_PUSH_PROMISE for PUSH_PROMISE and END_HEADERS for other types, and is
        // ignored for DATA.
        if ((flags & 4) != 0 && type != 0) {
            names.append(type == 5 ? "END_PUSH_PROMISE|" : "END_HEADERS|");
        }
        if ((flags & 8) != 0) {
            names.append("PADDED|");
        }
        if ((flags & 0x20) != 0 && type == 1) {
            names.append("PRIORITY|");
        }
        if ((flags & 0x20) != 0 && type == 0) {
            names.append("COMPRESSED|");
        }
        // Names are joined with "|" and the trailing one is removed. HEADERS with 0x25 gives
        // "END_STREAM|END_HEADERS|PRIORITY", while DATA with 0x10 matches no name and prints
        // "10000".
        return names.length() == 0 ? Integer.toBinaryString(flags) : names.substring(0, names.length() - 1);
    }
}
