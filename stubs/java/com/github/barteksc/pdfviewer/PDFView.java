// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, not served here): a real
// scrolling view that renders each page of a PDF file with the platform's PdfRenderer and shows
// the pages one under the other. Where the platform cannot render (no PDF renderer on the host),
// the view stays empty.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file) {
        pages.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (Exception | LinkageError e) {
            Log.w("PDFView", "No se pudo mostrar " + file + ": " + e);
        }
    }

    /** Options of one load; the pages scroll vertically. */
    public class Configurator {
        private final File file;
        private boolean swipeEnabled = true;
        private boolean swipeHorizontal;
        private boolean doubleTapEnabled = true;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * The three options are stored but never read, so passing any value here leaves swiping,
         * horizontal paging and double-tap zoom the same, unlike AndroidPdfViewer.
         */
        public Configurator enableSwipe(boolean enable) {
            this.swipeEnabled = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            this.swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            this.doubleTapEnabled = enable;
            return this;
        }

        /**
         * Renders every page at once on the calling thread, where AndroidPdfViewer decodes in the
         * background and draws pages as they come into view.
         */
        public void load() {
            show(file);
        }
    }
}
