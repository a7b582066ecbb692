/*
 * Builds the editor screen, in which five tool buttons each reveal one panel below a canvas that
 * holds a sticker layer (StickerView) and a pen layer (CustomPage). onCreate connects each panel's
 * list or pager to its adapter. Taps in those panels then change the canvas: pen choices and brush
 * size go to customPage, and sticker and font taps become DecalItems in stickerView. The photo
 * button goes out to the system picker and passes the picked Uri on to FrameActivity. The static
 * instance is how StickerFragment reaches the live editor's stickerView.
 */
package com.garroren.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.garroren.photo.stick.DecalItem;
import com.garroren.photo.stick.StickerView;

/**
 * The editor: a canvas with a sticker layer and a pen layer, and one tool panel at a time below
 * it.
 */
public class MasterActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Request code that onActivityResult matches, so only the picker's reply opens the frame
	 * screen.
	 */
	private static final int PICK_IMAGE = 1;

	// Each tool button shows the panel at the same index and hides the others.
	private static final int[] toolButtons = {R.id.btn_background, R.id.btn_colour,
			R.id.btn_pen, R.id.btn_sticker, R.id.btn_text};
	/**
	 * Must stay in the same order as toolButtons, because onClick pairs the two arrays by index;
	 * for example, btn_pen at index 2 shows penPanel.
	 */
	private static final int[] toolPanels = {R.id.backgroundList, R.id.colorList,
			R.id.penPanel, R.id.stickerPager, R.id.textPanel};

	/**
	 * Overwritten by each onCreate; nothing here sets it back to null.
	 */
	private static MasterActivity instance;

	/**
	 * Package-private so that StickerFragment and the tests can reach these layers directly.
	 */
	View canvasLayout;
	StickerView stickerView;
	private CustomPage customPage;
	private EditText textInput;

	/**
	 * The editor created last, for adapters and screens that add to it.
	 */
	public static MasterActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_master);
		instance = this;

		canvasLayout = findViewById(R.id.canvasLayout);
		stickerView = (StickerView) findViewById(R.id.stickerView);
		customPage = (CustomPage) findViewById(R.id.customPage);
		textInput = (EditText) findViewById(R.id.textInput);

		// horizontalList also gives each list a horizontal LinearLayoutManager; a RecyclerView
		// with no layout manager shows no items.
		horizontalList(R.id.backgroundList).setAdapter(
				new BackgroundAdapter(this, PhotoResources.patternBackgrounds));
		horizontalList(R.id.colorList).setAdapter(new ColorAdapter(this));

		final PenAdapter penAdapter = new PenAdapter(this, PhotoResources.penPreviews);
		RecyclerView penList = horizontalList(R.id.penList);
		penList.setAdapter(penAdapter);
		// Pen taps arrive through an item-touch listener, not a click handler on the row. A tap
		// highlights that row, loads its image set into the pen layer and turns pen mode on.
		// onClick turns pen mode off again when another tool is chosen.
		penList.addOnItemTouchListener(new RecyclerItemClickListener(this,
				new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						penAdapter.toggleSelection(position);
						customPage.setPenArray(penAdapter.penSets.get(position));
						customPage.setPenModeSelected(true);
					}
				}));
		((SeekBar) findViewById(R.id.brushSize)).setOnSeekBarChangeListener(
				new SeekBar.OnSeekBarChangeListener() {
					// Progress 19, as EditorTest sets it, gives a brush of 20.
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// Scaling a pen image to 0 throws, so the smallest brush is 1.
						customPage.setPenBrushSize(progress + 1);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

		// Pairs with PhotoResources.categoryNames by index, so both must keep the same order; of
		// these eight sets, index 3 is the flower page.
		int[][] stickerIcons = {PhotoResources.birthdayIcons, PhotoResources.bubbleIcons,
				PhotoResources.expressionIcons, PhotoResources.flowerIcons,
				PhotoResources.loveIcons, PhotoResources.primaryIcons,
				PhotoResources.textIcons, PhotoResources.travelIcons};
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		for (int i = 0; i < stickerIcons.length; i++) {
			pagerAdapter.addFragment(StickerFragment.newInstance(stickerIcons[i]),
					PhotoResources.categoryNames[i]);
		}
		((ViewPager) findViewById(R.id.stickerPager)).setAdapter(pagerAdapter);

		ListView fontList = (ListView) findViewById(R.id.fontList);
		fontList.setAdapter(new FontAdapter(this));
		// The tapped position indexes FontAdapter.fontNames, so the list rows and that array must
		// stay in the same order.
		fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				addText(FontAdapter.fontNames[position]);
			}
		});

		// Every tool button, and the photo button below, is handled in onClick.
		for (int button : toolButtons) {
			findViewById(button).setOnClickListener(this);
		}
		findViewById(R.id.btn_photo).setOnClickListener(this);
	}

	private RecyclerView horizontalList(int id) {
		RecyclerView list = (RecyclerView) findViewById(id);
		list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		return list;
	}

	@Override
	public void onClick(View view) {
		// The photo button leaves the panels as they are and opens the system picker for any image
		// type.
		if (view.getId() == R.id.btn_photo) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			startActivityForResult(pick, PICK_IMAGE);
			return;
		}
		// After this loop exactly one panel is VISIBLE; for btn_colour (index 1) that is
		// colorList, and the other four are GONE.
		for (int i = 0; i < toolButtons.length; i++) {
			findViewById(toolPanels[i]).setVisibility(
					toolButtons[i] == view.getId() ? View.VISIBLE : View.GONE);
		}
		// Touches reach the canvas's pen layer only while the pen panel is shown.
		if (view.getId() != R.id.btn_pen) {
			customPage.setPenModeSelected(false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or a reply with no Uri, opens nothing. The Uri is passed as a string
		// extra under mImageUri, so the receiving screen has to read that key.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null
				&& data.getData() != null) {
			Intent frame = new Intent(this, FrameActivity.class);
			frame.putExtra("mImageUri", data.getData().toString());
			startActivity(frame);
		}
	}

	/**
	 * Draws the typed text in the font at fontPath (an asset) and adds it as a decal. Empty text
	 * adds nothing.
	 */
	private void addText(String fontPath) {
		String text = textInput.getText().toString();
		if (text.isEmpty()) {
			return;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
		// 32 sp is converted to pixels for this screen's density, so text decals keep the same
		// physical size on different screens.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
				getResources().getDisplayMetrics()));
		// Ascent is negative, so descent - ascent is the full line height; an ascent of -30 and a
		// descent of 8 give a 38 px tall bitmap, as wide as the measured text.
		Paint.FontMetrics metrics = paint.getFontMetrics();
		Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
				(int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
		// Putting the baseline at -ascent places the top of the tallest glyph at y 0, so nothing
		// is clipped at the top; with an ascent of -30 the baseline is at 30.
		new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
		stickerView.addDecal(new DecalItem(new BitmapDrawable(getResources(), bitmap)));
	}
}
