// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;

/** The skins of profiles; none is downloaded here, so each profile wears the default skin. */
public class SkinManager {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");

    /** getInsecureSkinLocation */
    public ResourceLocation m_240306_(GameProfile profile) {
        return DEFAULT_SKIN;
    }

    /** getInsecureSkinInformation: the textures of the profile; none is downloaded here, so none */
    public java.util.Map<com.mojang.authlib.minecraft.MinecraftProfileTexture.Type, com.mojang.authlib.minecraft.MinecraftProfileTexture> m_118815_(GameProfile profile) {
        return java.util.Map.of();
    }

    /** registerSkins: hands each texture of the profile to the callback (none is downloaded here, so none). */
    public void m_118817_(GameProfile profile, SkinTextureCallback callback, boolean requireSecure) {
        m_118815_(profile).forEach((type, texture) -> callback.onSkinTextureAvailable(type,
                new ResourceLocation("minecraft", "skins/" + Integer.toHexString(texture.getUrl().hashCode())), texture));
    }

    /** Told of each registered texture. */
    public interface SkinTextureCallback {
        void onSkinTextureAvailable(com.mojang.authlib.minecraft.MinecraftProfileTexture.Type type, ResourceLocation location,
                com.mojang.authlib.minecraft.MinecraftProfileTexture texture);
    }
}
