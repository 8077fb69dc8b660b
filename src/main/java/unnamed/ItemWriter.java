/*
 * Declares one call that acts on a writer context for the given controller.
 */
package unnamed;

/**
 * A media session command that writes to the session's playlist for a controller: it begins or
 * ends a write at the position its index source resolves (IndexedWriterAction).
 */
public interface ItemWriter {
    void write(WriterContext context, ControllerInfo info);
}
