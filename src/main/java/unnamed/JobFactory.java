/*
 * Static helpers that share no state. newJob and handleException cover making a job and reporting
 * a failure. provide brackets content between startProvider and endProvider. push and pop use a
 * NodeStack last in, first out. render builds a dismissable dialog from a scrim box and a
 * back-press handler inside one replace group.
 */
package unnamed;

import java.util.Arrays;

/**
 * Shared helpers under one name: making a job and reporting a coroutine failure no one handled,
 * providing a composition local to content, a node stack's push and pop, and small checks and
 * hashes.
 */
public final class JobFactory {
    private JobFactory() {
    }

    /**
     * Makes a job that is completed by hand, a child of parent when one is given (the compiled
     * default-argument form: bit 0 of mask leaves parent out).
     */
    public static CompletableJob newJob(int unused, int mask, Job parent) {
        // unused plays no part. For example, mask 1 makes a root job even when parent is given,
        // and mask 0 attaches the job under parent.
        return new CompletableJob((mask & 1) != 0 ? null : parent);
    }

    /**
     * Reports a failure of a coroutine that no one handled: the context's exception handler gets
     * it, or else the current thread's uncaught-exception handler.
     */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable failure) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
    }

    /** Runs content with the given composition local value provided to it. */
    public static void provide(LocalValue value, Function2 content, Composer composer, int changed) {
        composer.startProvider(value);
        // Bits 4 to 6 of changed move down to bits 1 to 3 and become the content's flags; e.g.
        // changed 0x70 passes 14.
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProvider();
    }

    public static void push(NodeStack stack, Object item) {
        stack.add(item);
    }

    /** The layout node a modifier node sits on, or null when it sits on none. */
    public static ComposeUiNode layoutNodeOf(KeyHostView node) {
        return node instanceof ModifierNodeBase ? ((ModifierNodeBase) node).layoutNode : null;
    }

    public static Object pop(NodeStack stack) {
        return stack.removeAt(stack.size - 1);
    }

    public static void checkNonnegative(int value, String name) {
        if (value < 0) {
            // Zero passes. For example, name count with value -2 throws "count cannot be negative
            // but was: -2".
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static int hashBytes(byte[] bytes) {
        // hashBytes and hashOf compute the same content hash, so equal arrays hash alike; a null
        // array gives 0.
        return Arrays.hashCode(bytes);
    }

    public static int hashOf(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    /**
     * A dialog (Compose's Dialog; ContentRenderer3 shows its model this way): the content centred
     * over a dimmed scrim that fills the window; a tap on the scrim or back dismisses (onDismiss). The
     * dialog properties are kept with the call and the scrim is the tree's dialog scrim (Dialogs).
     */
    public static void render(Action onDismiss, ContentStyle properties, ComposableLambdaBlock content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1190437420);
        // The scrim fills the available space and is clickable, so a tap on it calls onDismiss.
        Modifier scrim = ClickModifiers.clickable(ModifierDraw.background(SizeModifiers.fillMaxSize(Modifier3.INSTANCE, 1.0F),
                ColorLong.fromInt(0x52000000), ModifierExtras.RECTANGLE), true, null, onDismiss, 14);
        // The box scope and the outer flags are dropped; content always receives 0 as its flags.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, flags) -> {
            content.invoke(c, Integer.valueOf(0));
            return Unit.INSTANCE;
        };
        LayoutPrimitives.box(scrim, Alignment2D.CENTER, body, composer, 0, 0);
        // Back press calls the same onDismiss as a tap on the scrim, so both ways of leaving the
        // dialog dismiss it alike.
        KeyEventUtils.BackPressHandler(0, 0, onDismiss, (ComposerBase) composer, true);
        composer.endReplaceGroup();
    }

    /** The rename entry's icon: the edit (pencil) icon, Widgets.editIcon. */
    public static ImageVector renameIcon() {
        return Widgets.editIcon();
    }
}
