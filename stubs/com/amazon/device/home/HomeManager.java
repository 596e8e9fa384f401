// Stand-in for the home screen's widget service: one per app, keeping the widget pushed to it.
package com.amazon.device.home;

import android.content.Context;

public class HomeManager {
  private static HomeManager instance;
  private final Context app;
  private HeroWidget widget;

  private HomeManager(Context app) { this.app = app; }

  // Fails (NullPointerException) without a context.
  public static HomeManager getInstance(Context context) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.app != app) {
      instance = new HomeManager(app);
    }
    return instance;
  }

  public void updateWidget(HeroWidget heroWidget) { widget = heroWidget; }
  public HeroWidget getWidget() { return widget; }
}
