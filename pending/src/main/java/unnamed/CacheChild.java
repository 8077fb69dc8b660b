package unnamed;

public class CacheChild {
}
