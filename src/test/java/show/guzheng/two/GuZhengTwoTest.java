/*
 * Exercises GuZhengTwo, whose code is not in this document, only from the outside. The checks are
 * the how-to dialog shown on opening, the distance a fling must cover before a clip plays, the
 * SoundPool release on destroy, and the background chosen by menu item 2. Each test gets its own
 * freshly set up activity from open.
 */
package show.guzheng.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.AudioPlaybackConfiguration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuZhengTwoTest {

	private GuZhengTwo activity;

	@Before
	public void open() {
		// setup runs create, start and resume, so the how-to dialog is already up when a test body
		// begins.
		activity = Robolectric.buildActivity(GuZhengTwo.class).setup().get();
	}

	/** Drags a finger across ll by dx, dy in three steps of 10 ms. */
	private void fling(float dx, float dy) {
		View ll = activity.findViewById(R.id.ll);
		long down = SystemClock.uptimeMillis();
		ll.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// The halfway move gives the gesture a real path and speed rather than a jump from down to
		// up.
		ll.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 100 + dx / 2, 100 + dy / 2, 0));
		ll.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
		ll.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
	}

	private boolean played() {
		return Arrays.stream(GuZhengTwo.music).anyMatch(shadowOf(activity.sound)::wasResourcePlayed);
	}

	@Test
	public void showsTheHowToPlayDialog() {
		assertEquals("玩法说明：", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void flingOverFiftyPixelsPlaysAClipAndAShorterOneNone() {
		// Flings of 30 px to the right and 40 px upward stay within 50 px, so neither may play
		// anything.
		fling(30, 0);
		fling(0, -40);
		assertFalse(played());
		// At 60 px to the left, the distance exceeds 50 and some clip must have played.
		fling(-60, 0);
		assertTrue(played());
		// Clearing the record means the next assertion depends on the 60 px downward fling alone.
		shadowOf(activity.sound).clearPlayed();
		fling(0, 60);
		assertTrue(played());
	}

	@Test
	public void leavingTheScreenReleasesItsSoundPool() {
		GuZhengTwo left = Robolectric.buildActivity(GuZhengTwo.class).setup().destroy().get();
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(left.sound, "mState"));
	}

	@Test
	public void menuItemTwoMakesGuohua3TheBackground() {
		// clickMenuItem takes a menu item ID, so this selects the item whose ID is 2, not the
		// third item in order.
		shadowOf(activity).clickMenuItem(2);
		Drawable background = activity.findViewById(R.id.ll).getBackground();
		assertEquals(R.drawable.guohua_3, shadowOf(background).getCreatedFromResId());
	}
}
