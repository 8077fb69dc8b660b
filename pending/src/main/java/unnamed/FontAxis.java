package unnamed;

public class FontAxis {
}
