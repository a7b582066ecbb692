/*
 * Static tables of drawable and mipmap resource ids that adapters read by index: frames and their
 * thumbnails, pattern backgrounds, pen sets with one preview per set, and sticker icons. Nothing
 * is loaded here, since each array only holds R ids. getPenSets gathers the pen arrays into a list
 * in the same order as penPreviews. The arrays are shared, so an element written through any
 * reference is seen by every reader.
 */
package com.garroren.photo;

import java.util.ArrayList;

public class PhotoResources {

    /**
     * 33 entries with the same count and numbering as frameThumbs, so index i in one names the
     * same frame number as index i in the other.
     */
    public static final int[] frames = {R.drawable.frame_1, R.drawable.frame_2,
            R.drawable.frame_3, R.drawable.frame_4, R.drawable.frame_5,
            R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9, R.drawable.frame_10, R.drawable.frame_11,
            R.drawable.frame_12, R.drawable.frame_13, R.drawable.frame_14,
            R.drawable.frame_15, R.drawable.frame_16, R.drawable.frame_17,
            R.drawable.frame_18, R.drawable.frame_19, R.drawable.frame_20,
            R.drawable.frame_21, R.drawable.frame_22, R.drawable.frame_23,
            R.drawable.frame_24, R.drawable.frame_25, R.drawable.frame_26,
            R.drawable.frame_27, R.drawable.frame_28, R.drawable.frame_29,
            R.drawable.frame_30, R.drawable.frame_31, R.drawable.frame_32,
            R.drawable.frame_33
    };

    /**
     * FrameThumbAdapter shows these in order, so a tapped grid position can be used directly as an
     * index into frames.
     */
    public static final int[] frameThumbs = {R.mipmap.thumb_frame_1,
            R.mipmap.thumb_frame_2, R.mipmap.thumb_frame_3,
            R.mipmap.thumb_frame_4, R.mipmap.thumb_frame_5,
            R.mipmap.thumb_frame_6, R.mipmap.thumb_frame_7,
            R.mipmap.thumb_frame_8, R.mipmap.thumb_frame_9,
            R.mipmap.thumb_frame_10, R.mipmap.thumb_frame_11,
            R.mipmap.thumb_frame_12, R.mipmap.thumb_frame_13,
            R.mipmap.thumb_frame_14, R.mipmap.thumb_frame_15,
            R.mipmap.thumb_frame_16, R.mipmap.thumb_frame_17,
            R.mipmap.thumb_frame_18, R.mipmap.thumb_frame_19,
            R.mipmap.thumb_frame_20, R.mipmap.thumb_frame_21,
            R.mipmap.thumb_frame_22, R.mipmap.thumb_frame_23,
            R.mipmap.thumb_frame_24, R.mipmap.thumb_frame_25,
            R.mipmap.thumb_frame_26, R.mipmap.thumb_frame_27,
            R.mipmap.thumb_frame_28, R.mipmap.thumb_frame_29,
            R.mipmap.thumb_frame_30, R.mipmap.thumb_frame_31,
            R.mipmap.thumb_frame_32, R.mipmap.thumb_frame_33
    };

    /**
     * 30 entries. BackgroundAdapter indexes this array with the tapped item's adapter position, so
     * any list it shows must have at most 30 items. The images it displays come from its own
     * array, so they match these backgrounds only if that array follows the same order.
     */
    public static final int[] patternBackgrounds = {R.drawable.pattern_bg1,
            R.drawable.pattern_bg2, R.drawable.pattern_bg3,
            R.drawable.pattern_bg4, R.drawable.pattern_bg5,
            R.drawable.pattern_bg6, R.drawable.pattern_bg7,
            R.drawable.pattern_bg8, R.drawable.pattern_bg9,
            R.drawable.pattern_bg10, R.drawable.pattern_bg11,
            R.drawable.pattern_bg12, R.drawable.pattern_bg13,
            R.drawable.pattern_bg14, R.drawable.pattern_bg15,
            R.drawable.pattern_bg16, R.drawable.pattern_bg17,
            R.drawable.pattern_bg18, R.drawable.pattern_bg19,
            R.drawable.pattern_bg20, R.drawable.pattern_bg21,
            R.drawable.pattern_bg22, R.drawable.pattern_bg23,
            R.drawable.pattern_bg24, R.drawable.pattern_bg25,
            R.drawable.pattern_bg26, R.drawable.pattern_bg27,
            R.drawable.pattern_bg28, R.drawable.pattern_bg29,
            R.drawable.pattern_bg30
    };

    /**
     * Each pen set lists the variants of one pen and holds one to four ids. There is no pen9Ids or
     * pen15Ids, so from pen10Ids on, a set's index in getPenSets is below its number: pen10Ids is
     * at index 8 and pen16Ids at index 13. Unlike the other sets, this one is protected and
     * readable from the rest of the package.
     */
    protected static final int[] pen1Ids = {
            R.drawable.pen_1_1, R.drawable.pen_1_2, R.drawable.pen_1_3
    };

    private static final int[] pen2Ids = {
            R.drawable.pen_2_1, R.drawable.pen_2_2, R.drawable.pen_2_3,
            R.drawable.pen_2_4
    };

    private static final int[] pen3Ids = {
            R.drawable.pen_3_1, R.drawable.pen_3_2
    };

    private static final int[] pen4Ids = {
            R.drawable.pen_4_1, R.drawable.pen_4_2
    };

    private static final int[] pen5Ids = {
            R.drawable.pen_5_1, R.drawable.pen_5_2, R.drawable.pen_5_3
    };

    private static final int[] pen6Ids = {
            R.drawable.pen_6_1, R.drawable.pen_6_2
    };

    private static final int[] pen7Ids = {
            R.drawable.pen_7_1, R.drawable.pen_7_2, R.drawable.pen_7_3,
            R.drawable.pen_7_4
    };

    private static final int[] pen8Ids = {
            R.drawable.pen_8_1, R.drawable.pen_8_2
    };

    private static final int[] pen10Ids = {
            R.drawable.pen_10_1, R.drawable.pen_10_2
    };

    private static final int[] pen11Ids = {
            R.drawable.pen_11_1, R.drawable.pen_11_2
    };

    private static final int[] pen12Ids = {
            R.drawable.pen_12_1, R.drawable.pen_12_2
    };

    private static final int[] pen13Ids = {
            R.drawable.pen_13_1, R.drawable.pen_13_2
    };

    private static final int[] pen14Ids = {
            R.drawable.pen_14_1, R.drawable.pen_14_2, R.drawable.pen_14_3
    };

    private static final int[] pen16Ids = {
            R.drawable.pen_16_1, R.drawable.pen_16_2
    };

    private static final int[] pen17Ids = {
            R.drawable.pen_17_1, R.drawable.pen_17_2, R.drawable.pen_17_3
    };

    private static final int[] pen18Ids = {
            R.drawable.pen_18_1, R.drawable.pen_18_2, R.drawable.pen_18_3
    };

    private static final int[] pen19Ids = {
            R.drawable.pen_19_1, R.drawable.pen_19_2, R.drawable.pen_19_3
    };

    private static final int[] pen20Ids = {
            R.drawable.pen_20_1, R.drawable.pen_20_2, R.drawable.pen_20_3
    };

    private static final int[] pen21Ids = {
            R.drawable.pen_21_1, R.drawable.pen_21_2, R.drawable.pen_21_3
    };

    private static final int[] pen22Ids = {
            R.drawable.pen_22_1, R.drawable.pen_22_2
    };

    /**
     * A single-entry set, so its only variant is also its preview.
     */
    private static final int[] pen23Ids = {
            R.drawable.pen_23_1
    };

    private static final int[] pen24Ids = {
            R.drawable.pen_24_1, R.drawable.pen_24_2
    };

    private static final int[] pen25Ids = {
            R.drawable.pen_25_1
    };

    private static final int[] pen26Ids = {
            R.drawable.pen_26_1, R.drawable.pen_26_2
    };

    private static final int[] pen27Ids = {
            R.drawable.pen_27_1, R.drawable.pen_27_2, R.drawable.pen_27_3
    };

    private static final int[] pen28Ids = {
            R.drawable.pen_28_1, R.drawable.pen_28_2
    };

    private static final int[] pen29Ids = {
            R.drawable.pen_29_1, R.drawable.pen_29_2, R.drawable.pen_29_3
    };

    /**
     * Holds the first id of each set in the order getPenSets returns them, so penPreviews[i]
     * equals getPenSets().get(i)[0] for all 27 indexes. A new set must be added in both places at
     * the same position to keep that pairing.
     */
    public static final int[] penPreviews = {
            R.drawable.pen_1_1,
            R.drawable.pen_2_1,
            R.drawable.pen_3_1,
            R.drawable.pen_4_1,
            R.drawable.pen_5_1,
            R.drawable.pen_6_1,
            R.drawable.pen_7_1,
            R.drawable.pen_8_1,
            R.drawable.pen_10_1,
            R.drawable.pen_11_1,
            R.drawable.pen_12_1,
            R.drawable.pen_13_1,
            R.drawable.pen_14_1,
            R.drawable.pen_16_1,
            R.drawable.pen_17_1,
            R.drawable.pen_18_1,
            R.drawable.pen_19_1,
            R.drawable.pen_20_1,
            R.drawable.pen_21_1,
            R.drawable.pen_22_1,
            R.drawable.pen_23_1,
            R.drawable.pen_24_1,
            R.drawable.pen_25_1,
            R.drawable.pen_26_1,
            R.drawable.pen_27_1,
            R.drawable.pen_28_1,
            R.drawable.pen_29_1,
    };

    /**
     * Builds a new list on each call, so a caller may reorder or shorten it without affecting
     * other callers. The inner arrays are the static tables themselves, though, and writes into
     * them change the shared data. Example: getPenSets().get(1) is pen2Ids, with 4 entries.
     */
    static public ArrayList<int[]> getPenSets(){
        ArrayList<int[]> penSets = new ArrayList<>();
        penSets.add(pen1Ids);
        penSets.add(pen2Ids);
        penSets.add(pen3Ids);
        penSets.add(pen4Ids);
        penSets.add(pen5Ids);
        penSets.add(pen6Ids);
        penSets.add(pen7Ids);
        penSets.add(pen8Ids);
        penSets.add(pen10Ids);
        penSets.add(pen11Ids);
        penSets.add(pen12Ids);
        penSets.add(pen13Ids);
        penSets.add(pen14Ids);
        penSets.add(pen16Ids);
        penSets.add(pen17Ids);
        penSets.add(pen18Ids);
        penSets.add(pen19Ids);
        penSets.add(pen20Ids);
        penSets.add(pen21Ids);
        penSets.add(pen22Ids);
        penSets.add(pen23Ids);
        penSets.add(pen24Ids);
        penSets.add(pen25Ids);
        penSets.add(pen26Ids);
        penSets.add(pen27Ids);
        penSets.add(pen28Ids);
        penSets.add(pen29Ids);
        return penSets;
    }

    /**
     * Eight names. The field is not final, so any code that can see it may replace the whole
     * array.
     */
    static public String[] categoryNames = {"Birthday", "bubble", "expression", "Bebevolence","Music","Primary","Text","Travel"};

    /**
     * Icon arrays differ in length, from 8 (flowerIcons, travelIcons) to 18 (textIcons), so code
     * walking a category must use that array's own length.
     */
    public static final int[] birthdayIcons = {
            R.mipmap.birthday_1, R.mipmap.birthday_2,
            R.mipmap.birthday_3, R.mipmap.birthday_4,
            R.mipmap.birthday_5, R.mipmap.birthday_6,
            R.mipmap.birthday_7, R.mipmap.birthday_8,
            R.mipmap.birthday_9, R.mipmap.birthday_10,
            R.mipmap.birthday_11, R.mipmap.birthday_12
    };

    public static final int[] bubbleIcons = {
            R.mipmap.bubble_1, R.mipmap.bubble_2,
            R.mipmap.bubble_3, R.mipmap.bubble_4,
            R.mipmap.bubble_5, R.mipmap.bubble_6,
            R.mipmap.bubble_7, R.mipmap.bubble_8,
            R.mipmap.bubble_9
    };

    public static final int[] expressionIcons = {
            R.mipmap.expression_1, R.mipmap.expression_2,
            R.mipmap.expression_3, R.mipmap.expression_4,
            R.mipmap.expression_5, R.mipmap.expression_6,
            R.mipmap.expression_7, R.mipmap.expression_8,
            R.mipmap.expression_9, R.mipmap.expression_10,
            R.mipmap.expression_11, R.mipmap.expression_12
    };

    public static final int[] flowerIcons = {
            R.mipmap.flower_1, R.mipmap.flower_2,
            R.mipmap.flower_3, R.mipmap.flower_4,
            R.mipmap.flower_5, R.mipmap.flower_6,
            R.mipmap.flower_7, R.mipmap.flower_8
    };

    public static final int[] loveIcons = {
            R.mipmap.love_1, R.mipmap.love_2,
            R.mipmap.love_3, R.mipmap.love_4,
            R.mipmap.love_5, R.mipmap.love_6,
            R.mipmap.love_7, R.mipmap.love_8,
            R.mipmap.love_9, R.mipmap.love_10,
            R.mipmap.love_11, R.mipmap.love_12
    };

    /**
     * 16 entries: ten primary icons followed by six arrow icons, so index 10 is arrow_1.
     */
    public static final int[] primaryIcons = {
            R.mipmap.primary_1, R.mipmap.primary_2,
            R.mipmap.primary_3, R.mipmap.primary_4,
            R.mipmap.primary_5, R.mipmap.primary_6,
            R.mipmap.primary_7, R.mipmap.primary_8,
            R.mipmap.primary_9, R.mipmap.primary_10,
            R.mipmap.arrow_1, R.mipmap.arrow_2,
            R.mipmap.arrow_3, R.mipmap.arrow_4,
            R.mipmap.arrow_5, R.mipmap.arrow_6,
    };

    /**
     * 18 entries with no text_3, so from index 2 on, index i holds text_(i+2): index 2 is text_4
     * and index 17 is text_19.
     */
    public static final int[] textIcons = {
            R.mipmap.text_1, R.mipmap.text_2,
            R.mipmap.text_4, R.mipmap.text_5,
            R.mipmap.text_6, R.mipmap.text_7,
            R.mipmap.text_8, R.mipmap.text_9,
            R.mipmap.text_10, R.mipmap.text_11,
            R.mipmap.text_12, R.mipmap.text_13,
            R.mipmap.text_14, R.mipmap.text_15,
            R.mipmap.text_16, R.mipmap.text_17,
            R.mipmap.text_18, R.mipmap.text_19
    };

    public static final int[] travelIcons = {
            R.mipmap.travel_1, R.mipmap.travel_2,
            R.mipmap.travel_3, R.mipmap.travel_4,
            R.mipmap.travel_5, R.mipmap.travel_6,
            R.mipmap.travel_7, R.mipmap.travel_8
    };
}
