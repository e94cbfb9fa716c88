/*
 * Defines an abstract Application base that hands the framework lifecycle callbacks to subclass
 * hooks: attachBaseContext calls onAttachBaseContext, and onCreate calls onCreateMainApplication.
 * The constructor and the push, pause and resume methods have empty bodies.
 */
package com.gartelio;

import android.app.Application;
import android.content.Context;

public abstract class GartelioApplication extends Application {

	public GartelioApplication(boolean jpushOnly, boolean awaysUseService) {}
	
	/**
	 * Final, so subclasses must use onAttachBaseContext; super runs first so the base context is
	 * already set when the hook sees it.
	 */
	@Override
	public final void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		onAttachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		onCreateMainApplication();
	}
	
	public abstract void onAttachBaseContext(Context base);
	
	public abstract void onCreateMainApplication();
	
	public abstract void onCreateAuxApplication(String lastRestoredActivityId);
	
	public abstract EventReporter createEventReporter();
	
	public void enableJPush() {}
	
	public void disableJPush() {}

	public void pauseGartelio() {}

	public void resumeGartelio() {}
	
	public void onJPushRegistered(String jpushId) {}
	
	public void onJActivityLaunched(boolean view, String packageName, int pageName) {}
	
	public void onJPushProcessStarted(boolean viewLog, int pageNo) {}
}
