package unnamed;

public class Corners {
}
