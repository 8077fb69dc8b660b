package unnamed;

public class CanvasAdapter {
}
