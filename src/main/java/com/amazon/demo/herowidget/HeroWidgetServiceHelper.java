package com.amazon.demo.herowidget;

import android.net.Uri;
import android.util.Log;

import com.amazon.device.home.GroupedListHeroWidget;
import com.amazon.device.home.HeroWidget;
import com.amazon.device.home.HeroWidgetActivityStarterIntent;
import com.amazon.device.home.HomeManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;

/**
 * Helper class for GroupedListHeroWidget, providing methods Unity can invoke.
 */
public class HeroWidgetServiceHelper {
    public static final String TAG = "HeroWidgetServiceHelper";

    private HomeManager homeManager = null;
    private UnityPlayerActivity unityPlayerActivity = null;

    // get a handle on HomeManager
    public HeroWidgetServiceHelper() {
        // The cast fails if the current Unity activity is not a UnityPlayerActivity, but a null
        // activity passes through and fails later on use.
        unityPlayerActivity = (UnityPlayerActivity) UnityPlayer.currentActivity;
        try{
          // If this throws, homeManager stays null and updateWidget quietly does nothing for this
          // helper's lifetime.
          homeManager = HomeManager.getInstance(unityPlayerActivity);
        } catch( Exception ex){
          Log.e(TAG, "HeroWidgetServiceHelper could not get HomeManager :" + ex);
        }
    }
    
    /**
     * returns a instance of GroupedListHeroWidget
     */
    public GroupedListHeroWidget createGroupedListHeroWidget(){
      return new GroupedListHeroWidget();
    }

    /**
     * Updates the HeroWidget with the modified content
     */ 
    public void updateWidget(HeroWidget heroWidget) {
      if( homeManager != null){
         homeManager.updateWidget(heroWidget);
      }
    }

    /**
     * Sets the Mini visual style of the widget.
     *
     * NOTE: Pass in the name of a GroupedListHeroWidget.MiniVisualStyle constant.
     */
    public void setGroupedListMiniVisualStyle(GroupedListHeroWidget groupedListHeroWidget, String mode){
      // valueOf needs the exact constant name, case included; an unknown name throws
      // IllegalArgumentException and null throws NullPointerException, neither caught here.
      groupedListHeroWidget.setMiniVisualStyle(GroupedListHeroWidget.MiniVisualStyle.valueOf(mode));
    }

    /**
     * Used for setting the Mini View display title
     */
    public void setMiniTitle(HeroWidget hw, CharSequence title){
      hw.setMiniTitle(title);
    }

    /**
     * Used for setting the Mini View display Subtitle
     */
    public void setMiniSubtitle(HeroWidget hw, CharSequence subTitle){
      hw.setMiniSubtitle(subTitle);
    }

    /**
     * returns an instance of Group
     */
    public GroupedListHeroWidget.Group createGroupedListGroup(){
      return new GroupedListHeroWidget.Group();
    }

    /**
     * A helper to make it even easier to create an ArrayList<Group>
     */ 
    public ArrayList<GroupedListHeroWidget.Group> createGroupedListGroupList() {
      return new ArrayList<GroupedListHeroWidget.Group>();
    }

    /**
     * returns an instance of ListEntry
     */
    public GroupedListHeroWidget.ListEntry createGroupedListListEntry(){
      return new GroupedListHeroWidget.ListEntry(unityPlayerActivity);
    }

    /**
     * A helper to make it even easier to create an ArrayList<ListEntry>
     */ 
    public ArrayList<GroupedListHeroWidget.ListEntry> createGroupedListListEntryList(){
      return new ArrayList<GroupedListHeroWidget.ListEntry>();
    }

    /**
     * Sets a contentIntent that starts CustomUnityActivity with the given data.
     */ 
    public void setGroupedListListEntryContentIntent(GroupedListHeroWidget.ListEntry listEntry, String data){
      try{
        // Failures are only logged, so the entry keeps whatever content intent it had before.
        HeroWidgetActivityStarterIntent contentIntent = new HeroWidgetActivityStarterIntent(CustomUnityActivity.class.getName(), data);
        listEntry.setContentIntent(contentIntent);
      } catch(Exception ex){
        Log.e(TAG, "HeroWidgetServiceHelper.setGroupedListListEntryContentIntent got an exception: "+ex);
      }
    }

    /**
     * Allows setting the Visual Style of a List Entry.
     *
     * NOTE: Pass in the name of a GroupedListHeroWidget.VisualStyle constant.
     */
    public void setGroupedListListEntryVisualStyle(GroupedListHeroWidget.ListEntry listEntry, String visualStyle) {
      // Same exact-name rule as the mini style: unknown or null names throw to the caller.
      listEntry.setVisualStyle(GroupedListHeroWidget.VisualStyle.valueOf(visualStyle));
    }

    /**
     * Allows setting an icon on the specific ListEntry
     */
    public void setIcon(GroupedListHeroWidget.ListEntry listEntry, int iconNumber, String iconUri) {
      try{
        Uri icon = Uri.parse(iconUri);
        // Slots 1–4 map to primary through quaternary; any other number, including 0 or negatives,
        // falls back to the primary icon.
        switch(iconNumber){
          case 1: listEntry.setPrimaryIcon(icon); break;
          case 2: listEntry.setSecondaryIcon(icon); break;
          case 3: listEntry.setTertiaryIcon(icon); break;
          case 4: listEntry.setQuaternaryIcon(icon); break;
          default: listEntry.setPrimaryIcon(icon);
        }
      } catch(Exception ex){
        Log.e(TAG, "HeroWidgetServiceHelper.setIcon got an exception: "+ex);
      }
    }

    /**
     * Retrieves the HeroWidget data extra of the intent the activity was started with.
     *
     * Note: Returns an empty string, ""  if com.amazon.device.home.extra.HERO_WIDGET_DATA isn't set.
     */
    public String getExtrasValue() {
      // Reads the activity captured at construction, so a later activity change is not seen here.
      String extrasValue = unityPlayerActivity.getIntent().getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA");
      // A missing extra becomes "", so callers cannot tell absent data from data that was set to
      // an empty string.
      return extrasValue == null ? "" : extrasValue;
    }
}
