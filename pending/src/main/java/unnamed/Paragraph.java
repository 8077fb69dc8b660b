package unnamed;

public class Paragraph {
}
