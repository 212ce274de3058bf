/*
 * Robolectric tests cover PdfActivity streaming a chapter (eyeview 1), downloading it (eyeview 0)
 * after a storage-permission prompt, and opening a downloaded chapter offline from the chapter
 * list. A local HttpServer records each request path in hits and answers with the PDF, non-PDF
 * bytes or a 404. A JVM-wide URL handler sends https requests to it. Success is checked by shown
 * and failure by failed, which also closes the error dialog.
 */
package com.priririo.chemistry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import com.priririo.chemistry.activity.DatabaseHelper;
import com.priririo.chemistry.activity.PdfActivity;
import com.priririo.chemistry.activity.QuescatActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * A minimal one-page PDF with a catalog, a page tree and one page. The server sends it only
     * for /pdf/ + URL_1, and it is the exact content a download must save.
     */
    static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type /Catalog /Pages 2 0 R>>endobj\n2 0 obj<</Type /Pages /Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type /Page /Parent 2 0 R /MediaBox[0 0 72 72]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    static final String URL_1 = "basic/atomic_structure.pdf";
    HttpServer server;
    /**
     * The server's handler thread appends while the test thread reads, hence a thread-safe list.
     */
    final List<String> hits = new CopyOnWriteArrayList<>();
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        TestSupport.host();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Port 0 lets the system choose a free port. The real port is published through
        // pdftest.port below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String p = ex.getRequestURI().getPath();
            hits.add(p);
            // Only the exact path /pdf/basic/atomic_structure.pdf gets the PDF. Any path
            // containing "missing" gets 404, and every other path gets 200 with "not a pdf". For
            // example, /pdf/bad.pdf yields 200 with the text body.
            byte[] body = p.equals("/pdf/" + URL_1) ? PDF : "not a pdf".getBytes();
            ex.sendResponseHeaders(p.contains("missing") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The JVM accepts setURLStreamHandlerFactory only once, and a second call throws. The
        // property is unset only before the first test, so the factory is installed once.
        if (System.getProperty("pdftest.port") == null) {
            // Returning null for every protocol but https leaves the default handlers in place,
            // including the plain http handler the redirect itself relies on.
            URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new URLStreamHandler() {
                protected URLConnection openConnection(URL u) throws IOException {
                    // The port is read at connect time, not at install time, so the factory set up
                    // by the first test follows each later test's new server. getFile keeps the
                    // path and query, which the handler above matches on.
                    return new URL("http://127.0.0.1:" + System.getProperty("pdftest.port") + u.getFile()).openConnection();
                }
            });
        }
        System.setProperty("pdftest.port", "" + server.getAddress().getPort());
    }

    @After
    public void tearDown() { server.stop(0); }

    /**
     * The extra keys must match the activity's spelling exactly, including "isdownladed". eyeview
     * 1 streams and 0 downloads; downloaded 1 marks a chapter already on disk.
     */
    Intent pdf(int id, String url, int downloaded, int eyeview) {
        return new Intent(app, PdfActivity.class).putExtra("Id", id).putExtra("category", "Chapter").putExtra("url", url)
                .putExtra("isdownladed", downloaded).putExtra("eyeview", eyeview);
    }

    PdfActivity start(Intent i) {
        PdfActivity a = Robolectric.buildActivity(PdfActivity.class, i).setup().get();
        // Idling after setup lets the fetch and rendering finish before any assertion runs.
        TestSupport.idle();
        return a;
    }

    /**
     * Downloads land in Download/ under the external files dir, with slashes flattened.
     * basic/atomic_structure.pdf becomes Download/basic_atomic_structure.pdf.
     */
    File saved(String url) { return new File(app.getExternalFilesDir(null), "Download/" + url.replace("/", "_")); }

    /**
     * Success means the progress dialog was dismissed and is still the latest dialog, so no error
     * dialog followed it.
     */
    static void shown(PdfActivity a) {
        assertFalse(a.progressDialog.isShowing());
        assertEquals(a.progressDialog, ShadowDialog.getLatestDialog());
    }

    /**
     * The error dialog offers only its yes button, and pressing it must close the whole activity.
     */
    static void failed(PdfActivity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Error in Loading PDF...Please try after sometime", ((TextView) d.findViewById(R.id.alertMessageBox)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.noButton).getVisibility());
        d.findViewById(R.id.yesButton).performClick();
        assertTrue(a.isFinishing());
    }

    // The streamed chapter loads from the code's address
    @Test
    public void streamedChapterLoads() {
        // Streaming makes exactly one request, under /pdf/, and titles the screen with the
        // category extra.
        PdfActivity a = start(pdf(1, URL_1, 0, 1));
        assertEquals("[/pdf/" + URL_1 + "]", hits.toString());
        assertEquals("Chapter", ((TextView) a.findViewById(R.id.title)).getText().toString());
        shown(a);
    }

    // Permission asked, file downloaded and saved, chapter marked downloaded, then shown
    @Test
    public void downloadAsksPermissionSavesMarksAndShows() throws IOException {
        PdfActivity a = start(pdf(1, URL_1, 0, 0));
        // Without the permission, download mode first shows its own explanation dialog and fetches
        // nothing yet.
        assertTrue(a.permissionDialog.isShowing());
        assertTrue(hits.isEmpty());
        a.permissionDialog.findViewById(R.id.yesButton).performClick();
        assertFalse(a.permissionDialog.isShowing());
        // The request must use code 1000 and ask only for READ_EXTERNAL_STORAGE.
        assertEquals(1000, shadowOf(a).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not deliver the result, so it is granted in the shadow app and handed
        // in directly. 0 is PERMISSION_GRANTED.
        a.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        TestSupport.idle();
        assertArrayEquals(PDF, Files.readAllBytes(saved(URL_1).toPath()));
        // After saving, the first Basic Chemistry topic row must carry isDownloaded 1.
        assertEquals(1, (int) a.databaseHelper.getTopicItems("Basic Chemistry").get(0).isDownloaded);
        shown(a);
    }

    // Offline, a downloaded chapter opens from its file; one not downloaded only toasts
    @Test
    public void offlineChapters() throws IOException {
        String url = "basic/chemical_bonding.pdf";
        DatabaseHelper db = new DatabaseHelper(app);
        // Marks chapter 2 as downloaded and puts its file at the expected path, so the list treats
        // it as available offline.
        db.saveItem(2);
        db.close();
        saved(url).getParentFile().mkdirs();
        Files.write(saved(url).toPath(), PDF);
        // An inactive default network is what the list reads as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        QuescatActivity list = ListsTest.open("basic", "Basic Chemistry");
        // Row 0 is not downloaded, so offline it only toasts and starts nothing.
        ListsTest.row(list, 0).subtitle.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("Please Check Your Internet Connection ", ShadowToast.getTextOfLatestToast());
        // Row 1 is the downloaded chapter. It opens PdfActivity with its id, flag 1 and eyeview 0,
        // so the saved file is used.
        ListsTest.row(list, 1).subtitle.performClick();
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("Id", 0));
        assertEquals(url, i.getStringExtra("url"));
        assertEquals(1, i.getIntExtra("isdownladed", 0));
        assertEquals(0, i.getIntExtra("eyeview", 1));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shown(start(i));
        // Opening from the saved file must not touch the server.
        assertTrue(hits.isEmpty());
    }

    // failures: a 404 stream, not-a-PDF bytes streamed or downloaded, a refused permission, a 404 download left unmarked
    @Test
    public void failedLoadsShowErrors() {
        // Streaming fails both on a 404 and on a 200 whose bytes are not a PDF.
        failed(start(pdf(1, "missing.pdf", 0, 1)));
        failed(start(pdf(1, "bad.pdf", 0, 1)));
        PdfActivity a = start(pdf(1, "bad.pdf", 0, 0));
        // -1 is PERMISSION_DENIED. A refusal reuses permissionDialog with a settings prompt, and
        // its settings button finishes the activity.
        a.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals(a.permissionDialog, ShadowDialog.getLatestDialog());
        assertTrue(((TextView) a.permissionDialog.findViewById(R.id.alertMessageBox)).getText().toString().startsWith("Go to Settings"));
        a.permissionDialog.findViewById(R.id.settings).performClick();
        assertTrue(a.isFinishing());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 404 download must fail without marking the chapter, so isDownloaded stays 0.
        failed(start(pdf(1, "missing.pdf", 0, 0)));
        assertEquals(0, (int) new DatabaseHelper(app).getTopicItems("Basic Chemistry").get(0).isDownloaded);
        failed(start(pdf(1, "bad.pdf", 0, 0)));
    }
}
