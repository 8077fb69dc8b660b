package unnamed;

public class ColorUtilsKt {
}
