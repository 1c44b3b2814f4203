// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.core.impl.event.Event;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

/** Where mods reach the players' animations. */
public final class PlayerAnimationAccess {
    /** Told of each client player as it is made, with its animation stack, to add layers to it. */
    public static final Event<AnimationRegister> REGISTER_ANIMATION_EVENT = new Event<>();

    private PlayerAnimationAccess() {
    }

    public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
        return new PlayerAssociatedAnimationData((IAnimatedPlayer) player);
    }

    @FunctionalInterface
    public interface AnimationRegister {
        void registerAnimation(AbstractClientPlayer player, AnimationStack animationStack);
    }

    /** The layers a player keeps under ids. */
    public static class PlayerAssociatedAnimationData {
        private final IAnimatedPlayer player;

        public PlayerAssociatedAnimationData(IAnimatedPlayer player) {
            this.player = player;
        }

        public IAnimation get(ResourceLocation id) {
            return this.player.playerAnimator_getAnimation(id);
        }

        public IAnimation set(ResourceLocation id, IAnimation animation) {
            return this.player.playerAnimator_setAnimation(id, animation);
        }
    }
}
