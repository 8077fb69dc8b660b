package unnamed;

/** The source of the selectable items that an ItemCollector gathers (the selection registrar). */
public interface Repository {
    /** Takes the selection the collector settled on: its start and end packed in one long (ReaderHelpers.packRange). */
    void update(long range);
}
