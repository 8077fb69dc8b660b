package unnamed;

public class DefaultColors {
}
