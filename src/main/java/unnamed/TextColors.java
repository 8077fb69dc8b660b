/*
 * Holds either three hex colour strings or one packed colour. Each constructor fills its own kind
 * and leaves the other empty, and equality compares all four fields.
 */
package unnamed;

/**
 * Text colours. As a theme palette's text part: the hex colours of titles, body text and
 * captions (a theme card draws its description in body and its author line in caption). As a
 * text block's colours: color, the packed colour its lines are drawn in.
 */
public final class TextColors {
    public final String title;
    public final String body;
    public final String caption;
    public final long color;

    public TextColors(String title, String body, String caption) {
        this.title = title;
        this.body = body;
        this.caption = caption;
        // The string form leaves color UNSPECIFIED, so it differs from any packed-colour instance
        // whose colour is set.
        this.color = ColorLong.UNSPECIFIED;
    }

    public TextColors(long color) {
        this.title = null;
        this.body = null;
        this.caption = null;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextColors)) {
            return false;
        }
        TextColors o = (TextColors) other;
        // Objects.equals lets null strings match, so two packed-colour instances are equal exactly
        // when their colours are.
        return java.util.Objects.equals(title, o.title) && java.util.Objects.equals(body, o.body)
                && java.util.Objects.equals(caption, o.caption) && color == o.color;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, body, caption, color);
    }
}
