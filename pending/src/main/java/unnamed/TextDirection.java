package unnamed;

public class TextDirection {
}
