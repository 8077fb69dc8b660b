package unnamed;

/**
 * The padding around a chapter's pages in the reader's page list (the list's content padding):
 * the same thing as InsetsPadding, which it extends, under the name the chapter renderer uses.
 */
public interface PageSizeSpec extends InsetsPadding {
}
