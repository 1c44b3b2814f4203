/*
 * Adds bleeding and status effects to talon strikes, with the SHARPERED_TALONS mastery perk
 * raising the odds. onPlayerAttack rolls once per attack against the struck target. update rolls
 * every tick and, on a tick where f_20913_ equals 1, may slash each eligible entity near the
 * player. Each path has a perk branch and a plain branch that repeat the same filter, damage and
 * effect steps, so a change to one branch usually has to be copied to the other. Effects sit
 * behind the level's f_46443_ check, while the sounds do not.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class TalonsPassiveAbility extends LegendsPassiveAbility {

    public TalonsPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * The percentages in this tooltip are fixed text and are not read from the thresholds used
     * below.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Your poisonous talons have a 50% chance to apply Poison I and Slowness VI for 2 seconds on hit. Additionally, you have a 10% chance to apply the same effects in an AOE around you when you attack."));
        return list;
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if(player.m_21023_(this)) {
                // One draw with bound 100, giving 0 to 99, per tick. With the perk, values below
                // 25 pass (25 in 100); without it, values below 10 pass (10 in 100).
                int rand = player.m_9236_().f_46441_.m_188503_(100);
                if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SHARPERED_TALONS.get())) {
                    // Besides the roll, f_20913_ must equal exactly 1 and m_5833_ must be false,
                    // so the slash can only fire on ticks that meet both conditions.
                    if (rand < 25 && player.f_20913_ == 1 && !player.m_5833_()) {
                        // Candidates lie in the player's box widened by 3. Each must pass
                        // m_142582_, must not be the player, must fail m_7307_, and must not be an
                        // ArmorStand with m_31677_.
                        for (LivingEntity livingentity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0))) {
                            if(player.m_142582_(livingentity)) {
                                if(livingentity == player) {
                                    continue;
                                }

                                if(!player.m_7307_(livingentity)) {
                                    if (livingentity instanceof ArmorStand && ((ArmorStand)livingentity).m_31677_()) {
                                        continue;
                                    }
                                    // Damage is the player's melee damage plus 5, so 7 becomes 12,
                                    // dealt through a slashing source that names the player. The
                                    // sound and effects follow only if this call returns true.
                                    if (livingentity.m_6469_(LegendsDamageSource.slashing(livingentity.m_9236_(), livingentity, player, 40, false, false), (float)EntityHelper.getMeleeDamage(player) + 5)) {
                                        LegendsSounds.playSoundAtEntity(livingentity, LegendsSounds.SLASH, 1.0F, 1.0F);
                                        // A second draw from the same random source, taken whether
                                        // or not the entity has blood.
                                        int bleedRand = player.m_9236_().f_46441_.m_188503_(100);
                                        if (!livingentity.m_9236_().f_46443_) {
                                            // A bleedRand from 0 to 10 passes, which is 11 of 100
                                            // values. In that case the three-argument setBleeding
                                            // call with true runs before the two-argument call
                                            // below.
                                            if (EntityHelper.hasBlood(livingentity) && bleedRand <= 10) {
                                                EntityHelper.setBleeding(livingentity, 40, true);
                                            }
                                            if (EntityHelper.hasBlood(livingentity)) {
                                                EntityHelper.setBleeding(livingentity, 40);
                                            }
                                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Runs the same checks, damage and area as the perk branch, but with the
                    // 10-value threshold and without the extra bleed roll.
                    if (rand < 10 && player.f_20913_ == 1 && !player.m_5833_()) {
                        for (LivingEntity livingentity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0))) {
                            if(player.m_142582_(livingentity)) {
                                if(livingentity == player) {
                                    continue;
                                }

                                if(!player.m_7307_(livingentity)) {
                                    if (livingentity instanceof ArmorStand && ((ArmorStand)livingentity).m_31677_()) {
                                        continue;
                                    }
                                    if (livingentity.m_6469_(LegendsDamageSource.slashing(livingentity.m_9236_(), livingentity, player, 40, false, false), (float)EntityHelper.getMeleeDamage(player) + 5)) {
                                        LegendsSounds.playSoundAtEntity(livingentity, LegendsSounds.SLASH, 1.0F, 1.0F);
                                        if (!livingentity.m_9236_().f_46443_) {
                                            if (EntityHelper.hasBlood(livingentity)) {
                                                EntityHelper.setBleeding(livingentity, 40);
                                            }
                                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 5);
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

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        // Requires the m_21023_ check with this ability and a LivingEntity target; any other
        // target gets no roll.
        if(player.m_21023_(this) && event.getTarget() instanceof LivingEntity livingTarget) {
            // One draw with bound 100 per attack event, shared by whichever branch runs.
            int rand = player.m_9236_().f_46441_.m_188503_(100);
            if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SHARPERED_TALONS.get())) {
                // With the perk, rand from 0 to 64 passes. Without it, 0 to 49 passes.
                if (rand < 65) {
                    LegendsSounds.playSoundAtEntity(livingTarget, LegendsSounds.SLASH, 1.0F, 1.0F);
                    if (!livingTarget.m_9236_().f_46443_) {
                        if (EntityHelper.hasBlood(livingTarget)) {
                            EntityHelper.setBleeding(livingTarget, 40);
                        }
                        // Both branches apply f_19614_ and f_19597_ with 40 and amplifiers 1 and
                        // 2; only the roll threshold differs.
                        LegendsAbilities.addEffect(livingTarget, MobEffects.f_19614_, 40, 1);
                        LegendsAbilities.addEffect(livingTarget, MobEffects.f_19597_, 40, 2);
                    }
                    // The player-side swing sound and the vanilla f_12313_ sound follow the
                    // target's slash sound, and play only when the roll passes.
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1.0F, 1.0F);
                }
            } else {
                // This body mirrors the perk branch step for step.
                if (rand < 50) {
                    LegendsSounds.playSoundAtEntity(livingTarget, LegendsSounds.SLASH, 1.0F, 1.0F);
                    if (!livingTarget.m_9236_().f_46443_) {
                        if (EntityHelper.hasBlood(livingTarget)) {
                            EntityHelper.setBleeding(livingTarget, 40);
                        }
                        LegendsAbilities.addEffect(livingTarget, MobEffects.f_19614_, 40, 1);
                        LegendsAbilities.addEffect(livingTarget, MobEffects.f_19597_, 40, 2);
                    }
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1.0F, 1.0F);
                }
            }
        }
    }

}
