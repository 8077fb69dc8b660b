/*
 * Invoked as a one-argument callback: in variant 1 it treats its argument as a DrawScope and draws
 * the content laid out under it, then returns Unit.
 */
package unnamed;

/**
 * The draw block of a page with its rendering layer (variant 1): draws the page's content in
 * place; the layer is the remembered scope the page records into while it is dragged.
 */
public final class ChapterDragFunction implements Callback1 {
    public final RenderScope layer;
    public final int variant;

    public ChapterDragFunction(RenderScope layer, int variant) {
        this.layer = layer;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 1:
                ((ComposeIcons.DrawScope) arg).drawContent();
                return Unit.INSTANCE;
            default:
                // Only variant 1 has a body, so an instance built with any other variant fails on
                // its first call rather than when it is constructed.
                throw new IllegalStateException("ChapterDragFunction has no variant " + variant);
        }
    }
}
