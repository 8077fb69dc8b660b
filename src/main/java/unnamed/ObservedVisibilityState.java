/*
 * Holds observable visibility and loading flags, plus a queue of 16 slots and a last timestamp. It
 * composes a remembered VisibilityEffect through launchedEffect, keyed on this object.
 * launchEffects follows the composer's group protocol: it opens a restart group, picks a
 * separately keyed replace group for each branch and registers a restart lambda so the composable
 * can run again later.
 */
package unnamed;

public final class ObservedVisibilityState {
    public final ItemQueue queue = new ItemQueue(new QueuedItem[16]);
    public final LazyValue2 isLoading = ColorUtils.stateOf(Boolean.FALSE);
    /**
     * Starts at Long.MIN_VALUE, below any real timestamp.
     */
    public long lastTimestamp = Long.MIN_VALUE;
    public final LazyValue2 isVisible = ColorUtils.stateOf(Boolean.TRUE);

    /** Composes the state's effects where it is remembered (launchEffects; the composer is the UI composer). */
    public final void observe(int i, Composer composer) {
        launchEffects(i, (UiComposer) composer);
    }

    public final void launchEffects(int i, UiComposer composer) {
        composer.startRestartGroup(-318043801);
        // Adds 4 to the caller's flags when this instance changed and 2 when it did not. With
        // flags 0, an unchanged instance gives 2, (2 & 3) == 2, and the body may be skipped.
        int i2 = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The holder state is created once for this slot and reused on later compositions.
            if (rememberedValue == empty) {
                rememberedValue = ColorUtils.stateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue holder = (MutableValue) rememberedValue;
            // the effect only runs while the state is visible or loading
            if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.isLoading.getValue()) {
                // Each branch has its own group key, so the composer can tell the two paths apart
                // when the flags flip.
                composer.startReplaceGroup(-143455237);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changedInstance(this);
                Object effect = composer.rememberedValue();
                // A new effect is built when this instance changed or nothing was remembered yet,
                // so the remembered effect always refers to the current state object.
                if (changed || effect == empty) {
                    effect = new VisibilityEffect(holder, this, null, 10);
                    composer.updateRememberedValue(effect);
                }
                CoroutineHelpers.launchedEffect((Action2) effect, composer, this);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures this object and the same flags, so a recomposition
            // re-enters launchEffects with them.
            restartScope.block = new RestartLambda(this, i, 14);
        }
    }
}
