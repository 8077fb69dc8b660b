/*
 * delete builds the path list once and keeps the VectorIcon in a static field, so later calls
 * return that same instance. The boolean in each PathCommand.Op marks a relative step, as the
 * coordinates below show.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** The Filled.Delete icon (a bin with its lid), built once on first use. */
public final class DeleteIcons {
    private static VectorIcon delete;

    private DeleteIcons() {
    }

    public static VectorIcon delete() {
        VectorIcon icon = delete;
        if (icon == null) {
            ArrayList<PathCommand> nodes = new ArrayList<>();
            // Body: from (6,19) the relative cubic ends at (8,21), h 8 reaches (16,21), and the
            // next cubic ends at (18,19). V 7 and H 6 then set absolute edges, and v 12 returns to
            // (6,19) before the close.
            nodes.add(new PathCommand.Op(PathCommand.Op.MOVE, false, 6.0f, 19.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.CUBIC, true, 0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.HORIZONTAL, true, 8.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.CUBIC, true, 1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.VERTICAL, false, 7.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.HORIZONTAL, false, 6.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.VERTICAL, true, 12.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.CLOSE, false));
            // Lid: from (19,4), h -3.5 goes to (15.5,4), a line goes up to (14.5,3), h -5 goes to
            // (9.5,3), and a line goes down to (8.5,4). Then H 5, v 2 to (5,6) and h 14 to (19,6)
            // lead to the close.
            nodes.add(new PathCommand.Op(PathCommand.Op.MOVE, false, 19.0f, 4.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.HORIZONTAL, true, -3.5f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, true, -1.0f, -1.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.HORIZONTAL, true, -5.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, true, -1.0f, 1.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.HORIZONTAL, false, 5.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.VERTICAL, true, 2.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.HORIZONTAL, true, 14.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.CLOSE, false));
            icon = new VectorIcon("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, ColorLong.UNSPECIFIED, 5, false,
                    Collections.singletonList(new VectorIcon.PathEntry(nodes, 0, new SolidFill(ColorLong.BLACK))));
            delete = icon;
        }
        return icon;
    }
}
