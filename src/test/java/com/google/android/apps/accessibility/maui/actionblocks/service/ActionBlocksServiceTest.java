/*
 * Robolectric tests of ActionBlocksService and the tile pane it shows. connect stores two blocks,
 * one with an assistant command and one without. It then sets up the service, calls
 * onServiceConnected, and waits until the pane exists and is shown. The tests then cover blocks
 * added and deleted in the app, clicks that run blocks, the landscape layout, the space key as a
 * switch, and screen-off, screen-on and unlock broadcasts.
 */
package com.google.android.apps.accessibility.maui.actionblocks.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BlockScreen;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class ActionBlocksServiceTest {
  /**
   * A new instance is set up by connect before each test.
   */
  private ActionBlocksService service;

  @Before
  public void connect() throws Exception {
    BlockScreen.store(BlockScreen.block("call", "Call Anna", "call Anna", 1));
    BlockScreen.store(BlockScreen.block("music", "Play music", "", 2));
    service = Robolectric.setupService(ActionBlocksService.class);
    service.onServiceConnected();
    // Each test starts only after overlay is set and shown with the stored blocks.
    BlockScreen.await(() -> service.actionPane.overlay != null && service.actionPane.overlay.isShown);
  }

  @Test
  public void paneListsStoredBlocksAsTiles() {
    // The tiles follow the order of the stored blocks.
    assertEquals(2, service.actionPane.overlay.tiles.getChildCount());
    assertEquals("Call Anna", label(0));
    assertEquals("Play music", label(1));
  }

  @Test
  public void paneFollowsBlocksAddedAndDeletedInTheApp() throws Exception {
    BlockScreen.store(BlockScreen.block("lamp", "Lamp", "turn on the lamp", 3));
    // This block is stored while the service runs, and the pane must grow to three tiles without
    // reconnecting.
    BlockScreen.await(() -> service.actionPane.overlay.tiles.getChildCount() == 3);
    assertEquals("Lamp", label(2));

    // The first block is deleted through the home screen's menu, and the confirmation must remove
    // its tile so that Play music moves to index 0.
    BlockScreen.start().chooseFromMenu(0, R.id.action_delete_shortcut);
    BlockScreen.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    BlockScreen.await(() -> service.actionPane.overlay.tiles.getChildCount() == 2);
    assertEquals("Play music", label(0));
  }

  @Test
  public void clickingTileRunsItsBlock() {
    // Tile 0 is the block with id call, and its click must start AssistantPlaybackActivity with
    // the block's id and command.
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
    // The second block was stored with an empty command, so its tile is disabled, while the first
    // stays enabled.
    assertFalse(service.actionPane.overlay.tiles.getChildAt(1).isEnabled());
  }

  @Test
  public void landscapeTilesShowOnlyPictures() {
    RuntimeEnvironment.setQualifiers("+land");
    // Changing the qualifiers alone does not notify the service, so the test delivers the
    // configuration change itself.
    service.onConfigurationChanged(service.getResources().getConfiguration());

    View tile = service.actionPane.overlay.tiles.getChildAt(0);
    assertEquals(View.GONE, tile.findViewById(R.id.tile_label).getVisibility());
  }

  @Test
  public void switchKeyReleaseReachesHandler() {
    // Key down is consumed, but the pane stays shown until the key is released.
    assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)));
    assertTrue(service.actionPane.overlay.isShown);

    assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE)));
    // The hide is only visible after the main looper has run.
    ShadowLooper.idleMainLooper();

    assertFalse(service.actionPane.overlay.isShown);
    // A key other than space is not consumed, so it is passed on to other handlers.
    assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
  }

  @Test
  public void switchPressAfterScreenOffAndOnHidesThePane() {
    Application app = RuntimeEnvironment.getApplication();
    // The pane is hidden with the switch key first, and the screen-off and screen-on broadcasts
    // must then show it again.
    service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE));
    ShadowLooper.idleMainLooper();
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    ShadowLooper.idleMainLooper();
    assertTrue(service.actionPane.overlay.isShown);

    // The next press must hide the pane again.
    service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE));
    ShadowLooper.idleMainLooper();
    assertFalse(service.actionPane.overlay.isShown);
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
    // With the keyguard locked, screen on alone must leave the pane hidden. ACTION_USER_PRESENT
    // then shows it.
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
    // After onDestroy, key events go unconsumed and the pane stays hidden.
    service.onDestroy();

    assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE)));
    assertFalse(service.actionPane.overlay.isShown);
  }

  /**
   * Returns the text of the tile_label view inside the pane tile at the given index.
   */
  private String label(int tile) {
    View view = service.actionPane.overlay.tiles.getChildAt(tile);
    return ((TextView) view.findViewById(R.id.tile_label)).getText().toString();
  }
}
