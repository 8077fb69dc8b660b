/*
 * Maps one colour scheme onto the long positional FieldColors record. Four derived values (text,
 * off, muted, container) are computed once and reused across its slots.
 */
package unnamed;

/**
 * Text field defaults: NO_TRANSFORM shows the text as typed; colors derives the field colours from
 * a colour scheme the Material way (text in onSurface, focus in primary, errors in error, the
 * rest in onSurfaceVariant, disabled parts in onSurface at 38%, the container in surfaceVariant);
 * defaultColors does it for the scheme the theme provides.
 */
public final class FieldDefaults {
    public static final TextTransform NO_TRANSFORM = TextTransform.NONE;

    private FieldDefaults() {
    }

    public static FieldColors defaultColors(Composer composer) {
        // Reads the scheme through the composer from the LocalAppColors composition local, so the
        // colours follow the theme in scope where the field is composed.
        return colors((AppColorScheme) composer.consume(LocalAppColors.local), composer);
    }

    public static FieldColors colors(AppColorScheme s, Composer composer) {
        long text = s.onSurface;
        // The disabled tint is onSurface with alpha 0.38. withAlpha takes the alpha first and the
        // colour second.
        long off = ColorLong.withAlpha(0.38F, s.onSurface);
        long muted = s.onSurfaceVariant;
        long container = s.surfaceVariant;
        // Every argument is positional. Swapping two longs compiles without error but recolours
        // the wrong part, so keep this order matched to the FieldColors constructor. The selection
        // pair puts handles in primary and the selected background in primary at alpha 0.4.
        return new FieldColors(text, text, off, text,
                container, container, ColorLong.withAlpha(0.04F, s.onSurface), container,
                s.primary, s.error, new SelectionColors(s.primary, ColorLong.withAlpha(0.4F, s.primary)),
                s.primary, muted, off, s.error,
                muted, muted, off, muted,
                muted, muted, off, s.error,
                s.primary, muted, off, s.error,
                muted, muted, off, muted,
                muted, muted, off, s.error,
                muted, muted, off, muted,
                muted, muted, off, muted);
    }
}
