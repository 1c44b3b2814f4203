// Stand-in for the game's class: only the members this project calls.
package net.minecraft.sounds;

/** The volume channel a sound plays on. */
public enum SoundSource {
    MASTER,
    MUSIC,
    RECORDS,
    WEATHER,
    BLOCKS,
    HOSTILE,
    NEUTRAL,
    PLAYERS,
    AMBIENT,
    VOICE
}
