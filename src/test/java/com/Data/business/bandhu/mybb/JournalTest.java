package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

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

    /** Job 18: asks the storage permissions, downloads the file and hands it to the PDF view. */
    @Test
    public void viewerDownloadsAndRendersTheJournal() {
        answer("j-01.pdf", 200, "%PDF-1.4\n%%EOF\n");
        ViewPDF screen = start(ViewPDF.class, new Intent().putExtra("file", "j-01.pdf"));
        assertEquals("com.karumi.dexter.DexterActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/journal/j-01.pdf", request("j-01.pdf").getRequestUrl().encodedPath());
        // pdfium has no native library on this JVM: the view reports through the screen's error toast.
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PDFfiles/j-01.pdf").isFile());
        screen.findViewById(R.id.img_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
