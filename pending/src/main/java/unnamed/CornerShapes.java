package unnamed;

public class CornerShapes {
}
