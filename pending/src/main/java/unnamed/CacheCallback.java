package unnamed;

public class CacheCallback {
}
