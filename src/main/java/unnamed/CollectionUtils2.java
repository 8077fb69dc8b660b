/*
 * Builds on CollectionUtils with list construction, the in-place list builder, index and radix
 * helpers and coroutine launch, plus a few UI helpers. The builder methods return a fresh
 * GrowableList or EntityList, and every build-style method hands back the very object it was
 * given. launch adapts whatever block it receives into a Function2 through suspendBlock, then
 * passes it with the mask unchanged to CoroutineHelpers.launch. The overflow helpers always throw
 * ArithmeticException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * More collection helpers: list construction (listOf, listOfNotNull, singletons, asList), the
 * list builder (newListBuilder and its other names, then build and its other names), indices,
 * the overflow failures of counted loops, and launch (start a coroutine in a scope). Another
 * name for CollectionUtils, which it extends.
 * The list builder is EntityList (Kotlin's ListBuilder): a mutable list that is itself the result.
 */
public abstract class CollectionUtils2 extends CollectionUtils {
    /** The icons of the shelf panel's buttons (ComposeLambda 25 and 26): see DefaultDelay. */
    public static final DefaultDelay iconContent = new DefaultDelay(1);
    /**
     * Both shared instances are created once, when the class loads.
     */
    public static final DefaultDelay actionContent = new DefaultDelay(2);
    /** A packed int size as a packed float size (CanvasFactory.toSize). */
    public static long toSize(long intSize) {
        return CanvasFactory.toSize(intSize);
    }

    /** A packed int size as a packed float size, under the name ActionDispatcher5 kind 10 uses. */
    public static long unpack(long intSize) {
        return toSize(intSize);
    }

    /** The android.graphics.Typeface style nearest a weight and font style: bold from 600 up, italic when style is 1. */
    public static int toTypefaceStyle(FontWeight weight, int style) {
        // A weight of 600 or more counts as bold. For example, weight 700 with style 1 gives
        // BOLD_ITALIC, and weight 400 with style 0 gives NORMAL.
        boolean bold = weight.weight >= 600;
        // Only style 1 means italic; any other value is upright.
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        return bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** Opens the cover download screen for a book (AppHelpers.startCoverDownload). */
    public static void startCoverDownload(android.content.Context context, String bookId, String title) {
        AppHelpers.startCoverDownload(context, bookId, title);
    }

    /** Checks a dispatcher's parallelism limit (limitedParallelism): it must be at least 1. */
    public static void checkParallelism(int parallelism) {
        // Zero and negative limits throw IllegalArgumentException; any value from 1 up is
        // accepted.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }


    /** A new list of the items (the callers may keep it as an ArrayList). */
    /**
     * Binary search of a sorted list by a comparison of each element against the target (negative:
     * the element lies before it, positive: after, 0: found). Returns the index found, else
     * -(insertion point + 1).
     */
    public static int binarySearch(List list, ValueCallback3 comparison) {
        // The search covers the closed range low..high, starting with the whole list. An empty
        // list skips the loop and gives -1.
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            // The comparison must return a Number, and only its sign is used to choose which half
            // to drop.
            int cmp = ((Number) comparison.invoke(list.get(mid))).intValue();
            if (cmp < 0) {
                // A negative result means the element sorts before the target, so the search moves
                // to the right half.
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // low ends at the insertion point. For example, searching [10, 20, 30] for 25 ends with
        // low at 2 and returns -3.
        return -(low + 1);
    }

    public static ArrayList listOf(Object... items) {
        // Arrays.asList only wraps the array, so the ArrayList copy detaches the result, and later
        // array changes do not show in it.
        return new ArrayList(Arrays.asList(items));
    }

    /** listOf under the callers' array name: a mutable list of the array's items. */
    public static ArrayList listOfArray(Object[] items) { return listOf(items); }
    /**
     * Unlike listOf, these views are fixed-size and write through to the array.
     */
    public static List asList(Object[] items) { return Arrays.asList(items); }
    public static List asListOf(Object[] items) { return Arrays.asList(items); }

    public static ArrayList listOfNotNull(Object... items) {
        ArrayList out = new ArrayList();
        // Nulls are skipped, and the other items keep their order.
        for (Object o : items) if (o != null) out.add(o);
        return out;
    }

    public static ArrayList toNonNullList(Object[] items) { return listOfNotNull(items); }

    /**
     * These singleton lists are immutable, so add or set throws UnsupportedOperationException.
     */
    public static List singletonList(Object item) { return Collections.singletonList(item); }
    public static List listOfOne(Object item) { return Collections.singletonList(item); }
    public static List listOfSingle(Object item) { return Collections.singletonList(item); }
    public static List singleItemList(Object item) { return Collections.singletonList(item); }
    public static List wrapIdInList(Object item) { return Collections.singletonList(item); }
    public static List listOfDefault(Object item) { return Collections.singletonList(item); }

    /**
     * newListBuilder and createList give a GrowableList; the other builder names give an
     * EntityList.
     */
    public static GrowableList newListBuilder() { return new GrowableList(); }
    public static EntityList newEntityList() { return new EntityList(); }
    public static EntityList createEntityList() { return new EntityList(); }
    public static EntityList createBuilder() { return new EntityList(); }
    public static EntityList newList() { return new EntityList(); }
    public static GrowableList createList() { return new GrowableList(); }

    /**
     * Finishes a builder: as Kotlin's ListBuilder.build(), the builder itself is the finished list
     * (callers keep it as an EntityList); nothing is copied.
     */
    public static <T extends List> T build(T builder) { return builder; }

    /**
     * Each of these returns its argument unchanged, so nothing is frozen or copied and later
     * changes to the builder still show in the result.
     */
    public static <T extends List> T buildList(T builder) { return builder; }
    public static <T extends List> T frozen(T builder) { return builder; }
    public static <T extends List> T toImmutable(T builder) { return builder; }
    public static <T extends List> T toUnmodifiable(T builder) { return builder; }
    public static <T extends List> T toEntityList(T builder) { return builder; }

    /**
     * This Collection overload copies through the ArrayList constructor instead of iterating.
     */
    public static List toList(Collection items) { return new ArrayList(items); }

    /**
     * An empty list gives -1.
     */
    public static int lastIndex(List items) { return items.size() - 1; }
    public static int getLastIndex(List items) { return items.size() - 1; }

    public static List indices(Collection items) {
        // Holds the boxed indexes 0..size-1. For example, three items give [0, 1, 2].
        ArrayList out = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) out.add(i);
        return out;
    }

    public static boolean isWhitespace(char c) {
        // Also accepts Unicode space characters that isWhitespace alone rejects, such as the
        // no-break space.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static int checkRadix(int radix) {
        // Character.MIN_RADIX and MAX_RADIX are 2 and 36, which matches the message.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * A suspend block (receiver, continuation) as kotlin.jvm.functions.Function2: a Kotlin block
     * as it is; the program's two-argument block (Function2) is called through the same
     * invoke(receiver, continuation).
     */
    public static kotlin.jvm.functions.Function2 suspendBlock(Object block) {
        // A kotlin Function2 is handed to CoroutineHelpers.programBlock as it is.
        if (block instanceof kotlin.jvm.functions.Function2) return CoroutineHelpers.programBlock((kotlin.jvm.functions.Function2) block);
        // Anything else must be the program's Function2, or the cast throws ClassCastException.
        // The method reference then adapts its invoke to the kotlin type.
        Function2 f = (Function2) block;
        return CoroutineHelpers.programBlock((kotlin.jvm.functions.Function2<Object, Object, Object>) f::invoke);
    }

    /**
     * Starts block as a coroutine in scope (the compiled default-argument form; see
     * CoroutineHelpers.launch, which this is): bit 0 of mask leaves the extra context out.
     */
    public static kotlinx.coroutines.Job launch(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        // Only the block is adapted; scope, context and mask pass through unchanged.
        return CoroutineHelpers.launch(scope, context, suspendBlock(block), mask);
    }

    /** launch under the name the gesture code starts its press-state jobs with. */
    public static kotlinx.coroutines.Job launchTask(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static kotlinx.coroutines.Job launch$default(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** A dp length as an sp text unit under the composition's density. */
    public static long scaledSp(float dp, Composer composer) { return ReaderUiUtils2.dpToSp(dp, composer); }

    public static void throwIndexOverflow() {
        // Always throws and never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        // Always throws and never returns normally.
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** A dp length as sp through the current density (ReadingStatsKt.toTextUnit). */
    public static long toTextUnit(float value, ComposerBase composer) {
        return ReadingStatsKt.toTextUnit(value, composer);
    }

    /** A list's trailing item: a 24 dp spacer that keeps the last row off the bottom edge. */
    public static final ComposableLambda3 spacerItem = new ComposableLambda3(-1013845232, false,
            (ContentFunction3) (scope, composer, changed) -> {
                LayoutBuilder.spacer((Composer) composer, SizeModifiers.height(IdentityModifier.Instance, 24.0F));
                return Unit.INSTANCE;
            });

    /**
     * Stays null until the first deleteIcon() call builds it.
     */
    private static ImageVector deleteIcon;

    /** The delete icon (DeleteIcons.delete) as an ImageVector, for the menus typed so; built once. */
    public static ImageVector deleteIcon() {
        // The icon is built only on the first call; later calls return the same ImageVector.
        if (deleteIcon == null) {
            VectorIcon icon = DeleteIcons.delete();
            // Builds a new ImageVector from the VectorIcon's fields, so the cached object is a
            // different instance from the one DeleteIcons returned.
            deleteIcon = new ImageVector(icon.name, icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight,
                    icon.tintColor, icon.tintBlendMode, icon.autoMirror, icon.paths);
        }
        return deleteIcon;
    }
}
