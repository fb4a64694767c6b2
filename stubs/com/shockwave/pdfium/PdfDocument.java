/*
 * Stand-in for pdfium's PdfDocument (see PdfiumCore): an open document, read by Apache PDFBox,
 * with the nested types that the PDF view names.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {

    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** The document's information; nothing in this app reads it. */
    public static class Meta {
    }

    /** An entry of the table of contents; nothing in this app reads it. */
    public static class Bookmark {
    }

    /** A link on a page: its area and where it leads, a page of this document or a URI. */
    public static class Link {

        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
