/*
 * Static methods that forward ad, rating, more-games, push and share requests to the
 * GameHandlerInterface held by the PublicService singleton. Each one wraps its call in a Runnable
 * and hands it to loadHandlerPostMethod, so the handler chooses when and on which thread it runs.
 * The two native methods carry events the other way.
 */
package org.cocos2dx.cpp;

//连接 C++层 的java代码
public class BridgeJNI {

	/**
	 * Last values given to share and push; the posted tasks read their own parameters instead.
	 */
	static int score_param=0;
	static String PushString="";
	static String ImgFilename="";
	
	/**
	 * true queues showAds, false queues hideAds.
	 */
	public static void showAD(boolean bisshow){
		if(bisshow){
			showAds();
		}
		else{
			hideAds();
		}
	}
	public static void cacheInterstritial()
	{
		
	}
	public static void showInterstritial()
	{
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
			{
	    		// Looked up again when the task runs, so the call reaches whichever handler
	    		// PublicService holds then.
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		if(!act.showGameInterstitialAd())
	    		{
	    			
	    		}
			}};
		// Needs a handler to be set already, since getGameHandler() is dereferenced directly.
		pubService.getGameHandler().loadHandlerPostMethod(r1);
		
	}
	
	public static void rate()
	{
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
			{
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		act.rate();
			}};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	public static void gotoMore()
	{
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
		{
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		act.gotoMore();
			}};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	
	
	public static void push(String pushString)
	{
		PushString=pushString;
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
		{
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		// The effectively final parameter is captured, so this call's string is sent even
	    		// if a later push changes PushString first.
	    		act.push(pushString);
			}};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}

	public static void showAds()
	{
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
		{
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		act.showAds();
			}};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	public static void hideAds()
	{
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
		{
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		act.hideAds();
			}};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}


	
	public static void share(String imgFilename,int score)
	{
		ImgFilename=imgFilename;
		score_param=score;
		
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			public void run() 
		{
	    		PublicService pubService = PublicService.getInstance();
	    		GameHandlerInterface act = pubService.getGameHandler();
	    		act.share(imgFilename,score);
			}};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	
	/**
	 * Implemented in the native library; Java calls these to report back presses and downloaded ad
	 * images.
	 */
	public static native void          OnBackPressed();
	public static native void          OnAdsImageDownloadOk(String szKey,String ImgFilePathInner);
	
}
