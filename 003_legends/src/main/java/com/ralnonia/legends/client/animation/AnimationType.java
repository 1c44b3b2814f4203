/*
 * Animation kinds; DEFAULT marks idle, LIBRARY enables library-layer playback.
 */
package com.ralnonia.legends.client.animation;

public enum AnimationType {
    DEFAULT,
    LOOP,
    LIBRARY,
    ;
}
