/*
 * A callback run on a LayoutScope that adds, for each note section, one header item and then one
 * item per note in that section. Header keys are the section id with the prefix "note-section-",
 * and the header content gets the section, startOffset and the section's index. Note items get
 * keys from KeyedListLambda, content types from ContentTypeProvider, and content from
 * SectionItemsLambda, which receives the layout values and the four content callbacks stored here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NoteSectionsRenderer implements ValueCallback3 {

    public final List sections;
    public final ValueCallback3 headerContent;
    public final long startOffset;
    public final ValueCallback3 footerContent;
    public final long ownerId;
    public final long padding;
    public final long radius;
    public final long spacing;
    public final ValueCallback3 bodyContent;
    public final ValueCallback3 overlayContent;

    public NoteSectionsRenderer(List list, long startOffset, long ownerId, long padding, long spacing, long radius, ValueCallback3 headerContent, ValueCallback3 bodyContent, ValueCallback3 footerContent, ValueCallback3 overlayContent) {
        sections = list;
        this.startOffset = startOffset;
        this.ownerId = ownerId;
        this.padding = padding;
        this.spacing = spacing;
        this.radius = radius;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.overlayContent = overlayContent;
    }

    @Override
    public Object invoke(Object obj) {
        LayoutScope lazyListScope = (LayoutScope) obj;
        // Copies the sections into an ArrayList so they can be read by index in the loop.
        ArrayList sectionList = ListDefault.toArrayList(sections);
        int sectionCount = sectionList.size();
        int position = 0;
        int jIndex = 0;
        while (position < sectionCount) {
            Object rawSection = sectionList.get(position);
            position++;
            int nextJIndex = jIndex + 1;
            // jIndex can only go negative through int overflow; the throw after throwIndexOverflow
            // is reached only if that call returns.
            if (jIndex < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            NoteSection section = (NoteSection) rawSection;
            String id = FloatHashing.withPrefix(section.id, "note-section-");
            // The header content gets the section, startOffset and its zero-based section index
            // jIndex.
            SectionLambda composableLambda = new SectionLambda(section, startOffset, jIndex, 1);
            LayoutScope.addItem(lazyListScope, id, new ComposableLambda3(1973645528, true, composableLambda), 2);
            List noteItems = section.notes;
            TransformFunction keyFunction = new TransformFunction(22);
            int size = noteItems.size();
            KeyedListLambda itemKeys = new KeyedListLambda(keyFunction, 0, noteItems);
            ContentTypeProvider itemTypes = new ContentTypeProvider(24, noteItems);
            SectionItemsLambda itemContent = new SectionItemsLambda(noteItems, ownerId, padding, spacing, radius, headerContent, bodyContent, footerContent, overlayContent);
            // One item is added per note, with keys, content types and content each looked up from
            // the same notes list.
            lazyListScope.addItems(size, itemKeys, itemTypes, new ComposableLambda3(802480018, true, itemContent));
            jIndex = nextJIndex;
        }
        return Unit.INSTANCE;
    }
}
