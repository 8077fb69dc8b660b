package unnamed;

public class StoreHolder {
}
