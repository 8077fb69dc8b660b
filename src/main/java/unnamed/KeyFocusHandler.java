/*
 * Turns paging keys into page jumps. For events whose type is 2, the key code is compared with two
 * next keys and two previous keys. A match calls jumpToPage with the shared states, flag, enabled
 * setting and both items, and a target of index plus or minus one. The event is then reported as
 * handled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyFocusHandler implements ValueCallback3 {
   public final int index;
   public final CoroutineScope2 scope;
   public final MutableIntState firstState;
   public final MutableIntState secondState;
   public final MutableState flag;
   public final boolean isEnabled;
   public final ItemMap leftItem;
   public final ItemMap rightItem;

   public KeyFocusHandler(int index, CoroutineScope2 scope, MutableIntState firstState, MutableIntState secondState, MutableState flag, boolean isEnabled, ItemMap leftItem, ItemMap rightItem) {
      this.index = index;
      this.scope = scope;
      this.firstState = firstState;
      this.secondState = secondState;
      this.flag = flag;
      this.isEnabled = isEnabled;
      this.leftItem = leftItem;
      this.rightItem = rightItem;
   }

   @Override
   public final Object invoke(Object event) {
      KeyEvent nativeEvent = ((KeyEventWrapper)event).nativeEvent;
      nativeEvent.getClass();
      if (CloseUtils.getEventType(nativeEvent) == 2) {
         // intToHighBits converts the key code into the long form that the KeyCodes constants are
         // compared in.
         long key = ToastUtils.intToHighBits(nativeEvent.getKeyCode());
         boolean forward = KeyCodes.isSame(key, KeyCodes.nextKey);
         boolean handled = true;
         if (!forward && !KeyCodes.isSame(key, KeyCodes.nextKeyAlt)) {
            if (!KeyCodes.isSame(key, KeyCodes.previousKey) && !KeyCodes.isSame(key, KeyCodes.previousKeyAlt)) {
               handled = false;
            } else {
               WindowInsetsHelper.jumpToPage(this.scope, this.firstState, this.secondState, this.flag, this.isEnabled, this.leftItem, this.rightItem, this.index - 1, true);
            }
         } else {
            WindowInsetsHelper.jumpToPage(this.scope, this.firstState, this.secondState, this.flag, this.isEnabled, this.leftItem, this.rightItem, this.index + 1, true);
         }

         // Other keys return false, so the event can be handled elsewhere; for example, at index 4
         // a next key jumps to 5.
         return handled;
      }

      return Boolean.FALSE;
   }
}
