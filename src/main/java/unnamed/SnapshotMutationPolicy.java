/*
 * Each policy is a plain lambda, and a returning true means the write leaves the state unchanged.
 */
package unnamed;

import java.util.Objects;

/**
 * A state's mutation policy: a(old, new) says whether two values count as
 * equal, so that writing the new one is no change. STRUCTURAL_EQUALITY is structural equality (equals), NEVER_EQUAL never
 * equal (every write is a change). R8 also put IDENTITY_TRANSFORMATION here: the identity visual transformation (text
 * shown as typed).
 */
public interface SnapshotMutationPolicy {
    /**
     * Objects.equals treats two nulls as equal and otherwise calls first.equals(second).
     */
    SnapshotMutationPolicy STRUCTURAL_EQUALITY = (first, second) -> Objects.equals(first, second);
    SnapshotMutationPolicy NEVER_EQUAL = (first, second) -> false;
    /**
     * Returns its argument unchanged.
     */
    SingleArgFunction IDENTITY_TRANSFORMATION = text -> text;

    boolean a(Object first, Object second);
}
