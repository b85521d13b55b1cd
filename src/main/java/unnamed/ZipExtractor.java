/*
 * Creates the destination folder, then streams each zip entry, in archive order, into a file of
 * the same name under it through one reused buffer. The first IO failure stops extraction, and
 * files written so far stay in place.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Extracts the files of a zip archive into a folder. */
public final class ZipExtractor {
  private ZipExtractor() {}

  /** Writes each entry of the zip at zipPath to a file of the entry's name in folder destDir. */
  public static void unzip(String zipPath, String destDir) throws IOException {
    File dest = new File(destDir);
    dest.mkdirs();
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
      // Chunks are 2048 bytes; read returns -1 at the end of the current entry, not of the
      // archive, so the inner loop copies exactly one entry.
      byte[] buffer = new byte[2048];
      for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
        // An entry's target must have an existing parent folder; only destDir is created above.
        try (OutputStream out = new FileOutputStream(new File(dest, entry.getName()))) {
          for (int count; (count = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, count);
          }
        }
      }
    }
  }
}
