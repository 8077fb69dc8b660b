package unnamed;

/**
 * A no-argument callback: another name for Function0 (kotlin.jvm.functions.Function0). Action,
 * which every zero-argument lambda implements, extends it, so one object serves both names.
 */
public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
