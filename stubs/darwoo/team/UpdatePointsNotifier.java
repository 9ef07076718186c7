// Stand-in for the darwoo.team ad and offers SDK, which no registry serves: only what the app calls.
package darwoo.team;

/** Receives the answer to AppConnect.getPoints. */
public interface UpdatePointsNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
