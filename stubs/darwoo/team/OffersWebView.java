// Stand-in for the darwoo.team ad and offers SDK, which no registry serves: only what the app calls.
package darwoo.team;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The offers page that an app subclasses. With no offers server it shows an empty page. */
public class OffersWebView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new WebView(this));
	}
}
