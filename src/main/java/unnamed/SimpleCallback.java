/*
 * An Action whose default invoke returns Unit, so an implementer overrides it only to add
 * behaviour.
 */
package unnamed;

/**
 * A no-argument listener (a view's layout-committed or dismiss-requested hook): the zero-argument
 * lambda shape whose invoke does nothing unless an implementation says otherwise.
 */
public interface SimpleCallback extends Action {
    @Override
    default Object invoke() {
        return Unit.INSTANCE;
    }
}
