package unnamed;

/** A callable without arguments (Function0) under the name the bookshelf screen's callbacks have; as UnaryFunction is Function1. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
