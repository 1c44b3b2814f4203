package com.ralnonia.legends.utils;

/**
 * Int constants for auto-rotation modes.
 */
public final class PhotonAutoRotate {

    /**
     * Plain int modes from 0 to 3; a zero default means NONE.
     */
    private PhotonAutoRotate() {}

    /** Auto-rotation disabled. */
    public static final int NONE = 0;

    public static final int FORWARD = 1;

    public static final int LOOK = 2;

    public static final int XROT = 3;

}
