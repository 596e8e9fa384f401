// Stand-in for the home screen's HeroWidget: keeps the mini view's title and subtitle.
package com.amazon.device.home;

public class HeroWidget {
  private CharSequence miniTitle;
  private CharSequence miniSubtitle;

  public void setMiniTitle(CharSequence title) { miniTitle = title; }
  public void setMiniSubtitle(CharSequence subtitle) { miniSubtitle = subtitle; }
  public CharSequence getMiniTitle() { return miniTitle; }
  public CharSequence getMiniSubtitle() { return miniSubtitle; }
}
