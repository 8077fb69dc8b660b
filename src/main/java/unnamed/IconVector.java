/*
 * A vector-icon type that builds one placeholder shape lazily. placeholderImage builds the
 * ImageVector and caches it; placeholder wraps that same data in an IconVector once, so both
 * accessors show identical geometry. The two results are cached in separate static fields, each
 * filled on its first call.
 */
package unnamed;

import java.util.List;

/**
 * Another name for the vector icon VectorIcon: like ImageVector it extends ImageVectorBase. The
 * category menu's display and sort rows show placeholder(), a filled rounded square (placeholder
 * art; the real icons are not in the tree).
 */
public class IconVector extends ImageVectorBase {
    private static IconVector placeholder;
    private static ImageVector placeholderImage;

    public IconVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }

    /** The placeholder as an ImageVector, for callers typed so. */
    public static ImageVector placeholderImage() {
        if (placeholderImage == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Placeholder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 0, 2);
            // A rounded square from 4 to 20 on both axes. The straight edges run from 7 to 17, and
            // each curveTo bends through a corner of radius 3, for example from (17, 4) to (20, 7)
            // with control points (18.66, 4) and (20, 5.34).
            path.moveTo(7.0f, 4.0f);
            path.horizontalLineTo(17.0f);
            path.curveTo(18.66f, 4.0f, 20.0f, 5.34f, 20.0f, 7.0f);
            path.verticalLineTo(17.0f);
            path.curveTo(20.0f, 18.66f, 18.66f, 20.0f, 17.0f, 20.0f);
            path.horizontalLineTo(7.0f);
            path.curveTo(5.34f, 20.0f, 4.0f, 18.66f, 4.0f, 17.0f);
            path.verticalLineTo(7.0f);
            path.curveTo(4.0f, 5.34f, 5.34f, 4.0f, 7.0f, 4.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(ColorLong.BLACK));
            placeholderImage = builder.build();
        }
        return placeholderImage;
    }

    /** A 24 dp filled rounded square (corner radius 3 of a 24 viewport, inset by 4), built once. */
    public static IconVector placeholder() {
        if (placeholder == null) {
            // Built from placeholderImage, so calling either accessor first fills the ImageVector
            // cache. The IconVector takes the built vector's name, sizes, tint settings and paths.
            ImageVector built = placeholderImage();
            placeholder = new IconVector(built.name, built.defaultWidth, built.defaultHeight, built.viewportWidth,
                    built.viewportHeight, built.tintColor, built.tintBlendMode, built.autoMirror, built.paths);
        }
        return placeholder;
    }
}
