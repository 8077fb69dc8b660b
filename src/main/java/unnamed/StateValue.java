/*
 * Extends MutableState with kind(), so one reference gives both the state and its equality policy
 * object.
 */
package unnamed;

/**
 * Another name for MutableState, seen where the caller also asks for the state's equality
 * policy: kind() returns it (PdfRenderUtil.KIND_2 never-equal, KIND_11 referential, KIND_18
 * structural). ObservableState holds the behaviour.
 */
public interface StateValue extends MutableState {
    Object kind();
}
