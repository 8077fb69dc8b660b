package unnamed;

/**
 * The media session's artwork loader: loads a bitmap from bytes or a uri into a future. The same
 * interface as BytesOrUriLoader under the session's name.
 */
public interface ArtworkLoader extends BytesOrUriLoader {
}
