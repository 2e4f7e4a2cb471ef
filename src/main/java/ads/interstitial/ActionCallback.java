/*
 * Callback contract with two no-argument hooks, onConfirm and onDismiss.
 */
package ads.interstitial;

public interface ActionCallback {
    void onConfirm();

    void onDismiss();
}
