/*
 * Builds one of three drawing values from app resources, picked by the kind fixed at construction:
 * an icon, or a draw-behind modifier painted from a decoded bitmap resource. Kind 0 delegates to
 * Icons; kind 1 and any other value both cast the argument to a draw cache scope and return its
 * onDrawBehind result.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;

import com.dalbevex.readerzen.R;

public final class ShaderBitmapProvider implements ValueCallback3 {
   public final int kind;
   public final Resources resources;

   public ShaderBitmapProvider(Resources resources, int kind) {
      this.kind = kind;
      this.resources = resources;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Resources resources = this.resources;
      switch(kind) {
      case 0:
         return Icons.createIcon((IconContext)arg, resources);
      case 1: {
         DrawCacheScope scope = (DrawCacheScope)arg;
         scope.getClass();
         Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.sheep_scale);
         // Flag 1 is Paint.ANTI_ALIAS_FLAG; a new bitmap and paint are made on every invoke call.
         Paint paint = new Paint(1);
         // REPEAT on both axes tiles the bitmap across the whole drawn area instead of stretching
         // it.
         Shader.TileMode mode = Shader.TileMode.REPEAT;
         paint.setShader(new BitmapShader(bitmap, mode, mode));
         ShaderPainter painter = new ShaderPainter(16, paint);
         return scope.onDrawBehind(new CallbackAdapter(painter, 0));
      }
      default: {
         DrawCacheScope scope = (DrawCacheScope)arg;
         scope.getClass();
         Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.reader_note_share_paper);
         Paint paint = new Paint(1);
         SwitchLambda4 painter = new SwitchLambda4(bitmap, 20, paint);
         return scope.onDrawBehind(new CallbackAdapter(painter, 0));
      }
      }
   }
}
