/*
 * Extends the scheme with final alias fields that the constructor fills by chained assignment from
 * the twelve roles. Every alias therefore always equals its role, and none can drift after
 * construction. textTertiary is the one derived colour: onSurfaceVariant with alpha 0.6. The five
 * mutable cache fields are not set here and start null.
 */
package unnamed;

/**
 * The app's colour scheme as the screens read it (an AppColorScheme, which it extends; the theme
 * provides one through LocalAppColors). The role colours go by many names: the accent is the
 * primary role; text, titles and content colours are onBackground; secondary texts, icons and
 * labels are onSurfaceVariant (tertiary text at 60 %); cards, sheets and panels are the surface;
 * dividers the outline variant; error texts the error role. The one-letter names are the same
 * roles as some screens read them (a, o, q: text; s: secondary text; A: outline), and so are
 * primaryContent, secondaryContent and background(). The mutable
 * fields cache colour sets built from this scheme (buttons, icon buttons, text fields).
 */
public class AppColors extends AppColorScheme {
    public final long accent, accentColor, highlight;
    public final long textColor, textPrimary, primaryText, titleText, title, titleColor, text, foreground, content,
            contentColor, textBody, body, headerColor, messageColor, a, o, q;
    public final long secondaryText, textSecondary, subtitle, subtitleColor, subtitleText, secondaryColor,
            iconColor, labelColor, s, textTertiary;
    public final long backgroundColor, colors;
    public final long surfaceColor, card, cardBackground, cardColor, sheetColor, sheetBackground, panel;
    public final long divider, dividerColor, trackBase, A;
    public final long errorText, errorColor, destructive;
    /** The fill of a small neutral action button (surfaceVariant), and of the card a preview sits on (surface). */
    public final long buttonBackground, previewBackground;
    /**
     * The constructor leaves these caches null, and every reader of this instance shares whatever
     * is later stored in them, so readers must allow for null.
     */
    public FourColors cachedButtonColors;
    public FourColors cachedSecondaryButtonColors;
    public ColorSet iconButtonColors;
    public PdfColors selectionCache;
    public PdfColors cachedColors;

    public AppColors(long primary, long onPrimary, long secondary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline,
            long outlineVariant, long error) {
        super(primary, onPrimary, secondary, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, outline, outlineVariant, error);
        // A chained assignment gives every name on the left the same value, so changing a role
        // means changing the constructor argument, not an alias.
        accent = accentColor = highlight = primary;
        textColor = textPrimary = primaryText = titleText = title = titleColor = text = foreground = content = contentColor
                = textBody = body = headerColor = messageColor = a = o = q = onBackground;
        secondaryText = textSecondary = subtitle = subtitleColor = subtitleText = secondaryColor = iconColor
                = labelColor = s = onSurfaceVariant;
        textTertiary = ColorLong.withAlpha(0.6f, onSurfaceVariant);
        backgroundColor = colors = background;
        surfaceColor = card = cardBackground = cardColor = sheetColor = sheetBackground = panel = surface;
        divider = dividerColor = trackBase = outlineVariant;
        // A is the plain outline, while divider and its aliases use outlineVariant.
        A = outline;
        errorText = errorColor = destructive = error;
        buttonBackground = surfaceVariant;
        previewBackground = surface;
    }

    /**
     * These accessors return the same values as the onBackground, onSurfaceVariant and background
     * fields; background() shares its name with the inherited field, and Java tells them apart by
     * the parentheses.
     */
    public long primaryContent() {
        return onBackground;
    }

    public long secondaryContent() {
        return onSurfaceVariant;
    }

    public long background() {
        return background;
    }
}
