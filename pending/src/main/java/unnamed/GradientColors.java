package unnamed;

public class GradientColors {
}
