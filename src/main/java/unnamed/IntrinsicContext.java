package unnamed;

/**
 * The density scope a measure policy computes intrinsic sizes in (ColumnMeasurePolicy rounds its
 * spacing through it); ComposeUiNode is one.
 */
public interface IntrinsicContext extends Density {
}
