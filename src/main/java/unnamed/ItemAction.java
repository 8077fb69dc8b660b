/*
 * Draws one menu icon per composition, or skips when the composer reports nothing changed.
 */
package unnamed;

/**
 * The icon slot of a text context-menu item (variant 0): draws the item's icon resource at 24dp,
 * tinted with the colour the menu passes in.
 */
public final class ItemAction implements ContentFunction2 {
    public final int variant;
    public final MenuItemEntry item;

    public ItemAction(int variant, MenuItemEntry item) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public Object invoke(Object tint, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The skip test passes the lowest changed bit and whether the masked flags differ from 18.
        // For example, changed 18 gives 0 and false, which lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ImageComposables.painterImage(Painters.painterResource(item.iconRes, 0, composer), null,
                    SizeModifiers.size(BaseModifier.INSTANCE, 24.0F), null, ContentScales.FIT, 1.0F, tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
