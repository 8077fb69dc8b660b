/*
 * A coroutine body that writes its text to the clipboard the target stands for, then completes
 * with Unit; the scope and continuation arguments are not read.
 */
package unnamed;

/**
 * The coroutine body SwitchAction kind 0 launches (SuspendAction is the AuthHandler
 * action interface, so this role has its own class): puts the annotated text on the clipboard
 * the launch target stands for (a ClipboardAccess), as Compose's copy action does. Inferred from
 * the call shape (target, text, completion, arity 3) and LaunchTarget's comment.
 */
public final class ClipboardLaunchAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LaunchTarget target;
    public final AnnotatedText text;
    public final Continuation completion;
    public final int arity;

    public ClipboardLaunchAction(LaunchTarget target, AnnotatedText text, Continuation completion, int arity) {
        this.target = target;
        this.text = text;
        this.completion = completion;
        this.arity = arity;
    }

    /**
     * invoke casts target to ClipboardAccess, so the target must also implement that interface or
     * a ClassCastException is thrown.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        ((ClipboardAccess) target).setText(text);
        return Unit.INSTANCE;
    }
}
