package unnamed;

/** The monitor that guards a font cache's result and permanent maps. */
public final class CacheLock {
}
