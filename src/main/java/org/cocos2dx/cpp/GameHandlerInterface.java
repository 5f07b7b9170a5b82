/*
 * Actions the bridge forwards; loadHandlerPostMethod receives the Runnable that performs each one.
 */
package org.cocos2dx.cpp;

public interface GameHandlerInterface {

	void loadHandlerPostMethod(Runnable r);

	boolean showGameInterstitialAd();

	void showAds();

	void hideAds();

	void rate();

	void gotoMore();

	void push(String pushString);

	void share(String ImgFilename, int score);
}
