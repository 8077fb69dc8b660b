package unnamed;

public class FailureResult {
}
