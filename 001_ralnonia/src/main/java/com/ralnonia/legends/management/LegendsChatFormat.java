package com.ralnonia.legends.management;

/**
 * Chat formatting codes: the section sign followed by the code character. Put before text, a
 * colour or style applies up to the next colour or reset.
 */
public class LegendsChatFormat {
    public static final String black = "\u00a70";
    public static final String dark_green = "\u00a72";
    public static final String dark_red = "\u00a74";
    public static final String purple = "\u00a75";
    public static final String gold = "\u00a76";
    public static final String gray = "\u00a77";
    public static final String dark_gray = "\u00a78";
    public static final String blue = "\u00a79";
    public static final String green = "\u00a7a";
    public static final String aqua = "\u00a7b";
    public static final String red = "\u00a7c";
    public static final String yellow = "\u00a7e";
    public static final String white = "\u00a7f";
    public static final String obfuscated = "\u00a7k";
    public static final String bold = "\u00a7l";
    public static final String underline = "\u00a7n";
    public static final String italic = "\u00a7o";
    public static final String reset = "\u00a7r";
}
