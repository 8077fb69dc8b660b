/*
 * Forwards three steps of its host activity's lifecycle (created, started and resumed) to an
 * optional listener, each after the framework's own handling has run. The listener is cleared on
 * destroy, so nothing is forwarded afterwards.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * The headless fragment that reports an activity's lifecycle below API 29 (androidx's
 * ReportFragment, added under the tag "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"):
 * it tells its delegate, the process tracker, when the activity is created, started and resumed.
 */
public class LifecycleReportFragment extends Fragment {
    /** The report fragment's tag is fixed; flag is the compiled class's constant (0). */
    public static final int flag = 0;

    /** Told of the activity's create, start and resume. */
    public interface Listener {
        void onCreate();

        void onStart();

        void onResume();
    }

    /**
     * Null until set. Every callback checks it, so a fragment with no listener does nothing.
     */
    public Listener delegate;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.delegate != null) {
            this.delegate.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.delegate != null) {
            this.delegate.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener so a destroyed fragment no longer holds it.
        this.delegate = null;
    }
}
