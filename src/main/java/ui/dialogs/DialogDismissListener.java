/*
 * Click listener that dismisses the dialog passed to its constructor whenever onClick fires; the
 * clicked view is not looked at.
 */
package ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(VPN_MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
