package unnamed;

/**
 * What StringLookup.find returns for a key; its users read no member of it.
 */
public interface LookupResult {
}
