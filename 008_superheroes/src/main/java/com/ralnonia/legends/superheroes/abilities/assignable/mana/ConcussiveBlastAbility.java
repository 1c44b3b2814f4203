/*
 * Runs a short area blast around a player. onActivate picks an aim animation and registers the
 * ability with LegendsAbilities using the duration, cost, damage, cooldown and range held in this
 * class. While isActive holds, update runs on each living tick and does three things. It damages,
 * affects and knocks back qualifying LivingEntities in a box around the player. Every tenth tick
 * it removes certain blocks within a 5-block margin unless the disableAbilityGrief rule is on. It
 * also emits particles. getDescription builds tooltip lines from the same fields, and
 * spawnParticles shoots particles on every second ability tick.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ConcussiveBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * cooldown is computed once from duration's initial value, 10 + 100 = 110, so assigning
     * duration later leaves cooldown unchanged.
     */
    private int duration = 10;
    private int damage = 10;
    private int cooldown = duration + 100;

    public ConcussiveBlastAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, effectCategory, categoryType, abilityType, defaultCost);
    }

    /**
     * The damage line gets a "+" prefix, and the cooldown ticks are formatted by
     * BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        // A blank line separates the stat lines from the flavour text.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a concussive blast, damaging and disorienting enemies in the area."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.CONCUSSIVE_BLAST;
    }

    /**
     * The range of 10 inflates the target search box in update, sets the particle length in
     * spawnParticles, and is passed as a float to setAbility.
     */
    @Override
    public double getRange(LivingEntity entity) {
        return 10;
    }

    /**
     * Uses the same arm test as onActivate, so the tag reported matches the animation played
     * there.
     */
    public String getAnimationTag(Player livingEntity) {
        return livingEntity.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    /**
     * The animation branch depends on isActive and f_46443_, but setAbility is called on every
     * path after the animation choice.
     */
    public void onActivate(Player livingEntity, Map<Integer, Boolean> keys) {
        if (this.isActive(livingEntity) && !livingEntity.m_9236_().f_46443_) {
            // When the player is both flying by PlayerHelper.isFlying and m_20142_ is true, the
            // animation framework is reset instead of resumed.
            if (PlayerHelper.isFlying(livingEntity) && livingEntity.m_20142_()) {
                AnimationHelper.resetFramework(livingEntity);
            } else {
                AnimationHelper.resumeAnimation(livingEntity);
            }
        } else {
            AnimationHelper.playAnimation(livingEntity, livingEntity.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
        }
        LegendsAbilities.setAbility(livingEntity, this, duration, this.getDefaultCost(), damage, cooldown, (float) getRange(livingEntity));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before this class adds its own work.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player) && !player.m_9236_().f_46443_) {
                // The search area is the player's bounding box grown by getRange on every side.
                // With range 10 it is 20 blocks wider per axis than the player. Because it is a
                // box, its corners reach farther than 10.
                for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class,
                        player.m_20191_().m_82400_(this.getRange(player)))) {
                    // Skips the caster, entities for which m_142582_ is false or m_7307_ is true,
                    // and ArmorStands whose m_31677_ is true.
                    if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        // A TamableAnimal is skipped only when m_21824_ is true and m_269323_ is
                        // this caster, so other players' pets are still hit.
                        if (entity instanceof TamableAnimal tamableAnimal) {
                            if (tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == player) {
                                continue;
                            }
                        }
                        // The effect and knockback apply only when m_6469_ returns true for the
                        // sonic source; getDamage(player) supplies the amount.
                        if (entity.m_6469_(LegendsDamageSource.sonic(entity.m_9236_(), entity, player, 40, false, true), this.getDamage(player))) {
                            if (!entity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entity, MobEffects.f_19604_, 40, 10);
                            }
                            DamageHelper.knockback(entity, player, 2.5F);
                        }
                    }
                }

                // Every 10 ticks, break soft blocks around the player
                if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    // Block removal runs only on ticks whose f_19797_ is a multiple of 10, such as
                    // 0, 10 and 20.
                    if (player.f_19797_ % 10 == 0) {
                        // Bounds are the floored box edges moved out by 5. For minX 100.3 and maxX
                        // 100.9, x runs from floor(95.3) = 95 to floor(105.9) = 105 inclusive,
                        // which is 11 columns.
                        int inflate = 5;
                        int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -inflate);
                        int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -inflate);
                        int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -inflate);
                        int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + inflate);
                        int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + inflate);
                        int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + inflate);

                        for (int x = minX; x <= maxX; ++x) {
                            for (int y = minY; y <= maxY; ++y) {
                                for (int z = minZ; z <= maxZ; ++z) {
                                    BlockPos blockpos = new BlockPos(x, y, z);
                                    BlockState blockstate = player.m_9236_().m_8055_(blockpos);
                                    // f_50016_ blocks are skipped first. A block is then removed,
                                    // with false passed to m_46961_, if it is f_152544_, f_50033_
                                    // or f_50058_, or if m_247087_ is true.
                                    if (!blockstate.m_60713_(Blocks.f_50016_)) {
                                        if (blockstate.m_60713_(Blocks.f_152544_) ||
                                                blockstate.m_247087_() ||
                                                blockstate.m_60713_(Blocks.f_50033_) ||
                                                blockstate.m_60713_(Blocks.f_50058_)) {
                                            player.m_9236_().m_46961_(blockpos, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This check is separate from the f_46443_ one and only needs a ServerLevel. It sends
            // 30 particles at 0.7 of the player's height with zero spread and speed 0.5.
            if (this.isActive(player) && player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 30, 0, 0, 0, 0.5);
            }
        }
    }

    /**
     * On even ability ticks it shoots one CONCUSSIVE_BLAST particle and four f_123759_ particles
     * across getRange, with offset -0.15F.
     */
    public void spawnParticles(LivingEntity entity) {
        if (this.getCurrentTick(entity) % 2 == 0) {
            RenderHelper.shootParticleFromEntity(entity, SuperHeroesParticles.CONCUSSIVE_BLAST.get(), 1, this.getRange(entity), -0.15F);
            RenderHelper.shootParticleFromEntity(entity, ParticleTypes.f_123759_, 4, this.getRange(entity), -0.15F);
        }
    }
}
