package unnamed;

/**
 * The pieces of the reader's selection popup (ReaderMenuContent): triangle is the popup's arrow
 * (PopupDecorations.drawModifierContainer: pointing up when the popup sits below its anchor),
 * FloatComparator the popup's card, width x height dp in the popup surface colour with rounded
 * corners, holding the menu's items (content).
 */
public final class ReaderMenuParts {
    private ReaderMenuParts() {
    }

    public static void triangle(boolean pointsUp, Modifier modifier, Composer composer, int changed) {
        PopupDecorations.drawModifierContainer(pointsUp, modifier, composer, changed);
    }

    public static void FloatComparator(float width, float height, ComposableLambda3 content, Composer composer, int changed) {
        long surface = ((AppColors) composer.consume(LocalAppColors.current)).surfaceColor;
        Modifier card = Modifiers.background(SizeModifiers.size(Modifier2.INSTANCE, width, height), surface, CornerShapes.rounded(8.0F));
        BoxComposables.constrainedBox(card, null, content, composer, 0, 1);
    }
}
