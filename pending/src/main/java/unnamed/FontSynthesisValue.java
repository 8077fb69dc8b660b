package unnamed;

public class FontSynthesisValue {
}
