/*
 * Fills the battery tab's five text views once, when the view is created, from the last
 * ACTION_BATTERY_CHANGED broadcast. Level is scaled to a percentage. Status and health map
 * BatteryManager constants to labels, and any other value shows "Unknown". Temperature is divided
 * by ten, so 305 shows 30.5 °C. No receiver is kept, so the values don't refresh afterwards.
 */
package app.info;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

/**
 * Battery tab: level, status, health, temperature and voltage from the sticky battery intent.
 */
public class BatteryInfoFragment extends Fragment {
    public TextView levelView, statusView, healthView, temperatureView, voltageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_battery_info, container, false);
        levelView = rootView.findViewById(R.id.battery_level);
        statusView = rootView.findViewById(R.id.battery_status);
        healthView = rootView.findViewById(R.id.battery_health);
        temperatureView = rootView.findViewById(R.id.battery_temperature);
        voltageView = rootView.findViewById(R.id.battery_voltage);

        // A null receiver only reads the last sticky broadcast.
        Intent battery = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky broadcast, the views keep their layout text.
        if (battery == null) {
            return rootView;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Level is scaled by scale: 57 of 100 shows 57% and 3 of 5 shows 60%. Integer division
        // drops fractions, so 2 of 3 shows 66%. A missing level reads -1 and shows Unknown.
        levelView.setText(level < 0 ? "Unknown" : (level * 100 / scale) + "%");
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Only the four listed statuses get labels. BATTERY_STATUS_UNKNOWN and every other value
        // fall through to Unknown.
        statusView.setText(status == BatteryManager.BATTERY_STATUS_CHARGING ? "Charging"
                : status == BatteryManager.BATTERY_STATUS_DISCHARGING ? "Discharging"
                : status == BatteryManager.BATTERY_STATUS_NOT_CHARGING ? "Not charging"
                : status == BatteryManager.BATTERY_STATUS_FULL ? "Full" : "Unknown");
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        healthView.setText(health == BatteryManager.BATTERY_HEALTH_GOOD ? "Good"
                : health == BatteryManager.BATTERY_HEALTH_OVERHEAT ? "Overheat"
                : health == BatteryManager.BATTERY_HEALTH_DEAD ? "Dead"
                : health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ? "Over voltage"
                : health == BatteryManager.BATTERY_HEALTH_COLD ? "Cold" : "Unknown");
        // Temperature comes in tenths of a degree Celsius, voltage in millivolts.
        temperatureView.setText(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " °C");
        voltageView.setText(battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
        return rootView;
    }
}
