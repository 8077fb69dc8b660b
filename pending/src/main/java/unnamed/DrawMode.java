package unnamed;

public class DrawMode {
}
