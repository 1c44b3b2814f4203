// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/**
 * A player as the client sees it. The animation library's mixin gives each client player its animation stack; the members are here,
 * and the player this client controls (LocalPlayer) carries the library's interface.
 */
public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(EntityType<? extends Player> type, ClientLevel level, com.mojang.authlib.GameProfile profile) {
        super(type, level, profile);
        // The animation library hands each new client player's stack to its registered listeners.
        for (dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess.AnimationRegister listener
                : dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.getListeners()) {
            listener.registerAnimation(this, this.animationStack);
        }
    }

    /** A client player made from its profile, standing at the origin. */
    protected AbstractClientPlayer(ClientLevel level, com.mojang.authlib.GameProfile profile) {
        super(level, net.minecraft.core.BlockPos.f_121853_, 0.0F, profile);
        for (dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess.AnimationRegister listener
                : dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.getListeners()) {
            listener.registerAnimation(this, this.animationStack);
        }
    }

    private final dev.kosmx.playerAnim.api.layered.AnimationStack animationStack = new dev.kosmx.playerAnim.api.layered.AnimationStack();
    private final dev.kosmx.playerAnim.impl.animation.AnimationApplier animationApplier =
            new dev.kosmx.playerAnim.impl.animation.AnimationApplier(this.animationStack);
    private final java.util.Map<net.minecraft.resources.ResourceLocation, dev.kosmx.playerAnim.api.layered.IAnimation> associatedAnimations =
            new java.util.HashMap<>();

    public dev.kosmx.playerAnim.api.layered.AnimationStack getAnimationStack() {
        return this.animationStack;
    }

    public dev.kosmx.playerAnim.impl.animation.AnimationApplier playerAnimator_getAnimation() {
        return this.animationApplier;
    }

    public dev.kosmx.playerAnim.api.layered.IAnimation playerAnimator_getAnimation(net.minecraft.resources.ResourceLocation id) {
        return this.associatedAnimations.get(id);
    }

    public dev.kosmx.playerAnim.api.layered.IAnimation playerAnimator_setAnimation(net.minecraft.resources.ResourceLocation id,
            dev.kosmx.playerAnim.api.layered.IAnimation animation) {
        return this.associatedAnimations.put(id, animation);
    }

    /** isSpectator, isCreative: the client's players play in the one world's mode, as the server's do */
    @Override
    public boolean m_5833_() {
        return super.m_5833_();
    }

    @Override
    public boolean m_7500_() {
        return super.m_7500_();
    }

    /** getModelName: from the player's list entry; "default" for a player not listed */
    public String m_108564_() {
        net.minecraft.client.multiplayer.PlayerInfo info = net.minecraft.client.Minecraft.m_91087_().m_91403_().m_104949_(m_20148_());
        return info == null ? "default" : info.m_105336_();
    }

    /** getSkinTextureLocation (the name some callers use) */
    public net.minecraft.resources.ResourceLocation getSkinTextureLocation() { return m_108560_(); }

    /** getSkinTextureLocation: no skins are downloaded here, so every player wears the default one */
    public net.minecraft.resources.ResourceLocation m_108560_() {
        return new net.minecraft.resources.ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
    }
}
