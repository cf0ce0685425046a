package com.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

/**
 * Plays a GIF from a raw resource with android.graphics.Movie, scaled to fit the view.
 */
public class GifView extends View {

	private Movie mMovie;
	private long mMovieStart;
	private int mCurrentAnimationTime;
	private boolean mPaused;

	public GifView(Context context) {
		super(context);
		// Movie draws only in software.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public void setMovieResource(int movieResId) {
		// A stream that fails to decode leaves mMovie null, and onDraw then draws nothing.
		mMovie = Movie.decodeStream(getResources().openRawResource(movieResId));
		invalidate();
	}

	/** In milliseconds; 0 when nothing was decoded. */
	public int getMovieDuration() {
		return mMovie == null ? 0 : mMovie.duration();
	}

	public void setPaused(boolean paused) {
		mPaused = paused;
		if (!paused) {
			// Go on from the frame it was paused at.
			mMovieStart = SystemClock.uptimeMillis() - mCurrentAnimationTime;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mMovie == null) {
			return;
		}
		int duration = mMovie.duration();
		// A duration of 0 would throw in the modulo below, so such a movie stays at its last time.
		if (!mPaused && duration > 0) {
			// This is the position within the loop; e.g. 2500 ms since start with a 1000 ms movie
			// gives 500.
			mCurrentAnimationTime = (int) ((SystemClock.uptimeMillis() - mMovieStart) % duration);
			// Keeps redrawing while playing.
			invalidate();
		}
		mMovie.setTime(mCurrentAnimationTime);
		// Fits inside the view and keeps the aspect ratio.
		float scale = Math.min(getWidth() / (float) mMovie.width(), getHeight() / (float) mMovie.height());
		canvas.save();
		canvas.scale(scale, scale);
		// Offsets are in scaled units; e.g. a 200x100 view and a 100x100 movie give scale 1 and x
		// offset 50.
		mMovie.draw(canvas, (getWidth() / scale - mMovie.width()) / 2, (getHeight() / scale - mMovie.height()) / 2);
		canvas.restore();
	}
}
