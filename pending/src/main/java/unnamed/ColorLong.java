package unnamed;

public abstract class ColorLong {
}
