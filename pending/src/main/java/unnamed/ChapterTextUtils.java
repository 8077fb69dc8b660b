package unnamed;

public class ChapterTextUtils {
}
