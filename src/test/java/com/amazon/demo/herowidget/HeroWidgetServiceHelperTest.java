/*
 * Tests HeroWidgetServiceHelper against the stubbed home screen and Unity classes under
 * Robolectric. Each test gets a fresh activity that becomes UnityPlayer.currentActivity, and a
 * helper built while it is current. Through the helper a test builds a widget, its groups,
 * entries, icons and content intents, then checks the stub objects directly or through
 * HomeManager. Bad input is checked two ways: as an IllegalArgumentException, or as one entry
 * logged under the helper's tag.
 */
package com.amazon.demo.herowidget;

import static org.junit.Assert.*;

import android.content.Intent;

import com.amazon.device.home.GroupedListHeroWidget.*;
import com.amazon.device.home.HomeManager;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HeroWidgetServiceHelperTest {
  /**
   * JUnit makes a new instance for each test, so each test launches its own activity; setup() runs
   * onCreate, which makes it the current Unity activity, and the launch intent carries "d" as hero
   * widget data.
   */
  private final CustomUnityActivity activity = Robolectric.buildActivity(CustomUnityActivity.class,
      new Intent().putExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA", "d")).setup().get();
  private final HeroWidgetServiceHelper helper = new HeroWidgetServiceHelper();

  /**
   * Counts the entries Robolectric captured under the helper's tag, so a test can check that bad
   * input gave exactly one log message.
   */
  private int logs() { return ShadowLog.getLogsForTag(HeroWidgetServiceHelper.TAG).size(); }

  @Test public void startsAsUnityCurrentActivity() {
    assertSame(activity, UnityPlayer.currentActivity);
    assertTrue(activity.isClassPresent("android.app.Activity"));
    assertFalse(activity.isClassPresent("com.example.Absent"));
  }

  @Test public void buildsAndPushesWidget() {
    var widget = helper.createGroupedListHeroWidget();
    helper.setGroupedListMiniVisualStyle(widget, "LARGE");
    helper.setMiniTitle(widget, "t");
    helper.setMiniSubtitle(widget, "s");
    var entries = helper.createGroupedListListEntryList();
    entries.add(helper.createGroupedListListEntry());
    var groups = helper.createGroupedListGroupList();
    groups.add(helper.createGroupedListGroup());
    groups.get(0).setListEntries(entries);
    widget.setGroups(groups);
    helper.updateWidget(widget);
    // The test looks up HomeManager with its own activity and gets the same instance the helper
    // pushed to, because the stub keys its single instance on the application context.
    assertSame(widget, HomeManager.getInstance(activity).getWidget());
    assertEquals(MiniVisualStyle.LARGE, widget.getMiniVisualStyle());
    assertEquals("t", widget.getMiniTitle());
    assertEquals("s", widget.getMiniSubtitle());
    assertSame(activity, widget.getGroups().get(0).getListEntries().get(0).getContext());
    // Style names must match an enum constant exactly, so lower-case "large" is rejected.
    assertThrows(IllegalArgumentException.class, () -> helper.setGroupedListMiniVisualStyle(widget, "large"));
  }

  @Test public void withoutCurrentActivityNothingIsPushed() {
    UnityPlayer.currentActivity = null;
    // A new helper is made after clearing the current activity, as the field's helper was made
    // while it was set.
    new HeroWidgetServiceHelper().updateWidget(helper.createGroupedListHeroWidget());
    assertNull(HomeManager.getInstance(activity).getWidget());
    assertEquals(1, logs());
  }

  @Test public void entryStartsGameWithDataInStyle() {
    var entry = helper.createGroupedListListEntry();
    helper.setGroupedListListEntryContentIntent(entry, "level-2");
    helper.setGroupedListListEntryVisualStyle(entry, "HEADER");
    assertEquals(CustomUnityActivity.class.getName(), entry.getContentIntent().getActivityClassName());
    assertEquals("level-2", entry.getContentIntent().getData());
    assertEquals(VisualStyle.HEADER, entry.getVisualStyle());
    // A null entry is logged once instead of throwing.
    helper.setGroupedListListEntryContentIntent(null, "x");
    assertEquals(1, logs());
    // NONE is not a VisualStyle constant, which has only SIMPLE and HEADER.
    assertThrows(IllegalArgumentException.class, () -> helper.setGroupedListListEntryVisualStyle(entry, "NONE"));
  }

  @Test public void iconSlots() {
    var entry = helper.createGroupedListListEntry();
    for (int slot = 1; slot <= 4; slot++) helper.setIcon(entry, slot, "i" + slot);
    // Slots 1 to 4 fill icon positions 0 to 3; slot 9 lands in position 0, and the null for slot 2
    // leaves i2 in place, with one message logged between them.
    helper.setIcon(entry, 9, "i9");
    helper.setIcon(entry, 2, null);
    assertEquals("[i9, i2, i3, i4]", Arrays.toString(entry.getIcons()));
    assertEquals(1, logs());
  }

  @Test public void extrasValue() {
    assertEquals("d", helper.getExtrasValue());
    Robolectric.buildActivity(CustomUnityActivity.class).setup();
    // The second activity has no extra and is now current, so a new helper gives "" for the
    // missing value, not null.
    assertEquals("", new HeroWidgetServiceHelper().getExtrasValue());
  }
}
