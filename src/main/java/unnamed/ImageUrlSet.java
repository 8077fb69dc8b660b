package unnamed;

/** Another name for the theme image path set PathSet (which it extends). */
public final class ImageUrlSet extends PathSet {
}
