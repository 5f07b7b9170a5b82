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
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void banner()
	{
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
	public void push()
	{
		BridgeJNI.push("Come back");
		idle();
		Notification n=shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Come back",n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
	@Test
	public void share()
	{
		BridgeJNI.share("/data/shot.png",10);
		idle();
		Intent send=started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND,send.getAction());
		assertEquals(Uri.parse("file:///data/shot.png"),send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("10"));
	}
}
