package unnamed;

import java.util.Collection;

/**
 * The sniff failures that extractors reported while trying to recognise an input.
 */
public interface FailureCollection extends Collection {
}
