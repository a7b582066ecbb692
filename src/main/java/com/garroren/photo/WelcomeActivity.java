/*
 * Shows a grid of app icons from AppIconAdapter and a start button. The button only launches
 * MasterActivity; this screen does not finish, so it stays on the back stack behind the editor.
 */
package com.garroren.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

public class WelcomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		GridView appGrid = (GridView) findViewById(R.id.appGrid);
		appGrid.setAdapter(new AppIconAdapter(this));

		findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(WelcomeActivity.this, MasterActivity.class));
			}
		});
	}
}
