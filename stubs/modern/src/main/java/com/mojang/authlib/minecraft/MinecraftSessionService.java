// Stand-in for authlib's interface: only the members this project calls.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;

/** Reaches the account servers for what a profile holds. */
public interface MinecraftSessionService {
    GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure);
}
