package unnamed;

/**
 * Window insets as a layout reads them (another name for InsetsSpec, which it extends): the
 * pixel size of each edge for a density and layout direction. An insets-consuming node keeps the
 * insets its ancestors left (ancestorInsets) and the ones it leaves to its children.
 * ZeroInsets (ComparisonUtil.zeroInsets) should implement it: it is in src/, this in pending/.
 */
public interface InsetsValue extends InsetsSpec {
}
