package show.guzheng.two;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuZhengTest {

	@Test
	public void touchOnLlPlaysAClipOfMusic() {
		GuZheng activity = Robolectric.buildActivity(GuZheng.class).setup().get();
		View ll = activity.findViewById(R.id.ll);
		long now = SystemClock.uptimeMillis();
		ll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(Arrays.stream(GuZhengTwo.music).anyMatch(shadowOf(activity.sound)::wasResourcePlayed));
	}
}
