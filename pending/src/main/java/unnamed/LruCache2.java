package unnamed;

public class LruCache2 {
}
