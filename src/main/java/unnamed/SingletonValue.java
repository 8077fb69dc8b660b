package unnamed;

/** A shared singleton marker value (the composer's empty slot, a content scale); ArrangementSpec implements it. */
public interface SingletonValue {
}
