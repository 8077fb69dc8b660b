package unnamed;

public class PlatformParagraph {
}
