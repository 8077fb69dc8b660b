package unnamed;

public class AbstractStateStore {
}
