package unnamed;

public class ParagraphState {
}
