package unnamed;

/**
 * The state of a blurred layer that LayoutBuilder.showLayout shows content under and
 * BlurUtils.applyBlur animates (a suspend call whose frame, LayoutContinuation, keeps it). Its
 * users only pass it between those two; the members belong with them.
 */
public class LayoutInfo {
}
