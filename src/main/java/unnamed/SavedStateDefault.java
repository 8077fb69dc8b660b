/*
 * Exposes one shared object, created once when the class loads, whose identity alone marks the
 * default; toString only gives it a readable name.
 */
package unnamed;

/**
 * The default of the saved-state composition local (IdCallback case 13): a sentinel that stands for
 * "no saved-state registry owner provided", distinct from every real owner.
 */
public final class SavedStateDefault {
    public static final Object SavedStateDefaultId = new Object() {
        @Override
        public String toString() {
            return "SavedStateDefault";
        }
    };

    private SavedStateDefault() {
    }
}
