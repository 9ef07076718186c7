// Stand-in for the darwoo.team ad and offers SDK, which no registry serves: only what the app calls.
package darwoo.team;

import android.content.Context;
import android.content.Intent;

/**
 * One shared connection to the ad and offers service. There is no server here: the user has
 * installed no offer, so the points earned stay 0, and the config switch stays "ok", which keeps
 * the points gate in force. Pop-up ads show nothing.
 */
public class AppConnect {

	private static AppConnect instance;

	private int points = 0;

	private String config = "ok";

	private String adViewClassName;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		return getInstance(null, null, context);
	}

	public void setAdViewClassName(String className) {
		adViewClassName = className;
	}

	public String getConfig(String key) {
		return config;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", points);
	}

	public void initPopAd(Context context) {
	}

	public void showPopAd(Context context) {
	}

	/** Opens the ad view class that the app registered. */
	public void showOffers(Context context) {
		context.startActivity(new Intent().setClassName(context, adViewClassName));
	}
}
