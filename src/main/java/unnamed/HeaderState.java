/*
 * Gives each header its own FocusHandle and forwards ActionHost's requestFocus to it.
 */
package unnamed;

/**
 * The state of a search header: the focus requester of its text field, which a launched effect
 * asks to take focus once the header is composed.
 */
public class HeaderState extends ItemState implements ActionHost {
    public final FocusHandle focus = new FocusHandle();

    @Override
    public void requestFocus() {
        focus.requestFocus();
    }
}
