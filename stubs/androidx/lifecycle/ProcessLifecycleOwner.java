// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX Lifecycle process, served only as an AAR).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process lifecycle. Observers are added from a running activity, so the process is taken as
 * started: a new observer gets ON_CREATE then ON_START through its generated adapter. From then on
 * it follows the application's activities and sends ON_START again when the first activity starts
 * after all had stopped, after that activity's own started callbacks.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public final class Registry extends Lifecycle implements Application.ActivityLifecycleCallbacks {

        private final Map<LifecycleObserver, GeneratedAdapter> observers = new LinkedHashMap<>();
        private Application application;
        private int startedActivities;

        @Override
        public void addObserver(LifecycleObserver observer) {
            follow(ActivityThread.currentApplication());
            GeneratedAdapter adapter = adapterFor(observer);
            observers.put(observer, adapter);
            // Every new observer gets ON_CREATE and ON_START even when no activity is started; the
            // AndroidX registry only brings an observer up to the current state.
            dispatch(adapter, Event.ON_CREATE);
            dispatch(adapter, Event.ON_START);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            // Never RESUMED here, since ON_RESUME is never sent; AndroidX reports RESUMED while an
            // activity is resumed.
            return startedActivities > 0 ? State.STARTED : State.CREATED;
        }

        /** A new application is a new process: its lifecycle starts afresh, with one activity started. */
        private void follow(Application current) {
            if (current != application) {
                application = current;
                observers.clear();
                startedActivities = 1;
                current.registerActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            if (++startedActivities == 1) {
                for (GeneratedAdapter adapter : new ArrayList<>(observers.values())) {
                    dispatch(adapter, Event.ON_START);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Stops are only counted: ON_PAUSE and ON_STOP are never sent here, whereas AndroidX
            // sends them after a short delay once the last activity pauses and stops.
            startedActivities = Math.max(0, startedActivities - 1);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        private void dispatch(GeneratedAdapter adapter, Event event) {
            adapter.callMethods(ProcessLifecycleOwner.this, event, false, null);
            adapter.callMethods(ProcessLifecycleOwner.this, event, true, null);
        }

        /** Builds the observer's generated <class name>_LifecycleAdapter around it. */
        private GeneratedAdapter adapterFor(LifecycleObserver observer) {
            String name = observer.getClass().getName() + "_LifecycleAdapter";
            try {
                Class<?> adapterClass = Class.forName(name, true, observer.getClass().getClassLoader());
                Constructor<?> constructor = adapterClass.getConstructor(observer.getClass());
                return (GeneratedAdapter) constructor.newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No usable " + name + " for the observer", e);
            }
        }
    }
}
