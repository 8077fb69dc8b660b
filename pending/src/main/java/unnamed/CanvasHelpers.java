package unnamed;

public class CanvasHelpers {
}
