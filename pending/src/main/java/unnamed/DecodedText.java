package unnamed;

public class DecodedText {
}
