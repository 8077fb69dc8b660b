/*
 * Sort-key selector for AzureVoice objects that returns the field chosen by variant.
 */
package unnamed;

/**
 * The sort keys of the Azure voice list (VoiceListLoader sorts by 1, then 2, then 3): 1 the
 * locale, 2 the shown name (local name, or short name when it has none), 3 the short name.
 * Inferred from the voice fields and the order the list is read in.
 */
public final class VoiceSortSelector implements ValueAction {
    public final int variant;

    public VoiceSortSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        AzureVoice voice = (AzureVoice) value;
        switch (this.variant) {
            case 1:
                return voice.locale;
            case 2:
                // A blank local name falls back to the short name, so such voices sort by their id
                // instead of an empty label.
                return StringUtils.isBlank(voice.localName) ? voice.shortName : voice.localName;
            default:
                // Any variant other than 1 or 2, not only 3, yields the short name.
                return voice.shortName;
        }
    }
}
