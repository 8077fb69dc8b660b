/*
 * Immutable: the four values are fixed at construction and read directly by the coders; no range
 * is checked here.
 */
package unnamed;

/**
 * The option type that the LZMA and LZMA2 coders accept (StreamFilter.acceptedTypes): the
 * dictionary size and the lc/lp/pb literal and position bits, as a 7z coder's properties give them.
 */
public final class LzmaOptions {
    public final int dictionarySize;
    public final int lc;
    public final int lp;
    public final int pb;

    public LzmaOptions(int dictionarySize, int lc, int lp, int pb) {
        this.dictionarySize = dictionarySize;
        this.lc = lc;
        this.lp = lp;
        this.pb = pb;
    }
}
