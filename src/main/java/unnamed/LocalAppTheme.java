package unnamed;

/**
 * The value of the LocalProviders.appTheme composition local: the screen-wide service that
 * CharUtils reads and hands on to its export actions as their owner.
 */
public interface LocalAppTheme {
}
