package unnamed;

public class TextFieldHolder {
}
