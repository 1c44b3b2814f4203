/*
 * Forge event handlers for the per-player attribute store. They attach the store to each Player,
 * copy it onto the new player after a death clone, and sync it when a player joins a level. At the
 * end of each player tick they also pull the maxima to their adjusted values, clamp current mana
 * and stamina, and regenerate both. All reads and writes go through AttributeHelper, whose setters
 * are the ...AndSync variants.
 */
package com.ralnonia.legends.data.attributes;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The handlers are instance methods, so an instance of this class, not the class itself, must be
 * registered on the event bus.
 */
public class AttributesEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() != null) {
            if(event.getObject() instanceof Player) {
                // Any exception from addCapability is logged with the player and not rethrown, so
                // that player then has no attribute store.
                try {
                    (event).addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "playerattributes"), new PlayerAttributeProvider());
                } catch (Exception e) {
                    LegendsMod.LOGGER.error("Failed to attach attributes to the player. Player: {}", event.getObject());
                }
            }
        }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        // Only death clones copy anything. The original's capabilities are revived so
        // getCapability works on the dead player, then invalidated again after the copy.
        if (event.isWasDeath()) {
            event.getOriginal().reviveCaps();
            // If either player lacks the capability, ifPresent skips quietly and the new player
            // keeps its starting values.
            event.getOriginal().getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(oldCap -> {
                PlayerAttributes oldStore = (PlayerAttributes) oldCap;
                event.getEntity().getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(newCap -> {
                    ((PlayerAttributes) newCap).copyFrom(oldStore);
                });
            });
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // This runs on every level join of a Player, not only on the first login.
            AttributeHelper.syncAttributes(player);
        }
    }


    @SubscribeEvent
    public void onUpdate(TickEvent.PlayerTickEvent event) {
        // Only the END phase does work, so the body runs once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;

            // The maxima are updated before the current values are clamped, so a lowered maximum
            // caps mana and stamina in the same tick. Clamping is upper-only: negative values are
            // left as they are.
            if (AttributeHelper.getMaxMana(player) != AttributeHelper.getAdjustedMaxMana(player)) {
                AttributeHelper.setMaxManaAndSync(player, AttributeHelper.getAdjustedMaxMana(player));
            }

            if (AttributeHelper.getMaxStamina(player) != AttributeHelper.getAdjustedMaxStamina(player)) {
                AttributeHelper.setMaxStaminaAndSync(player, AttributeHelper.getAdjustedMaxStamina(player));
            }

            if (AttributeHelper.getMana(player) > AttributeHelper.getMaxMana(player)) {
                AttributeHelper.setManaAndSync(player, AttributeHelper.getMaxMana(player));
            }

            if (AttributeHelper.getStamina(player) > AttributeHelper.getMaxStamina(player)) {
                AttributeHelper.setStaminaAndSync(player, AttributeHelper.getMaxStamina(player));
            }

            // One point is regenerated whenever f_19797_ is a multiple of the divisor. The divisor
            // is 20 when m_20142_ is true while flying or gliding, 12 when flying or gliding
            // otherwise, and 5 in any other state. Over 60 consecutive values of f_19797_ that
            // gives 3, 5 or 12 points. No point is added at the maximum or while the consuming
            // check is true.
            if (player.m_20142_() && (EntityHelper.isFlying(player) || EntityHelper.isGliding(player))) {
                if (AttributeHelper.getMana(player) < AttributeHelper.getMaxMana(player) && !AttributeHelper.isConsumingMana(player) && player.f_19797_ % 20 == 0) {
                    AttributeHelper.addManaAndSync(player, 1);
                }
                if (AttributeHelper.getStamina(player) < AttributeHelper.getMaxStamina(player) && !AttributeHelper.isConsumingStamina(player) && player.f_19797_ % 20 == 0) {
                    AttributeHelper.addStaminaAndSync(player, 1);
                }
            } else if (EntityHelper.isFlying(player) || EntityHelper.isGliding(player)) {
                if (AttributeHelper.getMana(player) < AttributeHelper.getMaxMana(player) && !AttributeHelper.isConsumingMana(player) && player.f_19797_ % 12 == 0) {
                    AttributeHelper.addManaAndSync(player, 1);
                }
                if (AttributeHelper.getStamina(player) < AttributeHelper.getMaxStamina(player) && !AttributeHelper.isConsumingStamina(player) && player.f_19797_ % 12 == 0) {
                    AttributeHelper.addStaminaAndSync(player, 1);
                }
            } else {
                if (AttributeHelper.getMana(player) < AttributeHelper.getMaxMana(player) && !AttributeHelper.isConsumingMana(player) && player.f_19797_ % 5 == 0) {
                    AttributeHelper.addManaAndSync(player, 1);
                }
                if (AttributeHelper.getStamina(player) < AttributeHelper.getMaxStamina(player) && !AttributeHelper.isConsumingStamina(player) && player.f_19797_ % 5 == 0) {
                    AttributeHelper.addStaminaAndSync(player, 1);
                }
            }
        }

    }

}
