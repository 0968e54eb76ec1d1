package com.fentador.qcdzhapp.utils.filechooseutil.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Files to and from Base64, for handing them to a web page and saving what a page hands back.
 */
public class FileUtil {

    public static String encodeBase64File(String path) throws IOException {
        // NO_WRAP keeps the text on one line for a JS string. The whole file is held in memory,
        // and java.nio.file needs API 26.
        return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
    }

    public static void decoderBase64File(String base64, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // DEFAULT also accepts line-wrapped input. An existing file of that name is
            // overwritten.
            out.write(Base64.decode(base64, Base64.DEFAULT));
        }
    }
}
