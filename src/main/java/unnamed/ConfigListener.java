package unnamed;

/** Told when a ConfigHolder's values change. */
public interface ConfigListener {
}
