package unnamed;

public class TextButtons {
}
