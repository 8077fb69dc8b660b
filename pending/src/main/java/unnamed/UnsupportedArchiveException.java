package unnamed;

public class UnsupportedArchiveException {
}
