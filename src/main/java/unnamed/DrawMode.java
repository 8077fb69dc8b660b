/*
 * Reports whether drawing runs right to left.
 */
package unnamed;

/** The layout direction a draw state draws in (DrawParams.layoutDirection); rtl tells right to left. */
public interface DrawMode {
    boolean isRtl();
}
