/*
 * Collects an icon's settings and its filled paths, and build passes them to a new ImageVector.
 * The mask is applied once in the constructor, so the final fields already hold the resolved tint,
 * blend mode and mirror flag. addPath appends entries in call order and refuses any path once
 * build has marked the builder used.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds an ImageVector: the constructor takes name, default size (dp), viewport, tint colour,
 * tint blend mode, auto-mirror and the compiled default mask (bit 0x20: no tint, bit 0x40: blend
 * SrcIn); addPath appends a filled path of PathCommand nodes; build makes the icon.
 * VectorIconBuilder is another name for it (a subclass).
 */
public class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    protected final ArrayList<VectorIcon.PathEntry> paths = new ArrayList<>();
    private boolean built;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
                              float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // Bit 0x20 replaces any given tint with ColorLong.UNSPECIFIED. For example, mask 96 (0x20
        // | 0x40), which ImportApplier.dots passes, gives an unspecified tint and blend mode 5
        // whatever the tint and blend arguments say.
        this.tintColor = (mask & 0x20) != 0 ? ColorLong.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        // Bit 0x80 forces autoMirror off. The three bits act independently, so mask 0 keeps all
        // three arguments as given.
        this.autoMirror = (mask & 0x80) != 0 ? false : autoMirror;
    }

    /**
     * Static, with the builder as its first argument. It reads the flag that build sets, so any
     * addPath after build throws and adds nothing.
     */
    public static void addPath(ImageVectorBuilder builder, java.util.List<?> nodes, int fillType, Object fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.paths.add(new VectorIcon.PathEntry(nodes, fillType, fill));
    }

    /**
     * Marks the builder used before constructing the icon, so any later addPath fails. The icon
     * gets the resolved fields and the path entries in the order they were added.
     */
    public ImageVector build() {
        built = true;
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, paths);
    }
}
