/*
 * Follows the photo gallery from album list to grid to full-screen pager, starting each screen on
 * its own with the intent or stored preference the previous one would leave. All three tests load
 * the same gallery answer. The album index travels as the "no" extra into Photo, which saves it as
 * a string preference. ViewImage reads that preference together with a "pos" extra.
 */
package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.Data.business.bandhu.Util.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class GalleryTest extends AppTestBase {

    /**
     * Two albums, with one and three images, so each index and image count in the assertions
     * points at the second album unambiguously.
     */
    private static final String ALBUMS =
            "{'gallery_id':'1','gallery_name':'Annual meet','gallery_image':'meet.jpg','created_date':'2026-01-15',"
            + "'images':[{'gallery_images':'meet1.jpg'}]},"
            + "{'gallery_id':'2','gallery_name':'Trade fair','gallery_image':'fair.jpg','created_date':'2026-03-02',"
            + "'images':[{'gallery_images':'fair1.jpg'},{'gallery_images':'fair2.jpg'},{'gallery_images':'fair3.jpg'}]}";

    /** Job 8: the albums; a row opens that album with its position and images. */
    @Test
    public void albumRowOpensTheAlbum() {
        answer("gallery", ALBUMS);
        PhotoGallery screen = start(PhotoGallery.class, new Intent());
        RecyclerView list = list(screen, R.id.rv_photo_album);
        assertEquals("Trade fair", text(row(list, 1), R.id.tv_album_name));
        assertEquals("2026-03-02", text(row(list, 1), R.id.tv_date));
        row(list, 1).performClick();
        Intent album = started(screen, Photo.class);
        assertEquals("Trade fair", album.getStringExtra("album"));
        // The index extra is the row's adapter position, 1 for the second album, and the image
        // list is handed over whole as a serializable extra.
        assertEquals(1, album.getIntExtra("no", -1));
        assertEquals(3, ((List<?>) album.getSerializableExtra("images")).size());
    }

    /** Job 9: the photos of the album under "no" in a 3-column grid; a cell opens the pager there. */
    @Test
    public void albumShowsItsPhotosAndOpensThePagerAtACell() {
        answer("gallery", ALBUMS);
        // Photo gets only the album name and index; a grid count of 3 shows it picks the album out
        // of the reloaded gallery by index.
        Photo screen = start(Photo.class, new Intent().putExtra("album", "Trade fair").putExtra("no", 1));
        RecyclerView grid = list(screen, R.id.rv_photo);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The index is saved as the string "1" under "no", which is where ViewImage later finds
        // the album.
        assertEquals("1", Utility.getPrefs("no", RuntimeEnvironment.getApplication()));
        row(grid, 2).performClick();
        assertEquals(2, started(screen, ViewImage.class).getIntExtra("pos", -1));
    }

    /** Job 10: the full-screen pager over the album stored under "no", at "pos"; close leaves. */
    @Test
    public void pagerStartsAtThePhotoAndCloses() {
        answer("gallery", ALBUMS);
        // The preference is written directly, in the state Photo would leave it, since ViewImage
        // takes the album only from there.
        Utility.setPrefs("no", "1", RuntimeEnvironment.getApplication());
        ViewImage screen = start(ViewImage.class, new Intent().putExtra("pos", 2));
        final ViewPager pager = screen.findViewById(R.id.image1);
        // The pager's adapter is set only after the gallery answer arrives, so the test waits on
        // the main looper first.
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }
}
