/*
 * Runs a ground-slam spike attack tied to the trident. onActivate checks the held stack and two
 * player state checks, then plays the slam animation, registers the ability through
 * LegendsAbilities.setAbility using the fields below, and tells the trident item about the slam.
 * While the ability is active, update reacts to two tick counts: at tick 6 it plays sounds and
 * particles, and at tick 10 it spawns a batch of IceSpikeEntity instances scattered around the
 * player. getRestrictiveState reports the same active state, so the restriction lasts exactly as
 * long as isActive is true.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.IceSpikeEntity;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class IceSpikesAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 20;
    private int damage = 10;
    /**
     * Computed once at construction from duration, giving 20 + 300 = 320 ticks; setAbility
     * receives the full 320, while the description subtracts duration again and shows 300.
     */
    private int cooldown = duration + 300;
    /**
     * Used both as the value getRange reports and as the width of the random spike scatter in
     * update, so changing it changes the reported reach and the spread together.
     */
    private double range = 25;

    public IceSpikesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The (x4) suffix is fixed text next to the damage field and does not follow the number of
        // spikes spawned in update.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + "(x4)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your trident into the ground, causing spikes " +
                "made of ice to shoot out of the ground, stabbing and freezing your opponents in place. There's a 50% " +
                "chance that per Ice Spike hit they will freeze a little bit, if all four freezes go through they will become " +
                "Frozen."));
        return list;
    }

    @Override
    public double getRange(LivingEntity player) {
        return range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restriction is tied directly to isActive, so it holds for as long as isActive returns
        // true for this entity.
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Both checks must pass: a non-empty stack from the first getter, and
        // TridentOfPoseidonItem.hasItem. The cast further down treats the item of that same stack
        // as a TridentOfPoseidonItem, so that cast relies on this guard.
        if (!player.m_21205_().m_41619_() && TridentOfPoseidonItem.hasItem(player)) {
            // If both player state checks are false, the player gets the on-ground message and the
            // method returns before the animation and setAbility, so nothing is registered.
            if (!(player.m_20096_() || player.m_20069_())) {
                if (player instanceof ServerPlayer) {
                    ((ServerPlayer) player).m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
                }
                return;
            }
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIDENT_SLAM);
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown,
                    (float) this.getRange(player));
            // Re-reads the same held stack checked above and casts its item so the trident is told
            // about the slam, after the ability has been set.
            ItemStack tridentItemStack = player.m_21205_();
            ((TridentOfPoseidonItem) tridentItemStack.m_41720_()).isTridentSlammed(player);
        } else {
            // Reached when the stack is empty or hasItem fails; only a ServerPlayer gets the
            // message, and no ability state is changed.
            if (player instanceof ServerPlayer) {
                ((ServerPlayer) player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        // The base update runs first on every tick, before this ability's own tick checks.
        super.update(e);
        if (e.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Tick 6 and tick 10 are checked separately, so the sounds and particles come
                // before the spikes; each effect runs on any tick whose count equals its number.
                if (this.getCurrentTick(player) == 6) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.ICE_ATTACK, 1.0F, 1);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12515_, 5.0F, 1.0F);

                    if (player.m_9236_() instanceof ServerLevel world) {
                        // Particles go through the server level, 4 of each type, centred at 70% of
                        // the player's height with 0.5 as the last argument.
                        world.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0, 0, 0, 0.5);
                        world.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0, 0, 0, 0.5);
                    }
                }
                if (this.getCurrentTick(player) == 10) {
                    // Gives either 35 or 33 spikes, each with a 50% chance.
                    int numSpikes = 30 + (Math.random() < 0.5 ? 5 : 3);
                    for (int i = 0; i < numSpikes; i++) {
                        // Offsets fall in [-12.5, 12.5) blocks around the player. The free-block
                        // check uses the block that contains the spike's spawn point.
                        double offsetX = (Math.random() - 0.5) * range;
                        double offsetZ = (Math.random() - 0.5) * range;
                        double offsetY = 0;

                        // Move up until the spot is free
                        while (!player.m_9236_().m_46859_(new BlockPos((int) Math.floor(player.m_20185_() + offsetX), (int) Math.floor(player.m_20186_() + offsetY), (int) Math.floor(player.m_20189_() + offsetZ)))) {
                            offsetY++;
                        }

                        // This burst is spawned at the player once per spike rather than at the
                        // spike, so one activation emits 33 or 35 of them.
                        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_175821_, 14, 0.5, 0.2f, 0.2f, 0.2f, 2, false);

                        // Create and spawn IceSpikeEntity
                        IceSpikeEntity iceSpike = new IceSpikeEntity(
                                player.m_9236_(),
                                player.m_20185_() + offsetX,
                                player.m_20186_() + offsetY,
                                player.m_20189_() + offsetZ,
                                player.m_146908_() + 0.0f,
                                player
                        );
                        iceSpike.m_6034_(player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ);
                        player.m_9236_().m_7967_(iceSpike);
                    }

                }
            }
        }
    }
}
