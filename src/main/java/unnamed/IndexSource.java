/*
 * A single-method callback that maps a command index to a writer position, given the controller
 * and the writer context.
 */
package unnamed;

/**
 * Where a controller command's item index comes from (IndexedWriterAction): given the controller
 * and the writer, resolve turns the command's index into the position the writer works on.
 */
public interface IndexSource {
    int resolve(ControllerInfo info, WriterContext context, int index);
}
