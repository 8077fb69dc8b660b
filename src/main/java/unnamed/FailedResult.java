package unnamed;

/**
 * Every instance has the same string form, "Failed".
 */
public class FailedResult {
    @Override
    public String toString() {
        return ("Failed");
    }
}
