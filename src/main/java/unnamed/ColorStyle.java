/*
 * A two-method contract: a style reports whether it needs Pro and hands over its style data as a
 * ResultData.
 */
package unnamed;

/**
 * A colour style the reader offers: its style data and whether it is a Pro style. FreeColorStyle
 * implemented StyleProvider under this meaning; StyleProvider keeps the meaning most files give
 * it (the source of a StyleSheet), so the colour-style one is this interface.
 */
public interface ColorStyle {
    boolean isPro();

    ResultData getStyle();
}
