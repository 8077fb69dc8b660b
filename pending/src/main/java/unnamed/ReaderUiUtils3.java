package unnamed;

/**
 * Another name for ThemeJson, the reader's helper functions (file names, XML escaping, strict
 * decoding, the search and page-jump composables): TxtBookParser and several lambdas call them
 * as ReaderUiUtils3. Thin subclass; it adds the two helpers those callers name differently.
 */
public abstract class ReaderUiUtils3 extends ThemeJson {
    /** Same as ThemeJson.refreshFileInfo: re-reads the source file's size and time when asked. */
    public static BookSource withFileStats(BookSource book, boolean refresh) {
        return refreshFileInfo(book, refresh);
    }

    /**
     * True when the sample is valid UTF-8. A multi-byte sequence cut off by the end of the sample
     * still counts as valid, since the sample is a prefix of the file.
     */
    public static boolean isUtf8Sample(byte[] bytes) {
        int i = 0;
        int n = bytes.length;
        while (i < n) {
            int b = bytes[i] & 0xFF;
            int extra;
            if (b < 0x80) {
                i++;
                continue;
            } else if (b >= 0xC2 && b <= 0xDF) {
                extra = 1;
            } else if (b >= 0xE0 && b <= 0xEF) {
                extra = 2;
            } else if (b >= 0xF0 && b <= 0xF4) {
                extra = 3;
            } else {
                return false;
            }
            for (int k = 1; k <= extra; k++) {
                if (i + k >= n) {
                    return true;
                }
                if ((bytes[i + k] & 0xC0) != 0x80) {
                    return false;
                }
            }
            i += extra + 1;
        }
        return true;
    }
}
