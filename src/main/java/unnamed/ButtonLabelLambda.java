/*
 * A content lambda with a variant switch. Variant 4 draws a fixed label in the accent colour read
 * from LocalAppColors. Every other variant, 3 included, picks its label by running and draws it
 * with ColorLong.fromInt(0xFFFFFFFF). Both use size Bits.sp(16) and the same trailing arguments to
 * TextPanel.text.
 */
package unnamed;

/**
 * The label of a sheet's action button (variant 3, the WebDAV sync button): white text, "同步中…"
 * while the sync runs, else "开始同步". Variant 4 is the privacy agreement's 同意 in the accent colour.
 */
public final class ButtonLabelLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int variant;
    private final boolean running;

    public ButtonLabelLambda(int variant, boolean running) {
        this.variant = variant;
        this.running = running;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // When the composer says the body may be skipped, nothing is drawn; flags 16 pass (0,
        // false).
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (variant) {
            case 4:
                // The colour is read through composer.consume, so the label follows whatever
                // AppColors the surrounding composition provides.
                TextPanel.text(StringResources.localize("\u540c\u610f"), null, ((AppColors) composer.consume(LocalAppColors.value)).accent,
                        Bits.sp(16), null, null, 0L, null, null, 0L, 2, true, 1, 0, null, null, composer, 0, 0, 0xA000);
                break;
            case 3:
            // default shares variant 3's branch, so any unknown variant shows the running or idle
            // label.
            default: {
                String label = StringResources.localize(running ? "\u540c\u6b65\u4e2d\u2026" : "\u5f00\u59cb\u540c\u6b65");
                TextPanel.text(label, null, ColorLong.fromInt(0xFFFFFFFF), Bits.sp(16), null, null, 0L, null, null, 0L, 2, true, 1, 0,
                        null, null, composer, 0, 0, 0xA000);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
