package unnamed;

public class CanvasBridge {
}
