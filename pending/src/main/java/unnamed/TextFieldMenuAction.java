package unnamed;

public class TextFieldMenuAction {
}
