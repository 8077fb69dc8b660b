package unnamed;

public class Color2 {
}
