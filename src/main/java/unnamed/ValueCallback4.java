/*
 * Contract for handing over a refreshed list together with its selection, score and flags in one
 * call.
 */
package unnamed;

import java.util.List;

/** Receives an updated list: the chosen id, its score, the flags and the new items. */
public interface ValueCallback4 {
    void update(Integer id, Float score, Integer flags, List items);
}
