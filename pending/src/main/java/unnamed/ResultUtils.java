package unnamed;

public abstract class ResultUtils {
}
