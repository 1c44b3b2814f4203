// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted before a block overlay (fire, suffocation, water) covers the screen; canceling it skips the overlay. */
@Cancelable
public class RenderBlockScreenEffectEvent extends Event {
    public enum OverlayType {
        FIRE,
        BLOCK,
        WATER
    }

    private final Player player;
    private final PoseStack poseStack;

    public RenderBlockScreenEffectEvent(Player player, PoseStack poseStack, OverlayType overlayType, BlockPos blockPos) {
        this.player = player;
        this.poseStack = poseStack;
    }

    public Player getPlayer() {
        return this.player;
    }

    public PoseStack getPoseStack() {
        return this.poseStack;
    }
}
