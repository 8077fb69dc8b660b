package unnamed;

public class TextActions {
}
