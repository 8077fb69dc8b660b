package unnamed;

public class EntryCache {
}
