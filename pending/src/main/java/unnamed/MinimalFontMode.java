package unnamed;

public class MinimalFontMode {
}
