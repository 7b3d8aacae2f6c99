/*
 * Describes one document or folder for display and download: its name, path, date, position index,
 * expand flag and a type string. Apart from TYPE_FOLDER, the type constants are Font Awesome icon
 * class names, so a type can be used directly as an icon style. extractType maps a file name to
 * one of these types by its extension, and getFile opens the file at documentPath as downloadable
 * content.
 */
package obvatia.webportal.model;

import obvatia.webportal.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;

import javax.enterprise.context.RequestScoped;
import javax.inject.Named;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

@Named
@RequestScoped
public class DocumentDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other types, TYPE_FOLDER is not an icon class and is left out of
     * ALL_SUPPORTED_FILE_TYPES.
     */
    public static final String TYPE_FOLDER = "folder";
    public static final String TYPE_FILE = "fa fa-file-o";
    public static final String TYPE_VIDEO = "fa fa-file-video-o";
    public static final String TYPE_IMAGE = "fa fa-file-image-o";
    public static final String TYPE_PDF = "fa fa-file-pdf-o";
    public static final String TYPE_DOC = "fa fa-file-word-o";
    public static final String TYPE_XLS = "fa fa-file-excel-o";
    public static final String TYPE_PPT = "fa fa-file-powerpoint-o";
    public static final String TYPE_AUDIO = "fa fa-file-audio-o";
    public static final String TYPE_TEXT = "fa fa-file-text-o";
    public static final String TYPE_HTML = "fa fa-file-code-o";
    public static final String TYPE_ZIP = "fa fa-file-archive-o";

    public static final String[] ALL_SUPPORTED_FILE_TYPES = { TYPE_FILE, TYPE_VIDEO, TYPE_IMAGE, TYPE_PDF, TYPE_DOC,
            TYPE_XLS, TYPE_PPT, TYPE_AUDIO, TYPE_TEXT, TYPE_HTML, TYPE_ZIP };

    private String documentName = null;
    private String documentPath = null;
    private Date documentDate = null;
    /**
     * A new detail counts as a plain file until a type is set.
     */
    private String documentType = TYPE_FILE;
    private int index = 0;
    private boolean expand;

    /**
     * Extensions are stored in lower case without the dot; extractType compares them ignoring
     * case, so "JPG" also matches "jpg".
     */
    private static final String[] FILE_EXT_IMAGE = { "jpg", "jpeg", "tiff", "tif", "png", "bmp", "gif" };
    private static final String[] FILE_EXT_AUDIO = { "mp3", "wav" };
    /**
     * Some entries appear twice. Because extractType returns on the first match, the repeats do
     * not change the result.
     */
    private static final String[] FILE_EXT_VIDEO = { "webm", "mkv" /* Matroska */, "flv", "flv" /* Flash Video */,
            "vob" /* Video Object */, "ogv", "ogg" /* Ogg Video */, "avi", "mov", "qt" /* QuickTime */,
            "wmv", "asf" /* Advanced Systems Format */, "mp4", "m4p", "m4v" /* MPEG-4 */,
            "mpg", "mp2", "mpeg", "mpe", "mpv", "mpg",
            "mpeg", "m2v", "m4v",
            "3gp", "3g2" /* Mobile Video */,
            "mxf" /* Media eXchange Format */, "roq", "nsv"
    };

    private static final String[] FILE_EXT_XLS = { "xls", "xlsx", "csv" };
    private static final String[] FILE_EXT_DOC = { "doc", "docx" };
    private static final String[] FILE_EXT_PPT = { "ppt", "pptx" };
    private static final String[] FILE_EXT_PDF = { "pdf" };
    private static final String[] FILE_EXT_HTML = { "html", "htm", "xml" };
    private static final String[] FILE_EXT_ZIP = { "zip", "rar", "7z", "tar", "gz", "bz2", "arj" };
    private static final String[] FILE_EXT_TEXT = { "txt", "rtf", "properties" };

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return this.documentName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Each call opens a new FileInputStream on documentPath and hands it to the returned content;
     * the stream is not closed here. Since Paths.get is called before any check, documentPath must
     * not be null. If the file is missing, the error is logged and null is returned. If probing
     * the content type fails, the download still goes ahead as application/octet-stream.
     */
    public StreamedContent getFile() {

        StreamedContent file = null;

        Logger.debug("intialize StreamedContent for " + documentPath);
        Path path = Paths.get(documentPath);

        String contentType = "application/octet-stream";
        try {
            // probeContentType returns null when the type cannot be determined; the default stays.
            String probedType = Files.probeContentType(path);
            if (probedType != null) {
                contentType = probedType;
            }
        } catch (IOException e1) {
            Logger.log("Unable to get content type for path " + path, e1);
        }

        try {

            InputStream stream = new FileInputStream(new File(documentPath));
            // documentName becomes the file name offered for the download, separate from the path
            // on disk.
            file = new DefaultStreamedContent(stream, contentType, documentName);

        } catch (FileNotFoundException e) {
            Logger.log("", e);
        }

        Logger.debug("\treturns " + file);

        return file;
    }

    public String getTypeFolder() {
        return TYPE_FOLDER;
    }

    /**
     * fileName must not be null, since lastIndexOf is called on it directly. The extension after
     * the last dot is checked against each group in turn, and the first group that matches decides
     * the type; anything unknown falls back to TYPE_FILE. For example, "Report.PDF" gives "PDF",
     * which matches "pdf" ignoring case, so TYPE_PDF is returned.
     */
    public static String extractType(String fileName) {

        String fileExt = "";
        int index = fileName.lastIndexOf(".");
        // A dot at position 0 is not treated as an extension, so ".properties" yields TYPE_FILE;
        // "a.tar.gz" yields "gz".
        if (index > 0) {
            fileExt = fileName.substring(index + 1, fileName.length());
        }

        // Catches names with no dot and names ending in a dot. For example, "notes." gives an
        // empty extension and returns TYPE_FILE.
        if ("".equalsIgnoreCase(fileExt.trim())) {
            return TYPE_FILE;
        }

        // No extension appears in more than one group, so the order of these loops does not change
        // the result.
        for (String s : FILE_EXT_XLS) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_XLS;
            }
        }

        for (String s : FILE_EXT_DOC) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_DOC;
            }
        }

        for (String s : FILE_EXT_PPT) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_PPT;
            }
        }

        for (String s : FILE_EXT_PDF) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_PDF;
            }
        }

        for (String s : FILE_EXT_HTML) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_HTML;
            }
        }

        for (String s : FILE_EXT_ZIP) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_ZIP;
            }
        }

        for (String s : FILE_EXT_TEXT) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_TEXT;
            }
        }

        for (String s : FILE_EXT_IMAGE) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_IMAGE;
            }
        }

        for (String s : FILE_EXT_AUDIO) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_AUDIO;
            }
        }

        for (String s : FILE_EXT_VIDEO) {
            if (s.equalsIgnoreCase(fileExt)) {
                return TYPE_VIDEO;
            }
        }

        return TYPE_FILE;
    }
}
