package unnamed;

public class Canvas4 {
}
