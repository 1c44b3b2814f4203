// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api;

/** Which transform of a body part is asked for. */
public enum TransformType {
    POSITION,
    ROTATION,
    SCALE,
    BEND
}
