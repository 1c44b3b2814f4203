package com.ralnonia.legends.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File helpers for packaged data.
 */
public class FileUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);

    /**
     * Writes every entry of the zip into the folder, keeping the entries' paths. Returns false,
     * leaving what was written so far, when an entry would land outside the folder or a file
     * cannot be written.
     */
    public static boolean extractZip(ZipInputStream zipStream, File destination) {
        Path root = destination.toPath().toAbsolutePath().normalize();
        try {
            ZipEntry entry;
            while ((entry = zipStream.getNextEntry()) != null) {
                Path target = root.resolve(entry.getName()).normalize();
                if (!target.startsWith(root)) {
                    LOGGER.error("Zip entry {} lies outside {}", entry.getName(), root);
                    return false;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(zipStream, target, StandardCopyOption.REPLACE_EXISTING);
                }
                zipStream.closeEntry();
            }
            return true;
        } catch (IOException e) {
            LOGGER.error("Failed to extract zip into {}", root, e);
            return false;
        }
    }
}
