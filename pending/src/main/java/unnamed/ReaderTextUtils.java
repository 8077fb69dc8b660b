package unnamed;

public class ReaderTextUtils {
}
