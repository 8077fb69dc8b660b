package unnamed;

public class PermanentCache {
}
