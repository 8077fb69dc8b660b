/*
 * Static helpers that each finish one small task for a caller. They build strings by concatenation
 * or by appending to a builder, set a node's key hash through the composer, remember a new
 * interaction source, emit a spacer before handing back text, end a transformed draw and close a
 * decoration box. Many methods are aliases with identical bodies, so a change to one alias leaves
 * the others as they were. The class has no fields, so no call depends on an earlier one.
 */
package unnamed;

import android.util.Log;

/**
 * More outlined pieces of generated toString methods and string joins (see FloatHashing, the
 * fuller name for them): parts join in reading order; forms taking a StringBuilder first append
 * the value and the closing text to it and give the finished String. Also the outlined step of
 * composable code that gives the node being emitted its composite key hash: setKeyHash and its
 * other names are Composer.set(setter, hash), which applies the setter when inserting or when
 * the hash differs from the remembered one. newInteractionSource makes and remembers the
 * interaction source (EventChannelHolder) of a clickable.
 */
public abstract class StringBuilderFloats {

    /** A new interaction source, remembered at the current slot of the composition. */
    /** Restores the canvas saved before a transformed draw and puts back the size read before it. */
    public static void restore(DrawContext drawContext, long size) {
        // Pairs with a save made before the draw; the saved size is then written back into the
        // context directly.
        drawContext.getCanvas().restore();
        drawContext.size = size;
    }

    public static EventChannelHolder newInteractionSource(ComposerBase composer) {
        // Always a fresh source: the current slot is not read first, so each call replaces
        // whatever was remembered there.
        EventChannelHolder source = new EventChannelHolder();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Aliases with the same body as newInteractionSource.
     */
    public static EventChannelHolder rememberSource(ComposerBase composer) { return newInteractionSource(composer); }
    public static EventChannelHolder rememberNewState(ComposerBase composer) { return newInteractionSource(composer); }

    /**
     * applier is never read; this method and every alias below only pass hash to composer.set with
     * setter.
     */
    public static void setKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void applyKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void setCompositeKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void setHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateCompositeHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateCompositeKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateComposite(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateInt(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void updateIntIfChanged(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }
    public static void applyCompositeKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase applier) { composer.set(setter, hash); }

    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String join(String a, String b) { return a + b; }
    /**
     * The text comes first despite the argument order: concat(5, "n=") gives "n=5".
     */
    public static String concat(int value, String text) { return text + value; }

    /** t1 + a + t2 + b, e.g. "index: " + index + ", size: " + size. */
    public static String concat(int a, int b, String t1, String t2) { return t1 + a + t2 + b; }

    /** Emits a spacer of height dp on modifier, then gives text (the text the next line shows). */
    public static String spacerThen(Modifier modifier, float height, ComposerBase composer, String text) {
        // The spacer is emitted before text is handed back, so it comes ahead of whatever the
        // caller then shows with that text.
        LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, height));
        return text;
    }

    /** message + value. */
    public static String format(int value, String message) { return message + value; }

    public static String appendAndBuild(String a, String b, String c) { return a + b + c; }
    /**
     * This method and the aliases below append to out in place, so the builder keeps the text: out
     * "Point(x=", value 3 and end ")" give "Point(x=3)".
     */
    public static String appendAndBuild(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendAndFinish(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendAndToString(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendClosing(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String finish(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String join(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendThenBuild(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }

    /** Appends value, text, value, text. */
    public static StringBuilder appendFloatPair(StringBuilder out, float a, String t1, float b, String t2) {
        // Returns the builder itself rather than a String, so the caller can keep appending: 1.5,
        // "x", 2.0, ")" appends "1.5x2.0)".
        return out.append(a).append(t1).append(b).append(t2);
    }

    /** Logs message + value as a warning under tag. */
    public static void logWarning(String message, String value, String tag) { Log.w(tag, message + value); }

    /** The exception for a required value that was missing; the caller throws it. */
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }

    /** A spacer of height dp, then the text localized (ComposeUtils.spaceAbove): the PDF loading label. */
    public static String formatText(Modifier modifier, float dp, Composer composer, String text) {
        // All the work happens in ComposeUtils.spaceAbove; this method only forwards its four
        // arguments.
        return ComposeUtils.spaceAbove(modifier, dp, composer, text);
    }

    /** formatText under the name the privacy agreement's body and 不同意 lines call it by. */
    public static String textWithPadding(Modifier modifier, float dp, Composer composer, String text) {
        // Same body as formatText; changing one does not change the other.
        return ComposeUtils.spaceAbove(modifier, dp, composer, text);
    }

    /** Ends a transformed draw (Compose's withTransform finally block): restores the canvas saved before it and the size it had. */
    public static void restoreTransform(NodeCore drawContext, long previousSize) {
        // Same steps as restore but on a NodeCore, where the size goes back through setSize
        // instead of a field write.
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }

    /**
     * The tail of a text field's decoration box: runs the inner text field (content) with its
     * changed bits, then ends the box's layout node (node true).
     */
    public static void renderAndClose(int changed, Function2 content, ComposerBase composer, boolean node) {
        // content runs before end, so the inner field's nodes are emitted inside the group that
        // end then closes; changed is passed boxed as an Integer.
        content.invoke(composer, Integer.valueOf(changed));
        composer.end(node);
    }

    /** text with suffix appended unless it already ends with it (DuplicateFileFinder's root prefix). */
    public static String ensureSuffix(String text, String suffix) {
        // Adds the suffix only when it is missing: "root" with "/" gives "root/", and "root/"
        // stays as it is.
        return text.endsWith(suffix) ? text : text.concat(suffix);
    }
}
