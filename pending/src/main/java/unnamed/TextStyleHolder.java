package unnamed;

public class TextStyleHolder {
}
