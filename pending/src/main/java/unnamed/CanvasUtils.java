package unnamed;

public class CanvasUtils {
}
