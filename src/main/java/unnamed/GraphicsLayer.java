package unnamed;

/** The graphics layer a draw context draws into: another name for BitmapSource (which it extends). */
public class GraphicsLayer extends BitmapSource {
}
