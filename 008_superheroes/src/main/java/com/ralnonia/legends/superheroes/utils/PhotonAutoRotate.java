/*
 * Integer constants naming four auto-rotate modes, numbered zero to three, used as plain int
 * values.
 */
package com.ralnonia.legends.superheroes.utils;

/**
 * Auto-rotate mode constants.
 */
public final class PhotonAutoRotate {
    public static final int NONE = 0;
    public static final int FORWARD = 1;
    public static final int LOOK = 2;
    public static final int XROT = 3;

    private PhotonAutoRotate() {
    }
}
