package unnamed;

public class DrawCanvas {
}
