/*
 * Writes its text into a semantics session under the label key.
 */
package unnamed;

public final class LabelPropertyEntry extends KeyHostView implements PlaybackControls {

   public String text;

   @Override
   public final void attachSession(SemanticsScope session) {
      String value = text;
      PropertyRef[] properties = PropertyTable.properties;
      AccessibilityKey key = SemanticsKeys.labelKey;
      PropertyRef property = PropertyTable.properties[15];
      // getClass throws NullPointerException if labelKey is null, so set is never reached.
      key.getClass();
      session.set(key, value);
   }
}
