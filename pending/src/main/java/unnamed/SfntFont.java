package unnamed;

public class SfntFont {
}
