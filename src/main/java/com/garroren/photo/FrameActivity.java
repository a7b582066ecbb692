/*
 * Lets the user put a frame over a photo and hands the framed result back as a decal. onCreate
 * prepares a temp file, loads an ad, and starts ImageLoadTask, which loads the photo from the URI
 * extra and crops it to a 320 dp square off the main thread. Picking an item in the frame gallery
 * sets that frame as the overlay's background. The done button starts SaveFrameTask, which
 * captures frameLayout, writes it to the temp file, adds an ARGB copy to MasterActivity's sticker
 * view and finishes. The ad view follows the activity's pause, resume and destroy.
 */
package com.garroren.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garroren.photo.util.ActivityHelper;
import com.garroren.photo.util.BitmapLoader;
import com.garroren.photo.util.ImageScaler;
import com.garroren.photo.stick.DecalItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FrameActivity extends Activity implements OnClickListener {
	
	private AdView adView;
	private ActivityHelper helper;
	private String imageUri;
	private RelativeLayout frameLayout;
	private ImageView photoView;
	private ImageView frameOverlay;
	private File tempFile;
	
	/**
	 * Set to the cropped photo when ImageLoadTask finishes.
	 */
	Bitmap photoBitmap;

	/**
	 * Returns a new ARGB_8888 bitmap the size of source, with source drawn at the origin, so the
	 * copy stays usable after SaveFrameTask recycles the source.
	 */
	private Bitmap copyToArgb(Bitmap source) {

		
		// create a bitmap the same size as the source, use ARGB.
		Bitmap destination = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);

		// create a canvas with the destination, so when we draw
		// on the canvas, it also changes the destination
		Canvas canvas = new Canvas(destination);

		// clear to transparent. Some colors could cause the new
		// bitmap to be non-transparent, because the initial value
		// of the pixel values are undefined, according to the
		// spec
		canvas.drawARGB(0, 0x00, 0x00, 0x00);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		
		canvas.drawBitmap(source, 0, 0, paint);

		return destination;
	}

	/**
	 * Uses app_name/temp/img_temp.jpg on external storage when it is mounted, and otherwise a file
	 * of the same name in the app's internal files directory.
	 */
	private void prepareTempFile() {
		String root = Environment.getExternalStorageDirectory().toString();

		File myDir;

		myDir = new File(root + "/" + getString(R.string.app_name) + "/temp");
		myDir.mkdirs();

		if (android.os.Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			tempFile = new File(root + "/" + getString(R.string.app_name)
					+ "/temp/", "img_temp.jpg");
		} else {
			tempFile = new File(this.getFilesDir(), "img_temp.jpg");
		}
	}

	/**
	 * Reads frameLayout's drawing cache and writes it to tempFile as PNG, where the quality
	 * argument has no effect. A failed write is only logged, and the bitmap is returned either
	 * way. tempFile must already be set by prepareTempFile.
	 */
	protected Bitmap captureLayout() {
		frameLayout.setDrawingCacheEnabled(true);
		Bitmap bitmapLayout = frameLayout.getDrawingCache(true);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(tempFile);
			bitmapLayout.compress(Bitmap.CompressFormat.PNG, 90, fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmapLayout;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_back: {
				finish();
				break;
			}
			case R.id.btn_done: {
				// The task's field initializer runs captureLayout as it is constructed here, on
				// the main thread at click time.
				new SaveFrameTask().execute();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);

		prepareTempFile();

		helper = new ActivityHelper(this);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adReq = new AdRequest.Builder().build();
		adView.loadAd(adReq);

		imageUri = getIntent().getStringExtra("mImageUri");

		// 320 dp in pixels, the same size ImageLoadTask crops the photo to.
		final int size = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 320, getResources()
						.getDisplayMetrics());

		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_done).setOnClickListener(this);

		frameLayout = (RelativeLayout) findViewById(R.id.mlayout);
		photoView = (ImageView) findViewById(R.id.image);
		frameOverlay = (ImageView) findViewById(R.id.frameView);

		Gallery frameGallery = (Gallery) findViewById(R.id.frameGallery);
		FrameThumbAdapter adapter = new FrameThumbAdapter(this);
		frameGallery.setAdapter(adapter);
		frameGallery
				.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The clicked position is used directly as the index into
						// PhotoResources.frames.
						frameOverlay
								.setBackgroundResource(PhotoResources.frames[position]);

						// Applies the same centred size-by-size layout params that ImageLoadTask
						// sets.
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
								size, size);
						params.addRule(RelativeLayout.CENTER_IN_PARENT);
						frameLayout.setLayoutParams(params);
					}
				});

		// Started after the views are looked up, because onPostExecute writes to photoView and
		// frameLayout.
		new ImageLoadTask().execute();

	}

	private class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

		/**
		 * Computed in doInBackground and read in onPostExecute, which AsyncTask runs after
		 * doInBackground completes.
		 */
		private int size;
		
		ImageLoadTask() {
			getResources().getDisplayMetrics();
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			// Load image and crop it to a square of the given size
			Uri uri = Uri.parse(imageUri);

			size = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 320, getResources()
							.getDisplayMetrics());

			Bitmap result;
			// The loader is given the target bounds, and the scaler then crops the result to an
			// exact size-by-size square.
			result = BitmapLoader.load(FrameActivity.this, uri, size, size);
			result = ImageScaler.scale(result, size, size,
					ImageScaler.ScaleMode.CROP);

			return result;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			photoBitmap = result;
			photoView.setImageBitmap(result);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					size, size);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			frameLayout.setLayoutParams(params);
		}

	}
	
	
	public class SaveFrameTask extends AsyncTask<Void, Void, Void> {

	
	
	/**
	 * Captured when the task is constructed, before any of its callbacks run.
	 */
	private Bitmap snapshot = captureLayout();

		@Override
		protected Void doInBackground(Void... params) {
			
			// No background work, so the decal is added and the snapshot is recycled in
			// onPostExecute on the main thread.
			return null;
			
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Depends on MasterActivity.getInstance() returning a live instance with a
			// stickerView.
			MasterActivity.getInstance().stickerView.addDecal(
					new DecalItem(new BitmapDrawable(copyToArgb(snapshot))));

			// The decal holds the ARGB copy, so the captured drawing cache can be recycled here.
			if (snapshot != null)
				snapshot.recycle();
			finish();
			helper.release();
		}
	}

	@Override
	protected void onDestroy() {
		// cleanup the AdView
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// Pause the AdView.
		if (adView != null) {
			adView.pause();

		}

		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resume the AdView.
		if (adView != null) {
			adView.resume();
		}

		if (helper != null) {
			helper.resume();
		}

	}
}
