package unnamed;

public class TextBlockStyle {
}
