package unnamed;

/** What a semantics block sets properties on: another name for SemanticsScope. */
public interface PropertyReceiver extends SemanticsScope {
}
