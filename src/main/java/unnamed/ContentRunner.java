/*
 * Composable root body: it either provides the view and lifecycle owner as locals around the
 * content, or skips its group.
 */
package unnamed;

/**
 * The root content of a view's composition once its lifecycle is created (set by the
 * LifecycleHolder of a wrapped composition): runs the view's content with the owner view and its
 * lifecycle owner provided as LocalView and LocalLifecycleOwner.
 */
public final class ContentRunner implements Function2 {
    public final LifecycleHolder holder;
    public final OwnerView owner;
    public final ComposableLambda3 content;

    public ContentRunner(LifecycleHolder holder, OwnerView owner, ComposableLambda3 content) {
        this.holder = holder;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The flags follow Compose's changed-flag convention: a low-bit pair of 2 means nothing
        // changed, and bit 1 forces execution; shouldExecute weighs both to decide.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            CompositionLocals.ProvideAll(new LocalValue[]{
                    new LocalValue(CompositionLocals.LOCAL_VIEW, owner.view),
                    new LocalValue(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner, owner.getOwner())},
                    content, composer, 0);
        } else {
            // A skip must still move the composer past this group, or later groups would be read
            // out of place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
