package unnamed;

/**
 * The type its users give to shared singleton values under this name (the composer's
 * empty-slot marker, the centred arrangement); nothing is called on it.
 */
public interface SharedValue {
}
