package unnamed;

/**
 * An interface of four int-to-int methods, all supplied by implementations.
 */
public interface RangeMapper {

    int lower(int i);

    int upper(int i);

    int toTarget(int i);

    int toSource(int i);
}
