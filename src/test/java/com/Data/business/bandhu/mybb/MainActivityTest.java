package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsAndTilesOpenTheirScreens() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Class<?>[] screens = {NotificationActivity.class, StatePST.class, PhotoGallery.class, Questions.class};
        int[] buttons = {R.id.btn_posts, R.id.btn_office_bearers, R.id.btn_gallery, R.id.btn_questions};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        RecyclerView tiles = home.findViewById(R.id.rv_home);
        assertEquals(14, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 4000);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pst = shadowOf(home).getNextStartedActivity();
        assertEquals(PST.class.getName(), pst.getComponent().getClassName());
        assertEquals("Pathanamthitta", pst.getStringExtra("district"));
        assertEquals(3, pst.getIntExtra("id", 0));
    }
}
