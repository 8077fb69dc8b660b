/*
 * Hosts a media browser service. onCreate picks the implementation by SDK level, and onBind goes
 * through it. setSessionToken attaches the host's context and runs onCreate itself, then keeps the
 * first token and posts it through the service handler to the implementation's browser. The
 * handler points back at this service from construction until onDestroy clears that link.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.service.media.MediaBrowserService;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Objects;

public final class MediaSessionService2 extends Service {
    public static final int DEFAULT_FLAGS;
    public ByteBufferHolder impl;
    public Resolver connector;
    public SessionToken sessionToken;
    public final ApiClient mainHandler = new ApiClient(12, this);
    public final Resolver controllerInfo = new Resolver(this, "android.media.session.MediaController", -1, -1, null);
    public final ArrayList pending = new ArrayList<>();
    public final SimpleMap callbacks = new SimpleMap();
    /**
     * Built on the constructing thread's Looper, so requireNonNull throws NullPointerException
     * when that thread has none.
     */
    public final MessageHandler serviceHandler;
    public final NodeProviderCompat sessionHelper;
    public final ServiceHost config;
    public final ByteBufferHolder defaultImpl;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MediaSessionService2(ServiceHost serviceConfig) {
        MessageHandler handler = new MessageHandler(Objects.requireNonNull(Looper.myLooper()));
        handler.target = this;
        this.serviceHandler = handler;
        this.sessionHelper = NodeProviderCompat.create(serviceConfig.context);
        this.config = serviceConfig;
        this.defaultImpl = new ByteBufferHolder(serviceConfig);
    }

    public final void setSessionToken(SessionToken sessionToken) {
        // onCreate has to run before impl is read below, because impl is assigned only there.
        attachBaseContext(this.config.context);
        onCreate();
        if (sessionToken != null) {
            // Only the first non-null token is stored; each branch returns afterwards, so later
            // calls leave the stored token unchanged.
            if (this.sessionToken == null) {
                this.sessionToken = sessionToken;
                ByteBufferHolder impl = this.impl;
                // Case 4 works on the link to the impl's platform browser service (BrowserServiceImpl).
                ((MediaSessionService2) impl.service).serviceHandler.runOrPost(new DispatchRunnable2(4,
                        new BrowserServiceImpl((FrameworkBrowserService) impl.browser), sessionToken, false));
                return;
            }
            Errors.illegalState("The session token has already been set");
            return;
        }
        Errors.illegalArgument("Session token may not be null");
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        ByteBufferHolder impl = this.impl;
        // Binding goes to the browser of the current impl, which exists only after onCreate has
        // run.
        MediaBrowserService browser = (MediaBrowserBase) impl.browser;
        return browser.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        int sdk = Build.VERSION.SDK_INT;
        // SDK 28 and up get PlatformBrowser28, SDK 26 and 27 get BrowserRoot, and older versions a
        // plain ByteBufferHolder; start then runs on whichever was chosen.
        if (sdk >= Build.VERSION_CODES.P) {
            this.impl = new PlatformBrowser28(this);
        } else if (sdk >= Build.VERSION_CODES.O) {
            this.impl = new BrowserRoot(this);
        } else {
            this.impl = new ByteBufferHolder(this);
        }
        this.impl.start();
    }

    @Override
    public final void onDestroy() {
        // Clears the back-reference that the constructor set.
        this.serviceHandler.target = null;
    }
}
