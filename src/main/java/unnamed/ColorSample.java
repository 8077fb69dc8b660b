/*
 * Mutable color holder with a parse buffer, a four-int history, flags, a count and alpha, red,
 * green and blue; setColor replaces the last three and clears dirty.
 */
package unnamed;

public final class ColorSample {
    public final ParsableBuffer buffer = new ParsableBuffer();
    public final int[] history = new int[4];
    public boolean valid;
    public boolean dirty;
    public int count;
    public int alpha;
    public int red;
    public int green;
    public int blue;

    public final void setColor(int r, int g, int b) {
        this.red = r;
        this.green = g;
        this.blue = b;
        this.dirty = false;
    }
}
