package unnamed;

public class CloseUtils {
}
