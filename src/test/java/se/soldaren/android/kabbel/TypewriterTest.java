/*
 * Robolectric tests drive a Typewriter on a TextView, stepping the main looper by exact
 * milliseconds to check when words appear and when the view blanks.
 */
package se.soldaren.android.kabbel;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypewriterTest {

	private TextView mView = new TextView(RuntimeEnvironment.getApplication());
	private Typewriter mWriter = new Typewriter();

	/**
	 * Clock steps add up across calls within a test, so each time passed is relative to the
	 * previous check.
	 */
	private void assertShows(long millis, String text) {
		idleMainLooper(millis, MILLISECONDS);
		assertEquals(text, mView.getText().toString());
	}

	@Test
	public void showsWordsAtSetPaceThenBlanks() {
		mWriter.setTextView(mView);
		mWriter.setCharacterDelay(100);
		mWriter.animateText("one two");
		// Running totals: nothing at 99 ms, first word at 100, second at 200, blank at 750.
		assertShows(99, "");
		assertShows(1, "one ");
		assertShows(100, "one two ");
		assertShows(549, "one two ");
		assertShows(1, "");
	}

	@Test
	public void restartShowsOnlyNewText() {
		mWriter.setTextView(mView);
		mWriter.animateText("old words");
		assertShows(200, "old ");
		// Restarting discards the rest of the old text, so only the new word appears.
		mWriter.animateText("new");
		assertShows(200, "new ");
		assertShows(650, "");
	}

	@Test
	public void clearBlanksAtOnce() {
		mWriter.setTextView(mView);
		mView.setText("shown");
		mWriter.clear();
		// Asserted with no looper step, so clearing must take effect immediately.
		assertEquals("", mView.getText().toString());
	}
}
