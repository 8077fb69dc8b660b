/*
 * Composable body that runs only when recomposition is needed. It remembers an actions lambda,
 * then passes that lambda, the resolved container color, the captured content and the four long
 * values to DialogContent.render. Otherwise it skips its group.
 */
package unnamed;

public final class ConditionalDrawer implements Function2 {
    public final Function2 leadingContent;
    public final Function2 headerContent;
    public final TextFieldShape mode;
    public final long startX;
    public final long startY;
    public final long endX;
    public final long endY;
    public final Function2 fallback;
    public final ComposableLambda3 content;

    public ConditionalDrawer(Function2 leadingContent, Function2 headerContent, TextFieldShape mode, long startX, long startY, long endX, long endY, Function2 fallback, ComposableLambda3 content) {
        this.leadingContent = leadingContent;
        this.headerContent = headerContent;
        this.mode = mode;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.fallback = fallback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer current = (Composer) composer;
        int flags = ((Number) integer).intValue();
        // Skips the body when the composer reports nothing has changed.
        if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The fixed key ties the remembered lambda to this call site, so recomposition reuses
            // it rather than building a new ButtonRowContent each time.
            ComposableLambda3 actions = ComposeRuntime.rememberLambda(1367541877, new ButtonRowContent(fallback, content, 1), current);
            long color = LocalAppColors.resolve(ComposeRuntime.containerColorKey, current);
            long endY = this.endY;
            // Arguments are positional, and the resolved color sits between startX and startY, so
            // reordering these changes which value render receives.
            DialogContent.render(actions, null, leadingContent, headerContent, this.mode, startX, color, startY, endX, endY, current, 6);
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
