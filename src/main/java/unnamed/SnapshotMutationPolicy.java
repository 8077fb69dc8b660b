package unnamed;

import java.util.Objects;

/**
 * A state's mutation policy: a(old, new) says whether two values count as
 * equal, so that writing the new one is no change. H is structural equality (equals), p never
 * equal (every write is a change). R8 also put O here: the identity visual transformation (text
 * shown as typed).
 */
public interface SnapshotMutationPolicy {
    SnapshotMutationPolicy H = (first, second) -> Objects.equals(first, second);
    SnapshotMutationPolicy p = (first, second) -> false;
    SingleArgFunction O = text -> text;

    boolean a(Object first, Object second);
}
