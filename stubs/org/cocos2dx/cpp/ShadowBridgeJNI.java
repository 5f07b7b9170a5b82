/*
 * Only sets a static flag that tests read.
 */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

//Stand-in for the game's C++ side: implements the one native that Java calls, and records the press
@Implements(BridgeJNI.class)
public class ShadowBridgeJNI {

	static boolean backPressed;

	@Implementation
	protected static void OnBackPressed()
	{
		backPressed=true;
	}
}
