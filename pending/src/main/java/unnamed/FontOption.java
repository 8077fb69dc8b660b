package unnamed;

public class FontOption {
}
