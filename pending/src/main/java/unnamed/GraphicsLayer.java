package unnamed;

public class GraphicsLayer {
}
