/*
 * Shows a splash screen with a progress bar that fills over about four seconds, then opens
 * WelcomeActivity and closes itself. LoadingTask waits on a background thread, publishes progress
 * to the UI thread, and starts the next screen in onPostExecute. Pressing back cancels the task.
 */
package com.garroren.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.garroren.photo.util.ActivityHelper;

public class LoadingActivity extends Activity {
	private LoadingTask loadingTask;
	private ActivityHelper helper;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// cancel(true) interrupts the wait, and a cancelled AsyncTask does not run onPostExecute,
		// so WelcomeActivity is not started.
		if (loadingTask != null)
			loadingTask.cancel(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);

		helper = new ActivityHelper(this);

		loadingTask = new LoadingTask();
		loadingTask.execute();
		

	}

	public class LoadingTask extends
			AsyncTask<Void, Integer, Void> {

		private ProgressBar mProgress;

		@Override
		protected Void doInBackground(Void... params) {

			try {
				synchronized (this) {
					int counter = 0;

					// Counter values 0 to 4 give five 850 ms waits, about 4.25 s in all, and
					// publish 25, 50, 75, 100 and 125.
					while (counter <= 4) {

						
						// The timed wait needs this task's monitor, which is why it sits inside
						// synchronized (this).
						this.wait(850);
						counter++;
						publishProgress(counter * 25);

					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return null;
		}

		
		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			Intent i = new Intent(LoadingActivity.this,
					WelcomeActivity.class);
			startActivity(i);
			helper.release();

			finish();

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			// Looked up on the UI thread before any onProgressUpdate call uses it.
			mProgress = (ProgressBar) findViewById(R.id.testSummaryProgressBar);

		}

		@Override
		protected void onProgressUpdate(Integer... values) {

			super.onProgressUpdate(values);

			mProgress.setProgress(values[0]);

		}

	}
}
