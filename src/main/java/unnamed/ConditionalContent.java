/*
 * Composable body that draws a switch for one of two state objects, chosen by kind. Kind 0 reads
 * checked from the state cast to ToggleOption, and any other kind reads active from a
 * FormStateHolder. Both branches remember a change handler, which is rebuilt when enabled, action
 * or the state object changes. They also remember a semantics property block that is created only
 * once. Then they pass a filled and wrapped modifier, with optional top padding, to
 * SwitchComponents.Switch. When the composer says the body need not run, the group is skipped.
 */
package unnamed;

public final class ConditionalContent implements BinaryFunction {
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final NullaryFunction action;
    public final boolean padTop;

    public ConditionalContent(Object obj, boolean enabled, NullaryFunction action, boolean padTop, int kind) {
        this.kind = kind;
        this.state = obj;
        this.enabled = enabled;
        this.action = action;
        this.padTop = padTop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // rememberedValue returns this sentinel for a slot that has never been written. The code
        // below compares against it by identity to detect the first pass.
        ComposerKey empty = ComposerSentinels.EMPTY;
        switch (this.kind) {
            case 0: {
                StreamInfo info = (StreamInfo) this.state;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The low bits of changed decide whether to run: bit 0 is passed through, and the
                // second argument is true unless the low two bits equal 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean active = ((ToggleOption) info).checked;
                    // Uses the non-short-circuit | so that all three change checks run on every
                    // pass, even when an earlier one is already true.
                    boolean invalid = composer.changedFlag(this.enabled) | composer.changed(this.action)
                            | composer.changedInstance(info);
                    // Remembered slots are read in a fixed order, first the handler and then the
                    // properties, and each is written back right after it is read.
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == empty) {
                        handler = new ToggleChangeHandler(1, this.action, info, this.enabled);
                        composer.updateRememberedValue(handler);
                    }
                    // Top padding is 2 when padTop is set and 0 otherwise. The padding is applied
                    // before fill and wrap.
                    float top = this.padTop ? 2.0F : 0.0F;
                    Modifier2 modifier = SizeModifiers.wrap(SizeModifiers.fill(
                            ComposeUtils.paddingEach(BaseModifier.INSTANCE, 0.0F, top, 0.0F, 0.0F, 13)));
                    Object properties = composer.rememberedValue();
                    // The property block takes no inputs, so it is created only on the first pass
                    // and reused after that.
                    if (properties == empty) {
                        properties = new PropertyBlock(26);
                        composer.updateRememberedValue(properties);
                    }
                    SwitchComponents.Switch(active, (ValueCallback3) handler,
                            SemanticsHelpers.semantics(modifier, true, (ValueCallback3) properties), false, null, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                FormStateHolder form = (FormStateHolder) this.state;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    boolean active = form.active;
                    // Unlike case 0, form is checked with changed rather than changedInstance.
                    boolean invalid = composer.changedFlag(this.enabled) | composer.changed(this.action)
                            | composer.changed(form);
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == empty) {
                        handler = new ToggleChangeHandler(2, this.action, form, this.enabled);
                        composer.updateRememberedValue(handler);
                    }
                    float top = this.padTop ? 2.0F : 0.0F;
                    Modifier2 modifier = SizeModifiers.wrap(SizeModifiers.fill(
                            ComposeUtils.paddingEach(BaseModifier.INSTANCE, 0.0F, top, 0.0F, 0.0F, 13)));
                    Object properties = composer.rememberedValue();
                    if (properties == empty) {
                        properties = new PropertyBlock(13);
                        composer.updateRememberedValue(properties);
                    }
                    SwitchComponents.Switch(active, (ValueCallback3) handler,
                            SemanticsHelpers.semantics(modifier, true, (ValueCallback3) properties), false, null, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
