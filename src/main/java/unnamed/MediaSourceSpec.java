package unnamed;

/** Gives, for a measured child, the position of the line it is aligned by in a row or column (invoke returns an Integer). */
public interface MediaSourceSpec extends Function1 {
}
