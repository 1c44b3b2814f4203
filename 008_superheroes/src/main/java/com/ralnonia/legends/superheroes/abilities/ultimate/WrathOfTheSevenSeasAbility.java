/*
 * Runs a trident ground slam for a player: activation checks the weapon and footing, plays an
 * animation, records the ability state and calls the trident's slam method. While the ability is
 * active, update plays sounds and particles at ability tick 12. At tick 15, where the level's
 * f_46443_ is false, it spawns a TsunamiEntity 3.5 blocks along the player's yaw. spawnWave lowers
 * the spawn point onto the ground before adding the entity to the level.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.TsunamiEntity;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;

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
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WrathOfTheSevenSeasAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 25;
    private int damage = 120;
    /**
     * 25 + 60 × 20 = 1225 ticks; the description subtracts duration and shows 1200.
     */
    private int cooldown = duration + (60 * 20);

    public WrathOfTheSevenSeasAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType, defaultCost);
    }

    public String getAbbreviatedName() {
        return "Wrath Of 7S";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // 1225 − 25 = 1200 ticks shown as the wait after the active phase.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Summon the wrath of the seven seas, slamming the ground with your trident to create a massive Tsunami that knocks back and damages enemies in front of you."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player entity, Map<Integer, Boolean> keybinds) {
        // Refuses without recording the ability if m_41619_ holds for the main-hand item or
        // TridentOfPoseidonItem.hasItem is false; the message only reaches ServerPlayer instances,
        // so for other players it returns silently.
        if (entity.m_21205_().m_41619_() || !TridentOfPoseidonItem.hasItem(entity)) {
            if (entity instanceof ServerPlayer player) {
                player.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        // Passes if either m_20096_ or m_20069_ is true; activation is refused only when both are
        // false.
        if (!entity.m_20096_() && !entity.m_20069_()) {
            if (entity instanceof ServerPlayer player) {
                player.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.TRIDENT_ULTIMATE);

        // Range is passed as 0; this ability's hits come from the spawned wave.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, 0);

        // The cast requires the main-hand item to be a TridentOfPoseidonItem.
        ItemStack mainHandItem = entity.m_21205_();
        ((TridentOfPoseidonItem) mainHandItem.m_41720_()).isTridentSlammed(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Tick 12 carries the sounds and particles, three ticks before the wave spawns at
                // tick 15.
                if (getCurrentTick(player) == 12) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12041_, 1, 1);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12515_, 5, 1);

                    // Particles are sent only through a ServerLevel; on other levels only the
                    // sound calls run.
                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        // Four particles of each type, placed 0.7 × m_20206_ above the player's
                        // m_20186_.
                        serverLevel.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20186_() + (player.m_20206_() * 0.7f), player.m_20189_(), 4, 0.0D, 0.0D, 0.0D, 0.5D);
                        serverLevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + (player.m_20206_() * 0.7f), player.m_20189_(), 4, 0.0D, 0.0D, 0.0D, 0.5D);
                    }
                }

                if (getCurrentTick(player) == 15) {
                    Level level = player.m_9236_();
                    if (!level.f_46443_) {
                        float playerYaw = player.m_146908_();
                        // Holds an angle in radians, not a sine. For yaw 90 it is 90°, giving an
                        // x offset of −3.5 and a z offset of 0.
                        double sinOfYaw = Math.toRadians(playerYaw);
                        // With yaw 0 the offset is x 0 and z +3.5; with yaw 180 it is z −3.5.
                        double distanceInFront = 3.5;

                        double spawnX = player.m_20185_() + -Math.sin(sinOfYaw) * distanceInFront;
                        double spawnY = player.m_20186_();
                        double spawnZ = player.m_20189_() + Math.cos(sinOfYaw) * distanceInFront;

                        spawnWave(level, player, spawnX, spawnY, spawnZ);
                    }
                }
            }
        }
    }

    private void spawnWave(Level level, Player player, double spawnX, double spawnY, double spawnZ) {
        // The start position is the spawn point rounded to its containing block.
        BlockPos playerPos = BlockPos.m_274561_(spawnX, spawnY, spawnZ);
        // Drop down through empty blocks to find the ground
        while (level.m_46859_(playerPos.m_7495_()) && playerPos.m_123342_() > level.m_141937_()) {
            playerPos = playerPos.m_7495_();
        }
        // Only y is taken from the block; x and z keep the unrounded spawn coordinates.
        double spawnGroundY = playerPos.m_123342_();

        // The wave receives player.m_6080_() and the player itself as its final arguments.
        TsunamiEntity wave = new TsunamiEntity(level, spawnX, spawnGroundY, spawnZ, player.m_6080_(), player);
        level.m_7967_(wave);
    }
}
