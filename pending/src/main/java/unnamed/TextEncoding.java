package unnamed;

public class TextEncoding {
}
