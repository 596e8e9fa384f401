// Stand-in for the home screen's intent that starts an activity, by class name, with data.
package com.amazon.device.home;

public class HeroWidgetActivityStarterIntent {
  private final String activityClassName;
  private final String data;

  public HeroWidgetActivityStarterIntent(String activityClassName, String data) {
    this.activityClassName = activityClassName;
    this.data = data;
  }

  public String getActivityClassName() { return activityClassName; }
  public String getData() { return data; }
}
