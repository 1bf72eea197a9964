/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package com.Vellalin;

import android.app.Application;

public class GoGoLinkApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
