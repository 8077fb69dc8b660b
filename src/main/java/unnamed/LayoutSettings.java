package unnamed;

/**
 * The layout direction a page layout job measures its text with: another name for LayoutDir,
 * which it extends.
 */
public interface LayoutSettings extends LayoutDir {
}
