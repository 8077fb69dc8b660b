package unnamed;

public class ClipResult {
}
