// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner, under its shrunk name c.p.t.
package c.p;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * The process lifecycle. Observers are added from a running activity, so the process is taken as
 * started: a new observer gets ON_CREATE then ON_START through its generated adapter.
 */
public class t implements LifecycleOwner {

    public static final t j = new t();

    /** The process lifecycle registry. */
    public final Registry p = new Registry();

    @Override
    public Lifecycle getLifecycle() {
        return p;
    }

    public final class Registry extends Lifecycle {

        private final List<LifecycleObserver> observers = new ArrayList<>();

        // addObserver
        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            GeneratedAdapter adapter = adapterFor(observer);
            observers.add(observer);
            dispatch(adapter, Event.ON_CREATE);
            dispatch(adapter, Event.ON_START);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return State.STARTED;
        }

        private void dispatch(GeneratedAdapter adapter, Event event) {
            adapter.callMethods(t.this, event, false, null);
            adapter.callMethods(t.this, event, true, null);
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
