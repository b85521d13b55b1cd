/*
 * Drives the backup agent under Robolectric. The tests store blocks and a setting through the
 * app's component, write media files and run onBackup into a shadow output whose entities are
 * collected by key. They wipe the files folder, feed the entities back through onRestore and check
 * which files and data reappear. A nested shadow replaces the platform's native file copy for the
 * file backup helper, so store files are really read and written.
 */
package com.google.android.apps.accessibility.maui.actionblocks.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;
import unnamed.ActionBlocksComponent;
import unnamed.BaseApplication;
import unnamed.BlockScreen;
import unnamed.ConfigHolder;
import unnamed.DataStore;
import unnamed.SettingDataSourceHolder;
import unnamed.Shortcut;
import unnamed.ShortcutDataSource;
import unnamed.ShortcutSetting;
import unnamed.TileList;

/**
 * The Config installs the nested shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ActionBlocksBackupAgentTest.ShadowFileBackupHelperBase.class)
public class ActionBlocksBackupAgentTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The files folder of the test application, which the agent backs up from and restores into.
   */
  private final File files = app.getFilesDir();

  @Test
  public void backupWritesStoreFilesAndPicturesZip() throws Exception {
    storeBlocksAndSetting(BlockScreen.component());
    // The file name follows the app's picture naming, so the agent puts it in the picture zip.
    byte[] picture = writePicture("images/0a1b2c3d.jpg");

    Map<String, byte[]> backup = backup();

    // Exactly three entities: two store files and the picture zip; no audio entity appears because
    // no audio file exists.
    assertEquals(3, backup.size());
    assertArrayEquals(
        Files.readAllBytes(new File(files, "ShortcutsCache.pb").toPath()), backup.get("DATABASES:ShortcutsCache.pb"));
    assertArrayEquals(
        Files.readAllBytes(new File(files, "SettingsCache.pb").toPath()), backup.get("DATABASES:SettingsCache.pb"));
    // Zip entries use the bare file name, without the images folder.
    assertEquals(Map.of("0a1b2c3d.jpg", new String(picture)), unzip(backup.get("DATABASES:local_image.zip")));
    // No zip is left in the files folder after backup.
    assertFalse(new File(files, "local_image.zip").exists());
  }

  @Test
  public void restoreAfterWipeBringsBackBlocksSettingAndPicture() throws Exception {
    // The app before the wipe: its own component, as the process that made the backup had.
    ShortcutSetting setting = storeBlocksAndSetting(new ActionBlocksComponent(new ConfigHolder((BaseApplication) app)));
    byte[] picture = writePicture("images/0a1b2c3d.jpg");
    Map<String, byte[]> backup = backup();
    // Deletes everything under files, stores and pictures alike, as a fresh install would have
    // none of them.
    wipe(files);

    // The running app's own version code marks the backup as one this app can accept.
    restore(backup, versionCode());

    // Restore unpacks the zip back into images under the original name.
    assertArrayEquals(picture, Files.readAllBytes(new File(files, "images/0a1b2c3d.jpg").toPath()));
    assertFalse(new File(files, "local_image.zip").exists());
    // Read back through the screen component's settings store, which must now hold what was
    // written before the wipe.
    DataStore settings = (DataStore) BlockScreen.component().settingsStoreProvider.get();
    assertEquals(setting, settings.getData().get());
    List<String> blocks = Arrays.asList("Call Anna", "Play music");
    // The labels on a freshly started home screen must match the two stored blocks.
    assertEquals(blocks, BlockScreen.start().labelsOnceEqual(blocks));
  }

  @Test
  public void pickedPhotoIsCopiedIntoImagesBackedUpAndShownAfterRestore() throws Exception {
    // Creates one block through the home screen's own flow.
    BlockScreen home = BlockScreen.start().agree();
    home.create(0, "Lights on", "turn on the lights");
    // The only stored block is the one just created.
    TileList stored = (TileList) ((DataStore) BlockScreen.component().shortcutsStoreProvider.get()).getData().get();
    Shortcut block = (Shortcut) stored.shortcuts.values().iterator().next();
    // The picked photo is referenced by a content URI into the images folder, under a name that
    // follows the app's picture naming.
    assertEquals("content://com.google.android.apps.accessibility.maui.actionblocks.fileprovider/files/images/0b039a0c.jpg",
        block.icon.icon.image.url);
    byte[] photo = Files.readAllBytes(new File(files, "images/0b039a0c.jpg").toPath());

    Map<String, byte[]> backup = backup();
    // The copied photo is what the picture zip carries.
    assertEquals(Map.of("0b039a0c.jpg", new String(photo)), unzip(backup.get("DATABASES:local_image.zip")));
    wipe(files);
    restore(backup, versionCode());

    // Collects the tile image views in the tile list of a newly started home screen.
    List<View> pictures = BlockScreen.views(BlockScreen.start().activity.findViewById(R.id.tile_list), view -> view.getId() == R.id.tile_image);
    // A drawable means the photo was loaded from the restored images folder.
    assertNotNull(((ImageView) pictures.get(0)).getDrawable());
  }

  @Test
  public void backupFromNewerVersionIsNotRestored() throws Exception {
    // A version code one above the running app's marks a backup from a newer install, whose
    // entities must be ignored.
    restore(Map.of("DATABASES:ShortcutsCache.pb", new byte[] {1}), versionCode() + 1);

    // The store file is absent, so nothing was written from that backup.
    assertFalse(new File(files, "ShortcutsCache.pb").exists());
  }

  @Test
  public void backupZipsOnlyMediaNamedAsTheAppNamesIt() throws Exception {
    // photo.jpg breaks the naming pattern and the .png has an extension the app does not use, so
    // neither is zipped; the .mp3 in audio is.
    writePicture("images/photo.jpg");
    writePicture("images/0a1b2c3d.png");
    byte[] audio = writePicture("audio/0a1b2c3d.mp3");

    Map<String, byte[]> backup = backup();

    // Only the audio zip appears: no store files exist and no picture qualifies.
    assertEquals(1, backup.size());
    assertEquals(Map.of("0a1b2c3d.mp3", new String(audio)), unzip(backup.get("DATABASES:local_audio.zip")));
  }

  private ShortcutSetting storeBlocksAndSetting(ActionBlocksComponent component) throws Exception {
    // Each resetSetting future is awaited, so the store files exist before the backup runs.
    ShortcutDataSource blocks = (ShortcutDataSource) component.settingsProvider.get();
    blocks.resetSetting(BlockScreen.block("call", "Call Anna", "", 1)).get();
    blocks.resetSetting(BlockScreen.block("music", "Play music", "", 2)).get();
    // Returns the loaded setting so the restore test can compare it with what the store holds
    // afterwards.
    return (ShortcutSetting) ((SettingDataSourceHolder) component.settingsHolderProvider.get()).loadSettingDataSource(3).get();
  }

  private byte[] writePicture(String path) throws IOException {
    File file = new File(files, path);
    file.getParentFile().mkdirs();
    // Each file's content is its own path in UTF-8, which gives distinct, readable bytes to
    // compare after unzipping.
    byte[] bytes = path.getBytes(StandardCharsets.UTF_8);
    Files.write(file.toPath(), bytes);
    return bytes;
  }

  private ActionBlocksBackupAgent agent() {
    // A new agent is created for each backup or restore call.
    return BackupAgentController.of(new ActionBlocksBackupAgent()).create().get();
  }

  private Map<String, byte[]> backup() throws IOException {
    BackupDataOutput data = BackupDataOutputFactory.newInstance();
    // No old state is passed, as on a first backup.
    agent().onBackup(null, data, state());
    Map<String, byte[]> entities = new HashMap<>();
    // The shadow output records each entity written, with its key and data.
    for (BackupDataEntity entity : ((ShadowBackupDataOutput) Shadow.extract(data)).getEntities()) {
      entities.put(entity.key(), entity.data());
    }
    return entities;
  }

  private void restore(Map<String, byte[]> backup, int appVersionCode) throws IOException {
    BackupDataInputBuilder input = BackupDataInputBuilder.newBuilder();
    // Rebuilds input entities from the backup map; HashMap iteration order is arbitrary, so the
    // restore may not depend on entity order.
    backup.forEach((key, data) -> input.addEntity(BackupDataEntity.create(key, data)));
    agent().onRestore(input.build(), appVersionCode, state());
  }

  private int versionCode() throws Exception {
    return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
  }

  private static ParcelFileDescriptor state() throws IOException {
    // Each call opens a new empty temp file, read-write, as the state descriptor, so no state
    // carries over between calls.
    return ParcelFileDescriptor.open(File.createTempFile("state", null), ParcelFileDescriptor.MODE_READ_WRITE);
  }

  private static Map<String, String> unzip(byte[] zip) throws IOException {
    Map<String, String> entries = new HashMap<>();
    try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        // readAllBytes stops at the end of the current entry, so each name maps to that entry's
        // content only.
        entries.put(entry.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
    }
    return entries;
  }

  private static void wipe(File folder) {
    // Depth-first: a folder's contents go before the folder itself, since File.delete fails on a
    // non-empty folder.
    for (File file : folder.listFiles()) {
      if (file.isDirectory()) {
        wipe(file);
      }
      file.delete();
    }
  }

  /** The platform's native file copy for FileBackupHelper, which Robolectric leaves out. */
  @Implements(className = "android.app.backup.FileBackupHelperBase", isInAndroidSdk = false)
  public static class ShadowFileBackupHelperBase {
    /**
     * Replaces the native copy with plain file reads; the old and new state descriptors are
     * ignored.
     */
    @Implementation
    protected static void performBackup_checked(
        ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState, String[] files, String[] keys)
        throws IOException {
      // Writes each existing file as one entity under the key at the same index, skipping missing
      // files.
      for (int i = 0; i < files.length; i++) {
        File file = new File(files[i]);
        if (file.exists()) {
          byte[] bytes = Files.readAllBytes(file.toPath());
          // The header, carrying the full length, must come before the data.
          data.writeEntityHeader(keys[i], bytes.length);
          data.writeEntityData(bytes, bytes.length);
        }
      }
    }

    @Implementation
    protected boolean writeFile(File file, BackupDataInputStream in) throws IOException {
      // Reads the whole entity into memory with a single read call sized by the stream's reported
      // size.
      byte[] bytes = new byte[in.size()];
      in.read(bytes, 0, bytes.length);
      try (OutputStream out = new FileOutputStream(file)) {
        out.write(bytes);
      }
      // Reports success whenever the write does not throw.
      return true;
    }
  }
}
