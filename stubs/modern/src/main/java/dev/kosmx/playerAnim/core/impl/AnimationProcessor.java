// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.impl;

/** Works out a body's animated pose; the model-facing applier builds on it. */
public class AnimationProcessor {
}
