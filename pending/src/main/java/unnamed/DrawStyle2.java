package unnamed;

public class DrawStyle2 {
}
