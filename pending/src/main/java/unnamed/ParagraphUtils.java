package unnamed;

public class ParagraphUtils {
}
