/*
 * Dispatches on variant to one small action on target, casting target to the type each branch
 * needs. The one-argument invoke ignores its argument and runs the same dispatch. Every branch
 * returns Unit except 15 and 16, which return a value.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

import java.io.File;

/**
 * Small actions bound to one target, chosen by variant (R8 merged them into one class):
 * 0 runs a node invalidator's scheduled invalidation; 3, 6, 18 and 29 close their activity (the
 * back/close action of the PDF reader, the reader, the shelf manager and the theme editor);
 * 9 notes that the import task for a picked file is committed; 15 gives the view an owner lookup
 * starts from; 16 makes a gradient span's shader for its current size (none while the size is
 * unspecified); 20 ends a slider drag; 21 sends a snapshot notifier's pending notifications;
 * 24 runs a text-classification action (its pending intent). Called with an argument (as a menu
 * item's click) the argument is not needed.
 */
public final class TaskAction implements NoArgAction, ValueCallback3 {
    public final int variant;
    public final Object target;

    public TaskAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }

    @Override
    public Object invoke() {
        // Every variant not matched below, including 3, 6, 18 and 29, falls to default and
        // finishes target as an Activity. A new variant therefore needs its own case or its target
        // will be cast to Activity.
        switch (variant) {
            case 0:
                ((NodeInvalidator) target).invalidateNodes();
                break;
            case 9:
                Log.i("BookImport", "import task committed for " + ((File) target).getAbsolutePath());
                break;
            case 15:
                return target;
            case 16: {
                GradientSpan span = (GradientSpan) target;
                // The size is read through the state, so the shader follows the span's current
                // size. While the size equals PackedSize.UNSPECIFIED no shader is made and null is
                // returned.
                long size = ((PackedSize) ((MutableState) (Object) span.shaderSize).getValue()).packed;
                return size == PackedSize.UNSPECIFIED ? null : span.brush.createShader(size);
            }
            case 20: {
                SliderState slider = (SliderState) target;
                // Both the plain flag and the observable state are cleared, so code reading either
                // one sees the drag as ended.
                slider.dragging = false;
                slider.draggingState.setValue(Boolean.FALSE);
                break;
            }
            case 21:
                ((Notifier) target).sendNotifications();
                break;
            case 24:
                try {
                    ((RemoteAction) target).getActionIntent().send();
                } catch (PendingIntent.CanceledException e) {
                    Log.w("TextClassification", "action intent canceled", e);
                }
                break;
            default:
                ((Activity) target).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
