/*
 * Composable content block for the app-lock settings section, invoked with a scope receiver, the
 * Composer and the changed-flags integer. It draws an 18-high spacer, then an icon container. That
 * container's body is a composable lambda built around AppLockPromptAction with the lock flags,
 * delay, timeout and onToggle callback. Only when no password is set does it add a small localized
 * hint asking the user to set a password before turning the lock on.
 */
package unnamed;

public final class AppLockContent implements ContentFunction {
    public final Function1 onToggle;
    public final long lockId;
    public final boolean isPasswordSet;
    public final boolean isLockEnabled;
    public final long lockDelay;
    public final long passwordTimeout;

    public AppLockContent(long lockId, boolean isPasswordSet, long passwordTimeout, boolean isLockEnabled, long lockDelay, Function1 onToggle) {
        this.lockId = lockId;
        this.isPasswordSet = isPasswordSet;
        this.passwordTimeout = passwordTimeout;
        this.isLockEnabled = isLockEnabled;
        this.lockDelay = lockDelay;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Scope item = (Scope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When shouldExecute declines, the body is skipped via skipToGroupEnd. Its second argument
        // is false only when bits 0 and 4 of changed equal 16: changed 16 gives false, while 17
        // gives true.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            LayoutBuilder.showEmptyBox(composer, SizeModifiers.height(Modifier2.Instance, 18.0f));
            ReaderUiUtils.ShowIconContainer(this.lockId, ComposeUtils.composableLambda(1479007757, new AppLockPromptAction(this.isLockEnabled, this.lockDelay, this.passwordTimeout, this.isPasswordSet, this.onToggle), composer), composer, 48);
            // Each branch opens a replace group with its own key, so the composer treats the hint
            // case and the empty case as different content. The single end(false) below closes
            // whichever group was started.
            if (!this.isPasswordSet) {
                composer.startReplaceGroup(984327728);
                String hint = Strings.localize("请先设置密码，然后再开启应用锁功能。");
                TextPanel.Text(hint, ComposeUtils.padding(Modifier2.Instance, 18.0f, 8.0f, 18.0f, 0.0f, 8), this.passwordTimeout, TextUnits.sp(12), null, null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
            } else {
                composer.startReplaceGroup(979210775);
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
