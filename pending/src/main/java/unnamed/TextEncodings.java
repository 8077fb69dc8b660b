package unnamed;

public class TextEncodings {
}
