package unnamed;

public class LruStore {
}
