/*
 * Pins down how DocumentDetail.extractType maps a file name to one of its type constants. It also
 * checks that getFile streams a stored document with its name and content type.
 */
package obvatia.webportal.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.primefaces.model.StreamedContent;

class DocumentDetailTest {

    @Test
    void typeIgnoresCase() {
        // Extension matching ignores case, and a csv file counts as TYPE_XLS.
        assertEquals(DocumentDetail.TYPE_PDF, DocumentDetail.extractType("Report.PDF"));
        assertEquals(DocumentDetail.TYPE_XLS, DocumentDetail.extractType("counts.Csv"));
    }

    @Test
    void typeFollowsTheLastExtension() {
        // Only the last extension counts: backup.tar.gz gives TYPE_ZIP, and scan.pdf.png gives
        // TYPE_IMAGE rather than PDF.
        assertEquals(DocumentDetail.TYPE_ZIP, DocumentDetail.extractType("backup.tar.gz"));
        assertEquals(DocumentDetail.TYPE_IMAGE, DocumentDetail.extractType("scan.pdf.png"));
    }

    @Test
    void noExtensionIsAFile() {
        // A name without a dot, or with nothing after its final dot, gives TYPE_FILE.
        assertEquals(DocumentDetail.TYPE_FILE, DocumentDetail.extractType("README"));
        assertEquals(DocumentDetail.TYPE_FILE, DocumentDetail.extractType("report."));
    }

    @Test
    void leadingDotIsNoExtension() {
        // A dot at the very start is not an extension, so .properties is a file; with a base name
        // before it, properties counts as text.
        assertEquals(DocumentDetail.TYPE_FILE, DocumentDetail.extractType(".properties"));
        assertEquals(DocumentDetail.TYPE_TEXT, DocumentDetail.extractType("a.properties"));
    }

    @Test
    void unknownExtensionIsAFile() {
        assertEquals(DocumentDetail.TYPE_FILE, DocumentDetail.extractType("drawing.dwg"));
    }

    @Test
    void fileStreamsTheDocument(@TempDir Path dir) throws Exception {
        Path path = dir.resolve("delivery.txt");
        Files.write(path, "12 sheets".getBytes("UTF-8"));
        DocumentDetail detail = new DocumentDetail();
        detail.setDocumentPath(path.toString());
        detail.setDocumentName("delivery.txt");

        // The document is read from documentPath, while the name and content type follow
        // documentName, which gives text/plain for a txt name.
        StreamedContent file = detail.getFile();

        assertEquals("delivery.txt", file.getName());
        assertEquals("text/plain", file.getContentType());
        assertEquals("12 sheets", new BufferedReader(new InputStreamReader(file.getStream(), "UTF-8")).readLine());
    }
}
