/*
 * Reads CFF font data through ThemeReader and adds a checked read of the offset-size byte.
 */
package unnamed;

import java.io.IOException;

public final class CffInput extends ThemeReader {
    public CffInput(int start, byte[] data) {
        super(start, data);
    }

    public final int readOffSize() {
        try {
            int offSize = this.readNonNegativeByte();
            // CFF offsets take one to four bytes, so any other value fails. The message uses
            // position - 1 to point at the bad byte just read.
            if (offSize < 1 || offSize > 4) {
                StringBuilder stringBuilder = LogBuilderKt.wrapInt("Illegal (< 1 or > 4) offSize value ", offSize, " in CFF font at position ").append(this.position - 1);
                throw new IOException(stringBuilder.toString());
            }
            return offSize;
        } catch (Throwable thrown) {
            // Any throwable, including the IOException above, leaves unchanged through
            // sneakyThrow, so callers get it unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
