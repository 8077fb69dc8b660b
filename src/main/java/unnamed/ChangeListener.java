package unnamed;

public interface ChangeListener {

    /**
     * Attach, update and detach are optional hooks that do nothing by default.
     */
    default void onAttach(ViewRef viewRef) {

    }

    /**
     * Only the active flag must be implemented.
     */
    boolean isActive();

    default void onUpdate(UpdateInfo updateInfo) {

    }

    default void onDetach(ViewRef viewRef) {

    }

    void setActive(boolean active);

    /** Takes the callback to run when the enabled state changes; none by default. */
    default void onEnabledChanged(ViewRef viewRef) {

    }

    /** Takes the callback to run when the item is selected; none by default. */
    default void onSelected(ViewRef viewRef) {

    }
}
