package unnamed;

public class TextHelpers {
}
