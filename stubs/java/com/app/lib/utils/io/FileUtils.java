// Stand-in for the virtual engine: its file-copy helpers.
package com.app.lib.utils.io;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {

    public static void copyToStream(File from, OutputStream to) throws IOException {
        Files.copy(from.toPath(), to);
    }

    public static void copyFile(File from, File to) throws IOException {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
