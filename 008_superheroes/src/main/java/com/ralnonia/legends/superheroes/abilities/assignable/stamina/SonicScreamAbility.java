/*
 * Defines a stamina-type assignable ability that, while active on a player, hurts nearby living
 * entities on the server each tick and may break certain blocks around the caster. Activation
 * plays an animation and hands the duration, cost, damage, cooldown and range to
 * LegendsAbilities.setAbility; the inherited update then drives each tick. The update uses two
 * nested boxes: a 10-block outer box for base damage and Tinnitus, and a 5-block inner box for
 * extra damage and more effects. Block breaking runs every tenth tick unless the
 * disableAbilityGrief game rule is enabled. Visuals and the cast sound are supplied through
 * separate hooks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SonicScreamAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    /**
     * Tick count the ability stays active once set; it is passed to setAbility and shown in the
     * description.
     */
    private int duration = 40;
    private int damage = 6;
    /**
     * Depends on duration being declared above it, so it evaluates to 40 + 160 = 200; the
     * description subtracts duration back out and shows 160.
     */
    private int cooldown = duration + 160;

    public SonicScreamAbility(String abilityName, MobEffectCategory typeID, AbilityCategory abilityCategory, AbilityType category, int defaultCost) {
        super(abilityName, typeID, abilityCategory, category, defaultCost);
    }

    /**
     * Builds the tooltip lines in order; the Range line is hardcoded to "10", so it must be
     * updated by hand if getRange changes.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows cooldown minus duration, e.g. 200 - 40 = 160 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "10"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Scream at the top of your lungs, disorienting everyone nearby. Targets within 5 blocks are slowed, weakened, and left bleeding, while Tinnitus makes their ears ring and their view vibrate for 4 seconds."));
        return list;
    }

    /**
     * Uses the ability ID as the animation key, so every player gets the same tag.
     */
    public String getAnimationTag(Player player) {
        return this.getAbilityID();
    }

    @Override
    public double getRange(LivingEntity player) {
        // Fixed radius used both for the outer hit box and the particle reach; the inner box is
        // derived from it as 10 - 5 = 5.
        return 10;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The caster counts as restricted exactly while the ability is active.
        return this.isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // The animation starts before the ability state is registered.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SONIC_SCREAM);
        // Range is cast to float because setAbility takes it in that form.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) this.getRange(player));
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SONIC_SCREAM;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Runs the base class tick logic before any of this ability's effects.
        super.update(event);
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (this.isActive(player)) {
                // Server side logic
                if (!player.m_9236_().f_46443_) {

                    // Outer pass covers the caster's bounding box expanded by getRange, i.e. 10
                    // blocks on each side.
                    for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        // Entities for which the caster's m_142582_ check fails are skipped
                        // entirely.
                        if (!player.m_142582_(livingEntity)) {
                            continue;
                        }
                        // Skips the caster itself, anything m_7307_ reports as matching the
                        // caster, and armor stands whose m_31677_ is true.
                        if (livingEntity == player || player.m_7307_(livingEntity)
                                || (livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_())) {
                            continue;
                        }
                        // Effects below are applied only when this m_6469_ call returns true.
                        if (livingEntity.m_6469_(
                                LegendsDamageSource.sonic(livingEntity.m_9236_(), livingEntity, player, 40, false, true), getDamage(player))) {
                            if (!livingEntity.m_9236_().f_46443_) {
                                applyTinnitus(livingEntity);
                                // Both passes call applyTinnitus, so a target inside both boxes
                                // gets its Tinnitus refreshed twice in one tick.
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19604_, 40, 5);
                            }
                        }
                    }
                    // Inner pass uses a box expanded by getRange - 5 = 5. Any entity in it is also
                    // inside the outer box, so the first pass may already have hit it this tick.
                    for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player) - 5))) {
                        if (!player.m_142582_(livingEntity)) {
                            continue;
                        }
                        if (livingEntity == player || player.m_7307_(livingEntity)
                                || (livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_())) {
                            continue;
                        }
                        // Deals base damage plus 5, e.g. 6 + 5 = 11 with the default damage.
                        if (livingEntity.m_6469_(LegendsDamageSource.sonic(livingEntity.m_9236_(), livingEntity, player, 40, false, true), getDamage(player) + 5)) {
                            if (!livingEntity.m_9236_().f_46443_) {

                                applyTinnitus(livingEntity);
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19604_, 40, 5);
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 8);
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 5);

                                // Bleeding is only set on entities that EntityHelper.hasBlood
                                // accepts.
                                if (EntityHelper.hasBlood(livingEntity)) {
                                    EntityHelper.setBleeding(livingEntity, 40);
                                }
                            }
                        }
                    }
                    // Block breaking is skipped whenever the disableAbilityGrief rule is enabled.
                    if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {

                        // Runs only on ticks where f_19797_ is a multiple of 10, which limits how
                        // often the block scan happens.
                        if (player.f_19797_ % 10 == 0) {
                            int scanRadius = 5;

                            // The bounds come from the bounding box corners widened by scanRadius,
                            // and both ends of each loop are inclusive. If a scan spans 12 × 13 ×
                            // 12 positions, that is 1872 block-state reads per scan.
                            int minX = Mth.m_14107_(player.m_20191_().f_82288_ - scanRadius);
                            int minY = Mth.m_14107_(player.m_20191_().f_82289_ - scanRadius);
                            int minZ = Mth.m_14107_(player.m_20191_().f_82290_ - scanRadius);
                            int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + scanRadius);
                            int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + scanRadius);
                            int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + scanRadius);

                            for (int x = minX; x <= maxX; x++) {
                                for (int y = minY; y <= maxY; y++) {
                                    for (int z = minZ; z <= maxZ; z++) {
                                        BlockPos blockPos = new BlockPos(x, y, z);
                                        BlockState blockState = player.m_9236_().m_8055_(blockPos);

                                        // Check if the block is glass or similar
                                        if (!blockState.m_60713_(Blocks.f_50016_)) {
                                            // A block is broken if it matches f_152544_, f_50033_
                                            // or f_50058_, or if m_247087_ returns true.
                                            if (blockState.m_60713_(Blocks.f_152544_) || blockState.m_247087_()
                                                    || blockState.m_60713_(Blocks.f_50033_)
                                                    || blockState.m_60713_(Blocks.f_50058_)) {
                                                player.m_9236_().m_46961_(blockPos, false); // Break the block
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    public void spawnParticles(LivingEntity player) {
        // Emits a wave only on even ticks of the ability, halving particle spawns; the wave
        // travels out to getRange.
        if (getCurrentTick(player) % 2 == 0) {
            RenderHelper.shootParticleFromEntity(player, LegendsParticles.SONIC_BOOM_WAVE.get(), 1, getRange(player), -0.15F);
        }
    }

    /**
     * Plays the cue only when m_21023_ reports false for TINNITUS, which is why the check must run
     * before addEffect. The effect is then always applied with 80 ticks (4 seconds at 20 ticks per
     * second) and value 1.
     */
    private void applyTinnitus(LivingEntity livingEntity) {
        if (!livingEntity.m_21023_(SuperHeroesAbilities.TINNITUS.get())) {
            LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SUPER_HEARING_END, 0.8F, 1);
        }
        LegendsAbilities.addEffect(livingEntity, SuperHeroesAbilities.TINNITUS.get(), 80, 1);
    }
}
