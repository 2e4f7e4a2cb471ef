package com.zennora.callapp.device.info.nw.wificallingapp;

import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.idle;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.interstitial.AdCounter;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.BrandActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.BrandDescActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.DeviceListActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GlobalNWActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.MainActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.NWtypeActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SimDescActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void loadConfig() throws Exception {
        TestConfig.load();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Each row's label (the text view `label`), "ad" for an ad row; every content row has its image loaded. */
    private static List<String> labels(List<View> rows, int label, int image) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            if (row.findViewById(R.id.llnative) != null) {
                out.add("ad");
                continue;
            }
            ImageView img = row.findViewById(image);
            assertTrue(img.getDrawable() instanceof BitmapDrawable);
            assertNotNull(((BitmapDrawable) img.getDrawable()).getBitmap());
            out.add(((TextView) row.findViewById(label)).getText().toString());
        }
        return out;
    }

    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The cells of a 3-column grid (filler cells are bare Views, skipped). */
    private static List<View> cells(RecyclerView grid) {
        List<View> out = new ArrayList<>();
        for (View row : rows(grid)) {
            ViewGroup line = (ViewGroup) row;
            for (int i = 0; i < line.getChildCount(); i++) {
                if (line.getChildAt(i) instanceof ViewGroup) {
                    out.add(line.getChildAt(i));
                }
            }
        }
        return out;
    }

    private static View row(List<View> rows, int label, String text) {
        for (View row : rows) {
            TextView view = row.findViewById(label);
            if (view != null && text.equals(view.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<String> steps(Activity page) {
        List<String> out = new ArrayList<>();
        for (int id : new int[] {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5}) {
            TextView step = page.findViewById(id);
            out.add(step.getVisibility() == View.GONE ? "GONE" : step.getText().toString());
        }
        return out;
    }

    @Test
    public void brandListOpensTheBrandsDevicesThenTheDeviceSteps() {
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class).setup().get();
        List<View> brandRows = rows(brands.findViewById(R.id.rv_brand));
        assertEquals(Arrays.asList("Samsung", "Apple", "Google", "OnePlus", "Xiaomi", "ad", "Motorola"),
                labels(brandRows, R.id.cName, R.id.country_img));

        row(brandRows, R.id.cName, "Samsung").performClick();
        Intent toDevices = next();
        assertEquals("Samsung", toDevices.getStringExtra("br_name"));
        DeviceListActivity devices = open(DeviceListActivity.class, toDevices);
        assertEquals("Samsung", ((TextView) devices.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView grid = devices.findViewById(R.id.rv_devices);
        assertEquals(1, grid.getChildCount());
        List<View> deviceCells = cells(grid);
        assertEquals(Arrays.asList("Galaxy S23", "Galaxy A54", "Galaxy Z Flip5"),
                labels(deviceCells, R.id.name, R.id.device_img));

        row(deviceCells, R.id.name, "Galaxy Z Flip5").performClick();
        Intent toSteps = next();
        assertEquals("Galaxy Z Flip5", toSteps.getStringExtra("device_name"));
        assertEquals("Samsung", toSteps.getStringExtra("br_name"));
        BrandDescActivity page = open(BrandDescActivity.class, toSteps);
        assertEquals("Galaxy Z Flip5", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((ImageView) page.findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals(Arrays.asList("Step 1.Open the Settings app.", "Step 2.Tap Connections.",
                "Step 3.Turn on Wi-Fi Calling.", "GONE", "GONE"), steps(page));
    }

    @Test
    public void countryListOpensTheCountrysNetworksThenTheNetworkSteps() {
        GlobalNWActivity countries = Robolectric.buildActivity(GlobalNWActivity.class).setup().get();
        List<View> countryRows = rows(countries.findViewById(R.id.rv_nw));
        assertEquals(Arrays.asList("United States", "United Kingdom", "India", "Canada", "Germany", "ad", "Australia", "France"),
                labels(countryRows, R.id.cName, R.id.country_img));

        row(countryRows, R.id.cName, "India").performClick();
        Intent toNetworks = next();
        assertEquals("India", toNetworks.getStringExtra("cname"));
        NWtypeActivity networks = open(NWtypeActivity.class, toNetworks);
        List<View> networkCells = cells(networks.findViewById(R.id.rv_nw_type));
        assertEquals(Arrays.asList("Jio", "Airtel"), labels(networkCells, R.id.sim_name, R.id.sim_img));

        row(networkCells, R.id.sim_name, "Airtel").performClick();
        Intent toSteps = next();
        assertEquals("Airtel", toSteps.getStringExtra("sim_name"));
        assertEquals("India", toSteps.getStringExtra("cname"));
        SimDescActivity page = open(SimDescActivity.class, toSteps);
        assertEquals("Airtel", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((ImageView) page.findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
        List<String> steps = steps(page);
        assertEquals("Step 1.Connect the phone to a Wi-Fi network and make sure the Airtel SIM is active.", steps.get(0));
        assertEquals("Step 4.Tap Wi-Fi Calling (or Wi-Fi Calling preference) and turn it on.", steps.get(3));
        assertEquals("GONE", steps.get(4));
    }

    @Test
    public void namesNotInTheFileShowEmptyLists() {
        Intent nokia = new Intent().setClassName(TestConfig.PACKAGE, DeviceListActivity.class.getName()).putExtra("br_name", "Nokia");
        Intent lowerCase = new Intent(nokia).putExtra("br_name", "samsung");
        Intent spain = new Intent().setClassName(TestConfig.PACKAGE, NWtypeActivity.class.getName()).putExtra("cname", "Spain");
        assertEquals(0, ((RecyclerView) open(DeviceListActivity.class, nokia).findViewById(R.id.rv_devices)).getChildCount());
        assertEquals(0, ((RecyclerView) open(DeviceListActivity.class, lowerCase).findViewById(R.id.rv_devices)).getChildCount());
        assertEquals(0, ((RecyclerView) open(NWtypeActivity.class, spain).findViewById(R.id.rv_nw_type)).getChildCount());

        // an unknown network keeps the page's layout defaults: no step is filled or hidden
        Intent unknownSim = new Intent().setClassName(TestConfig.PACKAGE, SimDescActivity.class.getName())
                .putExtra("cname", "India").putExtra("sim_name", "Vodafone");
        SimDescActivity page = open(SimDescActivity.class, unknownSim);
        assertEquals(Arrays.asList("Step 1", "Step 2", "Step 3", "Step 4", "Step 5"), steps(page));
    }

    @Test
    public void everyThirdForwardTapOnAnyListGoesThroughAnInterstitial() {
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class).setup().get();
        row(rows(brands.findViewById(R.id.rv_brand)), R.id.cName, "Apple").performClick();
        DeviceListActivity devices = open(DeviceListActivity.class, next());
        row(cells(devices.findViewById(R.id.rv_devices)), R.id.name, "iPhone 15").performClick();
        assertNotNull(next());
        assertEquals(3, AdCounter.count);

        // the counter is shared: the third tap, on another list, shows the ad first
        GlobalNWActivity countries = Robolectric.buildActivity(GlobalNWActivity.class).setup().get();
        row(rows(countries.findViewById(R.id.rv_nw)), R.id.cName, "France").performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppStart.texts(ad.getWindow().getDecorView()).contains("[Ad: ca-app-pub-test/interstitial-1]"));
        assertNull(next());
        assertEquals(1, AdCounter.count);
        idle(1000);
        Intent toNetworks = next();
        assertEquals(NWtypeActivity.class.getName(), toNetworks.getComponent().getClassName());
        assertEquals("France", toNetworks.getStringExtra("cname"));
    }

    @Test
    public void tapsGoStraightWithoutCountingWhenAdsAreOffOrOffline() throws Exception {
        TestConfig.load("google_ads_on_off", "off");
        AdCounter.count = 3;
        GlobalNWActivity countries = Robolectric.buildActivity(GlobalNWActivity.class).setup().get();
        row(rows(countries.findViewById(R.id.rv_nw)), R.id.cName, "Canada").performClick();
        assertEquals("Canada", next().getStringExtra("cname"));

        TestConfig.load();
        AdCounter.count = 3;
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class).setup().get();
        TestConfig.setOnline(false);
        row(rows(brands.findViewById(R.id.rv_brand)), R.id.cName, "Google").performClick();
        assertEquals("Google", next().getStringExtra("br_name"));
        assertEquals(3, AdCounter.count);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPressesGoUpTheChainWithAnAdOnEverySecondPress() {
        Intent steps = new Intent().setClassName(TestConfig.PACKAGE, BrandDescActivity.class.getName())
                .putExtra("br_name", "Apple").putExtra("device_name", "iPhone 15");
        open(BrandDescActivity.class, steps).onBackPressed();
        Intent toDevices = next();
        assertEquals(DeviceListActivity.class.getName(), toDevices.getComponent().getClassName());
        assertEquals("Apple", toDevices.getStringExtra("br_name"));

        Intent simSteps = new Intent().setClassName(TestConfig.PACKAGE, SimDescActivity.class.getName())
                .putExtra("cname", "Germany").putExtra("sim_name", "Telekom");
        open(SimDescActivity.class, simSteps).onBackPressed();
        Intent toNetworks = next();
        assertEquals(NWtypeActivity.class.getName(), toNetworks.getComponent().getClassName());
        assertEquals("Germany", toNetworks.getStringExtra("cname"));

        // the brand screens share one back counter: this is its second press, so the ad shows first
        open(DeviceListActivity.class, toDevices).onBackPressed();
        BrandActivity brands = open(BrandActivity.class, next());
        brands.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
        idle(1000);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, AdCounter.clickCount);
    }
}
