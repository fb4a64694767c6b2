package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Dexter runs one permission request at a time in a process, and nothing answers it here, so only
 * the first viewer of a run starts DexterActivity: the job's own test runs first, by name.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JournalTest extends AppTestBase {

    /** Job 17: the journal's PDFs on the home screen; a row opens the viewer with its file. */
    @Test
    public void journalRowOpensTheViewer() {
        answer("assosiationjournal", "{'pdfName':'Journal January','pdfFile':'j-01.pdf'},{'pdfName':'Journal February','pdfFile':'j-02.pdf'}");
        MainActivity home = start(MainActivity.class, new Intent());
        RecyclerView list = homeList(home, R.id.btn_journal, 2);
        assertEquals("Journal February", text(row(list, 1), R.id.tv_pdf_name));
        row(list, 1).findViewById(R.id.layout_pdf).performClick();
        assertEquals("j-02.pdf", started(home, ViewPDF.class).getStringExtra("file"));
    }

    /** Job 18: asks the storage permissions, downloads the journal and the PDF view loads its pages. */
    @Test
    public void viewerLoadsEveryPageOfTheDownloadedJournal() throws IOException {
        byte[] journal = Files.readAllBytes(Paths.get("stubs/backend/journal/journal-2026-02.pdf"));
        answer("journal-2026-02.pdf", 200, new String(journal, StandardCharsets.ISO_8859_1));
        ViewPDF screen = start(ViewPDF.class, new Intent().putExtra("file", "journal-2026-02.pdf"));
        assertEquals("com.karumi.dexter.DexterActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/journal/journal-2026-02.pdf", request("journal-2026-02.pdf").getRequestUrl().encodedPath());
        final PDFView view = screen.findViewById(R.id.view_pdf);
        await(() -> view.getPageCount() > 0 || ShadowToast.getLatestToast() != null);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("the file's two pages", 2, view.getPageCount());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PDFfiles/journal-2026-02.pdf").isFile());
        screen.findViewById(R.id.img_close).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A download that is not a PDF ends in the viewer's error toast, with no pages. */
    @Test
    public void viewerReportsADownloadThatIsNotAPdf() {
        answer("j-01.pdf", 200, "<html>not found</html>");
        ViewPDF screen = start(ViewPDF.class, new Intent().putExtra("file", "j-01.pdf"));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(0, ((PDFView) screen.findViewById(R.id.view_pdf)).getPageCount());
    }
}
