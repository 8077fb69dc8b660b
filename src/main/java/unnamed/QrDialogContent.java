package unnamed;

/**
 * The content of the QR code dialog: on a rounded surface of surfaceColor, a column of
 * the message (title), the code image (200 dp) when it decoded, else a progress indicator while
 * loading, and the detail text in secondaryColor under it.
 */
public final class QrDialogContent implements Function2 {
    public final long surfaceColor;
    public final String detail;
    public final String message;
    public final long secondaryColor;
    public final Function0 onDismiss;
    public final boolean loading;
    public final byte[] data;
    public final CoverPainter painter;

    public QrDialogContent(long surfaceColor, String detail, String message, long secondaryColor, Function0 onDismiss,
            boolean loading, byte[] data, CoverPainter painter) {
        this.surfaceColor = surfaceColor;
        this.detail = detail;
        this.message = message;
        this.secondaryColor = secondaryColor;
        this.onDismiss = onDismiss;
        this.loading = loading;
        this.data = data;
        this.painter = painter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object colors = composer.consume(LocalAppColors.local);
        long titleColor = colors instanceof AppColors ? ((AppColors) colors).title : ColorLong.BLACK;
        Modifier2 surface = ComposeUtils.padding(Modifiers.background(SizeModifiers.width(IdentityModifier.Instance, 280.0f),
                this.surfaceColor, CornerShapes.rounded(20.0f)), 24.0f);
        BottomSheets.linear(true, Arrangements.CENTER, surface, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            Composer inner = (Composer) c;
            if (this.message != null) {
                TextPanel.text(this.message, null, titleColor, Bits.sp(17), FontWeight.semiBold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, inner, 0, 0, 0xF000);
                LayoutBuilder.spacer(inner, SizeModifiers.height(IdentityModifier.Instance, 16.0f));
            }
            if (this.painter != null) {
                IconComposables.image(this.painter, null, SizeModifiers.size(IdentityModifier.Instance, 200.0f), null, null,
                        1.0f, null, inner, 0, 32 | 64);
            } else if (this.loading) {
                ProgressIndicators.circular(SizeModifiers.size(IdentityModifier.Instance, 36.0f), 0L, 3.0f, 0L, 0, 0.0f,
                        inner, 0, 2 | 8 | 16 | 32);
            }
            if (this.detail != null) {
                LayoutBuilder.spacer(inner, SizeModifiers.height(IdentityModifier.Instance, 12.0f));
                TextPanel.text(this.detail, null, this.secondaryColor, Bits.sp(13), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, inner, 0, 0, 0xF000);
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
