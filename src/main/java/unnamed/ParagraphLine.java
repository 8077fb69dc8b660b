/*
 * Six values stored once in the constructor and never changed. The class is not final, so a
 * subclass may add to it.
 */
package unnamed;

/**
 * A line of a laid-out paragraph list: its text range (startIndex..endIndex), its paragraph's
 * range (paragraphStart..paragraphEnd) and its top and bottom.
 */
public class ParagraphLine {
    public final int startIndex;
    public final int endIndex;
    public final int paragraphStart;
    public final int paragraphEnd;
    public final float top;
    public final float bottom;

    public ParagraphLine(int startIndex, int endIndex, int paragraphStart, int paragraphEnd, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.paragraphStart = paragraphStart;
        this.paragraphEnd = paragraphEnd;
        this.top = top;
        this.bottom = bottom;
    }
}
