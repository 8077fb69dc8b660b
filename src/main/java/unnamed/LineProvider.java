package unnamed;

import java.util.ArrayList;

/**
 * Gives, for an index, a list of items and a count.
 */
public interface LineProvider {
    ArrayList getItemsAt(int i);
    int getCountAt(int i);
}
