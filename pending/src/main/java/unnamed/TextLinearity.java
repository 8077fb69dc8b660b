package unnamed;

public class TextLinearity {
}
