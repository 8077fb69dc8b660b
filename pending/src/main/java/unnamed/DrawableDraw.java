package unnamed;

public class DrawableDraw {
}
