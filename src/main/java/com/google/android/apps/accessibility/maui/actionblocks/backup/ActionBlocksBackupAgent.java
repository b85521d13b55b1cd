/*
 * Backs up the app's three protobuf cache files and two zip archives of its local image and audio
 * files through the platform's key-value backup helper, and restores them when the installed app
 * version allows it. onCreate registers a single FileBackupHelper that names files in filesDir.
 * onBackup first packs the image and audio folders into zips in filesDir, then lets the helper
 * back up every listed file, then deletes the zips. onRestore lets the helper write the files
 * back, expands any restored zips into their folders and deletes the zips. Each callback opens a
 * trace section and closes it whether or not the callback throws.
 */
package com.google.android.apps.accessibility.maui.actionblocks.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FileBackupHelper;
import android.content.pm.PackageManager;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.BackupAgentEntryPoint;
import unnamed.Logger;
import unnamed.EntryPointLookup;
import unnamed.LogHelper;
import unnamed.ThrowableUtil;
import unnamed.TraceHandle;
import unnamed.Tracer;
import unnamed.ZipExtractor;

/** Backup agent used to store/restore databases. */
public final class ActionBlocksBackupAgent extends BackupAgentHelper {

  private final Logger logger =
      Logger.forName(
          "com/google/android/apps/accessibility/maui/actionblocks/backup/ActionBlocksBackupAgent");

  /**
   * Subfolders of filesDir that hold the local image and audio files packed into the zips.
   */
  private static final String IMAGE_FOLDER_NAME = "images";
  private static final String AUDIO_FOLDER_NAME = "audio";

  /**
   * Zip names inside filesDir; the helper in onCreate lists the same names, so both must stay
   * identical for the archives to be backed up and restored.
   */
  private static final String IMAGE_ZIP_NAME = "local_image.zip";
  private static final String AUDIO_ZIP_NAME = "local_audio.zip";

  @Override
  public void onCreate() {
    super.onCreate();

    BackupAgentEntryPoint component = null;
    try {
      // The returned component is only a check: if the application context cannot supply the entry
      // point, onCreate returns before any helper is registered.
      component = EntryPointLookup.get(getApplicationContext(), BackupAgentEntryPoint.class);
    } catch (IllegalStateException e) {
      LogHelper.logWithCause(
          logger.atWarning(),
          "Invalid context passed in, skipping backup",
          "com/google/android/apps/accessibility/maui/actionblocks/backup/ActionBlocksBackupAgent",
          "onCreate",
          '9',
          "ActionBlocksBackupAgent.java",
          e);
      return;
    }
    // The catch below closes the section and rethrows, adding any close failure to the original
    // error as suppressed, and the last line closes it on success, so the section is closed on
    // both paths.
    TraceHandle autoCloseableTraceFuture = Tracer.beginSection("onCreate");
    try {
      // Every name is resolved against filesDir, which is why zipFiles writes its archives there.
      addHelper(
          "DATABASES",
          new FileBackupHelper(
              this,
              "ShortcutsCache.pb",
              "SettingsCache.pb",
              "WidgetIdStore.pb",
              IMAGE_ZIP_NAME,
              AUDIO_ZIP_NAME));
    } catch (Throwable e) {
      try {
        autoCloseableTraceFuture.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    autoCloseableTraceFuture.close();
  }

  @Override
  public void onBackup(
      ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState)
      throws IOException {
    TraceHandle autoCloseableTraceFuture = Tracer.beginSection("onBackup");
    try {
      // Backup image and audio files into single zipped file
      zipFiles(getImagesDir(), ".jpg", IMAGE_ZIP_NAME);
      zipFiles(getAudioDir(), ".mp3", AUDIO_ZIP_NAME);

      super.onBackup(oldState, data, newState);

      // Delete the zip files after backup
      deleteFiles(IMAGE_ZIP_NAME, AUDIO_ZIP_NAME);
    } catch (Throwable e) {
      try {
        autoCloseableTraceFuture.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    autoCloseableTraceFuture.close();
  }

  @Override
  public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState)
      throws IOException {
    TraceHandle autoCloseableTraceFuture = Tracer.beginSection("onRestore");
    try {
      // Example: a backup made by version 45 restores into an installed version 50, but not into
      // 44 (older than the backup) or 39 (below 40).
      int currentVersion = 0;
      try {
        String packageName = getPackageName();
        currentVersion = getPackageManager().getPackageInfo(packageName, 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        LogHelper.logWithCause(
            logger.atSevere(),
            "Unable to resolve package name",
            "com/google/android/apps/accessibility/maui/actionblocks/backup/ActionBlocksBackupAgent",
            "onRestore",
            '_',
            "ActionBlocksBackupAgent.java",
            e);
      }
      // A version code of 0 means it could not be read; versions below 40 or older than the
      // backup do not restore.
      if (currentVersion != 0 && currentVersion >= 40 && currentVersion >= appVersionCode) {
        // The helper first writes the backed-up files, zips included, into filesDir; only after
        // that can the zips be expanded.
        super.onRestore(data, appVersionCode, newState);

        File imageZip = new File(getFilesDir(), IMAGE_ZIP_NAME);
        // A zip exists only if the backing-up device had matching files, so either archive may be
        // absent.
        if (imageZip.exists()) {
          ZipExtractor.unzip(imageZip.getAbsolutePath(), getImagesDir().getAbsolutePath());
        }

        File audioZip = new File(getFilesDir(), AUDIO_ZIP_NAME);
        if (audioZip.exists()) {
          ZipExtractor.unzip(audioZip.getAbsolutePath(), getAudioDir().getAbsolutePath());
        }

        // Delete the backup zip files for this device.
        deleteFiles(IMAGE_ZIP_NAME, AUDIO_ZIP_NAME);
      }
    } catch (Throwable e) {
      try {
        autoCloseableTraceFuture.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    autoCloseableTraceFuture.close();
  }

  /**
   * Zip the files of given type that stored in the folder into one single file.
   *
   * @param folder The folder w/ the given file type waiting to be zipped.
   * @param suffix The file type.
   * @param zipFileName The file name of the zipped file.
   */
  private void zipFiles(File folder, String suffix, String zipFileName) {
    try {
      // Only regular files whose name is exactly 12 characters long and ends with the suffix are
      // zipped; for example abcd1234.jpg is included, while photo.jpg (9 characters) and any
      // subfolder are skipped.
      ArrayList<File> files = new ArrayList<>();
      // Get files from folder if they are the given type and have a 12-character name
      if (folder.exists() && folder.isDirectory()) {
        File[] folderFiles = folder.listFiles();
        // listFiles returns null on an I/O error; the method then returns without writing a zip.
        if (folderFiles == null) {
          return;
        }
        for (File f : folderFiles) {
          if (f.isDirectory()) {
            // Ignore folder item
            continue;
          }
          String filename = f.getName();
          if (filename.length() == 12 && filename.endsWith(suffix)) {
            files.add(f.getAbsoluteFile());
          }
        }
      }

      // With no matching files no zip is written, so the helper sees no archive for this folder.
      if (files.isEmpty()) {
        return;
      }

      int BUFFER = 2048;
      BufferedInputStream origin;
      // FileOutputStream replaces any existing zip of the same name.
      ZipOutputStream out =
          new ZipOutputStream(
              new BufferedOutputStream(new FileOutputStream(new File(getFilesDir(), zipFileName))));
      try {
        byte data[] = new byte[BUFFER];
        for (File file : files) {
          FileInputStream fi = new FileInputStream(file);
          origin = new BufferedInputStream(fi, BUFFER);
          try {
            String filePath = file.getAbsolutePath();
            // Entries carry only the file name, so the archive is flat and restore extracts each
            // file straight into the target folder.
            ZipEntry entry = new ZipEntry(
                filePath.substring(filePath.lastIndexOf(File.separator) + 1));

            out.putNextEntry(entry);
            int count;
            // Copies in 2048-byte chunks until read returns -1 at end of file.
            while ((count = origin.read(data, 0, BUFFER)) != -1) {
              out.write(data, 0, count);
            }
          } finally {
            // Each input stream is closed even if its copy fails; the outer finally closes the zip
            // stream, which also writes the archive's closing directory.
            origin.close();
          }
        }
      } finally {
        out.close();
      }
    } catch (IOException e) {
      // I/O failures are logged, not thrown, so onBackup carries on with whatever files exist.
      LogHelper.logWithCause(
          logger.atSevere(),
          "Unable to zip files",
          "com/google/android/apps/accessibility/maui/actionblocks/backup/ActionBlocksBackupAgent",
          "zipFiles",
          '\u009f',
          "ActionBlocksBackupAgent.java",
          e);
    }
  }

  /** Get the local audio folder. */
  private File getAudioDir() {
    return new File(getFilesDir(), AUDIO_FOLDER_NAME);
  }

  /** Get the local image folder. */
  private File getImagesDir() {
    return new File(getFilesDir(), IMAGE_FOLDER_NAME);
  }

  /**
   * Delete the given files from the filesDir.
   *
   * @param fileName names of the files to delete
   */
  private void deleteFiles(String... fileName) {
    // Each name is resolved against filesDir; names with no file are skipped.
    for (String s : fileName) {
      File file = new File(getFilesDir(), s);
      if (file.exists()) {
        file.delete();
      }
    }
  }
}
