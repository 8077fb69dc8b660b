package unnamed;

public class FontData {
}
