/*
 * Stand-in for pdfium's PdfiumCore, the renderer under android-pdf-viewer, whose native library
 * exists only for Android devices. It holds only the members that the PDF view calls and hands the
 * work to Apache PDFBox: documents are read from the file or the bytes, pages are measured and
 * drawn from the document itself. Sizes are in PDF points.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    /** Reads the whole file; the descriptor stays open, as its owner gave it. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        return newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
    }

    /** Throws an IOException for data that is not a PDF, or a wrong password. */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** The page's visible area (its crop box), turned as the page says it is shown. */
    public Size getPageSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        int width = Math.round(box.getWidth());
        int height = Math.round(box.getHeight());
        return page.getRotation() % 180 == 0 ? new Size(width, height) : new Size(height, width);
    }

    /** PDFBox needs no page to be opened; the handle is the page's index (a missing page throws). */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    /**
     * Draws the page, scaled to drawSizeX by drawSizeY and moved to (startX, startY), on white, and
     * copies what falls inside the bitmap into it.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Size size = getPageSize(doc, pageIndex);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            // PDFBox clears the page's area with the background colour before it draws.
            graphics.setBackground(Color.WHITE);
            graphics.clearRect(0, 0, width, height);
            graphics.translate(startX, startY);
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            doc.renderer.renderPageToGraphics(pageIndex, graphics,
                    (float) drawSizeX / size.getWidth(), (float) drawSizeY / size.getHeight());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            graphics.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    /** Links feed nothing in this app. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** The table of contents feeds nothing in this app. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    /** The document's information feeds nothing in this app. */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /**
     * Maps a rectangle in the page's own coordinates (points, y upwards) onto the page as drawn at
     * (startX, startY) in sizeX by sizeY (y downwards). Pages are not turned here.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
        float scaleX = sizeX / box.getWidth();
        float scaleY = sizeY / box.getHeight();
        return new RectF(startX + (coords.left - box.getLowerLeftX()) * scaleX,
                startY + (box.getUpperRightY() - coords.top) * scaleY,
                startX + (coords.right - box.getLowerLeftX()) * scaleX,
                startY + (box.getUpperRightY() - coords.bottom) * scaleY);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
