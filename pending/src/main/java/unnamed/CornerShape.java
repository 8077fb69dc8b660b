package unnamed;

public class CornerShape {
}
