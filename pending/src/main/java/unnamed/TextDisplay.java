package unnamed;

public class TextDisplay {
}
