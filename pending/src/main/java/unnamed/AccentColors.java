package unnamed;

public class AccentColors {
}
