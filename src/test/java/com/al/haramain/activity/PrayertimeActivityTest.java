/*
 * Runs PrayertimeActivity against its own ApiStandIn, built from a temp copy of
 * stubs/api/data.json whose prayer/getPrayerTimes data is replaced by generated rows. Every
 * generated time reads "mosque date key", so a single text assertion fixes the mosque, the day and
 * the column shown. Rows cover mosques "1" and "2" from the first of this month to the end of next
 * month, which leaves the previous month empty. After each test, tearDown points api.base.url back
 * at the shared Host server.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;

import android.content.Intent;

import com.al.haramain.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class PrayertimeActivityTest {
    /**
     * Column names exactly as the rows carry them, including spellings such as dhujar_jamma; each
     * becomes one field of every row.
     */
    private static final String[] KEYS = {"fajr", "fajr_jamma", "sunrise", "sunrise_jamma", "dhuhar", "dhujar_jamma",
            "asr", "asr_jamma", "maghrib", "maghrib_jamma", "isha", "isha_jamma"};
    /**
     * All expected dates are relative to this value, taken once per test.
     */
    private final LocalDate today = LocalDate.now();
    private ApiStandIn standIn;

    /** The stand-in with the data file's endpoints, and times for this month and the next, each "mosque date key". */
    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        // The path is resolved against the working directory of the test run.
        Map<String, Object> data = (Map<String, Object>) ApiStandIn.parseJson(Files.readString(Paths.get("stubs/api/data.json")));
        List<Object> rows = new ArrayList<>();
        LocalDate first = today.withDayOfMonth(1);
        for (String mosque : new String[] {"1", "2"}) {
            // Runs to the day before the first of the month after next; a 31-day month followed by
            // a 30-day one gives 61 rows per mosque.
            for (LocalDate d = first; d.isBefore(first.plusMonths(2)); d = d.plusDays(1)) {
                Map<String, Object> row = new LinkedHashMap<>(Map.of("category_id", mosque, "date", d.toString(),
                        "month", "" + d.getMonthValue(), "year", "" + d.getYear()));
                for (String key : KEYS) row.put(key, mosque + " " + d + " " + key);
                rows.add(row);
            }
        }
        ((Map<String, Object>) ((Map<String, Object>) data.get("endpoints")).get("prayer/getPrayerTimes")).put("data", rows);
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, ApiStandIn.toJson(data));
        // Port 0 is passed, and the address in use is read back through baseUrl().
        standIn = ApiStandIn.start(0, file);
        // Set before any activity opens, so its requests go to this server.
        System.setProperty("api.base.url", standIn.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Stops this server before restoring the shared one's URL, so later tests do not reach a
        // stopped server.
        standIn.stop();
        System.setProperty("api.base.url", Host.standIn().baseUrl());
    }

    private PrayertimeActivity open(Intent intent) {
        return Robolectric.buildActivity(PrayertimeActivity.class, intent).setup().get();
    }

    private static boolean shows(PrayertimeActivity a, String fajr) throws InterruptedException {
        // Returns false if the Fajr start text has not reached the expected value within 5 s;
        // callers assert on it.
        return Host.idleUntil(() -> a.tvIncludeFajrStart.getText().toString().equals(fajr), 5000);
    }

    @Test
    public void showsTodaysTimesOfTheMosqueItsCallerNames() throws Exception {
        // fromNabawi true selects Masjid an-Nabawi, whose rows carry mosque "2".
        PrayertimeActivity a = open(new Intent().putExtra("fromNabawi", true));
        assertEquals("Masjid an-Nabawi", a.spMosque.getSelectedItem().toString());
        assertTrue(shows(a, "2 " + today + " fajr"));
        assertEquals("2 " + today + " dhuhar", a.tvIncludeZuhrStart.getText().toString());
        assertEquals("2 " + today + " dhujar_jamma", a.tvIncludeZuhrJamaah.getText().toString());
        assertEquals("2 " + today + " isha_jamma", a.tvIncludeIshaJamaah.getText().toString());
        a.imgPrayerBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theArrowsFetchAnotherMonthWhenTheDateLeavesTheHeldOne() throws Exception {
        PrayertimeActivity a = open(new Intent()); // from the drawer: no extras, Masjid al-Haram
        assertTrue(shows(a, "1 " + today + " fajr"));
        // Pressing next once per day until d leaves this month ends on the first of next month;
        // from the 20th of a 30-day month that is 11 presses.
        LocalDate d = today;
        while (d.getMonthValue() == today.getMonthValue()) {
            a.imgNextDate.performClick();
            d = d.plusDays(1);
        }
        assertTrue(shows(a, "1 " + d + " fajr"));
        assertEquals(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH).format(d), a.tvCurrentDate.getText().toString());
        // Stepping back crosses this month into its last day of the previous one, a month with no
        // rows.
        while (d.getMonthValue() != today.minusMonths(1).getMonthValue()) {
            a.imgPreviousDate.performClick();
            d = d.minusDays(1);
        }
        // The month before this one has no times: the server's answer says so and the table shows none.
        assertTrue(Host.idleUntil(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // "--" is what each cell shows when no times are held.
        assertEquals("--", a.tvIncludeFajrStart.getText().toString());
        assertEquals("--", a.tvIncludeIshaJamaah.getText().toString());
    }

    @Test
    public void theSpinnerSwitchesTheMosque() throws Exception {
        PrayertimeActivity a = open(new Intent().putExtra("fromNabawi", false));
        assertTrue(shows(a, "1 " + today + " fajr"));
        // Position 1 is the second mosque, so the times switch to the "2" rows.
        a.spMosque.setSelection(1);
        assertTrue(shows(a, "2 " + today + " fajr"));
        assertEquals("2 " + today + " maghrib_jamma", a.tvIncludeMaghribJamaah.getText().toString());
    }
}
