// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.firstPerson;

/** Which arms and held items show in first person while an animation plays. */
public class FirstPersonConfiguration {
}
