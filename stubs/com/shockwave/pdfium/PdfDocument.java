/*
 * Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument, written for this project because
 * the native renderer can't load on the JVM. It holds the document that PDFBox read.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    /**
     * The real class keeps native pdfium handles here instead.
     */
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /** Document information; the stand-in reads none. */
    public static class Meta {
    }

    /** An outline entry; the stand-in reads no outline. */
    public static class Bookmark {
    }

    /** A link on a page; the stand-in reads no links. */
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
