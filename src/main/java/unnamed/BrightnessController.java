/*
 * Two callbacks around window brightness, picked by classId. Branch 0 watches the system
 * brightness setting with a content observer on the main looper, stores the current reading in
 * settingsState, and returns a ReturnRunnable built with the observer. The other branch computes a
 * brightness for the current activity window from the three states, applies it, and returns a
 * ReturnRunnable built with the window and the brightness the window had before. The scope
 * argument is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public final class BrightnessController implements ValueCallback3 {
   public final int classId;
   public final Context $context;
   public final MutableState $settingsState;
   public final MutableState $overrideValue;
   public final MutableState $overrideState;

   public BrightnessController(Context context, MutableState settingsState, MutableState overrideValue, MutableState overrideState, int classId) {
      this.classId = classId;
      this.$context = context;
      this.$settingsState = settingsState;
      this.$overrideValue = overrideValue;
      this.$overrideState = overrideState;
   }

   @Override
   public final Object invoke(Object scope) {
      switch (this.classId) {
      case 0: {
         // Tracks changes of the system brightness setting
         Handler handler = new Handler(Looper.getMainLooper());
         BrightnessObserver observer = new BrightnessObserver(this.$context, this.$settingsState, this.$overrideValue, this.$overrideState, handler);
         // notifyForDescendants is false, so only this exact setting URI triggers the observer.
         // The state is seeded right after registration, so it holds a value before the first
         // change arrives.
         this.$context.getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, observer);
         this.$settingsState.setValue(AppUtils.readScreenBrightness(this.$context));
         return new ReturnRunnable(this.$context, 14, observer);
      }
      default: {
         // With no activity, or a window without attributes, nothing is changed and
         // previousBrightness stays null.
         Activity activity = AppUtils.findActivity(this.$context);
         Float previousBrightness = null;
         Window window;
         if (activity != null) {
            window = activity.getWindow();
         } else {
            window = null;
         }

         WindowManager.LayoutParams attributes;
         if (window != null) {
            attributes = window.getAttributes();
         } else {
            attributes = null;
         }

         if (attributes != null) {
            previousBrightness = attributes.screenBrightness;
         }

         if (window != null && attributes != null) {
            // -1 lets the window follow the system brightness
            float brightness = -1.0F;
            // When system brightness is followed, a pending override (a failed system write) wins over the
            // saved custom brightness; a null override
            // value falls back to -1.
            if (((ScreenSettings) this.$settingsState.getValue()).useSystemBrightness) {
               Float value = (Float) this.$overrideValue.getValue();
               if (value != null) {
                  brightness = RangeUtils.clamp(value, 0.0F, 1.0F);
               }
            } else if (((ReaderConfig) this.$overrideState.getValue()).customBrightnessEnabled) {
               // RangeUtils.clamp limits the value to the range 0 to 1, so a custom brightness of
               // 1.3 becomes 1.0. If neither branch applies, the value stays -1.
               brightness = RangeUtils.clamp(((ReaderConfig) this.$overrideState.getValue()).customBrightness, 0.0F, 1.0F);
            }

            // The changed field reaches the window only once the attributes are written back with
            // setAttributes.
            attributes.screenBrightness = brightness;
            window.setAttributes(attributes);
         }

         return new ReturnRunnable(window, 15, previousBrightness);
      }
      }
   }
}
