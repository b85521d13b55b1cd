package com.google.android.apps.accessibility.maui.actionblocks.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionBlocksComponent;
import unnamed.FragmentContextMarker;
import unnamed.MessageBuilder;
import unnamed.R;
import unnamed.Shortcut;
import unnamed.ShortcutDataSource;
import unnamed.ShortcutIcon;
import unnamed.ShortcutIdentity;
import unnamed.ShortcutLabel;
import unnamed.TileInfo;

@RunWith(RobolectricTestRunner.class)
public class ActionBlocksServiceTest {
  private ActionBlocksService service;

  @Before
  public void connect() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ActionBlocksComponent component =
        (ActionBlocksComponent) ((FragmentContextMarker) app).generatedComponent();
    ShortcutDataSource blocks = (ShortcutDataSource) component.settingsProvider.get();
    blocks.resetSetting(block("call", "Call Anna", 1, "call Anna")).get();
    blocks.resetSetting(block("music", "Play music", 2, "")).get();
    service = Robolectric.setupService(ActionBlocksService.class);
    service.onServiceConnected();
    idleUntil(() -> service.actionPane.overlay != null && service.actionPane.overlay.isShown);
  }

  @Test
  public void paneListsStoredBlocksAsTiles() {
    assertEquals(2, service.actionPane.overlay.tiles.getChildCount());
    assertEquals("Call Anna", label(0));
    assertEquals("Play music", label(1));
  }

  @Test
  public void clickingTileRunsItsBlock() {
    service.actionPane.overlay.tiles.getChildAt(0).performClick();

    Intent run = shadowOf(service).getNextStartedActivity();
    assertEquals(AssistantPlaybackActivity.class.getName(), run.getComponent().getClassName());
    assertEquals("call", run.getStringExtra("shortcut_id"));
    assertEquals("call Anna", run.getStringExtra("assistant_command"));
    // The block's stored template type number (unset here), as the widgets hand it on.
    assertEquals(0, run.getIntExtra("template_type", -1));
  }

  @Test
  public void blockWithoutCommandIsGreyed() {
    assertTrue(service.actionPane.overlay.tiles.getChildAt(0).isEnabled());
    assertFalse(service.actionPane.overlay.tiles.getChildAt(1).isEnabled());
  }

  @Test
  public void landscapeTilesShowOnlyPictures() {
    RuntimeEnvironment.setQualifiers("+land");
    service.onConfigurationChanged(service.getResources().getConfiguration());

    View tile = service.actionPane.overlay.tiles.getChildAt(0);
    assertEquals(View.GONE, tile.findViewById(R.id.tile_label).getVisibility());
  }

  @Test
  public void switchKeyReleaseReachesHandler() {
    assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)));
    assertTrue(service.actionPane.overlay.isShown);

    assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE)));
    ShadowLooper.idleMainLooper();

    assertFalse(service.actionPane.overlay.isShown);
    assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
  }

  @Test
  public void screenOffHidesPaneAndScreenOnShowsIt() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    ShadowLooper.idleMainLooper();
    assertFalse(service.actionPane.overlay.isShown);

    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    ShadowLooper.idleMainLooper();
    assertTrue(service.actionPane.overlay.isShown);
  }

  @Test
  public void screenOnWhileLockedWaitsForUnlock() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    ShadowLooper.idleMainLooper();
    assertFalse(service.actionPane.overlay.isShown);

    app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    ShadowLooper.idleMainLooper();
    assertTrue(service.actionPane.overlay.isShown);
  }

  @Test
  public void destroyedServiceHandlesNoKeys() {
    service.onDestroy();

    assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE)));
    assertFalse(service.actionPane.overlay.isShown);
  }

  private String label(int tile) {
    View view = service.actionPane.overlay.tiles.getChildAt(tile);
    return ((TextView) view.findViewById(R.id.tile_label)).getText().toString();
  }

  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  private static Shortcut block(String key, String label, int order, String command) {
    MessageBuilder info = TileInfo.DEFAULT_INSTANCE.newBuilder();
    ((TileInfo) info.instance).label = label;
    ((TileInfo) info.instance).order = order;
    ((TileInfo) info.instance).bitField = 1;
    MessageBuilder icon = ShortcutIcon.DEFAULT_INSTANCE.newBuilder();
    ((ShortcutIcon) icon.instance).icon = (TileInfo) info.build();
    MessageBuilder text = ShortcutLabel.DEFAULT_INSTANCE.newBuilder();
    ((ShortcutLabel) text.instance).label = command;
    MessageBuilder identity = ShortcutIdentity.DEFAULT_INSTANCE.newBuilder();
    ((ShortcutIdentity) identity.instance).label = (ShortcutLabel) text.build();
    MessageBuilder shortcut = Shortcut.DEFAULT_INSTANCE.newBuilder();
    ((Shortcut) shortcut.instance).key = key;
    ((Shortcut) shortcut.instance).icon = (ShortcutIcon) icon.build();
    ((Shortcut) shortcut.instance).identity = (ShortcutIdentity) identity.build();
    return (Shortcut) shortcut.build();
  }
}
