package unnamed;

public class FontConfig {
}
