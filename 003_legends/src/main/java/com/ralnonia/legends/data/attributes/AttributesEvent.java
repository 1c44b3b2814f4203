/*
 * Forge event handlers that give each player an attribute capability, carry it across a death
 * respawn, sync it when the player joins a level, and, at the END phase of each player tick,
 * reconcile maximums, clamp current values and regenerate mana and stamina. All reads and writes
 * go through AttributeHelper, whose AndSync setters push each change out. The tick steps run in a
 * fixed order: maximums are refreshed first, current values are then clamped against the new
 * maximums, and regeneration runs last.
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

public class AttributesEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the capability. If adding it throws, the error is logged with the
        // player and not rethrown, so that player simply has no attributes.
        if (event.getObject() != null && event.getObject() instanceof Player) {
            try {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "playerattributes"), new PlayerAttributeProvider());
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach attributes to the player. Player: {}", event.getObject());
            }
        }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        // Only clones caused by death copy the data here.
        if (event.isWasDeath()) {
            // The dead entity's capabilities are revived so getCapability can return its store.
            // They are invalidated again once the copy is done. If either side lacks the
            // capability, ifPresent skips the copy.
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(oldCapability -> {
                PlayerAttributes oldStore = (PlayerAttributes) oldCapability;
                event.getEntity().getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(newCapability -> {
                    PlayerAttributes newStore = (PlayerAttributes) newCapability;
                    newStore.copyFrom(oldStore);
                });
            });
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player) {
            AttributeHelper.syncAttributes((Player) event.getEntity());
        }
    }

    @SubscribeEvent
    public void onUpdate(TickEvent.PlayerTickEvent event) {
        // Checking for END makes the body run once per tick instead of once in each phase.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;

            // The maximum is written, and so synced, only when the adjusted value differs, so an
            // unchanged maximum does not trigger a sync every tick.
            if (AttributeHelper.getMaxMana(player) != AttributeHelper.getAdjustedMaxMana(player)) {
                AttributeHelper.setMaxManaAndSync(player, AttributeHelper.getAdjustedMaxMana(player));
            }

            if (AttributeHelper.getMaxStamina(player) != AttributeHelper.getAdjustedMaxStamina(player)) {
                AttributeHelper.setMaxStaminaAndSync(player, AttributeHelper.getAdjustedMaxStamina(player));
            }

            // This clamp runs after the maximum update, so a lowered maximum takes effect in the
            // same tick. For example, if max mana drops from 100 to 80 while mana is 95, mana is
            // set to 80.
            if (AttributeHelper.getMana(player) > AttributeHelper.getMaxMana(player)) {
                AttributeHelper.setManaAndSync(player, AttributeHelper.getMaxMana(player));
            }

            if (AttributeHelper.getStamina(player) > AttributeHelper.getMaxStamina(player)) {
                AttributeHelper.setStaminaAndSync(player, AttributeHelper.getMaxStamina(player));
            }

            // While flying or gliding, regeneration only happens on ticks where f_19797_ is a
            // multiple of 20. On other ticks it uses multiples of 5, which gives 4 points per 20
            // ticks instead of 1. Regeneration is skipped while that resource is being consumed.
            // It also needs the value to be below the maximum, so adding 1 can reach the maximum
            // but never exceed it.
            if (EntityHelper.isFlying(player) || EntityHelper.isGliding(player)) {
                if (AttributeHelper.getMana(player) < AttributeHelper.getMaxMana(player) && !AttributeHelper.isConsumingMana(player) && player.f_19797_ % 20 == 0) {
                    AttributeHelper.addManaAndSync(player, 1);
                }
                if (AttributeHelper.getStamina(player) < AttributeHelper.getMaxStamina(player) && !AttributeHelper.isConsumingStamina(player) && player.f_19797_ % 20 == 0) {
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
