package unnamed;

public class BorderStroke {
}
