/*
 * Content lambda shared as one singleton: each call either draws the placeholder icon or tells the
 * composer to skip this group.
 */
package unnamed;

/**
 * The icon content of ThemeSettingsContent's icon buttons (the files read it from singleton
 * fields Launch.defaultContent, detailContent and shareContent): the real icon art is not in the
 * tree, so the content is the placeholder vector icon (IconVector.placeholderImage) in the content
 * colour at the icon's default size.
 */
public final class PlaceholderIconContent implements Function2 {
    public static final PlaceholderIconContent INSTANCE = new PlaceholderIconContent();

    private PlaceholderIconContent() {
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second argument arrives boxed, and its low bits are the changed flags.
        int changed = ((Number) changedObject).intValue();
        // Passes bit 0, and whether the low two bits differ from 2, to shouldExecute. Example:
        // changed 2 gives (0, false), and changed 0 gives (0, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposable.icon(IconVector.placeholderImage(), null, null, 0L, composer, 0, 12);
        } else {
            // When the body does not run, skipToGroupEnd moves the composer past this group's
            // contents.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
