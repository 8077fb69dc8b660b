package unnamed;

public class ParagraphLine {
}
