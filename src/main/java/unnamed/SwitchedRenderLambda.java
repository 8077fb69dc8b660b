/*
 * A three-argument composable lambda that renders one of three layouts depending on variant.
 * Variants 0 and 1 wrap a VariantContentLambda in a composable lambda and pass it, with delay, to
 * PrimaryContainers.render or SecondaryContainers.render. Any other variant draws a full-width
 * ThemedSurface with rounded corners of 10 that holds a ContentLambda10. The first constructor
 * always sets variant 2, while the second takes the variant from its last argument.
 */
package unnamed;

public final class SwitchedRenderLambda
implements Function3 {
    public final int variant;
    public final long delay;
    public final long startOffset;
    public final long endOffset;
    /**
     * Holds an Enum or an Action: invoke casts it to StyleVariant for variant 0, LayoutVariant for
     * 1 and Action otherwise, so callers must pass the matching type.
     */
    public final Object content;
    public final long spacing;
    /**
     * Likewise holds a ValueCallback3 for variants 0 and 1, and an Action for any other variant.
     */
    public final Object action;

    public SwitchedRenderLambda(long l, long l2, long l3, Action content, long l4, Action action) {
        this.variant = 2;
        this.delay = l;
        this.startOffset = l2;
        this.endOffset = l3;
        this.content = content;
        this.spacing = l4;
        this.action = action;
    }

    public SwitchedRenderLambda(long l, Enum enum_, long l2, long l3, ValueCallback3 callback, long l4, int n) {
        this.variant = n;
        this.delay = l;
        this.content = enum_;
        this.startOffset = l2;
        this.endOffset = l3;
        this.action = callback;
        this.spacing = l4;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                StyleVariant styleVariant = (StyleVariant)this.content;
                ValueCallback3 callback = (ValueCallback3)this.action;
                // The first argument is only null-checked and is not read otherwise.
                object.getClass();
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The skip test looks at bits 0 and 4 of n: the second argument is false only when
                // n & 0x11 equals 16, for example n = 16 or 18.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Variants 0 and 1 each pass their own fixed key to composableLambda and their
                    // own index, 0 or 1, to VariantContentLambda.
                    PrimaryContainers.render(this.delay, ComposeUtils.composableLambda(-1630421926, new VariantContentLambda(styleVariant, this.startOffset, this.endOffset, callback, this.spacing, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutVariant layoutVariant = (LayoutVariant)this.content;
                ValueCallback3 callback = (ValueCallback3)this.action;
                object.getClass();
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    SecondaryContainers.render(this.delay, ComposeUtils.composableLambda(281654974, new VariantContentLambda(layoutVariant, this.startOffset, this.endOffset, callback, this.spacing, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for variant 2 and for any value other than 0 or 1.
        Action contentAction = (Action)this.content;
        Action trailingAction = (Action)this.action;
        object.getClass();
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            ContentHost shape = ShapeFactory.rounded(10.0f);
            Modifier2 modifier = SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f);
            ComposableLambda lambda = ComposeUtils.composableLambda(1669647692, new ContentLambda10(this.startOffset, this.endOffset, contentAction, this.spacing, trailingAction, 1), composer);
            ComposeHelpers.ThemedSurface(modifier, shape, this.delay, 0L, 0.0f, null, lambda, composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
