package unnamed;

/**
 * Receiver of a labelled text field's content: the label and field are laid out in it.
 */
public interface LabelScope {
}
