/*
 * Drives main, the start screen, through both buttons. The second button is checked below 50
 * points, at 50 points, and with the config value at "nok" and at another value. Every test
 * reaches the one shared AppConnect instance, so setStandIn writes its private fields by
 * reflection. resetStandIn restores them after each test, because static state can carry into
 * later tests in the same run. knowClips registers media info so main's MediaPlayers accept their
 * raw sources.
 */
package show.guzheng.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;

import darwoo.team.AppConnect;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The start screen and both of its modes, through the darwoo.team stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Before
	public void knowClips() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
	}

	/** Puts the stand-in back as the app finds it: 0 points, config "ok". */
	@After
	public void resetStandIn() throws Exception {
		setStandIn("points", 0);
		setStandIn("config", "ok");
	}

	/** Changes the stand-in's server state, which nothing outside the tests can do. */
	private static void setStandIn(String name, Object value) throws Exception {
		Field field = AppConnect.class.getDeclaredField(name);
		field.setAccessible(true);
		// getInstance ignores its context here, so null is enough to reach the shared instance.
		field.set(AppConnect.getInstance(null), value);
	}

	private static main start() {
		return Robolectric.buildActivity(main.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
	}

	private static String nextStarted(main activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Returns null when main started nothing, which the "off" case relies on.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void startScreenShowsBothButtonsAndAsksForPoints() {
		main activity = start();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals("新手试炼", ((Button) activity.findViewById(R.id.start1)).getText().toString());
		assertEquals("六指琴魔", ((Button) activity.findViewById(R.id.start2)).getText().toString());
		// getPoints answers synchronously, so by the time setup returns, displayText already joins
		// the currency name "积分" and the total 0.
		assertEquals("积分: 0", activity.displayText);
	}

	@Test
	public void start1PlaysFirstClipAndOpensGuZheng() {
		main activity = start();
		activity.findViewById(R.id.start1).performClick();
		// start1 sets up its own player with forte_1_1; start2 uses player2.
		assertEquals(R.raw.forte_1_1, shadowOf(activity.player).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.player).getState());
		assertEquals(GuZheng.class.getName(), nextStarted(activity));
	}

	@Test
	public void start2UnderFiftyPointsAsksForAnOfferAndBothButtonsOpenMyView() {
		main activity = start();
		activity.findViewById(R.id.start2).performClick();
		assertEquals(R.raw.forte_1_2, shadowOf(activity.player2).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.player2).getState());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("如何开启？", shadowOf(dialog).getTitle().toString());
		// Both dialog buttons must lead to myView. Idling the main looper runs the click handling
		// the dialog posts before the check.
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			dialog.getButton(which).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity removes the intent it returns, so the second pass sees only
			// the second button's start.
			assertEquals(myView.class.getName(), nextStarted(activity));
		}
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("我知道了", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Only proves that myView can be created and resumed.
		Robolectric.buildActivity(myView.class).setup(); // the offers page opens
	}

	@Test
	public void start2WithFiftyPointsOpensGuZhengTwo() throws Exception {
		// Set before start, so the total main reads during setup is already 50.
		setStandIn("points", 50);
		main activity = start();
		activity.findViewById(R.id.start2).performClick();
		assertEquals(GuZhengTwo.class.getName(), nextStarted(activity));
	}

	@Test
	public void start2WithGateSwitchedOffOpensGuZhengTwoAndOtherwiseDoesNothing() throws Exception {
		// With "nok", start2 skips the points check: GuZhengTwo opens and no dialog appears.
		setStandIn("config", "nok");
		main activity = start();
		activity.findViewById(R.id.start2).performClick();
		assertEquals(GuZhengTwo.class.getName(), nextStarted(activity));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Any other value, here "off", makes start2 open nothing and show no dialog.
		setStandIn("config", "off");
		activity = start();
		activity.findViewById(R.id.start2).performClick();
		assertNull(nextStarted(activity));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void failedPointsReportKeepsTheError() {
		main activity = start();
		// The failure callback is called directly, because AppConnect.getPoints here only ever
		// reports success.
		activity.getUpdatePointsFailed("no network");
		assertEquals("no network", activity.displayText);
		// pointTotal keeps the 0 from the successful report during setup; a failure changes only
		// the text.
		assertEquals(0, activity.pointTotal);
	}
}
