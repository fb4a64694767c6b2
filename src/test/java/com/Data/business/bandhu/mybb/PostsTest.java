/*
 * Exercises the posts screen NotificationActivity and the post detail screen ViewPostActivity. The
 * list tests load three posts from the userposts call and check order, row text, the call and
 * message intents and the hand-over to the detail screen. The search test types into the filter
 * field and rereads the adapter count after each change. Two more tests answer with a 404 and with
 * a dropped connection, to check the empty text and the network alert. The detail test opens
 * ViewPostActivity with hand-built extras only.
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PostsTest extends AppTestBase {

    /**
     * Two of the three posts share the Electronics category and only the second has a poster named
     * Beena; the search test's counts rely on this.
     */
    private static final String POSTS =
            "{'first_name':'Anil','last_name':'Kumar','title':'Refrigerator','category':'Electronics',"
            + "'discription':'250 litre','image':'fridge.jpg','phone_number':'9400000001','email_id':'anil@x.example'},"
            + "{'first_name':'Beena','last_name':'Thomas','title':'Sarees','category':'Dress',"
            + "'discription':'Silk','image':'saree.jpg','phone_number':'9400000002','email_id':'beena@x.example'},"
            + "{'first_name':'Cyril','last_name':'Joseph','title':'TV','category':'Electronics',"
            + "'discription':'LED','image':'tv.jpg','phone_number':'9400000003','email_id':'cyril@x.example'}";

    /**
     * Each call waits for the adapter and lays the list out again, so it is also used after every
     * search to make the filtered rows bindable.
     */
    private RecyclerView posts(NotificationActivity screen) {
        return list(screen, R.id.recyclerviewid);
    }

    /** Job 2: the posts in reverse server order; a row dials, texts and opens the post. */
    @Test
    public void postsShowNewestFirstAndRowsActOnThePoster() {
        answer("userposts", POSTS);
        NotificationActivity screen = start(NotificationActivity.class, new Intent());
        RecyclerView list = posts(screen);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 holds the last post the server sent, which shows the reversed order; position
        // 2 is the first post, the refrigerator.
        assertEquals("Posted By : CYRIL JOSEPH", text(row(list, 0), R.id.tv_name));
        assertEquals("Requirement : Refrigerator", text(row(list, 2), R.id.tv_job));
        assertEquals("Category : Electronics", text(row(list, 2), R.id.tv_company));

        row(list, 2).findViewById(R.id.call_layout).performClick();
        assertEquals("tel:9400000001", started(screen, null).getDataString());
        row(list, 2).findViewById(R.id.message_layout).performClick();
        assertEquals("9400000001", started(screen, null).getStringExtra("address"));
        row(list, 2).performClick();
        Intent post = started(screen, ViewPostActivity.class);
        assertEquals("Refrigerator", post.getStringExtra("post_requirement"));
        // The member extra joins first and last names with no space, and the image extra is the
        // file name appended to a fixed base URL.
        assertEquals("AnilKumar", post.getStringExtra("post_member"));
        assertEquals("http://posts.example/business_bandhu/user_post/fridge.jpg", post.getStringExtra("post_image"));
    }

    /**
     * Search narrows by title, first name or category, skips posts whose title is shorter than
     * the query, and widens again as characters are deleted.
     */
    @Test
    public void searchNarrowsAndWidensAgain() {
        answer("userposts", POSTS);
        NotificationActivity screen = start(NotificationActivity.class, new Intent());
        posts(screen);
        EditText search = screen.findViewById(R.id.item_searchid);
        // Matching ignores case: "beena" finds the poster's first name.
        search.setText("beena");
        assertEquals(1, posts(screen).getAdapter().getItemCount());
        search.setText("ELECTRO");
        RecyclerView list = posts(screen);
        // "ELECTRO" has seven characters, so the TV post is skipped because its two-character
        // title is shorter than the query, though its category matches; only the refrigerator
        // stays.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Requirement : Refrigerator", text(row(list, 0), R.id.tv_job));
        search.setText("ele");
        assertEquals(1, posts(screen).getAdapter().getItemCount());
        // With "ele" the TV post was still skipped; at two characters "TV" is no longer shorter
        // than the query, so it matches by category and the count rises to 2.
        search.setText("el");
        assertEquals(2, posts(screen).getAdapter().getItemCount());
        // Clearing the field brings back all three, so each search filters the full loaded list,
        // not the previous result.
        search.setText("");
        assertEquals(3, posts(screen).getAdapter().getItemCount());
    }

    @Test
    public void notFoundShowsTheEmptyText() {
        // A 404 is expected to show the empty text and hide the comple view.
        answer("userposts", 404, "{}");
        NotificationActivity screen = start(NotificationActivity.class, new Intent());
        final View empty = screen.findViewById(R.id.empty_tv);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.comple).getVisibility());
    }

    @Test
    public void networkFailureShowsTheAlert() {
        // NO_NETWORK makes the server disconnect at once, so the call fails without any HTTP
        // response.
        answer("userposts", NO_NETWORK, null);
        start(NotificationActivity.class, new Intent());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please check your network connection and try again.",
                shadowOf(alert).getMessage().toString());
        // The positive button must dismiss the dialog; the wait lets the dismissal run on the main
        // looper.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !alert.isShowing());
    }

    /** Job 3: the post's own values; its message and call rows text and dial the poster. */
    @Test
    public void postDetailShowsThePostAndReachesThePoster() {
        // Extras are built by hand in the form the list row sends them, including the member name
        // joined with no space.
        ViewPostActivity screen = start(ViewPostActivity.class, new Intent()
                .putExtra("post_image", "http://posts.example/business_bandhu/user_post/tv.jpg")
                .putExtra("post_requirement", "TV").putExtra("post_category", "Electronics")
                .putExtra("post_description", "LED").putExtra("post_member", "CyrilJoseph")
                .putExtra("post_phone", "9400000003").putExtra("post_email", "cyril@x.example"));
        View content = screen.getWindow().getDecorView();
        assertEquals("TV", text(content, R.id.requirement_tv));
        assertEquals("Electronics", text(content, R.id.category_tv));
        assertEquals("LED", text(content, R.id.description));
        assertEquals("CyrilJoseph", text(content, R.id.member_tv));
        assertEquals("cyril@x.example", text(content, R.id.email_tv));
        // Only that a drawable is set is checked, not what it shows.
        assertNotNull(((ImageView) screen.findViewById(R.id.post_image)).getDrawable());
        screen.findViewById(R.id.message_layout).performClick();
        assertEquals("9400000003", started(screen, null).getStringExtra("address"));
        screen.findViewById(R.id.call_layout).performClick();
        assertEquals("tel:9400000003", started(screen, null).getDataString());
    }
}
