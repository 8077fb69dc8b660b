package unnamed;

/** The focus owner a node is given (the focus-owner local's value); FocusContext is one. */
public interface FocusHolder {
}
