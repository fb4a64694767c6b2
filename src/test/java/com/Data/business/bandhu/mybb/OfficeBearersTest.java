/*
 * Tests the office-bearer screens: PST for a district, StatePST for the state groups and
 * StateMembers for one group's people. Each test answers the call its screen makes and waits for
 * the list. It then checks both the query parameter the screen sent and the rows it drew. Ids flow
 * from one screen's intent into the next screen's request: an int extra for PST and a string extra
 * for the state groups.
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;

public class OfficeBearersTest extends AppTestBase {

    /**
     * Shared by the district and state member lists, which read the same name, designation and
     * phone fields.
     */
    private static final String PEOPLE = "{'name':'Deepa Nair','designation':'President','phone_number':'9400000011'},"
            + "{'name':'Eldho Varghese','designation':'Secretary','phone_number':'9400000012'}";

    /** Job 5: the PSTs of the district the tile named, with the ad slider. */
    @Test
    public void districtPstListsThatDistrictsPeople() {
        answer("districtpst", PEOPLE);
        answer("advertisement", "{'advertisement_image':'ad1.jpg'},{'advertisement_image':'ad2.jpg'}");
        PST screen = start(PST.class, new Intent().putExtra("district", "Kollam").putExtra("id", 2));
        RecyclerView list = list(screen, R.id.rv_pst);
        // The int id extra goes out as the district_id query parameter, so id 2 is sent as "2".
        assertEquals("2", request("districtpst").getRequestUrl().queryParameter("district_id"));
        // The district name from the intent becomes the toolbar title.
        assertEquals("Kollam", text(screen.findViewById(R.id.toolbar3), R.id.titleName));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Eldho Varghese", text(row(list, 1), R.id.tv_name));
        assertEquals("Secretary", text(row(list, 1), R.id.tv_designation));
        assertEquals("9400000012", text(row(list, 1), R.id.tv_phone));
        final ViewPager pager = screen.findViewById(R.id.pager);
        // The ad slider's adapter is set from its own call's answer, which may land after the
        // list's, so the test waits for it separately.
        await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** Job 6: the server's office-bearer groups with the local icons; a row opens its members. */
    @Test
    public void stateOfficeBearersOpenTheirGroup() {
        answer("stateofficebearers", "{'state_office_bearers_id':'1','state_office_bearers_name':'PST'},"
                + "{'state_office_bearers_id':'2','state_office_bearers_name':'Past Office bearers'}");
        StatePST screen = start(StatePST.class, new Intent());
        RecyclerView list = list(screen, R.id.rv_district);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Past Office bearers", text(row(list, 1), R.id.tv_district_name));
        // The icon is expected from the app's own resources rather than the server, and the test
        // waits for it to be set before clicking.
        final ImageView icon = row(list, 1).findViewById(R.id.img_image);
        await(() -> icon.getDrawable() != null);
        // The click target is the inner layout_district view, not the row itself.
        row(list, 1).findViewById(R.id.layout_district).performClick();
        Intent members = started(screen, StateMembers.class);
        assertEquals("Past Office bearers", members.getStringExtra("member"));
        // The group id is forwarded as the server's string, not parsed to an int.
        assertEquals("2", members.getStringExtra("id"));
    }

    /** Job 7: the members of the group that was tapped. */
    @Test
    public void stateMembersListTheGroupsMembers() {
        answer("stateofficebearersdetails", PEOPLE);
        StateMembers screen = start(StateMembers.class, new Intent().putExtra("member", "PST").putExtra("id", "1"));
        RecyclerView list = list(screen, R.id.rv_state_members);
        // StateMembers sends the string id unchanged as state_office_bearers_id.
        assertEquals("1", request("stateofficebearersdetails").getRequestUrl().queryParameter("state_office_bearers_id"));
        assertEquals("PST", text(screen.findViewById(R.id.toolbar3), R.id.titleName));
        assertEquals("Deepa Nair", text(row(list, 0), R.id.tv_name));
        assertEquals("President", text(row(list, 0), R.id.tv_designation));
    }
}
