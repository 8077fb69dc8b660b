package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A merged holder of static helpers and composables from several screens (the pro plan, theme
 * settings, tag lists, the reading calendar). Written so far: the helpers below. Its composables
 * (TrialRow, ProPlanScreen, TagList, ItemCard, header, Divider, Caption, ColorSelectorRow, ...)
 * are not written yet.
 */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    /** A size in dp as a text size in sp at the current density's font scale. */
    public static long dpToSp(float dp, ve1 composer) {
        Density density = (Density) composer.consume(UiLocals.DENSITY);
        return Bits.sp(dp / density.getFontScale());
    }

    /** Opens a web page in the browser; without one nothing happens. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser installed: the link stays unopened.
        }
    }

    /**
     * Walks the tree under root depth first, calling the visitor's head on entering each node and
     * tail on leaving it.
     */
    public static void walkTree(Object visitor, Node root) {
        TreeVisitor treeVisitor = (TreeVisitor) visitor;
        Node node = root;
        int depth = 0;
        while (node != null) {
            treeVisitor.head(node, depth);
            if (node.childNodeSize() > 0) {
                node = (Node) node.childNodeList().get(0);
                depth++;
                continue;
            }
            while (node.nextSibling() == null && depth > 0) {
                treeVisitor.tail(node, depth);
                node = node.parentNode;
                depth--;
            }
            treeVisitor.tail(node, depth);
            if (node == root) {
                break;
            }
            node = node.nextSibling();
        }
    }
}
