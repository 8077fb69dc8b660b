package unnamed;

public class LookupCache {
}
