// Stand-in for barteksc AndroidPdfViewer (its renderer needs native libraries): counts the pages, draws a placeholder.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void recycle() {
        pageCount = 0;
        invalidate();
    }

    public Configurator fromFile(File file) { return new Configurator(file, null); }

    public Configurator fromStream(InputStream stream) { return new Configurator(null, stream); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) return;
        int w = getWidth(), h = getHeight();
        paint.setColor(Color.WHITE);
        canvas.drawRect(w * 0.1F, h * 0.05F, w * 0.9F, h * 0.95F, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Page 1 of " + pageCount, w / 2F, h / 2F, paint);
    }

    public class Configurator {
        private final File file;
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;

        Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        // Encrypted documents are not decoded here: the password is not used.
        public Configurator password(String password) { return this; }

        /**
         * Unlike AndroidPdfViewer, which decodes on a background task and reports loadComplete
         * later, this stub reads and counts pages synchronously, calls the listener before load()
         * returns, and throws IllegalStateException on unreadable or non-PDF input.
         */
        public void load() {
            String doc;
            try (InputStream in = file != null ? new FileInputStream(file) : stream) {
                if (in == null) throw new IOException("No PDF source");
                doc = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the PDF", e);
            }
            if (!doc.startsWith("%PDF-")) throw new IllegalStateException("Not a PDF");
            int pages = 0;
            for (Matcher m = PAGE.matcher(doc); m.find(); ) pages++;
            pageCount = pages;
            invalidate();
            if (onLoad != null) onLoad.loadComplete(pages);
        }
    }
}
