/*
 * Composes one page of an image list. invoke gets the scope, page index, composer and change mask.
 * It wraps an ImagePageContent for that index in a container: sized by fraction, filled at
 * fraction 1.0 and padded 10 on both axes. The file, size limit, offset state and visibility state
 * pass through unchanged, so every page shares the same state objects.
 */
package unnamed;

import java.io.File;

public final class ScrollableImageContent implements Function4 {
   public final float fraction;
   public final File imageFile;
   public final int sizeLimit;
   public final MutableIntState offsetState;
   public final MutableState visibleState;

   public ScrollableImageContent(float fraction, File imageFile, int sizeLimit, MutableIntState offsetState, MutableState visibleState) {
      this.fraction = fraction;
      this.imageFile = imageFile;
      this.sizeLimit = sizeLimit;
      this.offsetState = offsetState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      Scope scope = (Scope)scopeArg;
      int index = (Integer)indexArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // When the mask has no bits for the index, the index is compared with the last composition:
      // 32 marks it changed, 16 the same.
      if ((changed & 0x30) == 0) {
         changed |= composer.changedInt(index) ? 32 : 16;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
         JobFactory.Container(ComposeRuntime.paddingSymmetric(SizeModifiers.fillFraction(SizeModifiers.withSize(IdentityModifier.Instance, this.fraction), 1.0F), 10.0F, 10.0F), null,
               ComposeRuntime.rememberLambda(874641040, new ImagePageContent(this.imageFile, index, this.sizeLimit, this.offsetState, this.visibleState, 0), composer), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
