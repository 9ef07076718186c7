/*
 * Checks GuZheng under Robolectric from launch to destroy. A single press on ll must play some
 * clip of GuZhengTwo.music. Destroying the activity must then leave its SoundPool in the released
 * state.
 */
package show.guzheng.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioPlaybackConfiguration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuZhengTest {

	@Test
	public void touchOnLlPlaysAClipOfMusicAndLeavingReleasesThePool() {
		ActivityController<GuZheng> controller = Robolectric.buildActivity(GuZheng.class).setup();
		GuZheng activity = controller.get();
		View ll = activity.findViewById(R.id.ll);
		long now = SystemClock.uptimeMillis();
		ll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The clip is chosen at random, so the assertion accepts any of the music resources
		// instead of one fixed ID.
		assertTrue(Arrays.stream(GuZhengTwo.music).anyMatch(shadowOf(activity.sound)::wasResourcePlayed));
		controller.destroy();
		// mState is private, so it is read by reflection; it holds PLAYER_STATE_RELEASED only once
		// release has run.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(activity.sound, "mState"));
	}
}
