package unnamed;

/**
 * Receiver of a saver's save call: the saver saves a value through it into the saved
 * state bundle.
 */
public interface SaverScope {

}
