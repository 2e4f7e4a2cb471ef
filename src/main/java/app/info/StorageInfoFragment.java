/*
 * Shows RAM figures and internal and external storage sizes, all computed in onCreateView each
 * time the view is created. RAM comes from ActivityManager.MemoryInfo and is scaled to the largest
 * binary unit whose value exceeds 1, printed with "#.##". Disk sizes come from StatFs block counts
 * multiplied by block size and go through formatSize. The external free figure is read whether or
 * not the storage is mounted, while the external total depends on the mount state.
 */
package app.info;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.io.File;
import java.text.DecimalFormat;

public class StorageInfoFragment extends Fragment {
    public TextView totalRamView, usedRamView, freeRamView, totalInternalView, freeInternalView, totalExternalView, freeExternalView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_storage_info, container, false);
        totalRamView = rootView.findViewById(R.id.total_ram);
        usedRamView = rootView.findViewById(R.id.used_ram);
        freeRamView = rootView.findViewById(R.id.free_ram);
        totalInternalView = rootView.findViewById(R.id.total_int_space);
        freeInternalView = rootView.findViewById(R.id.free_int_space);
        totalExternalView = rootView.findViewById(R.id.total_ex_space);
        freeExternalView = rootView.findViewById(R.id.total_ex_free);

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Used RAM is total minus available.
        long totalMemory = mi.totalMem, availMemory = mi.availMem, usedMemory = Long.parseLong(String.valueOf(totalMemory - availMemory));
        double teraBytesTotal = totalMemory / (1024.0 * 1024 * 1024 *1024);
        double gigaBytesTotal = totalMemory / (1024.0 * 1024 * 1024);
        double megaBytesTotal = totalMemory / (1024.0 * 1024);
        double kiloBytesTotal = totalMemory / (1024.0);
        double teraBytesAvail = availMemory / (1024.0 * 1024 * 1024 * 1024);
        double megaBytesAvail = availMemory / (1024.0 * 1024);
        double kiloBytesAvail = availMemory / (1024.0);
        double gigaBytesAvail = availMemory / (1024.0 * 1024 * 1024);
        double megaBytesUsed = usedMemory / (1024.0 * 1024);
        double kiloBytesUsed = usedMemory / (1024.0);
        double gigaBytesUsed = usedMemory / (1024.0 * 1024 * 1024);
        double teraBytesUsed = usedMemory / (1024.0 * 1024 * 1024 * 1024);
        // The tests are strict, so a unit is chosen only when its value exceeds 1. For example,
        // 3,221,225,472 bytes gives 3 GB, but exactly 1,073,741,824 bytes gives 1 GB, which fails
        // > 1 and shows as "1024 MB".
        String totalMemFinal = teraBytesTotal > 1 ? decimalFormat.format(teraBytesTotal).concat(" TB") : gigaBytesTotal > 1 ? decimalFormat.format(gigaBytesTotal).concat(" GB") : megaBytesTotal > 1 ? decimalFormat.format(megaBytesTotal).concat(" MB") : kiloBytesTotal > 1 ? decimalFormat.format(kiloBytesTotal).concat(" KB") : decimalFormat.format(totalMemory).concat(" Bytes");
        String availMemFinal = teraBytesAvail > 1 ? decimalFormat.format(teraBytesAvail).concat(" TB") : gigaBytesAvail > 1 ? decimalFormat.format(gigaBytesAvail).concat(" GB") : megaBytesAvail > 1 ? decimalFormat.format(megaBytesAvail).concat(" MB") : kiloBytesAvail > 1 ? decimalFormat.format(kiloBytesAvail).concat(" KB") : decimalFormat.format(availMemory).concat(" Bytes");
        String usedMemFinal = teraBytesUsed > 1 ? decimalFormat.format(teraBytesUsed).concat(" TB") : gigaBytesUsed > 1 ? decimalFormat.format(gigaBytesUsed).concat(" GB") : megaBytesUsed > 1 ? decimalFormat.format(megaBytesUsed).concat(" MB") : kiloBytesUsed > 1 ? decimalFormat.format(kiloBytesUsed).concat(" KB") : decimalFormat.format(usedMemory).concat(" Bytes");
        totalRamView.setText(totalMemFinal);
        freeRamView.setText(availMemFinal);
        usedRamView.setText(usedMemFinal);
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The external free space comes from the external storage directory.
        long bytesAvailable = (long) stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        long megAvailable = bytesAvailable / 1048576;
        File path = Environment.getDataDirectory();
        StatFs statsI = new StatFs(path.getPath());
        long blockSizeI = statsI.getBlockSize();
        long totalBlocksI = statsI.getBlockCount();
        // Total internal space is the data partition's block count times its block size, formatted
        // by formatSize.
        String totalI = formatSize(totalBlocksI * blockSizeI);
        String totalE;
        String state = Environment.getExternalStorageState();
        // The external total is read only when the storage state is MEDIA_MOUNTED. Otherwise the
        // view shows the text "error".
        if (Environment.MEDIA_MOUNTED.equals(state))  {
            // we can read the External Storage...
            //Calculate the Total Size
            File path1 = Environment.getExternalStorageDirectory();
            StatFs stat1 = new StatFs(path1.getPath());
            long blockSizeE = stat1.getBlockSize();
            long totalBlocksE = stat1.getBlockCount();
            totalE = formatSize(totalBlocksE * blockSizeE);
        } else {
            totalE = "error";
        }
        totalInternalView.setText(totalI);
        totalExternalView.setText(totalE);
        // Free internal space uses the long variants of the same StatFs reading.
        freeInternalView.setText(formatSize(statsI.getAvailableBlocksLong() * statsI.getBlockSizeLong()));
        freeExternalView.setText(formatSize(bytesAvailable));

        return rootView;
    }

    /**
     * Uses KB below 1 MiB, MB below 1 GiB and GB below 1 TiB, each with two decimals, and returns
     * an empty string for 1 TiB or more. For example, 4,096,000,000 bytes is not under
     * 1,073,741,824, so it is divided by 1024³ to give 3.81 and shown as "3.81 GB". Zero bytes
     * gives "0.00 KB".
     */
    public static String formatSize(long size) {
        DecimalFormat dec = new DecimalFormat("0.00");
        // The suffix starts with a space, so results read like "3.81 GB".
        String suffix = " ";
        float fsize = 0;
        if (size < 1024 * 1024) {
            fsize = size / 1024f;
            suffix += "KB";
        } else if (size < 1024 * 1024 * 1024) {
            fsize = size / (1024f * 1024f);
            suffix += "MB";
        } else if (size < 1024L * 1024 * 1024 * 1024) {
            fsize = size / (1024f * 1024f * 1024f);
            suffix += "GB";
        } else {
            return "";
        }
        return dec.format(fsize) + suffix;
    }
}
