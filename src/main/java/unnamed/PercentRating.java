/*
 * Rating that holds a percentage from 0 to 100, or -1 when left unset by the no-argument
 * constructor, and writes it into a Bundle under rating type 1 and a percent key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PercentRating extends BaseRating {

  public static final String percentKey;

  static {
    // Reads a PlatformUtil field so that class is initialized first.
    String platformInfo = PlatformUtil.deviceInfo;
    // Integer.toString(1, 36) is simply "1".
    percentKey = Integer.toString(1, 36);
  }

  public final float percent;

  public PercentRating(float percent) {
    // Rejects values outside the closed range [0, 100], including NaN, which fails both
    // comparisons.
    ContentComponents.checkArgument(
        "percent must be in the range of [0, 100]", percent >= 0f && percent <= 100f);
    this.percent = percent;
  }

  public PercentRating() {
    this.percent = -1f;
  }

  @Override
  public final boolean hasPercent() {
    return percent != -1f;
  }

  @Override
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(BaseRating.ratingTypeKey, 1);
    bundle.putFloat(percentKey, percent);
    return bundle;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof PercentRating)) {
      return false;
    }
    return this.percent == ((PercentRating) object).percent;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(percent);
  }
}
