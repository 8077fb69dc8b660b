package unnamed;

public class BrushFill {
}
