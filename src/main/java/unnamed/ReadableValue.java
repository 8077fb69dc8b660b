package unnamed;

/**
 * Another name for ReadableState (a state that can be read), as BookListItemKt and
 * ChapterRuleDefaults hold MutableValue instances.
 */
public interface ReadableValue extends ReadableState {
}
