package unnamed;

public class TextFieldStyle {
}
