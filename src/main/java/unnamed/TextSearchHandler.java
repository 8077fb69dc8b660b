/*
 * Three callbacks over one selection state, keyed by an entry key and picked by kind. Kind 0 wraps
 * the state and key in a ReturnRunnable, and kind 1 records a text layout on the entry for the
 * key. The default branch turns a position into a one-code-point selection inside that entry. It
 * reads the layout that kind 1 stored, so a position that arrives before any layout, or after the
 * layout turns invalid, changes nothing.
 */
package unnamed;

public final class TextSearchHandler implements SingleArgFunction {
    public final ItemCollector selectionState;
    public final int kind;
    public final String key;

    public TextSearchHandler(ItemCollector selectionState2, String str, int i) {
        this.kind = i;
        this.selectionState = selectionState2;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ItemCollector selectionState2 = this.selectionState;
        String key = this.key;
        UnitType unit = UnitType.UNIT;
        switch (i) {
            case 0:
                ((ModifierScope) obj).getClass();
                return new ReturnRunnable(selectionState2, 4, key);
            case 1:
                TextLayout layout = (TextLayout) obj;
                layout.getClass();
                selectionState2.getClass();
                // If no entry exists for the key, the layout is dropped.
                SelectableItem selectableItem = (SelectableItem) selectionState2.entries.get(key);
                if (selectableItem != null) {
                    selectableItem.layout = layout;
                }
                return unit;
            default:
                long longValue = ((LongValue) obj).value;
                selectionState2.getClass();
                SelectableItem item = (SelectableItem) selectionState2.entries.get(key);
                if (item != null) {
                    String str = item.key;
                    TextLayout textLayout = item.layout;
                    if (textLayout != null) {
                        if (!textLayout.isValid()) {
                            textLayout = null;
                        }
                        if (textLayout != null) {
                            TextLayoutResult paragraph = (TextLayoutResult) item.brush;
                            if (paragraph != null && item.text.length() != 0) {
                                // The position maps to a character offset clamped to the text's
                                // last index. The empty-text check above keeps that range from
                                // being empty.
                                int w = ColorUtilsKt.clamp(paragraph.b.getOffsetForPosition(longValue), 0, StringExt.lastIndex(item.text));
                                // The entry's start within the combined text comes from buildMap;
                                // if the key is absent from the map, the selection is left
                                // unchanged.
                                Integer num = (Integer) selectionState2.buildMap().get(str);
                                if (num != null) {
                                    int intValue = num;
                                    selectionState2.query = str;
                                    selectionState2.selectedIndex = w;
                                    // The end is one code point after the start, so a surrogate
                                    // pair at w puts it at w + 2.
                                    selectionState2.lastIndex = item.text.offsetByCodePoints(w, 1);
                                    selectionState2.minDistance = textLayout.mapPosition(longValue);
                                    selectionState2.dirty = false;
                                    // Example: an entry start of 100 with offset 5 publishes the
                                    // packed range 105 to 106.
                                    selectionState2.repository.update(ReaderHelpers.packRange(selectionState2.selectedIndex + intValue, selectionState2.lastIndex + intValue));
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
