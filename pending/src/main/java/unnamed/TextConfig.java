package unnamed;

public class TextConfig {
}
