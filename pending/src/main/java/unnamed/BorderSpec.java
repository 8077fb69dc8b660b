package unnamed;

public class BorderSpec {
}
