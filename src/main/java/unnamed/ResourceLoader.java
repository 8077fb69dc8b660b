package unnamed;

/** Where a PDF content reader gets the resources (fonts, images, forms) its content refers to. */
public interface ResourceLoader {
}
