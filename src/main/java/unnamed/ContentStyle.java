package unnamed;

/**
 * The style a surface container's content is drawn with (ContentRenderer3 casts the model's style
 * to it): the container and content colours of SurfaceItemColors, which is the one class that carries them.
 */
public interface ContentStyle {
}
