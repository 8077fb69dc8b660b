package unnamed;

public class DrawUnits {
}
