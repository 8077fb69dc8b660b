/*
 * Wraps an optional paragraph style; the no-argument constructor leaves paragraphStyle null, which
 * stands for the default platform options.
 */
package unnamed;

/**
 * The platform part of a text style: its paragraph part (the emoji support match), or null for
 * the defaults.
 */
public final class PlatformStyle {
    public final PlatformParagraph paragraphStyle;

    public PlatformStyle(PlatformParagraph paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }

    public PlatformStyle() {
        this(null);
    }
}
