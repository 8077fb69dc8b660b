package unnamed;

public class CacheLock {
}
