package unnamed;

/**
 * A Saver (rememberSaveable's save and restore pair) as the typed declarations name it; the saver
 * objects are CompanionData, which implements it.
 */
public interface StateSaver {
}
