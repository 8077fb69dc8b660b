package unnamed;

/** Another name for the slot-table read cursor (rule 1): SlotTableReader, which it extends. */
public class SlotReader extends SlotTableReader {
}
