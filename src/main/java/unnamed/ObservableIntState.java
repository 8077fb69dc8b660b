/*
 * Only forwards its starting value to IntStateCell's constructor.
 */
package unnamed;

/** An int state under another name: IntStateCell, which it extends, holds the behaviour. */
public class ObservableIntState extends IntStateCell {
    public ObservableIntState(int value) {
        super(value);
    }
}
