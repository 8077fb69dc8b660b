/*
 * Adapts an Android Magnifier to MagnifierOps, converting between packed 64-bit positions and
 * sizes and the float and int values Magnifier uses.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierOps {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(long l, long l1) {
        // The high 32 bits carry the x float's bits and the low 32 bits the y float's bits; the
        // int cast alone keeps the low half.
        magnifier.show(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFF)));
    }

    public final void dismiss() {
        magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes in the high half and height in the low half; the mask stops a negative height
        // from overwriting the width bits.
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xFFFFFFFFL;
    }

    public final void update() {
        magnifier.update();
    }

}
