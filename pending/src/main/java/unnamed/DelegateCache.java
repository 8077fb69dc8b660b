package unnamed;

public class DelegateCache {
}
