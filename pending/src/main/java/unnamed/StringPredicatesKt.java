package unnamed;

public class StringPredicatesKt {
}
