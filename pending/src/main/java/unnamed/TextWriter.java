package unnamed;

public class TextWriter {
}
