/*
 * Two composables for a dark popup: one draws an arrow in its modifier's bounds, the other a
 * fixed-size rounded card that lays out the menu content inside.
 */
package unnamed;

/**
 * The pieces of the reader's selection popup (ReaderMenuContent): triangle is the popup's arrow
 * (PopupDecorations' arrow shape: pointing up when the popup sits below its anchor),
 * FloatComparator the popup's card, width x height dp with rounded corners, holding the menu's
 * items (content). Both are in the dark panel colour of the first commit's menu badge
 * (TypefaceCompatBase.drawRoundedBadge), under whose light item labels (drawMenuItem) they lie.
 */
public final class ReaderMenuParts {
    /**
     * Opaque ARGB colour shared by the arrow and the card, so the two read as one shape.
     */
    private static final int PANEL = 0xFF303030;

    private ReaderMenuParts() {
    }

    public static void triangle(boolean pointsUp, Modifier modifier, Composer composer, int changed) {
        // The arrow is drawn behind the box each time it draws, using that draw's canvas size, so
        // it scales with whatever size the modifier sets; pointsUp picks its direction.
        Modifier arrow = DrawModifiers.drawBehind(modifier, (kotlin.jvm.functions.Function1<ComposeIcons.DrawScope, Object>) scope -> {
            PopupDecorations.drawArrow(scope.canvas, scope.width, scope.height, pointsUp, PANEL);
            return Unit.INSTANCE;
        });
        Boxes.box(arrow, composer, 0);
    }

    public static void FloatComparator(float width, float height, ComposableLambda3 content, Composer composer, int changed) {
        // The card's size is fixed to width by height, with its background drawn in an 8-unit
        // rounded shape.
        Modifier card = Modifiers.background(SizeModifiers.size(Modifier2.INSTANCE, width, height), ColorLong.fromInt(PANEL), CornerShapes.rounded(8.0F));
        BoxComposables.constrainedBox(card, null, content, composer, 0, 1);
    }
}
