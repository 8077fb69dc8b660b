/*
 * A composable lambda that draws the sign-in button's label. It skips when the composer reports
 * nothing to redo; otherwise it picks one of two replace groups, so the loading ring and the text
 * swap slots cleanly when the state changes.
 */
package unnamed;

/**
 * The label of the welcome screen's sign-in button (variant 0): a small white progress ring while
 * signing in, else the text "微信登录" in white. Variant 1 is the label alone, without a loading
 * state (ComposeRuntime.a, the sign-in button of ComposableLambda4 kind 0).
 */
public final class LoginButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final MutableState2 loading;
    private final int variant;

    public LoginButtonContent(MutableState2 loading, int variant) {
        this.loading = loading;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // With flags 16 (bit 4 set, bit 0 clear) the second argument is false, which lets
        // shouldExecute skip; flags 0 or 17 give true.
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long white = ColorLong.fromInt(0xFFFFFFFF);
        // Variant 1 never reads loading, so it always shows the text. A null loading value also
        // counts as not loading.
        if (variant == 0 && Boolean.TRUE.equals(loading.getValue())) {
            // The two branches use different group keys, so their slots stay apart when loading
            // flips.
            composer.startReplaceGroup(-1151423051);
            ProgressIndicators.show(SizeModifiers.size(Modifier3.INSTANCE, 20.0F), white, 2.0F, 0L, 0, 0.0F, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1151321380);
            TextPanel.text(StringResources.localize("\u5fae\u4fe1\u767b\u5f55"), null, white, Bits.sp(16), null, null, 0L, null, null,
                    0L, 2, true, 1, 0, null, null, composer, 0, 0, 0xA000);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
