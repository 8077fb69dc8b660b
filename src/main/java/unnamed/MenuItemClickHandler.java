/*
 * Handles a click on a text-selection menu item, choosing the path by variant. Variant 0 casts
 * first to MenuItemEntry and second to TextSelectionMenuPopulator and passes the populator's
 * config to onSelect. Any other variant casts first to Context and second to TextClassification
 * and starts the classification's intent. The return value tells Android whether the click was
 * consumed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * Click listener of the text-selection menu's items, chosen by variant: 0 calls a MenuItemEntry's
 * onSelect with the populator's menu session; 1 starts the intent of a text classification from
 * the context.
 */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final Object first;
    public final int variant;
    public final Object second;

    public MenuItemClickHandler(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.variant) {
            case 0: {
                MenuItemEntry entry = (MenuItemEntry) this.first;
                // Variant 0 always reports the click as handled.
                entry.onSelect.invoke(((TextSelectionMenuPopulator) this.second).config);
                return true;
            }
            default: {
                Context context = (Context) this.first;
                Intent intent = ((TextClassification) this.second).getIntent();
                // With no intent there is nothing to launch. Returning false leaves the click
                // unconsumed.
                if (intent == null) {
                    return false;
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }
        }
    }
}
