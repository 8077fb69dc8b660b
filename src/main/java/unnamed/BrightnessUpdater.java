/*
 * Applies a brightness value between 0 and 1 to one of two places, chosen by useSystemBrightness
 * in the settings state: the device's system brightness setting, or the reader's own stored
 * preference. Each path ends by writing the outcome into Compose MutableState objects, so anything
 * reading those states sees the new value.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class BrightnessUpdater extends FunctionReferenceImpl implements Function1, ValueCallback3 {
    public final Context $context;
    public final MutableState $brightnessOverride$delegate;
    public final ReaderPreferences $preferences;
    public final MutableState $readerConfig$delegate;
    public final MutableState $settings$delegate;
    public final MutableState $systemBrightness$delegate;

    /**
     * The four MutableState arguments are stored by position: the first becomes the settings
     * state, the second systemBrightness, the third brightnessOverride and the fourth
     * readerConfig.
     */
    public BrightnessUpdater(Context $context, ReaderPreferences $preferences, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        // Arity 1 matches invoke, which takes the single brightness argument.
        super(1, ColorUtils.class, "updateBrightness", "TxtReaderScreen$updateBrightness(Landroid/content/Context;Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;F)V", 0);
        $brightnessOverride$delegate = mutableState3;
        $readerConfig$delegate = mutableState4;
        this.$context = $context;
        this.$preferences = $preferences;
        $settings$delegate = mutableState;
        $systemBrightness$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Input is clamped before either path runs, so 1.4 is handled as 1.0 and -0.2 as 0.0.
        float clamped = ColorUtilsKt.coerceIn(((Number) obj).floatValue(), 0.0f, 1.0f);
        if (((ScreenSettings) $settings$delegate.getValue()).useSystemBrightness) {
            boolean success;
            Context context = $context;
            // Without write permission no write is attempted, and the value takes the override
            // path below.
            if (Settings.System.canWrite(context)) {
                Object objM;
                // System brightness is an integer level in 1..255
                try {
                    // For example, 0.5 gives 127.5, which rounds to 128, and 0.0 gives 0, which is
                    // raised to 1, so level 0 is never written.
                    int level = ColorUtilsKt.coerceIn(MathHelpers.roundToInt(ColorUtilsKt.coerceIn(clamped, 0.0f, 1.0f) * 255.0f), 1, 255);
                    objM = Settings.System.putInt(context.getContentResolver(), "screen_brightness", level);
                } catch (Throwable e) {
                    // Any exception, such as a SecurityException, becomes a Failure and then
                    // false, so a failed write is handled like missing permission.
                    objM = new Failure(e);
                }
                if ((objM instanceof Failure)) {
                    objM = false;
                }
                success = ((Boolean) objM).booleanValue();
            } else {
                success = false;
            }
            MutableState mutableState = $brightnessOverride$delegate;
            // On success the system value is recorded and the override is cleared to null;
            // otherwise the override holds the clamped value.
            if (success) {
                $systemBrightness$delegate.setValue(Float.valueOf(clamped));
                mutableState.setValue(null);
            } else {
                mutableState.setValue(Float.valueOf(clamped));
            }
        } else {
            // apply persists asynchronously, so the config state is updated right away instead of
            // waiting for the write.
            $preferences.prefs.edit().putFloat("brightness", ColorUtilsKt.coerceIn(clamped, 0.0f, 1.0f)).apply();
            MutableState mutableState2 = $readerConfig$delegate;
            mutableState2.setValue(ReaderConfig.copy$default((ReaderConfig) mutableState2.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, clamped, 0, 0L, 0L, 0L, 0L, null, 66322431));
        }
        return Unit.INSTANCE;
    }
}
