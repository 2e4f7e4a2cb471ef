// Stand-in for the Google Mobile Ads SDK's VideoController, under its shrunk name.
// Stand-in ads carry no video, so the callbacks are only kept.
package e.g.b.a.a;

public class s {
    private a callbacks;

    /** Sets the video lifecycle callbacks. */
    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    /** Stand-in for VideoController.VideoLifecycleCallbacks. */
    public abstract static class a {
        /** The video ended. */
        public void a() {
        }
    }
}
