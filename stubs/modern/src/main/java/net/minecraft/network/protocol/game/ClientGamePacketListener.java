// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.protocol.game;

/** What handles the packets the client receives in game. */
public interface ClientGamePacketListener {
}
