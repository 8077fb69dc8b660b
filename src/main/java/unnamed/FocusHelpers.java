/*
 * Shared modifier constant that gives a touch target its 48 by 48 minimum size.
 */
package unnamed;

/**
 * DRAG_MODIFIER makes a touch target at least 48 by 48 dp (minimumInteractiveComponentSize), as
 * an icon button's modifier starts with.
 */
public final class FocusHelpers {
    public static final Modifier2 DRAG_MODIFIER = SizeModifiers.minSize(Modifier2.INSTANCE, 48f, 48f);

    private FocusHelpers() {
    }
}
