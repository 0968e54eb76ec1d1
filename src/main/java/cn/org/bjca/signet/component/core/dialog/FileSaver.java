package cn.org.bjca.signet.component.core.dialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bytes to a file, replacing what it held.
 */
public class FileSaver {
    public static void writeFile(byte[] data, String path) throws IOException {
        // Opening the stream truncates the file, and the stream is closed even when the write
        // fails.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
    }
}
