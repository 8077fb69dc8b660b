package unnamed;

/** The source of the selectable items that an ItemCollector gathers (the selection registrar). */
public interface Repository {
}
