/*
 * Turns a page tree node's properties into a list of pages. With no children entry the node itself
 * is the only page. Otherwise each child that is an AttributeSource becomes a page, in array
 * order, and other entries are skipped. Subclasses supply layout.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PageContainer extends PropertyScope {

    public PageContainer(final RootHolder context, final Paint2 attributes, ContainerScope parentProperties) {
        super(context, attributes, parentProperties);
    }

    public abstract void layout();

    public final ArrayList getPageChildren() {
        final ArrayList pdfPages = new ArrayList<>();
        final AttributeSource properties = this.properties;
        final PdfArray kidsArray = (PdfArray) properties.get(AttributeKey.CHILDREN);

        // A missing children entry yields one page over this node's own properties rather than an
        // empty list.
        if (kidsArray == null) {
            pdfPages.add(new PdfPage(properties));
            return pdfPages;
        }

        final ArrayList pdfNodes = kidsArray.elements;
        if (pdfNodes.size() > 0) {
            for(int i = 0; i < pdfNodes.size(); i++) {
                final ChainableBase object = kidsArray.get(i);
                // Children that are not AttributeSource are skipped, so the result can be shorter
                // than the array.
                if (object instanceof AttributeSource) {
                    pdfPages.add(new PdfPage((AttributeSource) object));
                }
            }
        }
        return pdfPages;
    }
}
