package unnamed;

/**
 * A painter as the settings row names the result of painterResource: ImagePainter is the same
 * thing and should implement this name.
 */
public interface ZeroSpec {
}
