/*
 * Adapter that stores arguments and replays them as a two-argument composable call. The first
 * constructor sets kind 0 and leads to BookListItemKt.Divider with the stored host, size and
 * modifier. The second sets kind 1 and leads to TextItems.TextItem with the stored text, int, size
 * and action. target and extra hold different types per kind and are cast back in invoke.
 */
package unnamed;

public final class WrappedComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;
    public final float size;
    public final Object extra;

    public WrappedComposable(ContentHost contentHost, float f, Modifier2 modifier2, int i) {
        this.kind = 0;
        this.target = contentHost;
        this.size = f;
        this.extra = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind picks the call. Only the first constructor sets 0; the second sets 1, which takes
        // the default branch.
        switch (this.kind) {
            case 0: {
                Modifier2 modifier = (Modifier2) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags get their low bit forced on before updating, so, for example, 4
                // becomes 5.
                int updatedFlags = Bits.updateChangedFlags(this.flags | 1);
                BookListItemKt.Divider((ContentHost) this.target, this.size, modifier, (UiComposer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Action action = (Action) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch passes a fixed 1 as the changed mask. flags goes to TextItem as its
                // second argument instead.
                int updatedFlags = Bits.updateChangedFlags(1);
                TextItems.TextItem((String) this.target, this.flags, this.size, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public WrappedComposable(String str, int i, float f, Action action, int i2) {
        this.kind = 1;
        this.target = str;
        this.flags = i;
        this.size = f;
        this.extra = action;
    }
}
