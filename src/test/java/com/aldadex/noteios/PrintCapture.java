package com.aldadex.noteios;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The system's print service for tests (use with {@code @Config(shadows = PrintCapture.class)}): keeps the job
 * that the app hands to PrintManager, and plays the print system's part: asks the adapter for its layout, then
 * for the document's bytes.
 */
@Implements(PrintManager.class)
public class PrintCapture {

    public static String jobName;
    public static PrintDocumentAdapter adapter;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobName = printJobName;
        adapter = documentAdapter;
        return null;
    }

    /** Lays the captured job out and returns the bytes it writes. */
    public static byte[] printedBytes() throws Exception {
        assertNotNull("no print job", adapter);
        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                info[0] = documentInfo;
            }
        }, null);
        // The print system needs a finished layout; the document may be named apart from the job (a file name).
        assertNotNull("layout not finished", info[0]);
        File out = File.createTempFile("print", ".pdf");
        out.deleteOnExit();
        boolean[] finished = new boolean[1];
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE)) {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            finished[0] = true;
                        }
                    });
        }
        assertEquals(true, finished[0]);
        return Files.readAllBytes(out.toPath());
    }
}
