package unnamed;

public final class ComposableInvoker implements Function2 {
    public final PdfRenderUtil renderer;
    public final boolean enabled;
    public final boolean selected;
    public final EventChannelHolder channel;
    public final Modifier2 modifier;
    public final StyleSpec style;
    public final AlignmentProvider alignment;
    public final float width;
    public final float height;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(PdfRenderUtil renderer, boolean enabled, boolean selected, EventChannelHolder channel, Modifier2 modifier, StyleSpec style, AlignmentProvider alignment, float width, float height, int changedFlags, int defaultFlags) {
        this.renderer = renderer;
        this.enabled = enabled;
        this.selected = selected;
        this.channel = channel;
        this.modifier = modifier;
        this.style = style;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object uiInfo, Object composer) {
        Composer _composer = (Composer) uiInfo;
        ((Integer) composer).getClass();
        // Bit 1 is forced on in the changed flags so the restarted call recomposes instead of
        // reusing stale skip state.
        int changed = Bits.updateChangedFlags(this.changedFlags | 1);
        this.renderer.render(this.enabled, this.selected, this.channel, this.modifier, this.style, this.alignment, this.width, this.height, _composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
