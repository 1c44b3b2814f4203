// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;

/** A player in the client's player list: the profile, and the skin and model it wears. */
public class PlayerInfo {
    private final GameProfile profile;
    private final ResourceLocation skin;
    private final String modelName;

    public PlayerInfo(GameProfile profile, ResourceLocation skin, String modelName) {
        this.profile = profile;
        this.skin = skin;
        this.modelName = modelName;
    }

    /** getProfile */
    public GameProfile m_105312_() {
        return this.profile;
    }

    /** getModelName: "default" or "slim" */
    public String m_105336_() {
        return this.modelName;
    }

    /** getSkinLocation */
    public ResourceLocation m_105337_() {
        return this.skin;
    }
}
