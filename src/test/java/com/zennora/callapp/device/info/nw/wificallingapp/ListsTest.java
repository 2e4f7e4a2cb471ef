/*
 * Tests the list screens, brand to devices to steps and country to networks to steps, filled from
 * data loaded by TestConfig. Each hop clicks a row or cell, takes the started intent with next(),
 * and builds the target from that exact intent, so the extras passed between screens are checked
 * as well as the texts and images. The tests also follow static ad counters shared by all screens:
 * AdCounter.count for forward taps and AdCounter.clickCount for back presses. On the counted tap,
 * an ad dialog shows first and the navigation happens only after the looper idles.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.idle;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.interstitial.AdCounter;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.BrandActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.BrandDescActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.DeviceListActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GlobalNWActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.MainActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.NWtypeActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SimDescActivity;

import java.io.InputStream;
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
        // Runs before every test, so each one starts with freshly loaded configuration.
        TestConfig.load();
    }

    /**
     * Extras are given as key and value pairs, so to(X, "a", "1") puts a=1. An odd count throws
     * ArrayIndexOutOfBoundsException, and a null value is stored as a null String extra.
     */
    private static Intent to(Class<?> screen, String... extras) {
        Intent intent = new Intent().setClassName(TestConfig.PACKAGE, screen.getName());
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks that the intent targets the expected class, so a wrong navigation fails here
        // instead of building the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View view) {
        // GONE views read as "GONE", so hidden steps differ from empty ones. INVISIBLE views still
        // return their text.
        return view.getVisibility() == View.GONE ? "GONE" : ((TextView) view).getText().toString();
    }

    private static List<View> children(View parent) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
            out.add(((ViewGroup) parent).getChildAt(i));
        }
        return out;
    }

    /** The cells of a 3-column grid: the row containers' children, without the bare filler Views. */
    private static List<View> cells(Activity screen, int grid) {
        List<View> out = new ArrayList<>();
        for (View line : children(screen.findViewById(grid))) {
            for (View cell : children(line)) {
                // Filler slots are bare Views rather than ViewGroups. Dropping them keeps the
                // indexes equal to item positions: a row holding two items and one filler yields
                // two cells.
                if (cell instanceof ViewGroup) {
                    out.add(cell);
                }
            }
        }
        return out;
    }

    /** Each row's label, or "ad" for an ad row; every content row shows a loaded bitmap. */
    private static List<String> labels(List<View> rows, int label, int image) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            // Ad rows are recognised by the llnative view. They are labelled "ad", and their image
            // is not checked.
            if (row.findViewById(R.id.llnative) != null) {
                out.add("ad");
            } else {
                // Fails if the image still holds a drawable that is not a bitmap.
                assertTrue(((ImageView) row.findViewById(image)).getDrawable() instanceof BitmapDrawable);
                out.add(text(row.findViewById(label)));
            }
        }
        return out;
    }

    /** The image holds the asset's picture (not the launcher-icon placeholder). */
    private static void assertShows(Activity page, String asset) throws Exception {
        // Decodes the asset and compares it with the shown bitmap pixel by pixel through sameAs.
        // Try-with-resources closes the stream.
        try (InputStream in = page.getAssets().open(asset)) {
            ImageView view = page.findViewById(R.id.iv_image);
            assertTrue(BitmapFactory.decodeStream(in).sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
        }
    }

    private static List<String> steps(Activity page) {
        List<String> out = new ArrayList<>();
        // There are always five step slots; slots a page does not use are expected to read "GONE".
        for (int id : new int[] {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5}) {
            out.add(text(page.findViewById(id)));
        }
        return out;
    }

    @Test
    public void brandListOpensTheBrandsDevicesThenTheDeviceSteps() throws Exception {
        BrandActivity brands = open(BrandActivity.class, to(BrandActivity.class));
        List<View> brandRows = children(brands.findViewById(R.id.rv_brand));
        // The ad row sits at index 5, so every brand after it is one index further down.
        assertEquals(Arrays.asList("Samsung", "Apple", "Google", "OnePlus", "Xiaomi", "ad", "Motorola"),
                labels(brandRows, R.id.cName, R.id.country_img));

        brandRows.get(0).performClick();
        Intent toDevices = next();
        assertEquals("Samsung", toDevices.getStringExtra("br_name"));
        DeviceListActivity devices = open(DeviceListActivity.class, toDevices);
        List<View> deviceCells = cells(devices, R.id.rv_devices);
        assertEquals(Arrays.asList("Galaxy S23", "Galaxy A54", "Galaxy Z Flip5"), labels(deviceCells, R.id.name, R.id.device_img));

        // Cell 2 is the third device, so its name and the brand name are expected in the intent's
        // extras.
        deviceCells.get(2).performClick();
        Intent toSteps = next();
        assertEquals("Galaxy Z Flip5", toSteps.getStringExtra("device_name"));
        assertEquals("Samsung", toSteps.getStringExtra("br_name"));
        BrandDescActivity page = open(BrandDescActivity.class, toSteps);
        assertEquals("Galaxy Z Flip5", text(page.findViewById(R.id.txtTitle)));
        assertShows(page, "images/phone_galaxy_z.png");
        // This device has three steps, so the last two slots are hidden.
        assertEquals(Arrays.asList("Step 1.Open the Settings app.", "Step 2.Tap Connections.",
                "Step 3.Turn on Wi-Fi Calling.", "GONE", "GONE"), steps(page));
    }

    @Test
    public void countryListOpensTheCountrysNetworksThenTheNetworkSteps() throws Exception {
        GlobalNWActivity countries = open(GlobalNWActivity.class, to(GlobalNWActivity.class));
        List<View> countryRows = children(countries.findViewById(R.id.rv_nw));
        // Here too the ad is at index 5, so France is at index 7 and India at index 2.
        assertEquals(Arrays.asList("United States", "United Kingdom", "India", "Canada", "Germany", "ad", "Australia", "France"),
                labels(countryRows, R.id.cName, R.id.country_img));

        countryRows.get(2).performClick();
        Intent toNetworks = next();
        assertEquals("India", toNetworks.getStringExtra("cname"));
        List<View> networkCells = cells(open(NWtypeActivity.class, toNetworks), R.id.rv_nw_type);
        assertEquals(Arrays.asList("Jio", "Airtel"), labels(networkCells, R.id.sim_name, R.id.sim_img));

        networkCells.get(1).performClick();
        Intent toSteps = next();
        assertEquals("Airtel", toSteps.getStringExtra("sim_name"));
        assertEquals("India", toSteps.getStringExtra("cname"));
        SimDescActivity page = open(SimDescActivity.class, toSteps);
        assertEquals("Airtel", text(page.findViewById(R.id.txtTitle)));
        assertShows(page, "images/net_airtel.png");
        assertEquals(Arrays.asList("Step 1.Connect the phone to a Wi-Fi network and make sure the Airtel SIM is active.",
                "Step 2.Open the Settings app.", "Step 3.Go to Network & internet (Connections on Samsung, Phone or Cellular on iPhone).",
                "Step 4.Tap Wi-Fi Calling (or Wi-Fi Calling preference) and turn it on.", "GONE"), steps(page));
    }

    @Test
    public void namesNotInTheFileShowEmptyLists() {
        // Names are matched case-sensitively ("samsung" finds nothing), and a missing brand name
        // also yields an empty grid.
        for (String brand : new String[] {"Nokia", "samsung", null}) {
            DeviceListActivity devices = open(DeviceListActivity.class, to(DeviceListActivity.class, "br_name", brand));
            assertEquals(0, cells(devices, R.id.rv_devices).size());
        }
        assertEquals(0, cells(open(NWtypeActivity.class, to(NWtypeActivity.class, "cname", "Spain")), R.id.rv_nw_type).size());
        // an unknown network keeps the page's layout defaults: no step is filled or hidden
        SimDescActivity page = open(SimDescActivity.class, to(SimDescActivity.class, "cname", "India", "sim_name", "Vodafone"));
        assertEquals(Arrays.asList("Step 1", "Step 2", "Step 3", "Step 4", "Step 5"), steps(page));
    }

    @Test
    public void everyThirdForwardTapOnAnyListGoesThroughAnInterstitial() {
        BrandActivity brands = open(BrandActivity.class, to(BrandActivity.class));
        // Two forward taps, one on a brand row and one on a device cell, go straight through with
        // no ad.
        children(brands.findViewById(R.id.rv_brand)).get(1).performClick();
        cells(open(DeviceListActivity.class, next()), R.id.rv_devices).get(0).performClick();
        assertEquals(BrandDescActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(3, AdCounter.count);

        // the counter is shared: the third tap, on another list, shows the ad first
        GlobalNWActivity countries = open(GlobalNWActivity.class, to(GlobalNWActivity.class));
        // The third forward tap, on a different list, is expected to show the ad dialog first.
        children(countries.findViewById(R.id.rv_nw)).get(7).performClick();
        // 100 ms lets the dialog appear, and 1000 ms more lets it close and the country's network
        // list start.
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog text is read with AppStart.texts, so it has the same " [text]" format.
        assertEquals(" [Ad: ca-app-pub-test/interstitial-1]", AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertNull(next());
        assertEquals(1, AdCounter.count);
        idle(1000);
        assertEquals("France", open(NWtypeActivity.class, next()).countryName);
    }

    @Test
    public void tapsGoStraightWithoutCountingWhenOfflineOrAdsAreOff() throws Exception {
        AdCounter.count = 3;
        GlobalNWActivity countries = open(GlobalNWActivity.class, to(GlobalNWActivity.class));
        // When offline, the tap neither shows an ad nor changes the counter, even though the
        // counter is set to 3.
        TestConfig.setOnline(false);
        children(countries.findViewById(R.id.rv_nw)).get(3).performClick();
        assertEquals("Canada", next().getStringExtra("cname"));
        assertEquals(3, AdCounter.count);

        // The config is reloaded with the ad switch set to off. The counter is set to 3 again, so
        // the next tap would be the ad tap if counting were on.
        TestConfig.load("google_ads_on_off", "off");
        AdCounter.count = 3;
        children(countries.findViewById(R.id.rv_nw)).get(4).performClick();
        assertEquals("Germany", next().getStringExtra("cname"));
        assertEquals(3, AdCounter.count);
    }

    @Test
    public void backPressesGoUpTheChainWithAnAdOnEveryThirdPress() {
        // Back from a steps page goes to the list it came from, carrying the brand (or country)
        // name back as an extra.
        open(BrandDescActivity.class, to(BrandDescActivity.class, "br_name", "Apple", "device_name", "iPhone 15")).onBackPressed();
        Intent toDevices = next();
        assertEquals("Apple", open(DeviceListActivity.class, toDevices).brandName);
        open(SimDescActivity.class, to(SimDescActivity.class, "cname", "Germany", "sim_name", "Telekom")).onBackPressed();
        assertEquals("Germany", open(NWtypeActivity.class, next()).countryName);

        // steps page and brand list share the tiles' click counter: its third press shows the ad first
        open(DeviceListActivity.class, toDevices).onBackPressed();
        BrandActivity brands = open(BrandActivity.class, next());
        // The first back on the brand list goes straight home. The second shows the ad first and
        // goes home only after the dialog closes, leaving clickCount expected at 1.
        brands.onBackPressed();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        brands.onBackPressed();
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
        idle(1000);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, AdCounter.clickCount);
    }
}
