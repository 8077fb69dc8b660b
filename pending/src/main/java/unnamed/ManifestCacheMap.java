package unnamed;

public class ManifestCacheMap {
}
