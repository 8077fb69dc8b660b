package unnamed;

/**
 * Another name for TextEditOp (Compose's EditCommand): an edit that an input method asks
 * of a text field; applyTo changes the buffer's text, selection and composing region. Commands
 * that name it are TextEditOps, so one list may hold both kinds.
 */
public interface EditCommand extends TextEditOp {
}
