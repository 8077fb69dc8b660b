package unnamed;

public class DrawableIcon {
}
