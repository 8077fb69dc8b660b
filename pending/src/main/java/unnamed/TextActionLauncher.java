/*
 * Runs a five-argument callback whose behaviour is chosen by classId, fixed in the constructor.
 * Ids 0 and 1 take a Releasable, a ScopeOwner, an Action0 content block, a UiComposer and an int
 * of change bits. They work out which arguments changed and either call ComposeSurfaces.modalSheet
 * or skip the group. Any other id sends the selected part of a text to one resolved activity as a
 * PROCESS_TEXT intent. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class TextActionLauncher implements Action5 {
   public final int classId;

   public TextActionLauncher(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.classId) {
         case 0: {
            Releasable releasable = (Releasable)first;
            ScopeOwner owner = (ScopeOwner)second;
            Action0 content = (Action0)third;
            UiComposer composer = (UiComposer)fourth;
            int changed = (Integer)fifth;
            int flags;
            // Each argument owns three bits of changed. When its low two bits (6 here) are zero
            // its state is unknown and the composer is asked, using changedInstance when the extra
            // bit (8) is set. A result of 4 marks it changed and 2 unchanged.
            if((changed & 6) == 0) {
               flags = changed | (((changed & 8) == 0 ? composer.changed(releasable) : composer.changedInstance(releasable)) ? 4 : 2);
            } else {
               flags = changed;
            }

            if((changed & 48) == 0) {
               flags |= ((changed & 64) == 0 ? composer.changed(owner) : composer.changedInstance(owner)) ? 32 : 16;
            }

            if((changed & 384) == 0) {
               flags |= composer.changedInstance(content) ? 256 : 128;
            }

            // Bits 1, 2, 16, 128 and 1024 are compared with 1170. For example, changed 0 with all
            // three reported unchanged gives 146, and 146 & 1171 is 146, not 1170, so the second
            // argument is true. flags & 1022 passes on only bits 1 to 9.
            if(composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
               ComposeSurfaces.modalSheet(releasable, owner, content, composer, flags & 1022);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same flag computation and call as case 0.
         case 1: {
            Releasable releasable = (Releasable)first;
            ScopeOwner owner = (ScopeOwner)second;
            Action0 content = (Action0)third;
            UiComposer composer = (UiComposer)fourth;
            int changed = (Integer)fifth;
            int flags;
            if((changed & 6) == 0) {
               flags = changed | (((changed & 8) == 0 ? composer.changed(releasable) : composer.changedInstance(releasable)) ? 4 : 2);
            } else {
               flags = changed;
            }

            if((changed & 48) == 0) {
               flags |= ((changed & 64) == 0 ? composer.changed(owner) : composer.changedInstance(owner)) ? 32 : 16;
            }

            if((changed & 384) == 0) {
               flags |= composer.changedInstance(content) ? 256 : 128;
            }

            if(composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
               ComposeSurfaces.modalSheet(releasable, owner, content, composer, flags & 1022);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Context context = (Context)first;
            ResolveInfo info = (ResolveInfo)second;
            boolean readOnly = (Boolean)third;
            CharSequence text = (CharSequence)fourth;
            long packedRange = ((PackedRange)fifth).packed;
            // The packed range supplies the start and end of the selection, and an out-of-range
            // pair makes subSequence throw before any intent is built.
            String selected = text.subSequence(PackedRange.start(packedRange), PackedRange.end(packedRange)).toString();
            Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
            ActivityInfo activityInfo = info.activityInfo;
            Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
            target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
            context.startActivity(target);
            return unit;
         }
      }
   }
}
