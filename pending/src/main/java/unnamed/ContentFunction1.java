package unnamed;

public class ContentFunction1 {
}
