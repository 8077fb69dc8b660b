package unnamed;

public class TypefaceCompat {
}
