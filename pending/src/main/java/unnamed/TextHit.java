package unnamed;

public class TextHit {
}
