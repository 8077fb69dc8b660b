package unnamed;

/** A consumer of one value (java.util.function.Consumer's shape under its short name). */
public interface ValueConsumer {
    void accept(Object value);
}
