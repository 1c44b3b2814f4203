// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.impl;

/** A player model the library can animate. */
public interface IPlayerModel {
    /** Readies the model before it is drawn in first person. */
    void playerAnimator_prepForFirstPersonRender();
}
