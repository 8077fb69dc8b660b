/*
 * A mutable, serializable box for one float, printed in the float's own string form.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {

    public float value;

    public final float getFloat() {
        return this.value;
    }

    public final void setFloat(float value) {
        this.value = value;
    }


    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
