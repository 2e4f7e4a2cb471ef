package app.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;

import java.util.LinkedList;

/**
 * Handles the result of a permission request with code 999 and reports through permissionCallback,
 * which it casts to StartPermissionHandler to reach its StartActivity. If every result is granted,
 * proceed() is called. Otherwise the first denied permission that offers no rationale sends the
 * user to the app's system settings page, and the method returns without proceeding. This also
 * happens for any denied permission below API 23. If every denied permission still offers a
 * rationale, proceed() is called anyway. Nothing happens when permissionCallback is null.
 */
public class PermissionActivity extends AppCompatActivity {

    public String[] permissions;

    /**
     * Every use casts this to StartPermissionHandler, so any other implementation throws
     * ClassCastException here.
     */
    public PermissionCallback permissionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Other request codes fall through the switch and are ignored.
            case 999: {

                boolean granted = true;
                LinkedList<String> uncheckedPermissions = new LinkedList<>();

                // An empty grantResults array leaves granted true, so the code calls proceed()
                // without any permission being granted.
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                        granted = false;
                        uncheckedPermissions.add(permissions[i]);
                    }
                }
                if (permissionCallback != null) {

                    if (granted) {
                        StartPermissionHandler handler = (StartPermissionHandler)permissionCallback;
                        handler.activity.proceed();
                    } else {

                        for (String uncheckedPermission : uncheckedPermissions) {

                            int SDK_INT = Build.VERSION.SDK_INT;
                            // Before Android M there is no rationale API. On later versions this
                            // call returns false after the user picks "don't ask again", and that
                            // is the case treated as a permanent denial.
                            if (SDK_INT < Build.VERSION_CODES.M || !shouldShowRequestPermissionRationale(uncheckedPermission)) {

                                // permanently denied: send the user to the app's settings page
                                StartActivity activity = ((StartPermissionHandler)permissionCallback).activity;
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivity(intent);
                                // Returning here skips proceed(), so the flow continues only if
                                // the user comes back from settings through some other path.
                                return;
                            }
                        }
                        ((StartPermissionHandler)permissionCallback).activity.proceed();
                    }
                }
                break;
            }
        }
    }

}
