package unnamed;

public class TextHolder {
}
