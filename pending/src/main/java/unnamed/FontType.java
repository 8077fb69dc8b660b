package unnamed;

public class FontType {
}
