package unnamed;

public class ParagraphElement {
}
