// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.data;

/** The file format an animation was read from. */
public enum AnimationFormat {
    JSON_EMOTECRAFT,
    JSON_MC_ANIM,
    UNKNOWN
}
