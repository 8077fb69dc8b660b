package unnamed;

/** Where a ConfigHolder's values come from (the holder's source). */
public interface ConfigSource {
}
