package unnamed;

public class LineLimit {
}
