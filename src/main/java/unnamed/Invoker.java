package unnamed;

/** A no-argument action kept in a Holder for a later click: the zero-argument lambda shape, one thing with Action. */
public interface Invoker extends Action {
}
