/*
 * These Robolectric tests drive the activity through BridgeJNI, as the game does, and check the
 * resulting view, dialog, intent or notification. Each test sets up a fresh activity, which
 * registers itself with PublicService. After the bridge calls, the main looper is idled so the
 * posted runnables run before the asserts.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	AppActivity activity;

	@Before
	public void start()
	{
		activity=Robolectric.setupActivity(AppActivity.class);
	}
	void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	Intent started()
	{
		// Removes and returns the most recently started intent, so repeated calls come back newest
		// first.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void banner()
	{
		// Hiding comes first because a new View starts visible, so only this order proves that
		// showAD changed the banner.
		BridgeJNI.hideAds();
		idle();
		assertEquals(View.GONE,activity.banner.getVisibility());
		BridgeJNI.showAD(true);
		idle();
		assertEquals(View.VISIBLE,activity.banner.getVisibility());
	}
	@Test
	public void interstitial()
	{
		BridgeJNI.showInterstritial();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
	@Test
	public void rate()
	{
		BridgeJNI.rate();
		idle();
		assertEquals(Uri.parse("market://details?id="+activity.getPackageName()),started().getData());
	}
	@Test
	public void gotoMore()
	{
		BridgeJNI.gotoMore();
		idle();
		assertEquals(Uri.parse(AppActivity.MORE_GAMES_URL),started().getData());
	}
	@Test
	public void pushAndShareSendTheirOwnValues()
	{
		BridgeJNI.push("Come back");
		BridgeJNI.share("/data/shot.png",10);
		BridgeJNI.share("/data/best.png",25);
		idle();
		Notification n=shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Come back",n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The second share started last, so it is checked first.
		assertShared("/data/best.png","25");
		assertShared("/data/shot.png","10");
	}
	void assertShared(String file,String score)
	{
		// The chooser wraps the send intent in EXTRA_INTENT.
		Intent send=started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND,send.getAction());
		assertEquals(Uri.parse("file://"+file),send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(score));
	}
	@Test
	public void back()
	{
		activity.onBackPressed();
		assertTrue(ShadowBridgeJNI.backPressed);
	}
}
