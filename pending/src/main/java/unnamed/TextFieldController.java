package unnamed;

public class TextFieldController {
}
