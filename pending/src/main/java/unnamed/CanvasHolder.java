package unnamed;

public class CanvasHolder {
}
