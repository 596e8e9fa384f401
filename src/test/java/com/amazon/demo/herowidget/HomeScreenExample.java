/*
 * Walks the widget's whole path once and prints what the home screen would hold. It launches the
 * game activity with data as a widget tap would, then builds a widget of two groups with two
 * entries each. It pushes the widget through the helper and reads it back from HomeManager.
 * Nothing is asserted; the output is for reading.
 */
package com.amazon.demo.herowidget;

import android.content.Intent;

import com.amazon.device.home.GroupedListHeroWidget;
import com.amazon.device.home.GroupedListHeroWidget.*;
import com.amazon.device.home.HomeManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start: plays the game script's part (see README). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {
  @Test public void run() {
    var activity = Robolectric.buildActivity(CustomUnityActivity.class,
        new Intent().putExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA", "level-3")).setup().get();
    var helper = new HeroWidgetServiceHelper();
    var widget = helper.createGroupedListHeroWidget();
    helper.setGroupedListMiniVisualStyle(widget, "LARGE");
    helper.setMiniTitle(widget, "My game");
    helper.setMiniSubtitle(widget, "Pick a level");
    var groups = helper.createGroupedListGroupList();
    // Entry e of group g gets data "level-g.e", HEADER when e is 1 and SIMPLE otherwise, and icons
    // in slot 1 and slot e+1. For g=2, e=2 that is "level-2.2" with slots 1 and 3 filled and slots
    // 2 and 4 left null.
    for (int g = 1; g <= 2; g++) {
      var entries = helper.createGroupedListListEntryList();
      for (int e = 1; e <= 2; e++) {
        var entry = helper.createGroupedListListEntry();
        helper.setGroupedListListEntryContentIntent(entry, "level-" + g + "." + e);
        helper.setGroupedListListEntryVisualStyle(entry, e == 1 ? "HEADER" : "SIMPLE");
        helper.setIcon(entry, 1, "icon:" + g + e);
        helper.setIcon(entry, e + 1, "icon:" + g + e + "b");
        entries.add(entry);
      }
      groups.add(helper.createGroupedListGroup());
      // Groups are added in order, so group g sits at index g-1.
      groups.get(g - 1).setListEntries(entries);
    }
    widget.setGroups(groups);
    helper.updateWidget(widget);

    // getWidget returns the HeroWidget base type, so the cast is needed to reach the groups.
    var shown = (GroupedListHeroWidget) HomeManager.getInstance(activity).getWidget();
    System.out.println(shown.getMiniTitle() + " / " + shown.getMiniSubtitle() + " " + shown.getMiniVisualStyle());
    for (Group group : shown.getGroups()) {
      System.out.println("group:");
      for (ListEntry entry : group.getListEntries()) {
        var intent = entry.getContentIntent();
        System.out.println("  " + intent.getActivityClassName() + " " + intent.getData() + " "
            + entry.getVisualStyle() + " " + Arrays.toString(entry.getIcons()));
      }
    }
    // Prints "level-3", the data the activity was launched with.
    System.out.println("started with: " + helper.getExtrasValue());
  }
}
