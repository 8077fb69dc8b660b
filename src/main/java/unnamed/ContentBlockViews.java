/*
 * Composes a ContentBlock inside a full-width column that becomes tappable only when an onAction
 * callback is given. The tap passes the same block back to onAction. All of it runs inside a
 * replace group that opens and closes with the same key on every call.
 */
package unnamed;

/**
 * Views of a ContentBlock (a section of a context menu or sheet), inferred from the call
 * site (ContentLambda2 case 8): ContentBlockView composes the block inside a full-width column
 * that takes the modifier; a tap on the section passes the block to onAction (the caller's
 * callback for the chosen section). Bit 1 of defaults leaves out the modifier.
 */
public final class ContentBlockViews {
    private ContentBlockViews() {
    }

    public static void ContentBlockView(Modifier2 modifier, ContentBlock block, Function1 onAction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1548103800);
        // A null modifier also falls back to Modifier2.Instance, the same as setting bit 1 of
        // defaults.
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier2.Instance : modifier;
        // The null check here and the enabled flag below both depend on onAction, so a missing
        // callback gives a column that is neither clickable nor able to call anything.
        Action tap = () -> {
            if (onAction != null) {
                onAction.invoke(block);
            }
            return Unit.INSTANCE;
        };
        Modifier column = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(base, 1.0F), onAction != null, null, tap, 0);
        // The block is always composed with changed 0, so the changed flags coming in do not reach
        // it.
        ShelfBody.column(-1548103801, column, 0.0F, composer, c -> block.invoke(ContentScope.INSTANCE, c, 0));
        composer.endReplaceGroup();
    }
}
