package unnamed;

/**
 * The indication a clickable shows for its interaction source (Compose's Indication). This
 * runtime does not draw indications (see StateFlows), so no member is read from it.
 */
public interface ProviderSource {
}
