/*
 * Robolectric tests that drive the editor through its real widgets and judge the result by
 * rendered pixels, with native graphics so that the colours are real. Each test builds a fresh
 * MasterActivity and presses a tool button to reveal its panel. It then idles the main looper so
 * the lists lay out, and taps an item. Finally it compares a pixel of the canvas or a layer with
 * the centre pixel of the resource that tap should have placed.
 */
package com.garroren.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private MasterActivity editor;

    @Before
    public void openEditor() {
        // setup() runs create, start, resume and visible, so the views have sizes before any pixel
        // is read.
        editor = Robolectric.buildActivity(MasterActivity.class).setup().get();
    }

    /**
     * Returns the item view at a list position. The idle after the click lets the newly shown
     * RecyclerView lay out; otherwise findViewHolderForAdapterPosition would find nothing.
     */
    private View open(int button, int list, int position) {
        editor.findViewById(button).performClick();
        shadowOf(editor.getMainLooper()).idle();
        RecyclerView recycler = (RecyclerView) editor.findViewById(list);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Samples the resource's own centre pixel, so the expected colours follow the drawables
     * themselves rather than fixed colour values.
     */
    private int pixel(int resource) {
        Bitmap image = BitmapFactory.decodeResource(editor.getResources(), resource);
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    @Test
    public void backgroundAndColourTapsPaintTheCanvas() {
        // Position 2 is the third pattern, which is pattern_bg3.
        open(R.id.btn_background, R.id.backgroundList, 2).performClick();
        assertEquals(pixel(R.drawable.pattern_bg3), Ui.centre(editor.canvasLayout));

        open(R.id.btn_colour, R.id.colorList, 3).performClick();
        String[] colours = editor.getResources().getStringArray(R.array.colorFamily);
        assertEquals(Color.parseColor(colours[3]), Ui.centre(editor.canvasLayout));
    }

    /**
     * True only when every pixel is zero, meaning transparent black, which is what a new bitmap
     * holds and what an empty layer renders to.
     */
    private static boolean blank(View view) {
        Bitmap picture = Ui.render(view);
        return picture.sameAs(Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), picture.getConfig()));
    }

    @Test
    public void aPenTapSelectsThatPenAloneAndADragStampsIt() {
        RecyclerView pens = (RecyclerView) editor.findViewById(R.id.penList);
        View row = open(R.id.btn_pen, R.id.penList, 1);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        // The tap goes through the RecyclerView's touch path, because pen selection lives in an
        // item-touch listener rather than a click handler.
        Ui.touch(pens, MotionEvent.ACTION_DOWN, x, y);
        Ui.touch(pens, MotionEvent.ACTION_UP, x, y);
        shadowOf(editor.getMainLooper()).idle();
        for (int i = 0; i < pens.getChildCount(); i++) {
            View child = pens.getChildAt(i);
            // A ColorDrawable background counts as unselected and any other background as the
            // highlight, so only the row at position 1 may differ.
            boolean highlighted = !(child.getBackground() instanceof ColorDrawable);
            assertEquals(pens.getChildAdapterPosition(child) == 1, highlighted);
        }

        ((SeekBar) editor.findViewById(R.id.brushSize)).setProgress(19);
        // Row 1 is the second pen, so its first image, pen_2_1, gives the expected colour. The
        // drag runs from x 40 to 80 at y 100. The point 90,110 lies inside the stamp and 105,125
        // lies past it.
        View page = editor.findViewById(R.id.customPage);
        Ui.touch(page, MotionEvent.ACTION_DOWN, 40, 100);
        for (int i = 0; i <= 4; i++) {
            Ui.touch(page, MotionEvent.ACTION_MOVE, 40 + 10 * i, 100);
        }
        Ui.touch(page, MotionEvent.ACTION_UP, 80, 100);
        Bitmap picture = Ui.render(page);
        // A 20 px stamp of pen 2 where the drag ended, and nothing 20 px further.
        assertEquals(pixel(R.drawable.pen_2_1), picture.getPixel(90, 110));
        assertEquals(0, picture.getPixel(105, 125));
    }

    @Test
    public void thePenStampsOncePerTenMovesAndOnATapAndOnlyInPenMode() {
        CustomPage page = (CustomPage) editor.findViewById(R.id.customPage);
        // With no pen chosen, the page does not take the touch, so DOWN returns false.
        assertFalse(Ui.touch(page, MotionEvent.ACTION_DOWN, 10, 10));

        page.setPenArray(new int[]{R.drawable.pen_1_1, R.drawable.pen_3_1});
        page.setPenBrushSize(10);
        page.setPenModeSelected(true);
        assertTrue(Ui.touch(page, MotionEvent.ACTION_DOWN, 10, 10));
        // Of these 21 moves, 12 px apart along y 60, only moves 10 and 20 may leave a mark; each
        // is checked 5 px inside its point.
        for (int i = 0; i <= 20; i++) {
            Ui.touch(page, MotionEvent.ACTION_MOVE, 10 + 12 * i, 60);
        }
        Ui.touch(page, MotionEvent.ACTION_DOWN, 10, 10);
        Ui.touch(page, MotionEvent.ACTION_UP, 10, 10);
        Bitmap picture = Ui.render(page);
        for (int i = 0; i <= 20; i++) {
            assertEquals("move " + i, i == 10 || i == 20, picture.getPixel(15 + 12 * i, 65) != 0);
        }
        // The stamps take the pen's images in turn, starting again after the last.
        assertEquals(pixel(R.drawable.pen_1_1), picture.getPixel(135, 65));
        assertEquals(pixel(R.drawable.pen_3_1), picture.getPixel(255, 65));
        assertEquals(pixel(R.drawable.pen_1_1), picture.getPixel(15, 15));
    }

    @Test
    public void aStickerTapAddsItToTheCanvas() {
        editor.findViewById(R.id.btn_sticker).performClick();
        ViewPager pager = (ViewPager) editor.findViewById(R.id.stickerPager);
        // Index 7 is the last of the eight categories; checking its title ties the pager to the
        // order of categoryNames.
        assertEquals(PhotoResources.categoryNames[7], pager.getAdapter().getPageTitle(7));
        // false turns the scroll animation off; the idle that follows attaches page 3's fragment,
        // so its view exists.
        pager.setCurrentItem(3, false);
        shadowOf(editor.getMainLooper()).idle();
        assertTrue(blank(editor.stickerView));

        // The page view is the scroller; its child 0 is the icon row, and that row's child 1 is
        // the second flower icon, which must show as flower_2.
        View page = ((TabPagerAdapter) pager.getAdapter()).getItem(3).getView();
        ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(pixel(R.mipmap.flower_2), Ui.centre(editor.stickerView));
    }

    @Test
    public void aFontTapAddsTheTypedTextAndEmptyTextNothing() {
        editor.findViewById(R.id.btn_text).performClick();
        shadowOf(editor.getMainLooper()).idle();
        ListView fonts = (ListView) editor.findViewById(R.id.fontList);
        // Font row 2 is used both times, so the only difference between the two checks is the
        // typed text.
        shadowOf(fonts).performItemClick(2);
        assertTrue(blank(editor.stickerView));

        ((EditText) editor.findViewById(R.id.textInput)).setText("Hello");
        shadowOf(fonts).performItemClick(2);
        assertFalse(blank(editor.stickerView));
    }
}
