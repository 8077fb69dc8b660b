/*
 * One callback type whose behaviour is fixed by the variant number given at construction; invoke
 * casts its argument to the type that variant expects.
 */
package unnamed;

import android.net.LinkAddress;
import java.net.InetAddress;

/**
 * The address lambdas of the Wi-Fi book server, chosen by variant: 26 accepts a private
 * (site-local) address, 27 accepts any address (the fallback), 28 maps a LinkAddress to its address.
 */
public final class AddressLambdas implements ValueCallback3 {
    public final int variant;

    public AddressLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 26:
                return ((InetAddress) value).isSiteLocalAddress();
            case 27:
                return Boolean.TRUE;
            // Every variant other than 26 and 27 lands here, so value must then be a LinkAddress
            // or the cast throws ClassCastException.
            default:
                return ((LinkAddress) value).getAddress();
        }
    }
}
