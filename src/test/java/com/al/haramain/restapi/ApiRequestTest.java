/*
 * Tests ApiRequest and ApiRequest_Daily_Salah with calls built from AppController's API interface.
 * Each request takes a type number, a progress-dialog flag and a listener that collects
 * ApiResponseManager results into answers. Each test then waits with Host.idleUntil for an answer,
 * a toast or a closed dialog. The cases cover four things: a parsed model delivered with the
 * caller's type, no dialog when the flag is false, an error reply shown as a toast without calling
 * the listener, and five retries before a no-internet toast.
 */
package com.al.haramain.restapi;

import static org.junit.Assert.*;

import android.app.ProgressDialog;

import com.al.haramain.Host;
import com.al.haramain.activity.BaseActivity;
import com.al.haramain.common.AppController;
import com.al.haramain.model.ImaamModel;
import com.al.haramain.model.ShuyookhModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private BaseActivity activity;
    private final List<ApiResponseManager> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Host.standIn();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void deliversTheParsedModelWithItsTypeAndDismissesTheDialog() throws Exception {
        // Building the request is enough to send it and show the dialog; no other method is called
        // on it.
        new ApiRequest<>(activity, AppController.getApiInterface().getImaamList("7"), 3, true, answers::add);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The test expects idleUntil to report whether the condition held within 5000 ms, and
        // fails if it did not.
        assertTrue(Host.idleUntil(() -> !answers.isEmpty(), 5000));
        assertEquals(3, answers.get(0).type);
        ImaamModel model = (ImaamModel) answers.get(0).response;
        assertEquals(1, model.getData().size());
        assertEquals("Sheikh Abdullah", model.getData().get(0).getImaamName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogWhenTheFlagIsOff() throws Exception {
        new ApiRequest<>(activity, AppController.getApiInterface().getMosqueList(), 0, false, answers::add);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Host.idleUntil(() -> !answers.isEmpty(), 5000));
    }

    @Test
    public void anErrorReplyShowsItsMessageAndSkipsTheListener() throws Exception {
        new ApiRequest<>(activity, AppController.getApiInterface().passUrl("http://elsewhere/api/v1/nothing"), 0, true, answers::add);
        assertTrue(Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        // The reply's message becomes the toast text, and the listener is expected not to be
        // called for this reply.
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailingConnectionIsRetriedFiveTimesThenTellsOfNoInternet() throws Exception {
        // Port 1 on the loopback address is used, so connections are expected to fail. The finally
        // block restores the base URL even if the wait fails, so the other tests are not affected.
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/");
        try {
            new ApiRequest<>(activity, AppController.getApiInterface().getMosqueList(), 0, true, answers::add);
            assertTrue(Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        } finally {
            System.setProperty("api.base.url", Host.standIn().baseUrl());
        }
        // Exactly five Retrying log lines are expected. Only after those does the dialog close and
        // the no-internet toast appear.
        long retries = ShadowLog.getLogsForTag("ApiRequest").stream().filter(l -> l.msg.startsWith("Retrying")).count();
        assertEquals(5, retries);
        assertTrue(answers.isEmpty());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailySalahRequestDeliversTheBodyWithTheCallersType() throws Exception {
        // The type 4 given here is expected back on the answer unchanged, and the body is expected
        // as a ShuyookhModel.
        new ApiRequest_Daily_Salah<>(activity, AppController.getApiInterface().shuyookUrl("http://elsewhere/api/v1/shuyookh/1"), 4, true, answers::add);
        assertTrue(Host.idleUntil(() -> !answers.isEmpty(), 5000));
        assertEquals(4, answers.get(0).type);
        assertTrue(answers.get(0).response instanceof ShuyookhModel);
    }
}
