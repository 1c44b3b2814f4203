/*
 * Three public static string keys, each holding text identical to its field name.
 */
package com.ralnonia.kaiju.management;

public class KaijuGameRules {

    public static String kaijuDestruction = "kaijuDestruction";
    public static String areMechsAllowed = "areMechsAllowed";
    public static String kaijuEnabled = "kaijuEnabled";
}
