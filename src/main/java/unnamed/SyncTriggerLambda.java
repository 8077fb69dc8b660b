/*
 * One class serves four switches and picks the trigger from variant; any variant outside 1 to 3
 * selects pull to refresh.
 */
package unnamed;

/**
 * Switch callback of the auto-sync settings: variants 1..4 turn one trigger (app launch, file
 * open, book exit, pull to refresh) on or off in the shown config and save it.
 */
public final class SyncTriggerLambda implements ValueCallback3 {
    public final WebDavSync sync;
    public final MutableState state;
    public final int variant;

    public SyncTriggerLambda(WebDavSync sync, MutableState state, int variant) {
        this.sync = sync;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object checked) {
        SyncTrigger trigger;
        switch (variant) {
            case 1:
                trigger = SyncTrigger.APP_LAUNCH;
                break;
            case 2:
                trigger = SyncTrigger.FILE_OPEN;
                break;
            case 3:
                trigger = SyncTrigger.BOOK_EXIT;
                break;
            default:
                trigger = SyncTrigger.PULL_TO_REFRESH;
                break;
        }
        // checked must be a Boolean and state must hold a WebDavAutoSyncConfig, or the casts
        // throw.
        WebDavAutoSyncConfig config = (WebDavAutoSyncConfig) state.getValue();
        // Checked sets the trigger's bit and unchecked clears it. Example: from mask 5 (app launch
        // and book exit), turning on file open gives 5|2=7, while turning off book exit gives
        // 5&~4=1.
        int mask = ((Boolean) checked) ? config.triggerMask | trigger.mask : config.triggerMask & ~trigger.mask;
        // 29 keeps every field but the trigger mask.
        WebDavAutoSyncConfig updated = WebDavAutoSyncConfig.copy(config, false, mask, 0, 0, false, 29);
        // The shown state changes before the save, so the switch reflects the new value at once.
        state.setValue(updated);
        sync.saveAutoSync(updated);
        return Unit.INSTANCE;
    }
}
