package unnamed;

public class ParagraphRegex {
}
