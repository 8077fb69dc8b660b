package unnamed;

/** The colours ComparisonUtil.render draws a chapter list screen with (ContentFunction passes them on). */
public class ContentColors {
}
