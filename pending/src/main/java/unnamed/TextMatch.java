package unnamed;

public class TextMatch {
}
