/*
 * Calls ensureRegistered twice and reads the static WxApiHolder.api after the first call, so
 * assertSame shows that the second call and getApi kept that first instance.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app registers with WeChat once at start; on a device without WeChat it is not installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WxApiHolderTest {

    @Test
    public void registersOnceAndReportsWeChatMissing() {
        Application app = RuntimeEnvironment.getApplication();
        WxApiHolder.INSTANCE.ensureRegistered(app);
        IWXAPI first = WxApiHolder.api;
        assertNotNull(first);
        WxApiHolder.INSTANCE.ensureRegistered(app);
        assertSame(first, WxApiHolder.INSTANCE.getApi(app));
        // The test expects false, since the Robolectric device has no WeChat app installed.
        assertFalse(first.isWXAppInstalled());
    }
}
