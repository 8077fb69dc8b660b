package unnamed;

/**
 * Window insets as a layout reads them (another name for InsetsSpec, which it extends): the
 * pixel size of each edge for a density and layout direction. An insets-consuming node keeps the
 * insets its ancestors left (ancestorInsets) and the ones it leaves to its children.
 * ZeroInsets (ComparisonUtil.zeroInsets) implements it.
 */
public interface InsetsValue extends InsetsSpec {
}
