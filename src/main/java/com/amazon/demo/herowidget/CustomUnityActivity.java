/*
 * Extends the Unity player activity without changing how it starts up, and adds a check that
 * reports whether a fully qualified class name can be loaded at runtime.
 */
package com.amazon.demo.herowidget;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * A minimal HeroWidget Unity Activity provider.
 */
public class CustomUnityActivity extends UnityPlayerActivity {
  public static final String TAG = "CustomUnityActivity";
  
	@Override protected void onCreate (Bundle savedInstanceState)
	{
    super.onCreate(savedInstanceState);
	}

  /**
   * Returns false only on ClassNotFoundException; other loading errors propagate, and a successful
   * check also initializes the class.
   */
  public boolean isClassPresent(String classNamePath) {
    boolean classPresent = true;
    try {
        Class.forName(classNamePath);
    } catch (ClassNotFoundException e) {
        classPresent = false;
    }
    return classPresent;
  }
}
