package unnamed;

/**
 * What owns a layout node tree (Gravity.content): the composition's host view. When the host is
 * also an AndroidViewHost, hosted Android views are children of its views group and are drawn
 * into the node's canvas.
 */
public interface ViewContent {
}
