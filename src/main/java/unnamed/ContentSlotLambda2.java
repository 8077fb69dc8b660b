/*
 * Captures a ContentHost, a weight and change bits. When invoked with a UiComposer, it draws
 * BookListItemKt.Divider with the identity modifier and those bits with the lowest bit set.
 */
package unnamed;

public final class ContentSlotLambda2 implements Function2 {
  public final ContentHost contentState;
  public final int changedBits;
  public final float weight;

  public ContentSlotLambda2(ContentHost contentHost, float f, int i) {
    this.contentState = contentHost;
    this.weight = f;
    this.changedBits = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    ((Integer) obj2).intValue();
    int changedFlags = Bits.updateChangedFlags(this.changedBits | 1);
    BookListItemKt.Divider(this.contentState, this.weight, IdentityModifier.Instance, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
