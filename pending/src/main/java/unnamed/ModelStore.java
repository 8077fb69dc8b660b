package unnamed;

public class ModelStore {
}
