/*
 * Writes list items to a WriterContext at positions that an IndexSource resolves from a stored
 * index. The kind chosen at construction decides which call is made. In write, kind 0 begins a
 * write and every other kind ends one. In bind, kind 2 writes either one item or a range, and
 * every other kind writes the whole list at the resolved position.
 */
package unnamed;

import java.util.List;

public final class IndexedWriterAction implements ItemWriter, ItemBinder {
    public IndexedWriterAction(IndexSource indexSource, int i, int creationMode) {
        this.kind = creationMode;
        this.source = indexSource;
        this.index = i;
    }

    @Override
    public void bind(WriterContext writerContext, ControllerInfo controllerInfo, List list) {
        int kind = this.kind;
        int index = this.index;
        IndexSource source = this.source;
        switch (kind) {
            case 1:
                writerContext.writeAll(source.resolve(controllerInfo, writerContext, index), list);
                return;
            case 2:
                // Example: with index 3 and two items, the positions resolved for 3 and 4 bound
                // the range; with one item, only position 3 is resolved and that item is written
                // alone.
                if (list.size() == 1) {
                    writerContext.writeItem(source.resolve(controllerInfo, writerContext, index), (ItemBundle) list.get(0));
                    return;
                }
                writerContext.writeRange(source.resolve(controllerInfo, writerContext, index), source.resolve(controllerInfo, writerContext, index + 1), list);
                return;
            default:
                writerContext.writeAll(source.resolve(controllerInfo, writerContext, index), list);
                return;
        }
    }

    @Override
    public void write(WriterContext context, ControllerInfo info) {
        int kind = this.kind;
        int index = this.index;
        IndexSource source = this.source;
        switch (kind) {
            case 0:
                context.beginWrite(source.resolve(info, context, index));
                return;
            default:
                context.endWrite(source.resolve(info, context, index));
                return;
        }
    }

    public final int index;

    public final int kind;

    public final IndexSource source;
}
