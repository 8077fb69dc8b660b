/*
 * Caches the check-mark vector in a static field: the first call builds the path, and later calls
 * return the same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** The Filled.Done icon (a check mark), built once on first use. */
public final class DoneIcons {
    private static VectorIcon done;

    private DoneIcons() {
    }

    public static VectorIcon done() {
        // The field is read once into a local, so the null test and the return use the same value.
        VectorIcon icon = done;
        if (icon == null) {
            ArrayList<PathCommand> nodes = new ArrayList<>();
            // Coordinates are in the 24 x 24 viewport. The true flag marks a relative step, so
            // (-1.4, 1.4) taken from (4.8, 12) reaches (3.4, 13.4).
            nodes.add(new PathCommand.Op(PathCommand.Op.MOVE, false, 9.0f, 16.2f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, false, 4.8f, 12.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, true, -1.4f, 1.4f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, false, 9.0f, 19.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, false, 21.0f, 7.0f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, true, -1.4f, -1.4f));
            nodes.add(new PathCommand.Op(PathCommand.Op.LINE, false, 9.0f, 16.2f));
            nodes.add(new PathCommand.Op(PathCommand.Op.CLOSE, false));
            // The single path is filled with solid black, and the icon's own tint is left
            // unspecified.
            icon = new VectorIcon("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, ColorLong.UNSPECIFIED, 5, false,
                    Collections.singletonList(new VectorIcon.PathEntry(nodes, 0, new SolidFill(ColorLong.BLACK))));
            done = icon;
        }
        return icon;
    }
}
