package unnamed;

public class TextJoiner {
}
