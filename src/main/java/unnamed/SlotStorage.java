package unnamed;

/**
 * The table that a composer writes inserted groups to (ComposeEmitter.insertTable), under this
 * name: a SlotTableWriter, which it extends.
 */
public class SlotStorage extends SlotTableWriter {
}
