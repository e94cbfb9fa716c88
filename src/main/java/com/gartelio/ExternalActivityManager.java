/*
 * Keeps one lazily created shared manager, built on the first getInstance call and returned
 * afterward; the constructor and startExternalActivity have empty bodies.
 */
package com.gartelio;

import android.app.Application;
import android.content.Intent;

public class ExternalActivityManager {
	public static ExternalActivityManager instance;
	public ExternalActivityManager(Application app) {}
	
	public static synchronized ExternalActivityManager getInstance(Application app) {
		if (instance == null) instance = new ExternalActivityManager(app);
		return instance;
	}
	
	public void startExternalActivity(Intent i) {}
}
