package unnamed;

public class ArgbColor {
}
