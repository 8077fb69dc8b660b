package unnamed;

/**
 * What owns a component holder's view model (ComponentHolder2): the holder keeps it so that the
 * view model lives as long as its owner.
 */
public interface ViewModelOwner {
}
