/*
 * A base type holding one final String id, set once by the constructor and never changed
 * afterwards.
 */
package unnamed;

/**
 * A group of the duplicate-file check's list (CanvasDrawAction kind 1) as the list keys it
 * (SwitchFunction 22): its id. The finder's two kinds of group are this one thing and
 * extend it: NamedGroup (records sharing one file, keyed by its path) and SortedGroup (files whose
 * names differ by a copy suffix, keyed by its first file's path).
 */
public class BoxInfo {
    public final String id;

    public BoxInfo(String id) {
        this.id = id;
    }
}
