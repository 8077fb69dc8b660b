/*
 * name and codecName always hold the same string. toString returns only that name, without the
 * MIME type or the secure flag.
 */
package unnamed;

/**
 * A decoder the player may use: its codec name (what MediaCodec.createByCodecName takes), the
 * MIME type it decodes and whether it is a secure decoder (protected content only).
 */
public class CodecInfo {
    public final String name;
    public final String codecName;
    public final String mimeType;
    public final boolean secure;

    /**
     * Both name fields are set from the one argument.
     */
    public CodecInfo(String name, String mimeType, boolean secure) {
        this.name = name;
        this.codecName = name;
        this.mimeType = mimeType;
        this.secure = secure;
    }

    @Override
    public String toString() {
        return name;
    }
}
