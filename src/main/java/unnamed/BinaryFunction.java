/*
 * Redeclares invoke from Action2 with two Object arguments and an Object result, and adds nothing
 * else.
 */
package unnamed;

/**
 * The two-argument lambda shape under another name (ConverterDispatch, RenderPlan, ...): one thing
 * with Action2, and so with Function2 and kotlin.jvm.functions.Function2.
 */
public interface BinaryFunction extends Action2 {
    @Override
    Object invoke(Object p1, Object p2);
}
