/*
 * Holds one eagerly created instance. getGameHandler returns null until the activity's onCreate
 * has registered it.
 */
package org.cocos2dx.cpp;

//The one shared instance through which the game's activity registers itself
public class PublicService {

	static PublicService instance=new PublicService();
	GameHandlerInterface gameHandler;

	public static PublicService getInstance()
	{
		return instance;
	}
	public GameHandlerInterface getGameHandler()
	{
		return gameHandler;
	}
	public void setGameHandler(GameHandlerInterface handler)
	{
		gameHandler=handler;
	}
}
