/*
 * Maps a type code to a fresh list of DrawingController items, each built with its index from 0
 * upward. Each type uses one concrete class and a fixed count: 6, 6, 6, 8, 17, 12, 9, 11 and 8
 * items for types 1 to 9.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class BrushItemFactory {
    public static List<DrawingController> createItems(int type) {
        List<DrawingController> items = new ArrayList<>();
        // Example: type 5 yields FifthLayoutStyle(0) through FifthLayoutStyle(16). Any code
        // outside 1 to 9 returns an empty list.
        switch (type) {
            case 1:
                for (int i = 0; i < 6; i++) {
                    items.add(new LayoutHelperStyle(i));
                }
                break;
            case 2:
                for (int i = 0; i < 6; i++) {
                    items.add(new SecondLayoutStyle(i));
                }
                break;
            case 3:
                for (int i = 0; i < 6; i++) {
                    items.add(new AlignmentRules(i));
                }
                break;
            case 4:
                for (int i = 0; i < 8; i++) {
                    items.add(new SplitLayoutTemplate(i));
                }
                break;
            case 5:
                for (int i = 0; i < 17; i++) {
                    items.add(new FifthLayoutStyle(i));
                }
                break;
            case 6:
                for (int i = 0; i < 12; i++) {
                    items.add(new SixthLayoutStyle(i));
                }
                break;
            case 7:
                for (int i = 0; i < 9; i++) {
                    items.add(new SeventhLayoutStyle(i));
                }
                break;
            case 8:
                for (int i = 0; i < 11; i++) {
                    items.add(new SplitPatternLayout(i));
                }
                break;
            case 9:
                for (int i = 0; i < 8; i++) {
                    items.add(new NinthLayoutStyle(i));
                }
            default:
                break;
        }
        return items;
    }
}
