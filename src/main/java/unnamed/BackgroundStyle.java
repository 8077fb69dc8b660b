/*
 * An immutable value type for one reader background option, together with the built-in list and a
 * factory that turns a saved BackgroundEntry into an option. The constructor derives the named
 * colour fields and the three backdrop fields from the four packed colours, so they always mirror
 * primary, secondary, tertiary and quaternary.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A reader background option (the reader's ReaderBackgroundOption): its id and shown name, its
 * kind ("preset", "custom" or "image"), four packed colours (primary: the page, secondary: the
 * text, tertiary: the accent, quaternary: the overlay drawn over the page, 0 for none), the
 * background image (its name and file path, null without one), whether it is locked (a pro
 * option: choosing it prompts instead, see ConditionalAction) and whether the user added it
 * (only those can be deleted). The theme cards read the page, text and accent colours and draw
 * the backdrop (page colour, overlay, detail band). presets are the built-in options.
 */
public final class BackgroundStyle {
    /**
     * kind holds one of these three strings: presets use preset, and createCustomTheme picks
     * custom or image.
     */
    public static final String KIND_PRESET = "preset";
    public static final String KIND_CUSTOM = "custom";
    public static final String KIND_IMAGE = "image";

    /**
     * Built once and unmodifiable, so adding to or removing from the list throws. Every preset has
     * quaternary 0 (no overlay) and no image, and is neither locked nor user-defined.
     */
    public static final List presets = Collections.unmodifiableList(Arrays.asList(
            new BackgroundStyle("default", "默认", KIND_PRESET, ColorLong.fromLong(0xFFFFFFFFL),
                    ColorLong.fromLong(0xFF222222L), ColorLong.fromLong(0xFF4A7BF7L), 0L, null, null, false, false),
            new BackgroundStyle("eye_care", "护眼", KIND_PRESET, ColorLong.fromLong(0xFFCCE8CFL),
                    ColorLong.fromLong(0xFF1F3322L), ColorLong.fromLong(0xFF4C9A5BL), 0L, null, null, false, false),
            new BackgroundStyle("parchment", "羊皮纸", KIND_PRESET, ColorLong.fromLong(0xFFF5ECD7L),
                    ColorLong.fromLong(0xFF3B3024L), ColorLong.fromLong(0xFFB07C3CL), 0L, null, null, false, false),
            new BackgroundStyle("night", "夜间", KIND_PRESET, ColorLong.fromLong(0xFF1C1C1EL),
                    ColorLong.fromLong(0xFFB8B8B8L), ColorLong.fromLong(0xFF7A9CF0L), 0L, null, null, false, false)));

    public final String id;
    public final String name;
    public final String kind;
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long quaternary;
    public final String image;
    public final String imagePath;
    public final boolean locked;
    public final boolean userDefined;
    /**
     * These are set in the constructor as plain copies: backgroundColor, textColor and accentColor
     * always equal primary, secondary and tertiary.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long accentColor;
    /**
     * The backdrop fields are boxed Objects: backdrop is primary as a Long, and backdropDetail is
     * tertiary.
     */
    public final Object backdrop;
    public final Object backdropOverlay;
    public final Object backdropDetail;

    public BackgroundStyle(String id, String name, String kind, long primary, long secondary, long tertiary,
            long quaternary, String image, String imagePath, boolean locked, boolean userDefined) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.image = image;
        this.imagePath = imagePath;
        this.locked = locked;
        this.userDefined = userDefined;
        this.backgroundColor = primary;
        this.textColor = secondary;
        this.accentColor = tertiary;
        this.backdrop = primary;
        // A quaternary of 0 means no overlay and is stored as null; any non-zero value is boxed as
        // a Long.
        this.backdropOverlay = quaternary != 0L ? (Object) quaternary : null;
        this.backdropDetail = tertiary;
    }

    /**
     * The option for a user-added background (BackgroundEntry): its id is also its shown name; the
     * page colour is the primary, the text colour the secondary, the menu colour the tertiary and
     * the tint the quaternary. With an image file it is of kind "image" (the image named after the
     * file), else "custom"; it is never locked and can be deleted.
     */
    public static BackgroundStyle createCustomTheme(BackgroundEntry entry) {
        String path = entry.backgroundImagePath;
        // A whitespace-only path counts as no image, the same test BackgroundLayers.imageLayer
        // applies.
        boolean hasImage = path != null && !path.trim().isEmpty();
        // The image name is the last path segment from File.getName, so /a/b/photo.jpg gives
        // photo.jpg; without an image, both image fields are null.
        return new BackgroundStyle(entry.id, entry.id, hasImage ? KIND_IMAGE : KIND_CUSTOM, entry.pageColor, entry.textColor,
                entry.menuColor, entry.tintColor, hasImage ? new java.io.File(path).getName() : null, hasImage ? path : null,
                false, true);
    }

    public String getId() {
        return id;
    }

    /** The id under which the option is selected (another name for getId). */
    public String key() {
        return getId();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundStyle)) {
            return false;
        }
        BackgroundStyle style = (BackgroundStyle) other;
        // Compares the eleven constructor arguments; the derived colour and backdrop fields follow
        // from these, so they need no check.
        return Objects.equals(id, style.id) && Objects.equals(name, style.name) && Objects.equals(kind, style.kind)
                && primary == style.primary && secondary == style.secondary && tertiary == style.tertiary
                && quaternary == style.quaternary && Objects.equals(image, style.image)
                && Objects.equals(imagePath, style.imagePath) && locked == style.locked
                && userDefined == style.userDefined;
    }

    @Override
    public int hashCode() {
        // Covers the same eleven fields as equals, so equal options always hash alike;
        // Objects.hash boxes each value.
        return Objects.hash(id, name, kind, primary, secondary, tertiary, quaternary, image, imagePath, locked, userDefined);
    }

    @Override
    public String toString() {
        // Prints only the id, name, kind and flags, not colours or paths, so two options that
        // differ only in colour print the same text.
        return "ReaderBackgroundOption(id=" + id + ", name=" + name + ", kind=" + kind + ", locked=" + locked
                + ", userDefined=" + userDefined + ')';
    }
}
