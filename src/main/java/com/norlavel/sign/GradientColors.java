/*
 * Shared static list of gradient definitions, each an array of #RRGGBB hex strings. The list is
 * filled once by the static initializer when the class is first initialized.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class GradientColors {
  /**
   * The list is public and mutable, so any other code that adds or removes entries changes which
   * gradient sits at each index for all readers.
   */
  public static List<String[]> gradients = new ArrayList<>();

  static {
    // Index 0 holds seven stops while each of indexes 1 to 60 holds two, so code reading the stops
    // cannot assume a fixed array length.
    gradients.add(
        new String[] {"#FF0000", "#FF7F00", "#FFFF00", "#00FF00", "#00FFFF", "#0000FF", "#8B00FF"});
    // Entries are appended in source order, so each index follows from its position here. This
    // pair is gradients.get(1) and the final pair is gradients.get(60), making 61 entries in all.
    gradients.add(new String[] {"#ABDCFF", "#0396FF"});
    gradients.add(new String[] {"#FEB692", "#EA5455"});
    gradients.add(new String[] {"#CE9FFC", "#7367F0"});
    gradients.add(new String[] {"#90F7EC", "#32CCBC"});
    gradients.add(new String[] {"#FFF6B7", "#F6416C"});
    gradients.add(new String[] {"#81FBB8", "#28C76F"});
    gradients.add(new String[] {"#E2B0FF", "#9F44D3"});
    gradients.add(new String[] {"#F97794", "#623AA2"});
    gradients.add(new String[] {"#FCCF31", "#F55555"});
    gradients.add(new String[] {"#F761A1", "#8C1BAB"});
    gradients.add(new String[] {"#43CBFF", "#9708CC"});
    gradients.add(new String[] {"#5EFCE8", "#736EFE"});
    gradients.add(new String[] {"#FAD7A1", "#E96D71"});
    gradients.add(new String[] {"#FFD26F", "#3677FF"});
    gradients.add(new String[] {"#A0FE65", "#FA016D"});
    gradients.add(new String[] {"#FFDB01", "#0E197D"});
    gradients.add(new String[] {"#FEC163", "#DE4313"});
    gradients.add(new String[] {"#92FFC0", "#002661"});
    gradients.add(new String[] {"#EEAD92", "#6018DC"});
    gradients.add(new String[] {"#F6CEEC", "#D939CD"});
    gradients.add(new String[] {"#52E5E7", "#130CB7"});
    gradients.add(new String[] {"#F1CA74", "#A64DB6"});
    gradients.add(new String[] {"#E8D07A", "#5312D6"});
    gradients.add(new String[] {"#EECE13", "#B210FF"});
    gradients.add(new String[] {"#79F1A4", "#0E5CAD"});
    gradients.add(new String[] {"#FDD819", "#E80505"});
    gradients.add(new String[] {"#FFF3B0", "#CA26FF"});
    gradients.add(new String[] {"#FFF5C3", "#9452A5"});
    gradients.add(new String[] {"#F05F57", "#360940"});
    gradients.add(new String[] {"#2AFADF", "#4C83FF"});
    gradients.add(new String[] {"#FFF886", "#F072B6"});
    gradients.add(new String[] {"#97ABFF", "#123597"});
    gradients.add(new String[] {"#F5CBFF", "#C346C2"});
    gradients.add(new String[] {"#FFF720", "#3CD500"});
    gradients.add(new String[] {"#FF6FD8", "#3813C2"});
    gradients.add(new String[] {"#EE9AE5", "#5961F9"});
    // Strings may repeat across entries: this pair's end value is also the start value of the pair
    // at index 39.
    gradients.add(new String[] {"#FFD3A5", "#FD6585"});
    gradients.add(new String[] {"#C2FFD8", "#465EFB"});
    gradients.add(new String[] {"#FD6585", "#0D25B9"});
    gradients.add(new String[] {"#FD6E6A", "#FFC600"});
    gradients.add(new String[] {"#65FDF0", "#1D6FA3"});
    gradients.add(new String[] {"#6B73FF", "#000DFF"});
    gradients.add(new String[] {"#FF7AF5", "#513162"});
    gradients.add(new String[] {"#F0FF00", "#58CFFB"});
    gradients.add(new String[] {"#FFE985", "#FA742B"});
    gradients.add(new String[] {"#FFA6B7", "#1E2AD2"});
    gradients.add(new String[] {"#FFAA85", "#B3315F"});
    gradients.add(new String[] {"#72EDF2", "#5151E5"});
    gradients.add(new String[] {"#FF9D6C", "#BB4E75"});
    gradients.add(new String[] {"#F6D242", "#FF52E5"});
    gradients.add(new String[] {"#69FF97", "#00E4FF"});
    gradients.add(new String[] {"#3B2667", "#BC78EC"});
    gradients.add(new String[] {"#70F570", "#49C628"});
    gradients.add(new String[] {"#3C8CE7", "#00EAFF"});
    gradients.add(new String[] {"#FAB2FF", "#1904E5"});
    gradients.add(new String[] {"#81FFEF", "#F067B4"});
    gradients.add(new String[] {"#FFA8A8", "#FCFF00"});
    gradients.add(new String[] {"#FFCF71", "#2376DD"});
    gradients.add(new String[] {"#FDEB71", "#F8D800"});
    // The arrays themselves are mutable too, so changing an element alters that gradient for every
    // reader of the list.
    gradients.add(new String[] {"#FF96F9", "#C32BAC"});
  }
}
