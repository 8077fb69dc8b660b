package unnamed;

/**
 * A shape (Compose's Shape) under the name one caller gives the default rectangle shape; the
 * shape classes (RectShape, AlignmentProvider) are the same thing and should implement it.
 */
public interface InvokeBlockEvent {
}
