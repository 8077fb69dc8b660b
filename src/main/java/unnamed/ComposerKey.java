/*
 * Carries both an ArrangementSpec kind and an optional callback payload. The one-argument
 * constructor leaves every payload field null. The five-argument constructor fixes the kind to
 * BACKGROUND_SOURCE and stores the payload. invoke works only for that kind, so calling it on the
 * sentinel or on any other kind throws before a null field is read.
 */
package unnamed;

/**
 * Another name for the merged ArrangementSpec class, which it extends: its kind picks the
 * behaviour, as in ArrangementSpec. The composer's empty-slot sentinel (ComposerConstants.EMPTY,
 * kind 17) is made as a ComposerKey, so it passes under both names; kind 28 is the package
 * signature reader (getSignatures with GET_SIGNATURES), which PackageSignatureProvider extends for
 * API 28 and later. Kind -1 (BACKGROUND_SOURCE) is the background settings' source selector
 * callback that BackgroundSettingsContent remembers, a ValueCallback3.
 */
public class ComposerKey extends ArrangementSpec implements ValueCallback3 {
    /** Kind of the background settings' source selector callback (the five-argument constructor). */
    static final int BACKGROUND_SOURCE = -1;

    final ValueCallback3 onChange;
    final ThemePackage theme;
    final ImportOptions mode;
    final ColorPalette palette;
    final DragEvent section;

    /**
     * Payload fields stay null, which invoke never reaches because it rejects every kind but
     * BACKGROUND_SOURCE.
     */
    public ComposerKey(int kind) {
        super(kind);
        this.onChange = null;
        this.theme = null;
        this.mode = null;
        this.palette = null;
        this.section = null;
    }

    /**
     * The background settings' source selector callback: given true (follow the global
     * background) or false (the section's own), hands onChange the theme with the section's flag
     * set in the palette of the edited mode.
     */
    public ComposerKey(ValueCallback3 onChange, ThemePackage theme, ImportOptions mode, ColorPalette palette, DragEvent section) {
        super(BACKGROUND_SOURCE);
        this.onChange = onChange;
        this.theme = theme;
        this.mode = mode;
        this.palette = palette;
        this.section = section;
    }

    @Override
    public Object invoke(Object value) {
        // The kind check comes first, so an instance made with the one-argument constructor fails
        // with a clear message rather than a null dereference.
        if (kind != BACKGROUND_SOURCE) {
            throw new IllegalStateException("ComposerKey kind " + kind + " is no callback");
        }
        // Reads null or any non-Boolean value as false. The palette is rebuilt first, then the
        // plan is made from theme and mode, and the plan is what onChange receives.
        onChange.invoke(ImportApplier.createImportPlan(theme, mode,
                ImportApplier.withFollowsGlobal(palette, section, Boolean.TRUE.equals(value))));
        // Always returns Unit, whatever onChange returned.
        return Unit.INSTANCE;
    }
}
