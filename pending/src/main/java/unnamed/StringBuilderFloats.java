package unnamed;

public class StringBuilderFloats {
}
