package unnamed;

public class ReaderTextState {
}
