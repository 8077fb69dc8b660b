package unnamed;

public class TextFieldOptions {
}
