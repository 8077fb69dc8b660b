package unnamed;

public class FontHeader {
}
