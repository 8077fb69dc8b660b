/*
 * Abstract base that only forwards its boolean flag to FlagHolder's constructor.
 */
package unnamed;

public abstract class BooleanBase extends FlagHolder {
    public BooleanBase(boolean flag) {
        super(flag);
    }
}
