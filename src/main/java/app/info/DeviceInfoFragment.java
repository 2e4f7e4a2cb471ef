/*
 * Collects device identity, display, OS version and camera resolution for one screen. onCreateView
 * binds the views and works out the display metrics, the diagonal screen size and the shared
 * decimalFormat. onResume writes the text fields and then starts two AsyncTasks, one per camera.
 * Each task's background step calls getCameraMegapixels, and its onPostExecute puts the result in
 * the matching view. Which identifier appears in imeiView depends on the API level and the
 * phone-state permission, and every onResume starts a fresh pair of camera tasks.
 */
package app.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceInfoFragment extends Fragment {
    public TextView deviceNameView, deviceUserNameView, brandView, productView, imeiView, backCameraView, frontCameraView;
    public TextView resolutionView, densityView, refreshView, physicalSizeView, versionView, apiLevelView;
    public View rootView;
    /**
     * Taken from the container in onCreateView.
     */
    public Context context;
    /**
     * Default display, kept for the refresh rate read in onResume.
     */
    public Display display;
    /**
     * Filled once in onCreateView. The resolution text in onResume comes from this snapshot, while
     * the density takes a fresh reading.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Diagonal in inches, computed in onCreateView and formatted in onResume in both inches and
     * centimetres.
     */
    public double screenSizeInches;
    /**
     * The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 12.0 prints as
     * "12" and 5.507 as "5.51".
     */
    public DecimalFormat decimalFormat;

    /**
     * Reads camera id 1 off the UI thread and shows its megapixel text in frontCameraView. The
     * text is carried from doInBackground to onPostExecute in the task's own field.
     */
    public class FrontCameraTask extends AsyncTask<String, Void, Void> {
        public String backCameraMp;
        @Override
        public Void doInBackground(String... params) {
            backCameraMp = getCameraMegapixels(1);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            if (frontCameraView != null) {
                frontCameraView.setText(backCameraMp);
            }
        }
    }

    /**
     * Same pattern for camera id 0, whose text goes to backCameraView.
     */
    public class BackCameraTask extends AsyncTask<String, Void, Void> {
        public String frontCameraMp;
        @Override
        public Void doInBackground(String... params) {
            frontCameraMp = getCameraMegapixels(0);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            if (backCameraView != null) {
                backCameraView.setText(frontCameraMp);
            }
        }
    }

    /**
     * Opens the camera with the given id, takes the largest supported picture size by area and
     * returns it as megapixel text through formatMegapixels. A RuntimeException from opening or
     * from reading the parameters ends in the "0 Megapixel" text. Once the camera has opened, it
     * is released before the method returns.
     */
    public String getCameraMegapixels(int cameraIndex) {
        try {
            Camera camera = Camera.open(cameraIndex);
            try {
                Camera.Parameters p = camera.getParameters();
                List<Camera.Size> sizes = p.getSupportedPictureSizes();
                List<Integer> widthList = new ArrayList<>();
                List<Integer> heightList = new ArrayList<>();
                // A null size list leaves both lists empty, which leads to the zero branch below.
                if (sizes != null) {
                    for (int i = 0; i < sizes.size(); i++) {
                        Camera.Size size = sizes.get(i);
                        widthList.add(size.width);
                        heightList.add(size.height);
                    }
                }
                // The width and height maxima are only logged. The result uses the largest width ×
                // height product, because the widest and the tallest size need not be the same
                // entry.
                if (!(widthList.size() == 0) && !(heightList.size() == 0)) {
                    System.out.println("max W :" + Collections.max(widthList));
                    System.out.println("max H :" + Collections.max(heightList));
                    // The largest supported size gives the pixel count. For example, 4000 x 3000
                    // gives 12,000,000 pixels.
                    double megapixels = 0;
                    for (Camera.Size size : sizes) megapixels = Math.max(megapixels, (double) size.width * size.height);
                    // A megapixel is 1,000,000 pixels, so 12,000,000 pixels shows as "12 Megapixel".
                    megapixels /= 1000000;
                    Log.d("Camera size ", "Camera pixel " + formatMegapixels(megapixels));
                    // Released before returning so the camera is free for the next Camera.open,
                    // including the other task's.
                    camera.release();
                    return formatMegapixels(megapixels);
                } else {
                    Log.d("Camera size ", "Camera pixel " + formatMegapixels(0.0));
                    camera.release();
                    return formatMegapixels(0.0);
                }
            } catch (RuntimeException e) {
                Log.e("Camera Error..", e.getMessage());
                camera.release();
                List<Integer> widthList = new ArrayList<>();
                List<Integer> heightList = new ArrayList<>();
                if (!(widthList.size() == 0) && !(heightList.size() == 0)) {
                    int num = (Collections.max(widthList) * Collections.max(heightList));
                    double megapixels = (double) num;
                    megapixels /= 1024000;
                    Log.d("Camera size ", "Camera pixel " + formatMegapixels(megapixels));
                    return formatMegapixels(megapixels);
                } else {
                    Log.d("Camera size ", "Camera pixel " + formatMegapixels(0.0));
                    return formatMegapixels(0.0);
                }
            }
        } catch (RuntimeException e) {
            Log.e("Camera Error..", e.getMessage());
            List<Integer> widthList = new ArrayList<>();
            List<Integer> heightList = new ArrayList<>();
            if (!(widthList.size() == 0) && !(heightList.size() == 0)) {
                int num = (Collections.max(widthList) * Collections.max(heightList));
                double megapixels = (double) num;
                megapixels /= 1024000;
                Log.d("Camera size ", "Camera pixel " + formatMegapixels(megapixels));
                return formatMegapixels(megapixels);
            } else {
                Log.d("Camera size ", "Camera pixel " + formatMegapixels(0.0));
                return formatMegapixels(0.0);
            }
        }
    }

    /**
     * This depends on decimalFormat, which is created in onCreateView. It returns text such as "11.72
     * Megapixel".
     */
    public String formatMegapixels(double megapixelsValue) {
        return decimalFormat.format(megapixelsValue).concat(" Megapixel");
    }

    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState1) {
        // The camera tasks started at the end of onResume read decimalFormat, which is only set further
        // down in this method, so this method must run before onResume.
        rootView = inflater.inflate(R.layout.fragment_device_info1, container, false);
        // container must be non-null here, since its context is read directly.
        context = container.getContext();
        deviceNameView = rootView.findViewById(R.id.device_name);
        deviceUserNameView = rootView.findViewById(R.id.device_user_name);
        brandView = rootView.findViewById(R.id.brand_name);
        productView = rootView.findViewById(R.id.product_name);
        imeiView = rootView.findViewById(R.id.imei_name);
        backCameraView = rootView.findViewById(R.id.back_camera);
        frontCameraView = rootView.findViewById(R.id.front_camera);
        resolutionView = rootView.findViewById(R.id.resolution);
        densityView = rootView.findViewById(R.id.density);
        refreshView = rootView.findViewById(R.id.refresh);
        physicalSizeView = rootView.findViewById(R.id.physical_size);
        versionView = rootView.findViewById(R.id.version);
        apiLevelView = rootView.findViewById(R.id.api_level);
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen diagonal by Pythagoras on the physical width and height in inches. For example,
        // 1080 px at xdpi 400 is 2.7 in and 1920 px at ydpi 400 is 4.8 in, so sqrt(7.29 + 23.04) ≈
        // 5.51 in.
        float x = (displayMetrics.widthPixels / displayMetrics.xdpi) * (displayMetrics.widthPixels / displayMetrics.xdpi);
        float y = (displayMetrics.heightPixels / displayMetrics.ydpi) * (displayMetrics.heightPixels / displayMetrics.ydpi);
        screenSizeInches = Math.sqrt(x + y);
        decimalFormat = new DecimalFormat("#.##");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceNameView != null) {
            deviceNameView.setText(Build.MODEL);
        }
        if (deviceUserNameView != null) {
            BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
            // Shows the Bluetooth adapter's name when an adapter exists, otherwise the fixed
            // fallback text.
            deviceUserNameView.setText(myDevice != null ? myDevice.getName() : "_rootSeparator");
        }
        if (brandView != null) {
            brandView.setText(Build.BRAND);
        }
        if (productView != null) {
            productView.setText(Build.PRODUCT);
        }
        // Below Android 10 a telephony identifier is tried first. From Android 10 on, the
        // ANDROID_ID setting is shown instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final Context context = getContext();
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Before API 23 permissions are granted at install, so only newer versions check
            // READ_PHONE_STATE at runtime. Without the permission, imeiView is left unchanged.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                final String tmDevice, androidId;
                // A null getDeviceId result falls back to ANDROID_ID.
                if (tm.getDeviceId() != null) {

                    // From API 26 the shown value comes from getImei, even though the null test
                    // above used getDeviceId.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        tmDevice = tm.getDeviceId();
                        imeiView.setText(tmDevice);
                        Log.d("deviceId", tmDevice);
                    } else {
                        tmDevice = tm.getImei();
                        imeiView.setText(tmDevice);
                        Log.d("deviceId", tmDevice);
                    }

                } else {
                    androidId = android.provider.Settings.Secure.getString(
                            context.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID);
                    imeiView.setText(androidId);
                    Log.d("deviceId", androidId);

                }

            }
        } else {
            final Context context = getContext();
            final String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            imeiView.setText(androidId);
            Log.d("deviceId", androidId);
        }


        if (resolutionView != null) {
            resolutionView.setText(displayMetrics.widthPixels + "w X " + displayMetrics.heightPixels + "h");
        }
        if (densityView != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int densityDpi = metrics.densityDpi;
            // Only the listed density values get a label, and 213 is the TV density. Any other
            // value, such as 420 or 560, shows "Unknown".
            densityView.setText(densityDpi == 120 ? "120 dpi (Low)" : densityDpi == 160 ? "160 dpi (Medium)" : densityDpi == 240 ? "240 dpi (High)" : densityDpi == 320 ? "320 dpi (X High)" : densityDpi == 480 ? "480 dpi (XX High)" : densityDpi == 640 ? "640 dpi (XXX High)" : densityDpi == 213 ? "TV" : densityDpi == 400 ? "400 dpi" : "Unknown");
        }
        if (refreshView != null) {
            // getRefreshRate returns a float, so a 60 Hz display shows "60.0Hz".
            refreshView.setText(display.getRefreshRate() + "Hz");
        }
        if (physicalSizeView != null) {
            // Uses 2.54 cm per inch. For example, 5.507 in shows as 5.51"(13.99 cm).
            physicalSizeView.setText(decimalFormat.format(screenSizeInches) + "\"(" + (decimalFormat.format(screenSizeInches * 2.54)) + " cm)");
        }
        if (versionView != null) {
            // Release "9" on API 28 builds "9( ", then "Pie", then ")", giving "9( Pie)".
            String ver_name = Build.VERSION.RELEASE.concat("( ");
            int apiLevel = Build.VERSION.SDK_INT;
            // API levels outside 21–28 are named "Android " and the release, like 29 and 30.
            ver_name += (apiLevel == 21 || apiLevel == 22 ? "Lollipop" : apiLevel == 23 ? "Marshmallow" : apiLevel == 24 || apiLevel == 25 ? "Nougat" : apiLevel == 26 || apiLevel == 27 ? "Oreo" : apiLevel == 28 ? "Pie" : apiLevel == 29 ? "Android 10" : apiLevel == 30 ? "Android 11" : "Android " + Build.VERSION.RELEASE);
            ver_name += ")";
            versionView.setText(ver_name);
        }
        if (apiLevelView != null) {
            apiLevelView.setText(String.valueOf(Build.VERSION.SDK_INT));
        }
        // execute() queues both tasks on AsyncTask's serial executor. Camera 1 is therefore opened
        // and released before camera 0 is opened, and the front result is posted first.
        new FrontCameraTask().execute();
        new BackCameraTask().execute();
    }
}
