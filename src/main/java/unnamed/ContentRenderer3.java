/*
 * Singleton that draws a ByteBufferHolder's action and style through JobFactory.render inside a
 * restartable group. The body is skipped when the model is unchanged, and a ContentLambda2 is
 * registered to redraw the group with the same model and bits.
 */
package unnamed;

public final class ContentRenderer3 {
    public static final ContentRenderer3 instance = new ContentRenderer3();

    public final void renderContent(ByteBufferHolder model, Composer composer, int i) {
        composer.startRestartGroup(1565826668);
        // 4 when composer.changed reports a different model and 2 otherwise, merged with the
        // caller's bits.
        int changedBits = (composer.changed(model) ? 4 : 2) | i;
        if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            JobFactory.render((Action) model.action, (ContentStyle) model.style,  ComposeUtils.composableLambda(1163527043, new SwitchLambda3(2,model), composer) , composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda2(this,model, i, 9);
        }
    }
}
