/*
 * Runs one of four callbacks, chosen by kind, that write their argument or values drawn from it
 * into three shared mutable state holders. Kind 0 copies chapter keys into one of two holders,
 * kind 1 records a chosen id and resolves the matching book's parent id, and kind 2 stores a
 * background style and moves the screen to background editing. Any other kind fills a lazy layout
 * scope from the list held in primary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionFunction implements Action1 {
    /**
     * Any value other than 0, 1 or 2 runs the default branch, so an unexpected kind builds list
     * rows instead of failing.
     */
    public final int kind;
    /**
     * What primary holds depends on kind: a Boolean flag for 0, the chosen id for 1, a style for
     * 2, and the row list otherwise.
     */
    public final MutableState2 primary;
    public final MutableState2 secondary;
    public final MutableState2 tertiary;

    /**
     * The kind comes last in the argument list although it is the first field.
     */
    public SelectionFunction(MutableState2 s4, MutableState2 s42, MutableState2 s43, int i) {
        this.kind = i;
        this.primary = s4;
        this.secondary = s42;
        this.tertiary = s43;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same unit value, so callers get no result back.
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Iterable chapters = (List) obj;
                // Chapter keys go to secondary when primary is true, else to tertiary.
                if ((Boolean) this.primary.getValue()) {
                    ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(chapters, 10));
                    for (ChapterEntry chapter : (Iterable<ChapterEntry>) chapters) {
                        list.add(chapter.key);
                    }
                    this.secondary.setValue(list);
                } else {
                    ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(chapters, 10));
                    for (ChapterEntry chapter : (Iterable<ChapterEntry>) chapters) {
                        list.add(chapter.key);
                    }
                    this.tertiary.setValue(list);
                }
                return result;
            }
            case 1: {
                String str = (String) obj;
                // The id is stored before the search, so the selection is recorded even when no
                // book matches.
                this.primary.setValue(str);
                // Finds the first book with the chosen id; no match gives an empty parent id,
                // never null.
                Iterator it = ((List) this.secondary.getValue()).iterator();
                Book book = null;
                while (it.hasNext()) {
                    Book next = (Book) it.next();
                    // Breaking on the first match means that with duplicate ids the earlier book
                    // wins; for books A (parent "p") and B, choosing "A" stores "p" and choosing
                    // "C" stores "".
                    if (Checks.areEqual(next.id, str)) {
                        book = next;
                        break;
                    }
                }
                String parentId = book != null ? book.parentId : null;
                this.tertiary.setValue(parentId == null ? "" : parentId);
                return result;
            }
            case 2: {
                BackgroundStyle backgroundStyle = (BackgroundStyle) obj;
                this.primary.setValue(backgroundStyle);
                // The style's kind is stored too, then the screen switches to background editing.
                this.secondary.setValue(backgroundStyle.kind);
                this.tertiary.setValue(FontType.BackgroundEdit);
                return result;
            }
            default: {
                LayoutScope items = (LayoutScope) obj;
                // An empty list shows one empty-state item instead of rows.
                if (((List) this.primary.getValue()).isEmpty()) {
                    LayoutScope.addItem(items, null, ComposableLambdas.emptyState, 3);
                } else {
                    List value = (List) this.primary.getValue();
                    LazyItemDefaults defaults = LazyItemDefaults.INSTANCE;
                    int size = value.size();
                    // Keys and content types come from the same list so row identity stays stable
                    // across recompositions.
                    KeyProvider keys = new KeyProvider(value);
                    ContentTypeProvider contentTypes = new ContentTypeProvider(0, value);
                    // Each row gets the same list plus the secondary and tertiary holders, so any
                    // change to those holders reaches the rows.
                    RowContent rowContent = new RowContent(value, this.secondary, this.tertiary);
                    items.items(size, keys, contentTypes, new ComposableBlock(802480018, true, rowContent));
                }
                return result;
            }
        }
    }
}
