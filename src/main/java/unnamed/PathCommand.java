/*
 * Turns vector path commands into an android Path. Each command draws itself onto a Pen, which
 * wraps the Path and tracks the current point, the subpath start and the last curve's control
 * point. toPath walks a command list in order through one Pen, so relative and reflective commands
 * read the state left by the command before them. Op is the general command that PathCommands
 * records, with its kind chosen by an int code and its numbers kept in an array.
 */
package unnamed;

import android.graphics.Path;

/**
 * One command of a vector path (PathNode, which RelativeLineTo extends, is another name for it and
 * should extend this class). The int constructor takes flags: bit 1 set means not a curve, bit 2
 * set means not a quadratic (super(3) is a plain command). isCurve / isQuad tell whether a
 * following reflective curve may mirror this command's last control point.
 * applyTo draws the command onto a Pen: the commands of this file (Op), LineTo, VerticalTo and
 * RelativeLineTo are drawn here; other command classes override applyTo.
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    /**
     * Worked example: flags 2 leave bit 1 clear, so isCurve is true and isQuad is false; flags 1
     * give the opposite; 3 gives both false.
     */
    protected PathCommand(int flags) {
        this.isCurve = (flags & 1) == 0;
        this.isQuad = (flags & 2) == 0;
    }

    /**
     * Subclasses that do not override this are drawn here by type; a command of any other type
     * draws nothing.
     */
    public void applyTo(Pen pen) {
        if (this instanceof LineTo) {
            pen.lineTo(((LineTo) this).x, ((LineTo) this).y);
        } else if (this instanceof VerticalTo) {
            pen.lineTo(pen.x, ((VerticalTo) this).y);
        } else if (this instanceof RelativeLineTo) {
            pen.lineTo(pen.x + ((RelativeLineTo) this).dx, pen.y + ((RelativeLineTo) this).dy);
        }
    }

    /** Draws a list of commands into a new android Path. */
    public static Path toPath(java.util.List<?> nodes) {
        Pen pen = new Pen();
        // Entries are read in list order, and any entry that is neither a PathCommand nor a
        // ClosePath is skipped; an empty list gives an empty Path.
        for (Object node : nodes) {
            if (node instanceof PathCommand) {
                ((PathCommand) node).applyTo(pen);
            } else if (node instanceof ClosePath) {
                pen.close();
            }
        }
        return pen.path;
    }

    /** An android Path with the current point, the subpath start and the last control point. */
    public static final class Pen {
        public final Path path = new Path();
        /**
         * x, y follow the end of the last command, and startX, startY the last moveTo, so close
         * and relative commands have a point to measure from.
         */
        public float x, y, startX, startY, ctrlX, ctrlY;
        /** 0 none, 1 the last command was a cubic, 2 a quadratic (the control point is kept). */
        public int lastCurve;

        public void moveTo(float px, float py) {
            path.moveTo(px, py);
            // A move starts a new subpath and clears lastCurve, so a reflective curve right after
            // it mirrors nothing.
            x = startX = px;
            y = startY = py;
            lastCurve = 0;
        }

        public void lineTo(float px, float py) {
            path.lineTo(px, py);
            x = px;
            y = py;
            lastCurve = 0;
        }

        public void cubicTo(float x1, float y1, float x2, float y2, float px, float py) {
            path.cubicTo(x1, y1, x2, y2, px, py);
            // Only the second control point is kept, because a following reflective cubic mirrors
            // that one.
            ctrlX = x2;
            ctrlY = y2;
            x = px;
            y = py;
            lastCurve = 1;
        }

        public void quadTo(float x1, float y1, float px, float py) {
            path.quadTo(x1, y1, px, py);
            // A quadratic has one control point, and that is the one a following reflective
            // quadratic mirrors.
            ctrlX = x1;
            ctrlY = y1;
            x = px;
            y = py;
            lastCurve = 2;
        }

        /** A cubic whose first control point mirrors the previous cubic's second one. */
        public void reflectiveCubicTo(float x2, float y2, float px, float py) {
            // Mirroring around the current point: with the current point (5, 5) and the last
            // control (4, 6), the new first control is (6, 4). After anything other than a cubic,
            // it is the current point itself.
            float x1 = lastCurve == 1 ? 2 * x - ctrlX : x;
            float y1 = lastCurve == 1 ? 2 * y - ctrlY : y;
            cubicTo(x1, y1, x2, y2, px, py);
        }

        public void reflectiveQuadTo(float px, float py) {
            // A reflective quad mirrors only a previous quadratic; after a cubic it uses the
            // current point, like the cubic case does for quads.
            float x1 = lastCurve == 2 ? 2 * x - ctrlX : x;
            float y1 = lastCurve == 2 ? 2 * y - ctrlY : y;
            quadTo(x1, y1, px, py);
        }

        public void close() {
            path.close();
            // Returns the pen to the subpath start, so a relative command after a close measures
            // from where the subpath began.
            x = startX;
            y = startY;
            lastCurve = 0;
        }
    }

    /** A command as PathCommands records it: a kind and its numbers (relative kinds add the pen). */
    public static final class Op extends PathCommand {
        public static final int MOVE = 0, LINE = 1, HORIZONTAL = 2, VERTICAL = 3, CUBIC = 4, REFLECTIVE_CUBIC = 5,
                QUAD = 6, REFLECTIVE_QUAD = 7, CLOSE = 8;
        public final int kind;
        public final boolean relative;
        public final float[] args;

        public Op(int kind, boolean relative, float... args) {
            // Cubic kinds pass 2 (isCurve true), quadratic kinds pass 1 (isQuad true), and every
            // other kind passes 3 (both false).
            super(kind == CUBIC || kind == REFLECTIVE_CUBIC ? 2 : kind == QUAD || kind == REFLECTIVE_QUAD ? 1 : 3);
            this.kind = kind;
            this.relative = relative;
            this.args = args;
        }

        @Override
        public void applyTo(Pen pen) {
            // The offsets are added to a copy, so args keeps the recorded values and the same Op
            // can be drawn again from another pen position.
            float[] a = args.clone();
            if (relative) {
                for (int i = 0; i < a.length; i++) {
                    // Even indexes get pen.x and odd ones pen.y, while a horizontal's single value
                    // gets x and a vertical's gets y. For example, a relative LINE (3, 4) with the
                    // pen at (10, 20) becomes (13, 24).
                    a[i] += kind == VERTICAL || (kind != HORIZONTAL && i % 2 == 1) ? pen.y : pen.x;
                }
            }
            switch (kind) {
                case MOVE:
                    pen.moveTo(a[0], a[1]);
                    break;
                case LINE:
                    pen.lineTo(a[0], a[1]);
                    break;
                case HORIZONTAL:
                    pen.lineTo(a[0], pen.y);
                    break;
                case VERTICAL:
                    pen.lineTo(pen.x, a[0]);
                    break;
                case CUBIC:
                    pen.cubicTo(a[0], a[1], a[2], a[3], a[4], a[5]);
                    break;
                case REFLECTIVE_CUBIC:
                    pen.reflectiveCubicTo(a[0], a[1], a[2], a[3]);
                    break;
                case QUAD:
                    pen.quadTo(a[0], a[1], a[2], a[3]);
                    break;
                case REFLECTIVE_QUAD:
                    pen.reflectiveQuadTo(a[0], a[1]);
                    break;
                // Any kind outside 0 to 7 closes the path, including CLOSE, whose args are empty
                // so the loop above adds nothing.
                default:
                    pen.close();
            }
        }

        @Override
        public boolean equals(Object o) {
            // The args arrays are compared by content, so two separately built commands with the
            // same numbers are equal.
            return o instanceof Op && ((Op) o).kind == kind && ((Op) o).relative == relative
                    && java.util.Arrays.equals(((Op) o).args, args);
        }

        @Override
        public int hashCode() {
            // kind * 2 + relative gives each kind and relative pair its own base, e.g. a relative
            // LINE gives 3 and an absolute VERTICAL gives 6, before the args hash is added.
            return (kind * 2 + (relative ? 1 : 0)) * 31 + java.util.Arrays.hashCode(args);
        }
    }
}
