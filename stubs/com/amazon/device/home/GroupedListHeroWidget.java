// Stand-in for the home screen's grouped-list widget: groups of list entries, kept as set.
package com.amazon.device.home;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Holds a widget's mini style and list of groups; each group holds list entries, and each entry
 * keeps its context, content intent, visual style and four icon slots, set primary to quaternary.
 */
public class GroupedListHeroWidget extends HeroWidget {
  public enum MiniVisualStyle { DEFAULT, LARGE }
  public enum VisualStyle { SIMPLE, HEADER }

  private MiniVisualStyle miniVisualStyle;
  private List<Group> groups;

  public void setMiniVisualStyle(MiniVisualStyle style) { miniVisualStyle = style; }
  public void setGroups(List<Group> groups) { this.groups = groups; }
  public MiniVisualStyle getMiniVisualStyle() { return miniVisualStyle; }
  public List<Group> getGroups() { return groups; }

  public static class Group {
    private List<ListEntry> listEntries;

    public void setListEntries(List<ListEntry> listEntries) { this.listEntries = listEntries; }
    public List<ListEntry> getListEntries() { return listEntries; }
  }

  public static class ListEntry {
    private final Context context;
    private HeroWidgetActivityStarterIntent contentIntent;
    private VisualStyle visualStyle;
    private final Uri[] icons = new Uri[4];

    public ListEntry(Context context) { this.context = context; }

    public void setContentIntent(HeroWidgetActivityStarterIntent intent) { contentIntent = intent; }
    public void setVisualStyle(VisualStyle style) { visualStyle = style; }
    public void setPrimaryIcon(Uri icon) { icons[0] = icon; }
    public void setSecondaryIcon(Uri icon) { icons[1] = icon; }
    public void setTertiaryIcon(Uri icon) { icons[2] = icon; }
    public void setQuaternaryIcon(Uri icon) { icons[3] = icon; }
    public Context getContext() { return context; }
    public HeroWidgetActivityStarterIntent getContentIntent() { return contentIntent; }
    public VisualStyle getVisualStyle() { return visualStyle; }
    public Uri[] getIcons() { return icons; }
  }
}
