package unnamed;

public class CharBox {
}
