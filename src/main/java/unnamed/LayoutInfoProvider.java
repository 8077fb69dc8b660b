package unnamed;

/**
 * The layout an anchored scroll controller measures its anchors in; the controller is ready to
 * drag only once it has one.
 */
public interface LayoutInfoProvider {
}
