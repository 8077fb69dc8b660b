package unnamed;

/** Another name for the slot-table read cursor: SlotTableReader, which it extends. */
public class SlotReader extends SlotTableReader {
}
