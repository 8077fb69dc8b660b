/*
 * Callback that launches the stored ResolveInfo through AppLauncher with the context, the boxed
 * default flag, the label and the timeout, then closes the sheet it receives.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoLauncher implements ValueCallback3 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isDefault;
    public final CharSequence label;
    public final long timeoutMs;

    public ResolveInfoLauncher(Context context, ResolveInfo resolveInfo, boolean isDefault, CharSequence label, long timeoutMs) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isDefault = isDefault;
        this.label = label;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetHandle sheet = (SheetHandle) obj;
        AppLauncher launcher = AppLauncher.INSTANCE;
        Boolean isDefaultValue = Boolean.valueOf(this.isDefault);
        LongBox timeout = new LongBox(this.timeoutMs);
        // The launch happens first, so if it throws, close is never reached and the sheet stays
        // open.
        launcher.launch(this.context, this.resolveInfo, isDefaultValue, this.label, timeout);
        sheet.close();
        return UnitResult.VALUE;
    }
}
