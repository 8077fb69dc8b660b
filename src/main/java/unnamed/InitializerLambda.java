/*
 * Wraps one IdCallback, built from the index at construction, and forwards invoke to it unchanged,
 * so the same initializer can be handed on as a Producer or an Action.
 */
package unnamed;

/**
 * Another name for IdCallback's initializer lambdas, chosen by the same index (14: whether the
 * native MOBI converter library loads). IdCallback is final, so this holds one and runs it.
 */
public final class InitializerLambda implements Producer, Action {
    public final IdCallback target;

    public InitializerLambda(int index) {
        this.target = new IdCallback(index);
    }

    @Override
    public Object invoke() {
        return target.invoke();
    }
}
