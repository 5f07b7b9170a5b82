/*
 * Bound to the main looper, the activity carries out the game's requests on the UI thread, turning
 * each into a view, dialog, intent or notification. It registers itself with PublicService so the
 * bridge can find it, and it sends back presses the other way, into BridgeJNI.
 */
package org.cocos2dx.cpp;

import java.io.File;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

//The game's activity: carries out the calls that BridgeJNI posts
public class AppActivity extends Activity implements GameHandlerInterface {

	static final String MORE_GAMES_URL="market://search?q=pub:Publisher";
	/**
	 * Bound to the main looper in onCreate, so a runnable posted from any thread runs on the UI
	 * thread.
	 */
	Handler handler;
	//No ad network is built in: a blank view stands in for the banner, a plain dialog for the interstitial
	View banner;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		handler=new Handler(getMainLooper());
		banner=new View(this);
		setContentView(banner);
		// Registration comes last, so the handler and banner exist before any call can reach them.
		PublicService.getInstance().setGameHandler(this);
	}
	@Override
	public void onBackPressed()
	{
		// Because super is not called, back never finishes the activity; the game decides what
		// happens.
		BridgeJNI.OnBackPressed();
	}
	public void loadHandlerPostMethod(Runnable r)
	{
		handler.post(r);
	}
	public boolean showGameInterstitialAd()
	{
		new Dialog(this).show();
		// The result is always true, since a bare dialog has nothing that can fail to load.
		return true;
	}
	public void showAds()
	{
		banner.setVisibility(View.VISIBLE);
	}
	public void hideAds()
	{
		banner.setVisibility(View.GONE);
	}
	public void rate()
	{
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
	}
	public void gotoMore()
	{
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(MORE_GAMES_URL)));
	}
	public void push(String pushString)
	{
		NotificationManager manager=getSystemService(NotificationManager.class);
		// This runs on every push. Creating a channel whose id already exists only updates it.
		manager.createNotificationChannel(new NotificationChannel("game","Game",NotificationManager.IMPORTANCE_DEFAULT));
		// The fixed id 1 makes each push replace the previous notification.
		manager.notify(1,new Notification.Builder(this,"game").setSmallIcon(android.R.drawable.sym_def_app_icon).setContentText(pushString).build());
	}
	public void share(String ImgFilename,int score)
	{
		// The score is added to the text, so a score of 25 sends "My score: 25".
		Intent send=new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(ImgFilename))).putExtra(Intent.EXTRA_TEXT,"My score: "+score);
		startActivity(Intent.createChooser(send,null));
	}
}
