/*
 * A read-only view of a laid-out child used while gathering alignment lines: a parent reads its
 * place order and alignments, can ask it to lay out again, and measures from its inner
 * coordinator.
 */
package unnamed;

/**
 * A child that reports alignment lines to its parent (Compose's AlignmentLinesOwner as the
 * parent's walk reads it, SwitchFunction 103): its place order (Integer.MAX_VALUE while not
 * placed), its own alignment lines, a way to lay its children out again when those are dirty and
 * its inner coordinator, where its line positions are measured from.
 */
public interface AlignmentSource {
    int placeOrder();

    LineAlignments alignments();

    void layoutChildren();

    LayoutCoordinator innerCoordinator();
}
