package unnamed;

/**
 * The places a background setting applies to, under its short name: List is the book list,
 * DragEvent.List (DragEvent is that enum).
 */
public final class BackgroundTargets {
    public static final DragEvent List = DragEvent.List;

    private BackgroundTargets() {
    }
}
