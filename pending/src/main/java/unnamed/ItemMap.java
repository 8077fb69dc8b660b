package unnamed;

public interface ItemMap {
}
