/*
 * Robolectric tests for the questions list, the question detail screen and the advertisement
 * slider, driven through the helpers of AppTestBase. Each test hands canned records to answer,
 * starts or launches an activity, then checks the views, the started intent, a toast or the
 * slider's timer thread. The slider tests rely on the slider running on a java.util.Timer, whose
 * thread is found by name and must end once its screen is destroyed.
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class QuestionsTest extends AppTestBase {

    /** Job 11: the questions; a row opens its detail with question and answer. */
    @Test
    public void questionRowOpensItsDetail() {
        // Two records, so that clicking row 1 shows the detail gets the clicked row's question and
        // answer rather than the first record's.
        answer("question", "{'question':'How do I renew?','answer':'Before March.'},{'question':'Who posts?','answer':'Members.'}");
        Questions screen = start(Questions.class, new Intent());
        RecyclerView list = list(screen, R.id.rv_questions);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Who posts?", text(row(list, 1), R.id.tv_question));
        row(list, 1).performClick();
        Intent detail = started(screen, QuestionDetail.class);
        assertEquals("Who posts?", detail.getStringExtra("question"));
        assertEquals("Members.", detail.getStringExtra("answer"));
    }

    /** Job 12: like marks itself, thanks the user and closes the detail. */
    @Test
    public void likeThanksAndCloses() {
        QuestionDetail screen = start(QuestionDetail.class,
                new Intent().putExtra("question", "How do I renew?").putExtra("answer", "Before March."));
        assertEquals("How do I renew?", text(screen.getWindow().getDecorView(), R.id.tv_question));
        assertEquals("Before March.", text(screen.getWindow().getDecorView(), R.id.tv_answer));
        ImageView like = screen.findViewById(R.id.img_like);
        like.performClick();
        // Robolectric's drawable shadow records the resource a drawable was made from, so this
        // checks the like image was swapped to ic_like_blue.
        assertEquals(R.drawable.ic_like_blue, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // isFinishing turns true once finish() has been called, which is how closing the detail is
        // checked without waiting for its destruction.
        assertTrue(screen.isFinishing());
    }

    /** Job 19: the slider shows the ads, moves a page every 3 s and wraps to the first. */
    @Test
    public void adSliderAdvancesAndWraps() {
        answer("advertisement", "{'advertisement_image':'ad1.jpg'},{'advertisement_image':'ad2.jpg'}");
        Questions screen = start(Questions.class, new Intent());
        assertEquals("128", request("advertisement").getRequestUrl().queryParameter("user_id"));
        final ViewPager pager = screen.findViewById(R.id.pager);
        // The adapter comes from the two queued ads, and page 1 can only be reached by the first
        // timer step from page 0.
        await(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1);
        assertEquals(2, pager.getAdapter().getCount());
        // From page 1, the last of two, the next step has to wrap back to page 0.
        await(() -> pager.getCurrentItem() == 0);
    }

    /** Job 19: on every screen with a slider, destroying the screen stops the slider's timer. */
    @Test
    public void adSliderStopsWithItsScreen() throws InterruptedException {
        // One ad is enough here, since only the timer is checked and not the paging.
        answer("advertisement", "{'advertisement_image':'ad1.jpg'}");
        List<Class<? extends Activity>> screens = Arrays.asList(PST.class, StatePST.class, StateMembers.class,
                PhotoGallery.class, Photo.class, Questions.class, QuestionDetail.class);
        for (Class<? extends Activity> screen : screens) {
            // Threads alive before the launch are remembered so that only threads started by this
            // screen are counted.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            ActivityController<? extends Activity> controller = launch(screen, new Intent());
            final ViewPager pager = controller.get().findViewById(R.id.pager);
            await(() -> pager.getAdapter() != null);
            List<Thread> timers = new ArrayList<>();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // java.util.Timer names its thread "Timer-" plus a number by default, which is how
                // the slider's timer is told apart.
                if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                    timers.add(thread);
                }
            }
            // The screen's name is the failure message, so a failure shows which of the seven
            // screens started no timer or several.
            assertEquals(screen.getName(), 1, timers.size());
            // Runs the lifecycle steps in the order Android uses when a screen is closed, so the
            // slider can stop its timer in any of them.
            controller.pause().stop().destroy();
            // A cancelled Timer lets its thread run to its end, so a thread still alive after up
            // to 5 s means the timer was never cancelled.
            timers.get(0).join(5000);
            assertFalse(screen.getName(), timers.get(0).isAlive());
        }
    }
}
