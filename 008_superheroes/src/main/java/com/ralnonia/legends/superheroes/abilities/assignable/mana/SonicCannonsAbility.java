/*
 * Runs a timed area sonic attack for a player. onActivate plays or resumes an aiming animation and
 * registers the ability through LegendsAbilities.setAbility. It also calls the stealth dispatcher
 * for each worn LegendsArmorItem whose suit is IronManStealth. While the ability is active, update
 * damages and debuffs nearby living entities every tick and, when the grief rule permits, sweeps
 * nearby blocks. execute strikes entities in a box stretched along the caster's m_20252_ vector,
 * skipping targets screened by a block, and spawnParticles emits a wave on every even tick.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManStealth;
import com.ralnonia.legends.superheroes.items.armor.IronManStealthArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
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
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SonicCannonsAbility extends LegendsAssignableAbility {

    /**
     * Base damage, returned by getDamage. update adds 2.0 to it, so with this default each tick
     * pulse deals 8.0, while the execute hit deals 6.0.
     */
    private float damage = 6.0f;
    /**
     * execute scales the m_20252_ vector by this on all three axes. update inflates its box by
     * getRange(player) minus 10, so a registered range of 20 gives a 10-block inflation.
     */
    private float range = 20.0f;
    /**
     * Active time in ticks. cooldown counts from activation and includes it: 50 + 220 = 270, which
     * is why the tooltip subtracts it back out to show 220.
     */
    private int duration = 50;
    private int cooldown = duration + 220;

    /**
     * Passes a base cost of 0 to the superclass. The tooltip and setAbility both read the cost
     * back through getDefaultCost.
     */
    public SonicCannonsAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, effectCategory, abilityCategory, abilityType, 0);
    }

    /**
     * Builds the tooltip lines in display order, with the category, type and numeric values
     * coloured blue after grey labels.
     */
    public List<Component> getDescription() {
        List<Component> descriptions = new ArrayList<>();
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        // Ends with a blank line and a line holding only the grey formatting code, so no visible
        // text follows the range entry.
        descriptions.add(Component.m_237113_(""));
        descriptions.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return descriptions;
    }

    @Override
    public float getDamage(LivingEntity entity) {
        return this.damage;
    }

    public void onActivate(Player caster, Map<Integer, Boolean> data) {
        // Activating while already active, with the level's f_46443_ flag clear, only adjusts the
        // animation. The framework is reset when PlayerHelper.isFlying and m_20142_ both hold;
        // otherwise the animation resumes. Any other case starts a fresh aiming animation at speed
        // 11.0.
        if (this.isActive(caster) && !caster.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(caster) && caster.m_20142_()) {
                AnimationHelper.resetFramework(caster);
            } else {
                AnimationHelper.resumeAnimation(caster);
            }
        } else {
            // With ARMOR_OVERDRIVE active, both arms aim. Otherwise the arm comes from m_5737_:
            // LEFT picks the left-arm animation, and any other value picks the right.
            if (EntityHelper.checkAbilityActive(caster, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
                AnimationHelper.playAnimation(caster, LegendsAnimations.AIM_BOTH_ARMS, 11.0f);
            } else {
                AnimationHelper.playAnimation(caster, (caster.m_5737_() == HumanoidArm.LEFT) ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0f);
            }
        }
        // Runs on every branch, so reactivating also calls setAbility again with the same
        // duration, cost, damage, cooldown and range.
        LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(), this.getDamage(caster), this.cooldown, this.range);
        // Null stacks are skipped. The dispatcher runs once per matching piece, so several
        // IronManStealth pieces trigger it several times.
        caster.m_6168_().forEach(itemStack -> {
            if (itemStack != null) {
                Item items = itemStack.m_41720_();
                if (items instanceof LegendsArmorItem) {
                    LegendsArmorItem armor = (LegendsArmorItem) items;
                    if (armor.getSuit() instanceof IronManStealth) {
                        IronManStealthArmorDispatcher.sonicCannons(caster, itemStack);
                    }
                }
            }
        });
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean causeCooldown) {
        // The superclass reset runs first. The unchecked cast throws a ClassCastException if a
        // non-Player entity reaches this method.
        super.resetTicks(entity, causeCooldown);
        AnimationHelper.resetFramework((Player)entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SONIC_CANNONS;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // The tick pulse only runs for an active player while the level's f_46443_ flag is
            // clear.
            if (this.isActive(player) && !player.m_9236_().f_46443_) {
                for (final LivingEntity livingentity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player) - 10.0))) {
                    // Targets must pass m_142582_ and must not be the caster or pass m_7307_.
                    // Armor stands for which m_31677_ is true are also excluded.
                    if (player.m_142582_(livingentity) && livingentity != player && !player.m_7307_(livingentity) && (!(livingentity instanceof ArmorStand) || !((ArmorStand) livingentity).m_31677_())) {
                        // The three effects are applied only when m_6469_ returns true. Each lasts
                        // 40 ticks, with amplifiers 5, 6 and 5.
                        if (livingentity.m_6469_(LegendsDamageSource.sonic(livingentity.m_9236_(), livingentity, player, 40, false, true), this.getDamage(player) + 2.0f) && !livingentity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19604_, 40, 5);
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 6);
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19613_, 40, 5);
                        }
                    }
                }
                // Every 10 ticks, destroy fragile blocks around the player without drops
                if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    // The sweep is gated on the disableAbilityGrief rule being off and on f_19797_
                    // being a multiple of 10. Over the 50-tick duration, this allows about five
                    // sweeps.
                    if (player.f_19797_ % 10 == 0) {
                        // This local range of 5 shadows the field, so the block sweep radius does
                        // not follow the ability range. The bounds come from the bounding box
                        // expanded by 5 on each side, and the loops include both ends.
                        int range = 5;
                        int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -range);
                        int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -range);
                        int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -range);
                        int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + range);
                        int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + range);
                        int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + range);
                        for (int i = minX; i <= maxX; i++) {
                            for (int j = minY; j <= maxY; j++) {
                                for (int k = minZ; k <= maxZ; k++) {
                                    BlockPos blockpos = new BlockPos(i, j, k);
                                    BlockState blockstate = player.m_9236_().m_8055_(blockpos);
                                    // Positions matching Blocks.f_50016_ are skipped first. A
                                    // block is broken only if it is one of the three listed blocks
                                    // or m_247087_ holds for it.
                                    if (!blockstate.m_60713_(Blocks.f_50016_) && (blockstate.m_60713_(Blocks.f_152544_) || blockstate.m_247087_() || blockstate.m_60713_(Blocks.f_50033_) || blockstate.m_60713_(Blocks.f_50058_))) {
                                        player.m_9236_().m_46961_(blockpos, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(LivingEntity caster) {
        // The superclass execute runs before the hit logic, and the hit itself is applied only for
        // players while the level's f_46443_ flag is clear.
        super.execute(caster);
        if (caster instanceof Player player) {
            Vec3 vec3 = caster.m_20252_(1.0f);
            if (!caster.m_9236_().f_46443_) {
                // The box is the caster's bounding box extended by the look vector times 20, so it
                // reaches up to 20 blocks in the facing direction.
                AABB aabb = caster.m_20191_().m_82369_(vec3.m_82542_(this.range, this.range, this.range));
                for (LivingEntity livingentity : caster.m_9236_().m_45976_(LivingEntity.class, aabb)) {
                    if (caster.m_142582_(livingentity) && livingentity != caster && !caster.m_7307_(livingentity) && (!(livingentity instanceof ArmorStand) || !((ArmorStand) livingentity).m_31677_())) {
                        Vec3 eyeStart = caster.m_146892_();
                        Vec3 eyeEnd = livingentity.m_146892_();
                        // Traces from the caster's m_146892_ position to the target's, against
                        // block collider shapes with fluids ignored.
                        BlockHitResult hittingBlock = caster.m_9236_().m_45547_(new ClipContext(eyeStart, eyeEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, caster));
                        // A target is skipped when the trace hits a block other than the one at
                        // the target's m_20183_ position. A hit on the target's own block still
                        // counts as a clear line.
                        if (hittingBlock.m_6662_() != HitResult.Type.MISS && !hittingBlock.m_82425_().equals(livingentity.m_20183_())) {
                            continue;
                        }
                        // Uses source flags true, false, the reverse of the tick pulse, and base
                        // damage without the +2. Knockback of strength 1.0 and a 40-tick effect at
                        // amplifier 4 follow only when damage lands.
                        if (livingentity.m_6469_(LegendsDamageSource.sonic(livingentity.m_9236_(), livingentity, player, 40, true, false), this.getDamage(caster)) && !livingentity.m_9236_().f_46443_) {
                            DamageHelper.knockback(livingentity, player, 1.0f);
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 4);
                        }
                    }
                }
            }
        }
    }

    public void spawnParticles(LivingEntity caster) {
        // Fires on even values of getCurrentTick, halving the particle rate. The particles reach
        // getRange(caster) with a fixed offset of about -0.15.
        if (this.getCurrentTick(caster) % 2 == 0) {
            RenderHelper.shootParticleFromEntity(caster, (ParticleOptions)LegendsParticles.SONIC_BOOM_WAVE.get(), 1, this.getRange(caster), -0.15000000596046448);
        }
    }
}
