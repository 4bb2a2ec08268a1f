package se.soldaren.android.kabbel;

import android.os.Handler;
import android.widget.TextView;

/**
 * A <code>Runnable</code> that when running displays text as if being written
 * in real time. All text is displayed in a single <code>TextView</code>. 
 */
public class Typewriter implements Runnable {

	/**
	 * Binds to the Looper of the thread that loads this class.
	 */
	private static Handler mHandler = new Handler();
	private long mDelay = 200;
	private TextView tv;
	private String mText;
	private String mToShow;
	private int mIndex = 0;
	private String[] mWords;
	private boolean mClear;
	
	@Override
	public void run() {
		// Each run posts the next one; once mIndex passes mWords.length nothing is reposted and
		// the chain ends.
		if (mClear)
			clear();

		if (mIndex < mWords.length) {
			mToShow += mWords[mIndex] + " ";
			tv.setText(mToShow);
			mHandler.postDelayed(this, mDelay);
		} else if (mIndex == mWords.length) {
			mClear = true;
			mHandler.postDelayed(this, 450);
		}
		
		++mIndex;
	}

	/**
	 * Shows the given text word by word. Must be called after
	 * {@link #setTextView(TextView)}.
	 */
	public void animateText(String text) {
		mText = text;
		mIndex = 0;
		mWords = mText.split(" ");
		mToShow = "";
		mClear = false;
		tv.setText("");
		
		// Cancels any pending run, so restarting never leaves two chains appending to one text.
		mHandler.removeCallbacks(this);
		mHandler.postDelayed(this, mDelay);
	}

	public void setCharacterDelay(long millis) {
		mDelay = millis;
	}

	public void setTextView(TextView tv) {
		this.tv = tv;
	}

	public void clear() {
		tv.setText("");
	}

}
