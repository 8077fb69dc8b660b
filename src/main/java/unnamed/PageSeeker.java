/*
 * Immutable value with no logic of its own: the seek map reads the four fields directly.
 * payloadStart is inclusive and payloadEnd exclusive, so their difference is the payload length in
 * bytes.
 */
package unnamed;

/**
 * What a page-based (Ogg) seek map estimates positions from: the payload's byte range
 * [payloadStart, payloadEnd), its total granule count and the reader that converts granules.
 */
public final class PageSeeker {
    public final GranuleReader granuleReader;
    public final long payloadStart;
    public final long payloadEnd;
    public final long totalGranules;

    public PageSeeker(GranuleReader granuleReader, long payloadStart, long payloadEnd, long totalGranules) {
        this.granuleReader = granuleReader;
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
        this.totalGranules = totalGranules;
    }
}
