package unnamed;

public class ManifestCacheEntry {
}
