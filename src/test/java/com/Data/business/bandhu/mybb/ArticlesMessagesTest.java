/*
 * Drives the home screen's articles and messages lists against canned backend rows through
 * AppTestBase. Each test answers one call, waits for the home list to fill, then checks the text
 * of the bound rows. The private rebind helper binds an already-shown holder to another position,
 * the way recycling does. That lets both tests check that a row rebound to an unpublished entry
 * clears what a published one left, including its image and its click action.
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

public class ArticlesMessagesTest extends AppTestBase {

    /** Job 15: articles with status "1" show and open; others stay blank. */
    @Test
    public void publishedArticlesShowAndOpen() {
        // The draft comes first, so position 0 is unpublished and position 1 is published; answer
        // turns the single quotes into JSON double quotes and wraps both rows in a data array.
        answer("articles", "{'status':'0','articles_title':'Draft','articles_desc':'Not yet','author_name':'Paul',"
                + "'author_image':'http://img.example/paul.jpg'},"
                + "{'status':'1','articles_title':'GST made simple','articles_desc':'A guide','author_name':'Nisha Raj',"
                + "'author_image':'http://img.example/nisha.jpg'}");
        MainActivity home = start(MainActivity.class, new Intent());
        // homeList waits until the adapter holds exactly two rows, so an unpublished entry still
        // takes a row slot instead of being filtered out.
        RecyclerView list = homeList(home, R.id.btn_articles, 2);
        assertEquals("", text(row(list, 0), R.id.tv_name));
        // Title and author are expected upper-cased on the row, while the title extra checked
        // below keeps the server's original case.
        assertEquals("GST MADE SIMPLE", text(row(list, 1), R.id.tv_name));
        assertEquals("Posted By : NISHA RAJ", text(row(list, 1), R.id.tv_job));
        row(list, 0).performClick();
        // Tapping the unpublished row must start nothing, so the queue of started activities is
        // still empty here.
        assertNull(shadowOf(home).getNextStartedActivity());
        row(list, 1).performClick();
        // started takes the queued intent off and checks its target class; the same intent object
        // is reused below to open the article screen.
        Intent intent = started(home, ViewArticleActivity.class);
        assertEquals("GST made simple", intent.getStringExtra("title"));
        // Scrolling rebinds the published row's holder to the draft: nothing of the article stays.
        View recycled = rebind(list, 1, 0);
        assertEquals("", text(recycled, R.id.tv_name));
        assertNull(((ImageView) recycled.findViewById(R.id.profile_image)).getDrawable());
        recycled.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // Opening the viewer with the very intent the row built checks the hand-over of extras end
        // to end; here the author name keeps its original case.
        View article = start(ViewArticleActivity.class, intent).getWindow().getDecorView();
        assertEquals("GST MADE SIMPLE", text(article, R.id.titleName));
        assertEquals("Nisha Raj", text(article, R.id.category_tv));
        assertEquals("A guide", text(article, R.id.description));
    }

    /** Job 16: messages with status "1" show; others stay blank. */
    @Test
    public void publishedMessagesShow() {
        // Status "2" is expected to render as blank as any other status that is not "1".
        answer("message", "{'status':'1','message_title':'State meeting','message_desc':'On 20 January',"
                + "'author_name':'Hari','author_image':'http://img.example/hari.jpg'},"
                + "{'status':'2','message_title':'Withdrawn','message_desc':'Gone','author_name':'Indu',"
                + "'author_image':'http://img.example/indu.jpg'}");
        RecyclerView list = homeList(start(MainActivity.class, new Intent()), R.id.btn_messages, 2);
        assertEquals("STATE MEETING", text(row(list, 0), R.id.tv_name));
        assertEquals("On 20 January", text(row(list, 0), R.id.tv_job));
        assertEquals("Posted By : HARI", text(row(list, 0), R.id.tv_company));
        assertEquals("", text(row(list, 1), R.id.tv_name));
        assertEquals("", text(row(list, 1), R.id.tv_job));
        // Rebinding holder 0 to position 1 checks that the job, company and image fields are
        // reset, not left holding the published message's values.
        View recycled = rebind(list, 0, 1);
        assertEquals("", text(recycled, R.id.tv_job));
        assertEquals("", text(recycled, R.id.tv_company));
        assertNull(((ImageView) recycled.findViewById(R.id.profile_image)).getDrawable());
    }

    /** Binds the row shown at one position to another, as RecyclerView does when it recycles. */
    @SuppressWarnings("unchecked")
    private static View rebind(RecyclerView list, int from, int to) {
        // The holder must currently be laid out, since findViewHolderForAdapterPosition returns
        // null otherwise; list and homeList lay the list out tall first for that reason.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        // bindViewHolder goes through the adapter's normal bind path, so the adapter's own reset
        // logic is what the tests exercise.
        list.getAdapter().bindViewHolder(holder, to);
        return holder.itemView;
    }
}
