/*
 * Downloads a PDF named by the "file" extra and shows it in a PDF view that scrolls vertically.
 * onCreate asks for storage read and write permission through Dexter. It then gives the full
 * address to FileLoader, which stores the file in a PDFfiles folder on public external storage and
 * calls back with it. A successful load opens the document at its first page, and a download or
 * display error is shown as a toast. The close image and the back key both end the activity.
 */
package com.Data.business.bandhu.mybb;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;

public class ViewPDF extends AppCompatActivity {

    ImageView close;
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);

        close=findViewById(R.id.img_close);
        pdfView=findViewById(R.id.view_pdf);

        if (getIntent()!=null){
            String file=getIntent().getStringExtra("file");

            // The listener overrides nothing, so the answer to this request is not acted on here,
            // and the download below starts straight away.
            Dexter.withActivity(ViewPDF.this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new BaseMultiplePermissionsListener() {
                    })
                    .check();

            // The extra is appended to the base path as given, so it must already be a valid path
            // segment. The setting backend.journal_url (a system property) replaces the base path.
            FileLoader.with(ViewPDF.this)
                    .load(System.getProperty("backend.journal_url", "https://files.example/app/journal/")+file)
                    .fromDirectory("PDFfiles", FileLoader.DIR_EXTERNAL_PUBLIC)
                    .asFile(new FileRequestListener<File>() {
                        @Override
                        public void onLoad(FileLoadRequest request, FileResponse<File> response) {
                            // The downloaded file on disk, in the PDFfiles directory named above.
                            File pdfile =response.getBody();
                            // password(null) opens an unencrypted document and defaultPage(0)
                            // starts on the first page. swipeHorizontal(false) makes pages scroll
                            // vertically, and double tap zooms.
                            pdfView.fromFile(pdfile)
                                    .password(null)
                                    .defaultPage(0)
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .onError(new OnErrorListener() {
                                        @Override
                                        public void onError(Throwable t) {
                                            // Errors raised while opening or rendering the
                                            // downloaded file end here, shown as the exception's
                                            // message.
                                            Toast.makeText(ViewPDF.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    })
                                    .load();

                        }

                        @Override
                        public void onError(FileLoadRequest request, Throwable t) {
                            // Download failures, such as a network error, end here; the message is
                            // shown as a toast and the PDF view stays empty.
                            Toast.makeText(ViewPDF.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

       close.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Closes the viewer, whether or not the document has loaded.
               finish();
           }
       });





    }
    @Override public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
