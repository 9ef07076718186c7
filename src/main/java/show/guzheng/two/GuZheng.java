/*
 * Plays a random guzheng clip on each finger press. onCreate loads every GuZhengTwo.music resource
 * into one SoundPool and keeps the returned IDs in the same order. onTouch picks one ID at random
 * per ACTION_DOWN. onDestroy releases the pool, after which the stored IDs can no longer be
 * played.
 */
package show.guzheng.two;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Free playing screen: each touch on the layout plays one clip picked at random from
 * GuZhengTwo's music.
 */
public class GuZheng extends Activity implements View.OnTouchListener {

	SoundPool sound ;//声效池

	/** Index i here is the pool ID of GuZhengTwo.music[i]. */
	int[] soundIds = new int[GuZhengTwo.music.length];

	Random random = new Random();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guzheng);

		// Up to 21 clips can sound at once; a further play call stops the oldest, lowest-priority
		// stream to make room.
		sound = new SoundPool(21,AudioManager.STREAM_SYSTEM,100);
		for (int i = 0; i < soundIds.length; i++) {
			soundIds[i] = sound.load(this, GuZhengTwo.music[i], 0);
		}

		RelativeLayout ll = findViewById(R.id.ll);
		ll.setOnTouchListener(this);
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			sound.play(soundIds[random.nextInt(soundIds.length)], 1, 1, 0, 0, 1);
		}
		// Returning true for every action claims the whole gesture, so only a new ACTION_DOWN
		// plays another clip.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sound.release();
	}
}
