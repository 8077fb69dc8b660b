package unnamed;

/** The colours ComparisonUtil.render draws a chapter list screen with (ContentFunctionImpl passes them on). */
public class ContentColors {
}
