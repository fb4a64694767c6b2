/*
 * Covers the home screen's fixed navigation and two properties of the shared HTTP client, all
 * against AppTestBase's mock backend. The navigation tests click views and read the next started
 * intent. The client tests start StatePST to generate traffic, then inspect the recorded requests'
 * headers and the OkHttp log output.
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.Data.business.bandhu.Retrofit_interface.UserInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import okhttp3.Credentials;
import okhttp3.mockwebserver.RecordedRequest;

public class MainActivityTest extends AppTestBase {

    /** Job 1: the home screen's buttons open their sections. */
    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity home = start(MainActivity.class, new Intent());
        // The two arrays are paired by index, so a button added to one needs its screen at the
        // same position in the other.
        Class<?>[] screens = {NotificationActivity.class, StatePST.class, PhotoGallery.class, Questions.class};
        int[] buttons = {R.id.btn_posts, R.id.btn_office_bearers, R.id.btn_gallery, R.id.btn_questions};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(home, null).getComponent().getClassName());
        }
    }

    /** Job 4: the 14 districts as tiles; tile N opens PST with its name and id N. */
    @Test
    public void districtTileOpensPstWithIdFromItsPosition() {
        MainActivity home = start(MainActivity.class, new Intent());
        RecyclerView tiles = home.findViewById(R.id.rv_home);
        relayout(tiles);
        // The district tiles need no server answer; the test expects fourteen of them, with
        // Kasaragod last at position 13.
        assertEquals(14, tiles.getAdapter().getItemCount());
        assertEquals("Kasaragod", text(row(tiles, 13), R.id.tv_district_name));
        row(tiles, 2).performClick();
        Intent pst = started(home, PST.class);
        assertEquals("Pathanamthitta", pst.getStringExtra("district"));
        // The id is the position plus one, so tile 2 gives id 3; PST sends that id as its
        // district_id query parameter.
        assertEquals(3, pst.getIntExtra("id", 0));
    }

    /** Job 20: every request carries HTTP Basic auth from UserInterface's credentials. */
    @Test
    public void everyRequestCarriesBasicAuth() {
        start(StatePST.class, new Intent());
        // Waiting for both calls makes sure the loop below checks more than one request;
        // unanswered calls still get a 404 and are recorded.
        request("stateofficebearers");
        request("advertisement");
        String expected = Credentials.basic(UserInterface.AUTHENTICATION_USERNAME, UserInterface.AUTHENTICATION_PASSWORD);
        for (RecordedRequest request : requests) {
            assertEquals(expected, request.getHeader("Authorization"));
        }
    }

    /** Job 20: the client logs requests, but no body, which may hold passwords or members' data. */
    @Test
    public void noBodyReachesTheLog() {
        answer("stateofficebearers", "{'state_office_bearers_id':'1','state_office_bearers_name':'Past Office bearers'}");
        list(start(StatePST.class, new Intent()), R.id.rv_district);
        assertFalse(ShadowLog.getLogsForTag("OkHttp").isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttp")) {
            // The group name appears only in the response body, so finding it in any OkHttp log
            // line would show that a body was logged.
            assertFalse(item.msg, item.msg.contains("Past Office bearers"));
        }
    }
}
