package unnamed;

public class IllegalStateKt {
}
