/*
 * Draws three padded text styles through TextPanel.text with fixed colours and sizes. It also
 * builds an exception without a stack trace that carries a trace's description.
 */
package unnamed;

/**
 * Texts of the settings dialogs: a section title (show), a warning (showWarning, red) and an
 * explanation (showInfo, grey), each padded; and attachTrace, which adds a composition trace to an
 * exception as a suppressed one.
 */
public final class TextDisplay {
    /**
     * Both colours are converted once, when the class loads, and reused by every call.
     */
    static final long WARNING_COLOR = ColorLong.fromArgb(0xFFE53935L);
    static final long INFO_COLOR = ColorLong.fromArgb(0xFF888888L);

    private TextDisplay() {
    }

    public static void show(String text, Composer composer, int changed) {
        // The title is 15 sp semi-bold with no line height given. The warning and info texts below
        // differ from each other only in colour: both are 13 sp with an 18 sp line height and
        // smaller padding.
        TextPanel.text(text, ComposeRuntime.padding(BaseModifier.INSTANCE, 16.0F, 8.0F), 0L, TextUnits.sp(15), FontWeight.semiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 0xFFFF);
    }

    public static void showWarning(String text, Composer composer, int changed) {
        TextPanel.text(text, ComposeRuntime.padding(BaseModifier.INSTANCE, 16.0F, 6.0F), WARNING_COLOR, TextUnits.sp(13), null, null, 0L, null,
                null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, changed, 0, 0xFFFF);
    }

    public static void showInfo(String text, Composer composer, int changed) {
        TextPanel.text(text, ComposeRuntime.padding(BaseModifier.INSTANCE, 16.0F, 6.0F), INFO_COLOR, TextUnits.sp(13), null, null, 0L, null,
                null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, changed, 0, 0xFFFF);
    }

    /** Adds the trace (its description) to the exception as a suppressed DiagnosticTrace. */
    public static void attachTrace(Throwable throwable, Object trace) {
        // String.valueOf turns a null trace into the text null.
        throwable.addSuppressed(new DiagnosticTrace(String.valueOf(trace)));
    }

    /** The composition trace of an exception thrown while applying changes. */
    public static final class DiagnosticTrace extends RuntimeException {
        public DiagnosticTrace(String message) {
            // No cause, suppression off and no writable stack trace, so the trace carries only its
            // message and no stack is captured.
            super(message, null, false, false);
        }
    }
}
