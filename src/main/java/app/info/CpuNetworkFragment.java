/*
 * Shows CPU, cellular and Wi-Fi details of the device on one screen. onCreateView inflates the
 * layout, keeps each TextView in a field and registers a service-state listener whose callback
 * writes both stateText and the service-state view. onResume then fills the remaining views from
 * sysfs files, Build, TelephonyManager and WifiManager. Every view write is guarded by a null
 * check, so a layout without one of the ids just leaves that value out. onResume reads tManager,
 * so it relies on onCreateView having run first.
 */
package app.info;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.io.File;
import java.io.RandomAccessFile;

public class CpuNetworkFragment extends Fragment {

    /**
     * Set only by the service-state listener, to one of the four STATE_ labels or "Unknown",
     * matching what the view shows.
     */
    public String stateText;

    public TextView coreCountView, maxFrequencyView, instructionSetView, networkTypeView, ipAddressView, macAddressView,
            operatorView, countryView, roamingView, serviceStateView;

    public View rootView;
    /**
     * Obtained in onCreateView, and read again in onResume for operator, country, phone type and
     * roaming.
     */
    public TelephonyManager tManager;
    /**
     * Kept in a field so that a later onCreateView can find the earlier registration and pass it
     * to LISTEN_NONE.
     */
    public PhoneStateListener serviceStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_device_info2, container, false);
        coreCountView = rootView.findViewById(R.id.core);
        maxFrequencyView = rootView.findViewById(R.id.max_frequency);
        instructionSetView = rootView.findViewById(R.id.instruction_set);
        networkTypeView = rootView.findViewById(R.id.network_type);
        ipAddressView = rootView.findViewById(R.id.ip_add);
        macAddressView = rootView.findViewById(R.id.wifi_add);
        operatorView = rootView.findViewById(R.id.operator);
        countryView = rootView.findViewById(R.id.country);
        roamingView = rootView.findViewById(R.id.roaming);
        serviceStateView = rootView.findViewById(R.id.service_state);

        // The same manager instance serves the listener registration below and every telephony
        // read in onResume.
        tManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Each onCreateView call replaces the listener of the view before. Roaming is read here but not used,
        // and only the service state updates the screen.
        if (serviceStateListener != null) {
            tManager.listen(serviceStateListener, PhoneStateListener.LISTEN_NONE);
        }
        tManager.listen(serviceStateListener = new PhoneStateListener() {
            @Override
            public void onServiceStateChanged(ServiceState serviceState) {
                super.onServiceStateChanged(serviceState);
                serviceState.getRoaming();
                int serviceState1 = serviceState.getState();
                // The values 0 to 3 are ServiceState's in-service, out-of-service, emergency-only
                // and power-off codes. Any other code falls through to "Unknown".
                if (serviceState1 == 0) {
                    stateText = "STATE_IN_SERVICE";
                    if (serviceStateView != null) {
                        serviceStateView.setText("STATE_IN_SERVICE");
                    }
                } else if (serviceState1 == 1) {
                    stateText = "STATE_OUT_OF_SERVICE";
                    if (serviceStateView != null) {
                        serviceStateView.setText("STATE_OUT_OF_SERVICE");
                    }
                } else if (serviceState1 == 2) {
                    stateText = "STATE_EMERGENCY_ONLY";
                    if (serviceStateView != null) {
                        serviceStateView.setText("STATE_EMERGENCY_ONLY");
                    }
                } else if (serviceState1 == 3) {
                    stateText = "STATE_POWER_OFF";
                    if (serviceStateView != null) {
                        serviceStateView.setText("STATE_POWER_OFF");
                    }
                } else {
                    stateText = "Unknown";
                    if (serviceStateView != null) {
                        serviceStateView.setText("Unknown");
                    }
                }
            }
        }, PhoneStateListener.LISTEN_SERVICE_STATE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Add", "Add id coming 11");
        if (coreCountView != null) {
            int numberOfCores = 0;
            try {
                // listFiles returns null when the directory cannot be listed, and taking length
                // then throws into the catch, which shows 1. Otherwise the count is however many
                // entries CpuFileFilter accepts.
                numberOfCores = new File("/sys/devices/system/cpu/").listFiles(new CpuFileFilter(this)).length;
            } catch (Exception e) {
                numberOfCores = 1;
            } finally {
                // Because this runs in finally, the view gets either the counted value or the
                // fallback of 1.
                coreCountView.setText(String.valueOf(numberOfCores));
            }
        }
        if (instructionSetView != null) {
            // CPU_ABI2 is appended only when it is present and not "unknown". For example,
            // "arm64-v8a" and "armeabi" give "arm64-v8a, armeabi", while a missing second ABI
            // leaves just the first.
            String CPU_ABI1 = Build.CPU_ABI, CPU_ABI2 = Build.CPU_ABI2,
                    instructionSet = CPU_ABI2 != null && !CPU_ABI2.equals("unknown") ? CPU_ABI1 + ", " + CPU_ABI2 : CPU_ABI1;
            instructionSetView.setText(instructionSet);
        }
        // The file holds kHz, shown in MHz; the view stays empty when it cannot be read.
        String maxFrequency = "";
        try {
            RandomAccessFile reader1 = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
            String keyValue = reader1.readLine();

            reader1.close();

            // Example: a first line of "2016000" becomes 2016000 / 1000 = 2016 by long division,
            // shown as "2016 MHz". A null line or non-numeric text throws, and the empty default
            // stays.
            maxFrequency = Long.parseLong(keyValue.trim()) / 1000 + " MHz";
        } catch (Exception e) {
            // the frequency file may be missing or unreadable
        }

        if (operatorView != null) {
            operatorView.setText(tManager.getNetworkOperatorName());
        }
        if (countryView != null) {
            countryView.setText(tManager.getNetworkCountryIso());
        }
        if (maxFrequencyView != null) {
            String s = maxFrequency;
            maxFrequencyView.setText(s);
        }
        if (networkTypeView != null) {
            int networkType = tManager.getPhoneType();
            // Phone types 0, 1 and 2 are named NONE, GSM and CDMA. Any other value shows as empty
            // text.
            networkTypeView.setText(networkType == 0 ? "NONE" : networkType == 1 ? "GSM" : networkType == 2 ? "CDMA" : "");
        }
        if (roamingView != null) {
            boolean roaming = tManager.isNetworkRoaming();
            // The boolean is shown as one of two fixed labels.
            roamingView.setText(roaming ? "In Roaming" : "Not Roaming");
        }
        if (ipAddressView != null) {
            String ipDetails = Formatter.formatIpAddress(((WifiManager) getContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            Log.d("ip addddddd", ipDetails);
            ipAddressView.setText(ipDetails);
        }
        if (macAddressView != null) {
            // The connection info is fetched again here, so the IP and MAC texts come from two
            // separate lookups.
            macAddressView.setText(((WifiManager) getContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
        }
    }
}
