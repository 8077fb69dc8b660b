/*
 * Callback that draws one setting row from six captured values. Both classId branches make the
 * same AppUtils.settingRow call, passing the composer argument and flags from Bits.updateFlags(1),
 * and both return Unit.
 */
package unnamed;

public final class SettingsApplier implements Function2 {
   public final int classId;
   public final String $type;
   public final String $value;
   public final boolean $checked;
   public final String $enabledText;
   public final long $textSize;
   public final float $boxRadius;

   public SettingsApplier(String type, String value, boolean checked, String enabledText, long textSize, float boxRadius, int flags, int classId) {
      this.classId = classId;
      this.$type = type;
      this.$value = value;
      this.$checked = checked;
      this.$enabledText = enabledText;
      this.$textSize = textSize;
      this.$boxRadius = boxRadius;
   }

   /**
    * The first argument must be a Composer, or the cast throws.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit result = Unit.INSTANCE;
      switch (this.classId) {
      case 0:
         AppUtils.settingRow(this.$type, this.$value, this.$checked, this.$enabledText, this.$textSize, this.$boxRadius, (Composer) composer, Bits.updateFlags(1));
         return result;
      default:
         AppUtils.settingRow(this.$type, this.$value, this.$checked, this.$enabledText, this.$textSize, this.$boxRadius, (Composer) composer, Bits.updateFlags(1));
         return result;
      }
   }
}
