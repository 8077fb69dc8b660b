package unnamed;

public class ClosePath {
}
