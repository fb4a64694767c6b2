/*
 * Checks the member directory in two steps. First comes the home list built from the userlist
 * call, where each row's phone, message and email views fire outgoing intents and a row tap opens
 * Detail_Page. Then Detail_Page itself is opened with hand-built extras. Dealer status decides in
 * both places whether the shop line shows, so each test covers one member with status "1" and one
 * with status "0".
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

public class DirectoryTest extends AppTestBase {

    /** Job 13: the directory on the home screen; each row dials, texts, mails and opens the member. */
    @Test
    public void directoryRowsReachTheMember() {
        // The first member is a dealer with a designation and the second a non-dealer with an
        // empty designation, so the two rows cover both visibility branches.
        answer("userlist", "{'user_id':'11','first_name':'Lal','last_name':'Krishnan','email_id':'lal@x.example',"
                + "'phone_number':'9400001001','designation_name':'Secretary','dealer_status':'1','shop_name':'Lal Electronics',"
                + "'shop_addr':'Kochi','profile_image':'lal.jpg','gender':'Male'},"
                + "{'user_id':'12','first_name':'Meera','last_name':'Pillai','email_id':'meera@x.example',"
                + "'phone_number':'9400001002','designation_name':'','dealer_status':'0','shop_name':'Tea stall',"
                + "'shop_addr':'Kollam','profile_image':'meera.jpg','gender':'Female'}");
        MainActivity home = start(MainActivity.class, new Intent());
        RecyclerView list = homeList(home, R.id.btn_directory, 2);
        View lal = row(list, 0);
        assertEquals("LAL KRISHNAN", text(lal, R.id.tv_name));
        // The shop line joins shop name and address with a comma and no space, the same shape the
        // second test passes as profile_ShopName.
        assertEquals("Lal Electronics,Kochi", text(lal, R.id.user_chapter));
        // The shop line shows only for dealer status "1"; an empty designation is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.user_chapter).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_designation).getVisibility());

        lal.findViewById(R.id.tv_phone).performClick();
        // With a null class, started only checks that something was launched; the dial intent
        // carries the number as a tel: URI.
        assertEquals("tel:9400001001", started(home, null).getDataString());
        lal.findViewById(R.id.tv_message).performClick();
        // The text intent carries the number in an "address" extra, not in its data.
        assertEquals("9400001001", started(home, null).getStringExtra("address"));
        lal.findViewById(R.id.tv_email).performClick();
        // The mail intent arrives wrapped: the started intent holds it under EXTRA_INTENT, and the
        // address sits in the inner intent's EXTRA_EMAIL array.
        Intent mail = started(home, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("lal@x.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        row(list, 1).performClick();
        // The name extra joins first and last names with a space, unlike the upper-cased row
        // title, and dealer status is passed on as the server's string.
        Intent member = started(home, Detail_Page.class);
        assertEquals("Meera Pillai", member.getStringExtra("profile_name"));
        assertEquals("0", member.getStringExtra("profile_dealer_status"));
    }

    /** Job 14: the member's values as the row hands them over; the shop line only for a dealer. */
    @Test
    public void memberDetailShowsTheRowsValues() {
        Intent extras = new Intent().putExtra("profile_name", "Lal Krishnan").putExtra("profile_designation", "Secretary")
                .putExtra("profile_mobile", "9400001001").putExtra("profile_email", "lal@x.example")
                .putExtra("profile_state", "Kerala").putExtra("profile_country", "India").putExtra("profile_gender", "Male")
                .putExtra("profile_dealer_status", "1").putExtra("profile_ShopName", "Lal Electronics,Kochi");
        View dealer = start(Detail_Page.class, extras).getWindow().getDecorView();
        assertEquals("Lal Krishnan", text(dealer, R.id.tv_name));
        assertEquals("9400001001", text(dealer, R.id.tv_phone));
        // State and country are joined with a comma and a space into the tv_company view.
        assertEquals("Kerala, India", text(dealer, R.id.tv_company));
        assertEquals("Lal Electronics,Kochi", text(dealer, R.id.user_chapter));
        assertEquals(View.VISIBLE, dealer.findViewById(R.id.user_chapter).getVisibility());
        // putExtra changes the same Intent object, so the second screen gets identical extras
        // except dealer status, which isolates that one branch.
        View other = start(Detail_Page.class, extras.putExtra("profile_dealer_status", "0")).getWindow().getDecorView();
        assertEquals(View.GONE, other.findViewById(R.id.user_chapter).getVisibility());
    }
}
