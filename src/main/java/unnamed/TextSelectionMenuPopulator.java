/*
 * Fills an Android text-selection menu from a component list. populateMenu reads the current data
 * from itemsProvider, clears the menu and walks the components in order. Menu entries become items
 * in the current group, using platform ids for the standard editing actions. Text-classification
 * entries become assist items on Android P and later. An empty value moves later entries to the
 * next group. Only added items use up order numbers, counted from 1. For example, [entry, empty,
 * entry] gives groups 1 and 2 with orders 1 and 2.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextSelectionMenuPopulator {
   public final SelectionMenuConfig config;
   public final ValueProvider itemsProvider;
   public final ValueProvider actionsProvider;
   public final View view;

   public TextSelectionMenuPopulator(SelectionMenuConfig config, ValueProvider itemsProvider, ValueProvider actionsProvider, View view) {
      this.config = config;
      this.itemsProvider = itemsProvider;
      this.actionsProvider = actionsProvider;
      this.view = view;
   }

   public final boolean populateMenu(Menu menu) {
      ContextMenuData data = (ContextMenuData)this.itemsProvider.invoke();
      // No data means nothing to show; returning false leaves the menu as it was.
      if (EqualityUtils.areEqual(data, null)) {
         return false;
      }
      menu.clear();
      List components = data.components;
      int size = components.size();
      int order = 1;
      int groupId = 1;

      for(int index = 0; index < size; ++index) {
         ValueHolder component = (ValueHolder)components.get(index);
         // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS. Non-primary classification actions lower it to 0,
         // SHOW_AS_ACTION_NEVER.
         int showAsAction = 2;
         // Set only on branches that add an item. Components that hit continue skip the update at
         // the loop's end, so order does not advance for them.
         int nextOrder;
         if (component instanceof MenuItemEntry) {
            nextOrder = order + 1;
            Object key = component.value;
            // Standard items use the platform ids; any other item uses its order as id.
            int itemId = EqualityUtils.areEqual(key, ToastUtils.lockOne) ? android.R.id.cut
                  : EqualityUtils.areEqual(key, ToastUtils.lockTwo) ? android.R.id.copy
                  : EqualityUtils.areEqual(key, ToastUtils.lockThree) ? android.R.id.paste
                  : EqualityUtils.areEqual(key, ToastUtils.lockFour) ? android.R.id.selectAll
                  : EqualityUtils.areEqual(key, ToastUtils.lockFive) ? android.R.id.autofill : order;
            MenuItemEntry entry = (MenuItemEntry)component;
            MenuItem item = menu.add(groupId, itemId, order, entry.label);
            item.setShowAsAction(2);
            item.setOnMenuItemClickListener(new MenuItemClickHandler(entry, 0, this));
         } else {
            if (!(component instanceof TextClassificationEntry)) {
               // Starts a new menu group.
               if (component instanceof EmptyValue) {
                  ++groupId;
               }
               continue;
            }

            // TextClassification.getActions exists only from API 28. On older platforms these
            // entries are skipped and use no order number.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
               continue;
            }

            nextOrder = order + 1;
            Context context = this.view.getContext();
            TextClassificationEntry entry = (TextClassificationEntry)component;
            TextClassification classification = entry.classification;
            int actionIndex = entry.actionIndex;
            Drawable icon = entry.icon;
            // A negative actionIndex shows the classification as a single assist item labelled
            // with its label. Its click handler is built from the view's context.
            if (actionIndex < 0) {
               MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
               item.setShowAsAction(2);
               item.setIcon(icon);
               item.setOnMenuItemClickListener(new MenuItemClickHandler(context, 1, classification));
            } else {
               // Index 0 is the primary action: it gets the textAssist id and always shows. Later
               // actions get id 0 and stay in the overflow menu.
               boolean primary = actionIndex == 0;
               RemoteAction action = classification.getActions().get(actionIndex);
               MenuItem item = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, order, action.getTitle());
               if (!primary) {
                  showAsAction = 0;
               }

               item.setShowAsAction(showAsAction);
               // The icon is set only when one is present; the negative-index branch above sets it
               // without checking.
               if (icon != null) {
                  item.setIcon(icon);
               }

               item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
            }
         }

         order = nextOrder;
      }

      return true;
   }
}
