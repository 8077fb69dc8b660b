package unnamed;

/** The flow collector a suspended frame load emits its frames to (kept in its continuation). */
public interface CollectorScope {
}
