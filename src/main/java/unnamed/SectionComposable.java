/*
 * Calls TypefaceCompatBase.section again from a composer callback, using the captured paddings and
 * content. The incoming Integer is only checked for null, and the stored changed flags go in with
 * bit 0 set, passed through Bits.updateChangedFlags.
 */
package unnamed;

public final class SectionComposable implements Function2 {
    public final int changedFlags;
    public final ComposableLambda3 content;
    public final float horizontalPadding;
    public final float verticalPadding;

    public SectionComposable(float f, float f2, ComposableLambda3 composableLambda3, int i2) {
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.content = composableLambda3;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TypefaceCompatBase.section(this.horizontalPadding, this.verticalPadding, this.content, composer, Bits.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
