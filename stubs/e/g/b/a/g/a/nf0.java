// Stand-in for the Google Mobile Ads SDK's background executors, under its shrunk name.
package e.g.b.a.g.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class nf0 {
    /** Runs tasks on a background (daemon) thread. */
    public static final Executor b = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
}
