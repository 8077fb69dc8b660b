package unnamed;

/**
 * Marks an object that supplies others on request (a provider holder built from a factory, a
 * launcher a semantics action runs through); what it supplies and how is up to each holder.
 */
public interface Provider {
}
