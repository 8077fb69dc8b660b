/*
 * A code type whose type code is "F" for any integer code.
 */
package unnamed;

public final class FileTypeCode extends CodeType {
    @Override
    public final String typeCode() {
        return "F";
    }

    public FileTypeCode(int code) {
        super(code);
    }
}
