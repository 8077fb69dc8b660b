package unnamed;

public class CardShape {
}
