package unnamed;

/** Another name for EditCommand (it extends it): an edit applied to a text field's EditBuffer. */
public interface BufferCommand extends EditCommand {
}
