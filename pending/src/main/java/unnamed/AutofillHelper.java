/*
 * Forwards semantics changes for queued nodes to the platform autofill service. applyChanges walks
 * pendingChanges and, for each entry, compares an earlier snapshot with the node's current one:
 * the content type, text, toggle and date entries. Appearing or vanishing entries are reported
 * through notifyViewVisibilityChanged, and changed values through the entry's autofill manager.
 * Finally the virtual id is added to or removed from the entry's collector when the present marker
 * flips. createSession builds a session over the same bridge and view with a newly constructed
 * SessionState.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillHelper {
  public final Gravity view;
  public final AutofillBridge bridge;
  public final IntObjectMap2 callbacks;
  public final MenuItemList pendingChanges;

  public AutofillHelper(Gravity view, AutofillBridge bridge, MutableIntObjectMap2 callbacks) {
    this.view = view;
    this.bridge = bridge;
    this.callbacks = callbacks;
    // The queue is created once and the field is final, so every applyChanges call reads the same
    // list.
    this.pendingChanges = new MenuItemList(2);
  }

  public final AutofillSession createSession() {
    SessionState sessionState = new SessionState();
    return new AutofillSession(this.bridge, false, this.view, sessionState);
  }

  /**
   * sessionState is the earlier snapshot and may be null, in which case every old entry reads as
   * null. The current snapshot comes from gravity.semanticsState() and may be null as well.
   */
  public final void applyChanges(Gravity gravity, SessionState sessionState) {
    MenuItemList menuItemList = this.pendingChanges;
    Object[] items = menuItemList.items;
    int i = menuItemList.size;
    for (int i2 = 0; i2 < i; i2++) {
      PendingChange pendingChange = (PendingChange) items[i2];
      // The current snapshot and virtual id are read from the same gravity for every entry, so all
      // entries in one call report against one virtual id.
      SessionState currentState = gravity.semanticsState();
      int virtualId = gravity.virtualId;
      Buffer2 buffer2 = pendingChange.buffer;
      AndroidContentDataType oldType =
          sessionState != null
              ? (AndroidContentDataType) sessionState.values.get(AutofillKeys.typeKey)
              : null;
      AndroidContentDataType newType =
          currentState != null
              ? (AndroidContentDataType) currentState.values.get(AutofillKeys.typeKey)
              : null;
      AndroidContentDataType excludedType = CompositionKeys.excludedType;
      // A node whose new type is the excluded type is only hidden, and only if it was not excluded
      // before. Its text, toggle and date are not compared at all.
      if (EqualityUtils.areEqual(newType, excludedType)) {
        if (!EqualityUtils.areEqual(oldType, excludedType)) {
          buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, false);
        }
      } else {
        // Leaving the excluded type makes the node visible again before its values are compared.
        if (EqualityUtils.areEqual(oldType, excludedType)
            && !EqualityUtils.areEqual(newType, excludedType)) {
          buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, true);
        }
        AnnotatedText oldAnnotatedText =
            sessionState != null
                ? (AnnotatedText) sessionState.values.get(AutofillKeys.valueKey)
                : null;
        String oldText = oldAnnotatedText != null ? oldAnnotatedText.text : null;
        AnnotatedText newAnnotatedText =
            currentState != null
                ? (AnnotatedText) currentState.values.get(AutofillKeys.valueKey)
                : null;
        String newText = newAnnotatedText != null ? newAnnotatedText.text : null;
        // Texts are compared with != on the String references. Text that appears shows the node
        // and text that vanishes hides it. A text that changes is sent as an AutofillValue only
        // when the new type is the text type.
        if (oldText != newText) {
          if (oldText == null) {
            buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, true);
          } else if (newText == null) {
            buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, false);
          } else if (EqualityUtils.areEqual(newType, CompositionKeys.textType)) {
            AutofillValue textValue =
                AutofillValue.forText(ComposeUtils.asCharSequence(newText));
            buffer2.autofillManager().notifyValueChanged(pendingChange.node, virtualId, textValue);
          }
        }
        ToggleState toggleState =
            sessionState != null
                ? (ToggleState) sessionState.values.get(AutofillKeys.toggleKey)
                : null;
        ToggleState toggleState2 =
            currentState != null
                ? (ToggleState) currentState.values.get(AutofillKeys.toggleKey)
                : null;
        // Toggles follow the same rule as text: a new or removed toggle changes visibility, and a
        // changed one is sent only for the toggle type.
        if (toggleState != toggleState2) {
          if (toggleState == null) {
            buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, true);
          } else if (toggleState2 == null) {
            buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, false);
          } else if (EqualityUtils.areEqual(newType, CompositionKeys.toggleType)) {
            // The first constant means on, the second off; any other has no toggle value.
            int ordinal = toggleState2.ordinal();
            Boolean toggleValue = ordinal == 0 ? Boolean.TRUE : ordinal == 1 ? Boolean.FALSE : null;
            if (toggleValue != null) {
              AutofillValue toggleAutofillValue = AutofillValue.forToggle(toggleValue.booleanValue());
              buffer2.autofillManager().notifyValueChanged(pendingChange.node, virtualId, toggleAutofillValue);
            }
          }
        }
        DateValue dateValue =
            sessionState != null
                ? (DateValue) sessionState.values.get(AutofillKeys.dateKey)
                : null;
        DateValue dateValue2 =
            currentState != null
                ? (DateValue) currentState.values.get(AutofillKeys.dateKey)
                : null;
        // Dates are compared with areEqual rather than identity. A changed date is sent for any
        // content type, using the AutofillValue the new DateValue already holds.
        if (!EqualityUtils.areEqual(dateValue, dateValue2)) {
          if (dateValue == null) {
            buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, true);
          } else if (dateValue2 == null) {
            buffer2.notifyViewVisibilityChanged(pendingChange.node, virtualId, false);
          } else {
            AutofillValue autofillValue = dateValue2.autofillValue;
            buffer2.autofillManager().notifyValueChanged(pendingChange.node, virtualId, autofillValue);
          }
        }
      }
      // Presence depends only on whether presentKey is in the map, whatever its value, and it is
      // checked for excluded nodes too. For example, an old snapshot without the key and a new one
      // with it adds virtualId to the collector.
      boolean wasPresent =
          sessionState != null
              && sessionState.values.contains(AutofillKeys.presentKey);
      boolean isPresent =
          currentState != null
              && currentState.values.contains(AutofillKeys.presentKey);
      if (wasPresent != isPresent) {
        FlowCollector collector = pendingChange.collector;
        if (isPresent) {
          collector.add(virtualId);
        } else {
          collector.remove(virtualId);
        }
      }
    }
  }
}
