/*
 * Slide-style page turn: prepareBitmaps renders the pages a direction needs, drawMove shifts those
 * bitmaps by the finger's horizontal offset and draws a shadow strip along the moving edge,
 * startAnimation scrolls from the current finger position to either the turned or the restored
 * position, and onAnimationStop switches the page only when the turn was not cancelled.
 * setViewSize has to run before drawing so the widths and the strip's height are set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;

public final class PageShadowDrawer extends PageTurnAnimator {
   public final GradientDrawable shadowDrawable;

   public PageShadowDrawer(PageTurner turner) {
      super(turner);
      // translucent dark grey fading to transparent
      int[] colors = new int[]{1712394513, 0};
      this.shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
      // Gradient type 0 is a linear gradient.
      this.shadowDrawable.setGradientType(0);
   }

   @Override
   public final void startAnimation(int duration) {
      PageTurner turner = this.pageTurner;
      float dx;
      // Each dx is the distance from currentX to the end point. NEXT, not cancelled, with width
      // 1080, touchStartX 900 and currentX 600: dx = -(1080 - 900 + 600) = -780. NEXT cancelled:
      // distance 780, dx 300, ending at 900 where the drag began. Otherwise a cancelled turn ends
      // at touchStartX and a completed one at touchStartX plus the width.
      switch(this.direction) {
         case NEXT:
            if (this.cancelled) {
               float width = (float)this.viewWidth;
               float distance = width - turner.touchStartX + turner.currentX;
               // Capping the distance at the width keeps dx from going below zero.
               if (distance > width) {
                  distance = width;
               }

               dx = width - distance;
            } else {
               dx = -(this.viewWidth - turner.touchStartX + turner.currentX);
            }
            break;
         default:
            if (this.cancelled) {
               dx = -(turner.currentX - turner.touchStartX);
            } else {
               float width = (float)this.viewWidth;
               dx = width - (turner.currentX - turner.touchStartX);
            }
            break;
      }

      this.startScroll((int)turner.currentX, 0, (int)dx, 0, duration);
   }

   @Override
   public final void onAnimationStop() {
      if (!this.cancelled) {
         this.pageTurner.switchPage(this.direction);
      }

   }

   @Override
   public final void drawMove(Canvas canvas) {
      if (this.animating) {
         float offset = this.pageTurner.currentX - this.pageTurner.touchStartX;
         // A drag against the animation's direction draws nothing.
         if (this.direction == PageDirection.NEXT && offset > 0.0F || this.direction == PageDirection.PREV && offset < 0.0F) {
            return;
         }

         int width = this.viewWidth;
         float shift;
         // shift is the moving page's position relative to its rest place: with width 1080, offset
         // 300 gives -780 and offset -300 gives 780.
         if (offset > 0.0F) {
            shift = offset - width;
         } else {
            shift = width + offset;
         }

         if (this.direction == PageDirection.PREV) {
            PageBitmap prev = this.prevBitmap;
            // Offsets up to the view width draw the previous page shifted and shadowed; beyond
            // that it is drawn unshifted with no shadow.
            if (offset <= this.viewWidth) {
               int save = canvas.save();
               canvas.translate(shift, 0.0F);

               try {
                  prev.draw(canvas);
               } finally {
                  canvas.restoreToCount(save);
               }

               this.drawShadow(shift, canvas);
            } else {
               prev.draw(canvas);
            }
         } else if (this.direction == PageDirection.NEXT) {
            PageBitmap next = this.nextBitmap;
            Bitmap widthSource = next.bitmap;
            // A missing bitmap gives zero width and height, so the clip below is empty.
            float pageWidth = widthSource != null ? widthSource.getWidth() : 0;
            Bitmap heightSource = next.bitmap;
            float pageHeight = heightSource != null ? heightSource.getHeight() : 0;
            // offset is negative here, so the clip keeps the part of the next page right of the
            // dragged edge: offset -300 on a 1080-wide page clips from 780 to 1080.
            float clipLeft = offset + pageWidth;
            int save = canvas.save();
            canvas.clipRect(clipLeft, 0.0F, pageWidth, pageHeight);

            try {
               next.draw(canvas);
            } finally {
               canvas.restoreToCount(save);
            }

            // The current page is drawn shifted left by the drag, e.g. 780 - 1080 = -300, with the
            // shadow at its right edge.
            float currentShift = shift - this.viewWidth;
            save = canvas.save();
            canvas.translate(currentShift, 0.0F);

            try {
               currentBitmap.draw(canvas);
            } finally {
               canvas.restoreToCount(save);
            }

            this.drawShadow(shift, canvas);
         }
      }

   }

   @Override
   public final void prepareBitmaps() {
      // Ordinal 1 renders only the previous page, ordinal 2 renders the next and current pages,
      // and any other ordinal renders nothing.
      int ordinal = this.direction.ordinal();
      PageTurner turner = this.pageTurner;
      if (ordinal != 1) {
         if (ordinal == 2) {
            turner.nextPage.renderTo(this.nextBitmap);
            turner.currentPage.renderTo(this.currentBitmap);
         }
      } else {
         turner.prevPage.renderTo(this.prevBitmap);
      }

   }

   @Override
   public final void setViewSize(int width, int height) {
      this.viewWidth = width;
      this.viewHeight = height;
      // The shadow strip is 30 pixels wide and as tall as the view.
      this.shadowDrawable.setBounds(0, 0, 30, height);
   }

   public final void drawShadow(float position, Canvas canvas) {
      // A zero position draws nothing; a negative one is moved right by the view width, so -780 in
      // a 1080-wide view puts the strip at 300.
      if (position == 0.0F) {
         return;
      }

      float left = position;
      if (position < 0.0F) {
         left = position + this.viewWidth;
      }

      int save = canvas.save();
      canvas.translate(left, 0.0F);

      try {
         this.shadowDrawable.draw(canvas);
      } finally {
         canvas.restoreToCount(save);
      }

   }
}
