/*
 * Composable content lambda for one settings section that holds a list, a title, six colors, two
 * styles, speech settings and two callbacks. Each call either skips its group or draws one of two
 * sections. With useCustomVoice set it shows a labeled section whose selection callback is a
 * remembered VoiceSelectHandler built around onSelect. Otherwise it shows a sample-text section
 * that gets onSelect and onDismiss directly.
 */
package unnamed;

import java.util.List;

public final class VoiceSettingsContent implements ContentFunction {
    public final boolean useCustomVoice;
    public final List items;
    public final String title;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long accentColor;
    public final long backgroundColor;
    public final long borderColor;
    public final MutableState titleStyle;
    public final AzureSpeechSettings hint;
    public final ValueCallback3 onSelect;
    public final Action onDismiss;
    public final MutableState descStyle;

    public VoiceSettingsContent(boolean useCustomVoice, List items, String title, long primaryColor, long secondaryColor, long tertiaryColor, long accentColor, long backgroundColor, long borderColor, MutableState titleStyle, AzureSpeechSettings hint, ValueCallback3 onSelect, Action onDismiss, MutableState descStyle) {
        this.useCustomVoice = useCustomVoice;
        this.items = items;
        this.title = title;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.titleStyle = titleStyle;
        this.hint = hint;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.descStyle = descStyle;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When shouldExecute returns false the group is skipped and nothing is drawn. Its second
        // argument is false only when the flags masked with 17 equal 16: flags 16 or 18 give
        // false, while 0 or 17 give true.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }
        boolean useCustomVoice = this.useCustomVoice;
        List items = this.items;
        String title = this.title;
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        long tertiaryColor = this.tertiaryColor;
        long accentColor = this.accentColor;
        long backgroundColor = this.backgroundColor;
        long borderColor = this.borderColor;
        ValueCallback3 onSelect = this.onSelect;
        if (useCustomVoice) {
            // Each branch opens a replaceable group with its own key, so flipping useCustomVoice
            // swaps groups instead of reusing the other branch's remembered slot.
            composer.startReplaceableGroup(1478504252);
            String voiceLabel = StringResources.getString("声音");
            MutableState titleStyle = this.titleStyle;
            boolean changedTitle = composer.changed(titleStyle);
            AzureSpeechSettings hint = this.hint;
            // Uses | rather than || so all three change checks run on every call instead of
            // stopping at the first true one.
            boolean changed = changedTitle | composer.changedObject(hint) | composer.changed(onSelect);
            Object rememberedValue = composer.rememberedValue();
            // A new handler is built only when titleStyle, hint or onSelect changed or nothing was
            // remembered yet; otherwise the cached handler is reused across recompositions.
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                VoiceSelectHandler handler = new VoiceSelectHandler(hint, onSelect, titleStyle, this.descStyle, 10);
                rememberedValue = handler;
                composer.updateRememberedValue(handler);
            }

            // The labeled section receives the remembered handler, not onSelect itself, as its
            // selection callback.
            ReaderUiHelpers.ShowLabeledSection(voiceLabel, items, title, primaryColor, secondaryColor, tertiaryColor, accentColor, backgroundColor, borderColor, (ValueCallback3) rememberedValue, composer, 100663296);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(1478534435);
            // onDismiss is used only in this branch; the sample-text section gets the raw onSelect
            // without any remembered wrapper.
            ReaderUiHelpers.ShowSampleText(StringResources.getString("中文"), items, title, primaryColor, secondaryColor, tertiaryColor, accentColor, backgroundColor, borderColor, onSelect, this.onDismiss, composer, 100663296);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
