/*
 * Adds nothing to CodecInfo; the constructor forwards the name, the MIME type and the secure flag
 * unchanged.
 */
package unnamed;

/**
 * The decoder a failure is about, as decoder exceptions carry it (another name for
 * {@link CodecInfo}: codec name, MIME type, secure or not).
 */
public final class CodecDescriptor extends CodecInfo {
    public CodecDescriptor(String name, String mimeType, boolean secure) {
        super(name, mimeType, secure);
    }
}
