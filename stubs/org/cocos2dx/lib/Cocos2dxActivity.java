// Stand-in for the Cocos2d-x engine's activity (the engine is not served): no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	/** With no GL thread, the runnable runs on the UI thread. */
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
