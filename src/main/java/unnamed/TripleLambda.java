package unnamed;

/** A three-argument composable lambda (content, composer, changed flags); another name for ContentFunction3. */
public interface TripleLambda extends ContentFunction3 {
}
