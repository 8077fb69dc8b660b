package unnamed;

public class BorderStrokes {
}
