/*
 * Two shared ComposableLambda instances wrap the two variants under distinct keys. invoke draws an
 * 8-tall gap for variant 0, and a gap, a divider and another gap for any other variant.
 */
package unnamed;

/**
 * The fixed items of the home list (BookSectionsContent), chosen by variant: 0 the leading gap at
 * the top of the list, 1 the divider between the upper sections and the books.
 */
public final class SectionItems implements ContentFunction2 {
    public static final ComposableLambda leadingItem = new ComposableLambda(-1219734187, false, new SectionItems(0));
    public static final ComposableLambda separatorItem = new ComposableLambda(-1219734186, false, new SectionItems(1));

    public final int variant;

    public SectionItems(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        // The group is skipped when shouldExecute declines. Its second argument is false only when
        // changed & 17 equals 16.
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 0:
                ScreenKit.verticalSpace(c, 8.0f);
                break;
            default:
                ScreenKit.verticalSpace(c, 8.0f);
                // The divider uses the theme's divider colour.
                ScreenKit.divider(c, ScreenKit.colors(c).divider, 16.0f);
                ScreenKit.verticalSpace(c, 8.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
