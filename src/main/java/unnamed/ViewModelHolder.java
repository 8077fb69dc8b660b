/*
 * Holds a fixed reference to a view model's owner and adds no behaviour.
 */
package unnamed;

/** A component holder's view model slot (ComponentHolder2): it keeps the owner the view model belongs to. */
public final class ViewModelHolder {
    public final ViewModelOwner owner;

    public ViewModelHolder(ViewModelOwner owner) {
        this.owner = owner;
    }
}
