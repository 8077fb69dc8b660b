package unnamed;

public class PagedParagraph {
}
