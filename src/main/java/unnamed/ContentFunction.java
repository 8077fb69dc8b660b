package unnamed;

/**
 * Composable content of three arguments (scope or receiver, composer, changed flags): one more
 * name for kotlin.jvm.functions.Function3, so it extends ContentFunction2, the fullest of them.
 * About twenty lambda classes implement it; three of them name their invoke render (WebDAV sync
 * sheet), renderScreen (note list) or content (voice settings), so invoke falls through those
 * three defaults in turn until it reaches the one the class defines. (The two-argument lambda
 * class that R8 also called ContentFunction is ContentFunctionImpl.)
 */
public interface ContentFunction extends ContentFunction2 {

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return renderScreen(p1, p2, p3);
    }

    default Object renderScreen(Object p1, Object p2, Object p3) {
        return content(p1, p2, p3);
    }

    default Object content(Object p1, Object p2, Object p3) {
        throw new AbstractMethodError(getClass().getName() + " defines no content body");
    }
}
