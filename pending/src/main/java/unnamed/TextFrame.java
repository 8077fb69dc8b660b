package unnamed;

public class TextFrame {
}
