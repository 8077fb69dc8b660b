/*
 * Function reference to ViewParent.getParent, shared through INSTANCE; invoking it on a ViewParent
 * returns that parent's own parent, so repeated calls walk up the view hierarchy.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReferenceBase implements ValueCallback3 {

   public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1) {
      // An argument that is not a ViewParent throws ClassCastException; null passes the cast and
      // then throws NullPointerException.
      return ((ViewParent) p1).getParent();
   }
}
