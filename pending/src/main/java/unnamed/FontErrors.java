package unnamed;

public class FontErrors {
}
