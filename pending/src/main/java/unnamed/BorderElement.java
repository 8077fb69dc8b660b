package unnamed;

public class BorderElement {
}
