package unnamed;

public class CachedResource {
}
