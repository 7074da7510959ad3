/*
 * Drives the competition entry form under Robolectric against the API reached through
 * Host.standIn(). fill types values into the six inputs, a click on submit sends them, and each
 * test reads the outcome from four places: the toast, the snackbar text, whether the activity
 * finishes, and the submissions the server has recorded. One test points the api.base.url system
 * property at a second, stricter server built from a temporary endpoint file. It restores the
 * property in a finally block so later tests reach the usual server again. Validation is checked
 * by filling ever longer prefixes of the entry.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.al.haramain.Host;
import com.al.haramain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class CompetitionActivityTest {
    /**
     * FIELDS and ENTRY are parallel arrays: ENTRY[i] is typed into the input whose id is
     * FIELDS[i], so both must keep the same order and the same length of six.
     */
    private static final int[] FIELDS = {R.id.name_input, R.id.phone_input, R.id.email_input, R.id.address_input,
            R.id.city_input, R.id.notes_input};
    private static final String[] ENTRY = {"Amina", "0500000000", "amina@example.org", "1 Street", "Makkah", "My answer"};
    private CompetitionActivity activity;

    @Before
    public void setUp() throws Exception {
        // Called before the activity is built so the API at baseUrl() can be reached when the form
        // starts; later assertions query the same object through Host.standIn().
        Host.standIn();
        activity = Robolectric.buildActivity(CompetitionActivity.class).setup().get();
    }

    private void fill(String... values) {
        // Indexes past the end of values get a single space rather than empty text. With
        // fill("Amina") the other five inputs hold " ", so the form must treat whitespace as empty
        // for the validation test to see the phone message next.
        for (int i = 0; i < FIELDS.length; i++) ((EditText) activity.findViewById(FIELDS[i])).setText(i < values.length ? values[i] : " ");
    }

    /** Submits and returns the message the form shows, then lets it time out so the next one shows at once. */
    private String submitAndReadMessage() {
        activity.findViewById(R.id.submit_button).performClick();
        // Half a second of main-looper time lets the snackbar be added and its text set before it
        // is read; shown stays null if no snackbar appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView shown = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        String message = shown == null ? null : shown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return message;
    }

    @Test
    public void aValidEntryIsSentAndTheScreenClosesWithTheServersMessage() throws Exception {
        fill(ENTRY);
        activity.findViewById(R.id.submit_button).performClick();
        // The entry is sent over the network, so the activity finishing is polled for up to 5000
        // ms instead of being checked at once.
        assertTrue(Host.idleUntil(activity::isFinishing, 5000));
        assertEquals("Thank you, your entry has been received", ShadowToast.getTextOfLatestToast());
        // Earlier tests in the same run may have left entries on the server, so the one just sent
        // is taken from the end of the list.
        List<Map<String, String>> entries = Host.standIn().submissions();
        Map<String, String> entry = entries.get(entries.size() - 1);
        assertEquals("amina@example.org", entry.get("email"));
        assertEquals("My answer", entry.get("notes"));
    }

    @Test
    public void anotherAnswerShowsItsMessageAndKeepsTheForm() throws Exception {
        Path data = Files.createTempFile("competition", ".json");
        // The endpoint file makes competition/submit a POST that requires a domain field the form
        // never sends, so this server rejects the entry and returns the message "domain is
        // required".
        Files.writeString(data, "{\"endpoints\": {\"competition/submit\": {\"method\": \"POST\", \"kind\": \"submit\", \"required\": [\"domain\"]}}}");
        // Port 0 lets the server choose a free port; baseUrl() then reports the address it
        // actually listens on.
        ApiStandIn strict = ApiStandIn.start(0, data);
        // Set before the click so the request made by that click goes to the strict server.
        System.setProperty("api.base.url", strict.baseUrl());
        try {
            fill(ENTRY);
            activity.findViewById(R.id.submit_button).performClick();
            assertTrue(Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        } finally {
            // Restored in finally so that a timed-out wait still leaves the property pointing at
            // the shared server for the tests that follow.
            System.setProperty("api.base.url", Host.standIn().baseUrl());
            strict.stop();
        }
        assertEquals("domain is required", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The typed name still being present shows the form was neither cleared nor closed after
        // the rejected entry.
        assertEquals("Amina", ((EditText) activity.findViewById(R.id.name_input)).getText().toString());
    }

    @Test
    public void theFirstEmptyFieldThenABadEmailIsShownAndNothingIsSent() throws Exception {
        // The count is taken first so the final check proves this test sent nothing, whatever
        // earlier tests submitted.
        int sent = Host.standIn().submissions().size();
        String[] messages = {"Please enter your name", "Please enter your phone number", "Please enter your e-mail address",
                "Please enter your address", "Please enter your city", "Please enter your notes"};
        String[] entry = ENTRY.clone();
        // The e-mail value lacks an @, so it passes the empty check but fails the format check
        // once every field is filled.
        entry[2] = "amina.example.org";
        for (int filled = 0; filled < FIELDS.length; filled++) {
            // copyOf keeps only the first filled values. For example, filled = 2 fills name and
            // phone and leaves the e-mail blank, so messages[2] is expected: the form reports the
            // first empty field in order.
            fill(java.util.Arrays.copyOf(entry, filled));
            assertEquals(messages[filled], submitAndReadMessage());
        }
        fill(entry);
        assertEquals("Please enter a valid e-mail address", submitAndReadMessage());
        // A condition that never holds turns this into a plain 300 ms idle, giving any stray
        // request time to reach the server before the count is compared.
        Host.idleUntil(() -> false, 300);
        assertEquals(sent, Host.standIn().submissions().size());
        assertFalse(activity.isFinishing());
    }
}
