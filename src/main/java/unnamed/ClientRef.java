package unnamed;

/** A client registered with a ClientRegistry, as the registry's list holds it. */
public interface ClientRef {
}
