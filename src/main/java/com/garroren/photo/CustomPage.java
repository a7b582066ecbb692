/*
 * Keeps an offscreen ARGB bitmap and paints it onto the view on each draw, and while pen mode is
 * on it stamps pen images into that bitmap as the finger moves and lifts. init builds the bitmap,
 * the canvas that targets it and the paint. onTouchEvent draws through that canvas with images
 * from nextPenImage, then invalidates so onDraw shows the result. setPenArray must supply resource
 * ids before a move or up event arrives in pen mode.
 */
package com.garroren.photo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class CustomPage extends View {

	/**
	 * Drawable resource ids that nextPenImage cycles through; it is set only by setPenArray.
	 */
	private int[] penArray;
	private Bitmap buffer;
	/**
	 * Counts move events since the last stamp and carries over from one stroke to the next.
	 */
	private int strokeCounter = 0;
	private int penImageIndex = 0;
	private int penBrushSize = 70;
	private boolean penModeSelected = false;

	// Returns the next pen image, scaled to the brush size, cycling through the array
	private Bitmap nextPenImage(int[] penImageIds) {
		Bitmap penImage;
		// The index reaches the array length after its last image and then wraps to 0, so with
		// three ids, successive calls decode ids 0, 1, 2, 0, 1 and so on.
		if (penImageIndex < penImageIds.length) {
			penImage = BitmapFactory.decodeResource(this.getResources(),
					penImageIds[penImageIndex]);
			// Scaled to a penBrushSize square, 70 px by default, so a setPenBrushSize call takes
			// effect at the next stamp.
			penImage = Bitmap.createScaledBitmap(penImage, penBrushSize, penBrushSize,
					true);
		} else {
			penImageIndex = 0;
			penImage = BitmapFactory.decodeResource(this.getResources(),
					penImageIds[penImageIndex]);
			penImage = Bitmap.createScaledBitmap(penImage, penBrushSize, penBrushSize,
					true);
		}
		penImageIndex++;
		return penImage;
	}

	private void init() {
		Resources res = this.getResources();

		// Default size
		int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				400, res.getDisplayMetrics());
		// 400 by 600 dp converted to pixels; the buffer keeps this size whatever size the view is
		// laid out at.
		int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				600, res.getDisplayMetrics());

		// Create the buffer
		buffer = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		// canvas is static, so every instance draws into the buffer of whichever instance ran init
		// last.
		canvas = new Canvas(buffer);

		// Create paint
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Draw the bitmap to the screen
		canvas.drawBitmap(buffer, 0, 0, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false declines the gesture, so the later events of that gesture are not
		// delivered here.
		if (!penModeSelected)
			return false;

		float touchX;
		float touchY;

		switch (event.getAction()) {
		case (MotionEvent.ACTION_DOWN):
			// Nothing to do
			touchX = event.getX();
			touchY = event.getY();

			break;
		case (MotionEvent.ACTION_MOVE):
			touchX = event.getX();
			touchY = event.getY();

			// Stamp only every tenth move event
			if (strokeCounter >= 10) {
				// The image is drawn with its top-left corner at the touch point, not centred on
				// it.
				canvas.drawBitmap(this.nextPenImage(penArray), touchX, touchY, paint);
				strokeCounter = 0;
			}
			strokeCounter++;
			break;
		case (MotionEvent.ACTION_UP):
			touchX = event.getX();
			touchY = event.getY();

			// Every lift stamps once, whatever the counter holds.
			canvas.drawBitmap(this.nextPenImage(penArray), touchX, touchY, paint);
			break;
		case (MotionEvent.ACTION_CANCEL):
			// Nothing
			break;
		}
		invalidate();
		return true;
	}

	public void setPenArray(int[] newArray) {
		penArray = newArray;
		// penImageIndex is kept, and if it is past the new array's end, the next stamp wraps to 0.
		invalidate();
	}

	public void setPenBrushSize(int newPenSize) {
		penBrushSize = newPenSize;
	}

	public void setPenModeSelected(boolean newState) {
		penModeSelected = newState;
		invalidate();
	}

	private Paint paint;
	static Canvas canvas;

	public CustomPage(Context context) {
		super(context);
		// Every constructor runs init, so buffer, canvas and paint exist before the first draw or
		// touch.
		init();
	}

	public CustomPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomPage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
}
