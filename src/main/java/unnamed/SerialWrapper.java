package unnamed;

import java.io.Serializable;

/**
 * This class only adds Serializable to SerialWrapperBase. It declares no members of its own.
 */
public final class SerialWrapper extends SerialWrapperBase implements Serializable {
}
