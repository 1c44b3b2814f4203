// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.layered.modifier;

import java.util.Map;

/** Plays the animation it wraps mirrored, left for right. */
public class MirrorModifier extends AbstractModifier {
    /** Each body part's name to the name of the part on the other side. */
    public static final Map<String, String> mirrorMap = Map.of(
            "rightArm", "leftArm",
            "leftArm", "rightArm",
            "rightLeg", "leftLeg",
            "leftLeg", "rightLeg");
}
