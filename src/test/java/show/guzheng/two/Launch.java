/*
 * Builds main from a launcher intent, lets setup bring it to resumed, and renders its decor view
 * into an ARGB bitmap. The bitmap is then saved as a PNG.
 */
package show.guzheng.two;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/**
 * The start command, not a test: launches main in Robolectric, the app's host, as Android's
 * launcher does, and writes a picture of its window to target/start.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// main plays raw clips through MediaPlayer, and Robolectric's shadow rejects a data source
		// with no media info, so every source gets an empty one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
		main activity = Robolectric.buildActivity(main.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		View window = activity.getWindow().getDecorView();
		// The bitmap takes the window's laid-out size; a width or height of 0 would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The target folder must already exist; try-with-resources closes the file even if
		// compress throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
