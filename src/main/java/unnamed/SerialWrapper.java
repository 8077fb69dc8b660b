package unnamed;

import java.io.Serializable;

/**
 * This class only adds Serializable to ns3. It declares no members of its own.
 */
public final class SerialWrapper extends ns3 implements Serializable {
}
