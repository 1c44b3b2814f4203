// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.players;

import java.util.Optional;

import com.mojang.authlib.GameProfile;

/** The profiles the server knows by name: here, those of the players on it. */
public class GameProfileCache {
    private final PlayerList players;

    public GameProfileCache(PlayerList players) {
        this.players = players;
    }

    /** get: by name, ignoring case */
    public Optional<GameProfile> m_10996_(String name) {
        return Optional.ofNullable(this.players.m_11255_(name)).map(player -> player.m_36316_());
    }
}
