/*
 * Draws one settings card: a rounded, full-width surface in the surface color containing a 0..1
 * slider and a button. The outer invoke either skips or hands the themed surface a remembered
 * inner body. The body reads the shared float state for the slider position. Every slider move
 * first writes the new value to that state and then forwards it to onChange, so the state always
 * holds the latest value before the callback runs.
 */
package unnamed;

/**
 * The reader panel's second card (StatsSectionContent's detail item): a full-width themed surface
 * with 10dp rounded corners holding a slider over the card's float state (0..1) in the active
 * colour, and a button that runs onClick. Moving the slider sets the state and hands the value to
 * onChange. (Inferred from the constructor's inputs and the overlay card beside it; the fields are
 * colours despite the host's time-like names.)
 */
public final class StatsSectionDetail implements ContentFunction2 {
    public final long activeColor;
    public final long surfaceColor;
    public final long contentColor;
    public final long labelColor;
    public final StyleState state;
    public final ValueCallback3 onChange;
    public final Action onClick;

    public StatsSectionDetail(long activeColor, long surfaceColor, long contentColor, long labelColor, StyleState state, ValueCallback3 onChange, Action onClick) {
        this.activeColor = activeColor;
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.labelColor = labelColor;
        this.state = state;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the composer reports nothing to redo, the whole card is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            AnyFunction2 body = (c, f) -> {
                UiComposer inner = (UiComposer) c;
                int flags = (Integer) f;
                if (inner.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // One callback serves both slider events, and the value is cast from whatever
                    // Number the slider reports.
                    Callback1 onValue = value -> {
                        this.state.set(((Number) value).floatValue());
                        return this.onChange.invoke(value);
                    };
                    // The slider range is fixed at 0 to 1, so the state should hold a value in
                    // that range.
                    ThemeJson.ProgressSlider(this.state.get(), new ValueRange(0.0f, 1.0f), this.activeColor, null, onValue, onValue, null, inner, 0, 64);
                    ThemeJson.IconBadge(6, this.contentColor, (Callback0) this.onClick, inner, true);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // The body is wrapped with rememberLambda, so the surface receives a stable lambda
            // across recompositions.
            ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), CornerShapes.roundedCorners(10.0f), this.surfaceColor, 0L, 0.0f, null, ComposeRuntime.rememberLambda(1701101987, body, composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
