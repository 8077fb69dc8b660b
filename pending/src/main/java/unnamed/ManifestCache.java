package unnamed;

public class ManifestCache {
}
