/*
 * Describes one PDF item as an int image value, a name and a file string. All three are set by the
 * constructor, and each can be read and replaced through its own getter and setter.
 */
package com.Data.business.bandhu.Model;

public class Model_pdf {
    int pdf_image;
    String pdfName;
    String pdfFile;

    public String getPdfFile() {
        return pdfFile;
    }

    public void setPdfFile(String pdfFile) {
        this.pdfFile = pdfFile;
    }

    public int getPdf_image() {
        return pdf_image;
    }

    public void setPdf_image(int pdf_image) {
        this.pdf_image = pdf_image;
    }

    public Model_pdf(int pdf_image, String pdfName, String pdfFile) {
        this.pdf_image = pdf_image;
        this.pdfName = pdfName;
        this.pdfFile = pdfFile;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }
}
