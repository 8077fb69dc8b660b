package unnamed;

public class ItemCache {
}
