/*
 * Builds a DashboardController each time it is invoked with an event and adds it to the
 * navigator's registry. The constructor only stores its twenty-six arguments. invoke forwards
 * every field except navigator to the controller, in declaration order. It returns a
 * ReturnRunnable wrapping the navigator, the value 6 and the new controller. Every call creates a
 * new controller and calls registry().add with it again.
 */
package unnamed;

import android.content.Context;

public final class DashboardContentFactory
implements ValueCallback3 {
    /**
     * Not passed to the controller; it is used only for registration and inside the returned
     * ReturnRunnable.
     */
    public final BaseProvider navigator;
    public final Context context;
    /**
     * Holds the ReadingSessionTracker whatever its name says. The next four fields hold a
     * ScreenStateStore, SettingsStore, BookDatabase and LockPreferences, all handed to the
     * controller by position.
     */
    public final ReadingSessionTracker theme;
    public final ScreenStateStore colors;
    public final SettingsStore typography;
    public final BookDatabase shapes;
    public final LockPreferences dispatcher;
    /**
     * Nineteen state values are forwarded unchanged to the controller in declaration order; since
     * all share one type, reordering fields or arguments would swap them without a compile error.
     */
    public final StateValue titleStyle;
    public final StateValue bodyStyle;
    public final StateValue labelStyle;
    public final StateValue captionStyle;
    public final StateValue iconSet;
    public final StateValue motion;
    public final StateValue haptics;
    public final StateValue analytics;
    public final StateValue logger;
    public final StateValue clock;
    public final StateValue permissions;
    public final StateValue storage;
    public final StateValue network;
    public final StateValue cache;
    public final StateValue preferences;
    public final StateValue featureFlags;
    public final StateValue telemetry;
    public final StateValue sessionTimer;
    public final StateValue locale;

    public DashboardContentFactory(BaseProvider baseProvider, Context context2, ReadingSessionTracker readingSessionTracker, ScreenStateStore screenStateStore, SettingsStore settingsStore, BookDatabase BookDatabase2, LockPreferences LockPreferences2, StateValue titleStyle, StateValue bodyStyle, StateValue labelStyle, StateValue captionStyle, StateValue iconSet, StateValue motion, StateValue haptics, StateValue analytics, StateValue logger, StateValue clock, StateValue permissions, StateValue storage, StateValue network, StateValue cache, StateValue preferences, StateValue featureFlags, StateValue telemetry, StateValue sessionTimer, StateValue locale) {
        this.navigator = baseProvider;
        this.context = context2;
        this.theme = readingSessionTracker;
        this.colors = screenStateStore;
        this.typography = settingsStore;
        this.shapes = BookDatabase2;
        this.dispatcher = LockPreferences2;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
        this.iconSet = iconSet;
        this.motion = motion;
        this.haptics = haptics;
        this.analytics = analytics;
        this.logger = logger;
        this.clock = clock;
        this.permissions = permissions;
        this.storage = storage;
        this.network = network;
        this.cache = cache;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
        this.telemetry = telemetry;
        this.sessionTimer = sessionTimer;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object object) {
        ((Event)object).getClass();
        // The event is only null-checked above, so nothing about the controller depends on its
        // contents.
        DashboardController controller = new DashboardController(this.context, this.theme, this.colors, this.typography, this.shapes, this.dispatcher, this.titleStyle, this.bodyStyle, this.labelStyle, this.captionStyle, this.iconSet, this.motion, this.haptics, this.analytics, this.logger, this.clock, this.permissions, this.storage, this.network, this.cache, this.preferences, this.featureFlags, this.telemetry, this.sessionTimer, this.locale);
        BaseProvider provider = this.navigator;
        // Registration happens before the runnable is returned, so the controller is in the
        // registry even if the caller never runs it.
        provider.registry().add(controller);
        return new ReturnRunnable(provider, 6, controller);
    }
}
