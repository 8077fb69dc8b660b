package unnamed;

public class HeightStore {
}
