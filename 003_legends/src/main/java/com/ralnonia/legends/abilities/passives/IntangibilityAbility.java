/*
 * Lets players whose capability reports intangibility pass through blocks and hides the block
 * screen overlay for them. onBlockCollision cancels the collision event unless the player is at or
 * above the top of the block's collision shape and is neither flying nor m_6047_().
 * onRenderBlockOverlay cancels the overlay whenever the capability is intangible.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.events.BlockCollisionEvent;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class IntangibilityAbility extends LegendsPassiveAbility {
    public IntangibilityAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    @SubscribeEvent
    public void onBlockCollision(BlockCollisionEvent event) {
        super.onBlockCollision(event);
        if (event.getEntity() instanceof Player player) {
            // AtomicBoolean lets the capability lambda set the result; it starts true, so players
            // without the capability, or not intangible, keep normal collision.
            AtomicBoolean collidable = new AtomicBoolean(true);
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                if (!cap.isIntangible()) {
                    return;
                } else {
                    VoxelShape voxelshape = event.getState().m_60651_(player.m_9236_(), event.getPos(), CollisionContext.m_82750_(player));
                    if (!voxelshape.m_83281_()) {
                        // Example: a block at y 64 whose shape gives m_82376_() of 1.0 has a top
                        // of 65. A player at 65.0 still collides and can stand on it, while one at
                        // 64.5 passes through.
                        double top = (double) event.getPos().m_123342_() + voxelshape.m_83215_().m_82376_();
                        if (player.m_20182_().f_82480_ >= top) {
                            collidable.set(!PlayerHelper.isFlying(player) && !player.m_6047_());
                        } else {
                            collidable.set(false);
                        }
                    } else {
                        // An empty collision shape never collides for an intangible player.
                        collidable.set(false);
                    }

                }
            });
            event.setCanceled(!collidable.get());
        }
    }

    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        super.onRenderBlockOverlay(event);
        Player player = event.getPlayer();
        // Cancels the overlay only when the capability is present and reports intangibility.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
            if (cap.isIntangible()) {
                event.setCanceled(true);
            }
        });
    }
}
