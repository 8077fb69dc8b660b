package unnamed;

/**
 * A composable body that shows the captured action text with the given modifier. It picks the
 * renderer by type: 0 uses ShelfScreen.textItem, and any other value uses
 * ActivityFinder.textLabel.
 */
public final class ShelfActionLambda implements Function2 {
    public final String $action;
    public final int $type;
    public final Modifier3 $modifier;

    public ShelfActionLambda(int i, int i2, Modifier3 modifier3, String str) {
        this.$type = i2;
        this.$action = str;
        this.$modifier = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        String action = this.$action;
        Modifier3 modifier3 = this.$modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.$type;
        // The incoming int is only checked by the cast. Both branches pass ChangedFlags.update(1)
        // instead of it.
        switch (i) {
            case 0:
                ShelfScreen.textItem(action, modifier3, composer, ChangedFlags.update(1));
                break;
            default:
                ActivityFinder.textLabel(action, modifier3, composer, ChangedFlags.update(1));
                break;
        }
        return unit;
    }
}
