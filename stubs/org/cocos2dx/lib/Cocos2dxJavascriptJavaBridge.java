// Stand-in for the Cocos2d-x engine's script bridge (the engine is not served): no script engine
// here, so the script is logged under this class's name for runs and tests to read.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String value) {
		Log.i("Cocos2dxJavascriptJavaBridge", value);
	}
}
