/*
 * Draws a menu list as a column around the given content, inside one replace group.
 */
package unnamed;

/**
 * The menu list of the reader's menus (ComposeContentLambda3): a column over the modifier's area
 * in which the items content (a composable lambda of the column scope) is drawn. state is the
 * optional list state of the callers' other lists (they pass null). Inferred from the call site.
 */
public final class MenuComposables {
    private MenuComposables() {
    }

    public static void list(Modifier modifier, Object state, Object content, ComposerBase composerArg, int changed, int defaults) {
        Composer composer = (Composer) composerArg;
        // Every startReplaceGroup needs its matching endReplaceGroup so that the composer's group
        // stack stays balanced. The column is drawn between the two calls.
        composer.startReplaceGroup(-886104057);
        // Only modifier and content are used here; state does not take part in drawing.
        ShelfBody.column(-886104058, modifier, 0.0F, composer, c -> ListSection.drawContent(content, c));
        composer.endReplaceGroup();
    }
}
