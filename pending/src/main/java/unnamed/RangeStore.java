package unnamed;

public class RangeStore {
}
