/*
 * Holds a title, description, two Action values and a Modifier2 fixed at construction. When
 * invoked with a Composer and an Integer, it draws them with one of two composables picked by
 * switchId: 0 goes to BaseClock.render, and any other value goes to ColorUtils.renderPanel. Both
 * branches pass the same arguments and flags, and both return Unit.
 */
package unnamed;

public final class ComposableHostLambda implements Function2 {
    public final int switchId;
    public final String title;
    public final String description;
    public final Action startIcon;
    public final Action endIcon;
    public final Modifier2 style;

    public ComposableHostLambda(String str, String str2, Action action, Action action2, Modifier2 modifier2, int i, int i2) {
        this.switchId = i2;
        this.title = str;
        this.description = str2;
        this.startIcon = action;
        this.endIcon = action2;
        this.style = modifier2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int switchId = this.switchId;
        Action startIcon = this.startIcon;
        Action endIcon = this.endIcon;
        String str = this.title;
        switch (switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateFlags = Bits.updateFlags(3073);
                String description = this.description;
                BaseClock.render(str, description, startIcon, endIcon, style, composer, updateFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateFlags2 = Bits.updateFlags(3073);
                String description2 = this.description;
                ColorUtils.renderPanel(str, description2, startIcon, endIcon, style, composer2, updateFlags2);
                return unit;
        }
    }
}
