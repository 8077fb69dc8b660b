package unnamed;

public class DrawTransform {
}
