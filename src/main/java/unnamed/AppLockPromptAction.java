/*
 * Composable content lambda that draws one settings row from two localized strings and the values
 * captured in its constructor, or skips its group when the composer reports nothing to redraw.
 */
package unnamed;

public final class AppLockPromptAction implements Function2 {
    public final boolean enabled;
    public final boolean requireAuth;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final Function1 onResult;

    /**
     * Parameter order differs from field order: the second long is intervalMillis, and the boolean
     * after it is requireAuth.
     */
    public AppLockPromptAction(boolean z, long j, long j2, boolean z2, Function1 valueCallback3) {
        this.enabled = z;
        this.timeoutMillis = j;
        this.intervalMillis = j2;
        this.requireAuth = z2;
        this.onResult = valueCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ReaderUiHelpers.ShowSettingRow(StringResources.getString("应用锁"), StringResources.getString("开启后，进入应用需要密码验证"), enabled, timeoutMillis, intervalMillis, requireAuth, onResult, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
