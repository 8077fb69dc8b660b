package unnamed;

public class TextFieldUpdater {
}
