/*
 * Writes a minimal PDF header and end marker to a temp file, opens PdfViewerActivity with that
 * file's absolute path in the "path" extra, and waits for the first log entry under the PDFView
 * tag. The test passes when that entry's throwable is an UnsatisfiedLinkError naming
 * nativeOpenDocument, which shows that the path reached the native open call.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;

import android.content.Intent;

import com.al.haramain.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {

    @Test
    public void theFileAtPathIsOpenedAndHandedToTheRenderer() throws Exception {
        // The temp file is never deleted here, so it stays on disk after the run.
        File pdf = File.createTempFile("quran_line", ".pdf");
        Files.writeString(pdf.toPath(), "%PDF-1.1\n%%EOF\n");
        Intent intent = new Intent().putExtra("path", pdf.getAbsolutePath());
        Robolectric.buildActivity(PdfViewerActivity.class, intent).setup();
        assertTrue(Host.idleUntil(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty(), 5000));
        // The file was found and opened; pdfium's native renderer, which the JVM cannot load, is where it stops.
        Throwable stop = ShadowLog.getLogsForTag("PDFView").get(0).throwable;
        assertTrue(String.valueOf(stop), stop instanceof UnsatisfiedLinkError && stop.getMessage().contains("nativeOpenDocument"));
    }
}
