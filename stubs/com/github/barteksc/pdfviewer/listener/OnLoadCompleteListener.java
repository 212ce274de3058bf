// Stand-in for barteksc AndroidPdfViewer (its renderer needs native libraries): counts the pages, draws a placeholder.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
