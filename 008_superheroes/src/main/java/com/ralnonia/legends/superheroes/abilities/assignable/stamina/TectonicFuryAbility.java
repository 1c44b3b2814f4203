/*
 * Runs a ground-pound ability that only a player in the state that
 * SuperHeroesPlayerHelper.isHulkedOut checks can start, and only while on the ground. onActivate
 * registers the ability through LegendsAbilities.setAbility, and update then drives it tick by
 * tick. It plays shake and sound bursts on a fixed tick schedule, damages and debuffs nearby
 * entities on ticks after 5 while the player stays grounded, and spawns particles through the two
 * private helpers. Gamma fury stacks, read through SuperHeroesPlayerHelper, set how strong the
 * debuffs are, and hits can add rage and stacks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

public class TectonicFuryAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {

    /**
     * Ticks passed to setAbility; cooldown is derived from it when the object is built, so with
     * 100 here it becomes 600.
     */
    private int duration = 100;
    private int damage = 5;
    private int cooldown = duration + 500;
    private int range = 15;

    public TectonicFuryAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds tooltip lines from the fields. The cooldown line shows cooldown minus duration, so
     * 600 - 100 gives 500 ticks before BookOfLegends converts it. The last line is fixed text, so
     * changing the fields does not update it.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "In a fit of rage, repeatedly smash the ground, causing all opponents in a 15-block radius to lose their footing for 5 seconds. The More Rage you have, the more this will stun opponents. With 3 stacks, will also cause staggering to all nearby opponents. If more than 3 enemies are hit, gain 1 Fury Stack."));
        return list;
    }

    /**
     * The ability counts as restrictive exactly while it is active for the entity.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    /**
     * Does nothing unless the player passes the isHulkedOut check. When grounded it starts the
     * ability with all of its stats; otherwise it only sends a server player the red italic
     * message.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        if (!SuperHeroesPlayerHelper.isHulkedOut(player)) return;
        if (player.m_20096_()) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            // With RAGED_FRENZY active there is a 15% roll, made only when f_46443_ is false, to
            // grant one fury stack, play a sound and apply f_19613_ at level 10 for the ability's
            // duration.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RAGED_FRENZY.get())) {
                if (player.m_9236_().m_213780_().m_188500_() < 0.15 && !player.m_9236_().f_46443_) {
                    SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1f);
                    if (!player.m_9236_().f_46443_)
                        LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 10);
                }
            }
        } else {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player && isActive(player))
        {

            // Thirteen fixed ticks between 5 and 85, spaced 5 to 9 apart, each give a small shake
            // and three sounds.
            if(getCurrentTick(player) == 5 || getCurrentTick(player) == 13 ||
                    getCurrentTick(player) == 19 || getCurrentTick(player) == 25 ||
                    getCurrentTick(player) == 34 || getCurrentTick(player) == 39 ||
                    getCurrentTick(player) == 45 || getCurrentTick(player) == 54 ||
                    getCurrentTick(player) == 59 || getCurrentTick(player) == 65 ||
                    getCurrentTick(player) == 74 || getCurrentTick(player) == 79 ||
                    getCurrentTick(player) == 85)
            {
                ScreenShakeUtil.triggerShake(player, 5, 12.0f, this.range);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, (float) 5, (float) 1);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, (float) 5, (float) 1);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, (float) 5, (float) 1);
            }
            // Tick 94 gives the final, stronger shake (20 and 40.0f against 5 and 12.0f).
            if(getCurrentTick(player) == 94)
            {
                ScreenShakeUtil.triggerShake(player, 20, 40.0f, this.range);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, (float) 5, (float) 1);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, (float) 5, (float) 1);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, (float) 5, (float) 1);
            }

            // From tick 6 on, damage runs on every tick the player is grounded, not only on the
            // shake ticks. Leaving the ground skips the whole block for that tick.
            if(getCurrentTick(player) > 5 && player.m_20096_())
            {

                // Reset on each tick, so the fury-stack check below counts only the hits of the
                // current tick.
                int hitCount = 0;
                if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel
                        && getCurrentTick(player) % 20 == 0) {
                    spawnTectonicGroundParticles(serverLevel, player, (int) this.getRange(player));
                }
                // The search box grows by the range on both horizontal axes but by five less
                // vertically. With a range of 15 that is 15, 10 and 15 blocks.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(this.getRange(player), this.getRange(player) - 5, this.getRange(player)))) {
                    // Entities that fail the player's m_142582_ check are skipped first. Then the
                    // player, entities passing m_7307_, and armor stands passing m_31677_ are
                    // skipped.
                    if (!player.m_142582_(living)) continue;
                    if (living == player || player.m_7307_(living) || living instanceof ArmorStand armorStand && armorStand.m_31677_())
                        continue;
                    // Only a damage call that returns true counts as a hit, so rejected damage
                    // gives no rage, debuffs, knockback or sound.
                    if (living.m_6469_(SuperHeroesDamageSource.gamma(player.m_9236_(), living, player, 40, false, true), getDamage(player))) {
                        hitCount++;

                        // Rage gain, the last-attacked timer and impact particles run only when
                        // f_46443_ is false.
                        if (!player.m_9236_().f_46443_) {
                            SuperHeroesPlayerHelper.addGammaRage(player, 2);
                            SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
                            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                                spawnTargetImpactParticles(serverLevel, living);
                            }
                        }
                        if (!player.m_9236_().f_46443_) {
                            if (!living.m_9236_().f_46443_) {
                                // Stacks select the tier. More than 2 gives f_19597_ at level 10
                                // plus STAGGERED; 2 gives level 8; 1 gives 6; 0 or fewer gives 4.
                                // Every tier also applies f_19613_ at level 10 for 40 ticks.
                                if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 2) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                                    LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 10);
                                } else if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 1) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                                } else if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                                } else {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                                }
                            }
                        }
                        // The sound and knockback run on both sides whenever damage succeeds.
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1, 1);
                        DamageHelper.knockback(living, player, 1f);
                    }
                }

                // The bonus stack needs more than 3 successful hits on tick 95 itself, with the
                // player grounded on that tick.
                if (hitCount > 3 && !player.m_9236_().f_46443_ && getCurrentTick(player) == 95) {
                    SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.7f, 0.9f);
                }

            }

        }
    }

    /**
     * Samples a grid with a step of 2 inside a circle of the given radius. With a range of 15, x
     * and z each take 16 values from -15 to 15, and a point such as (13, 9) is dropped because 169
     * + 81 > 225.
     */
    private void spawnTectonicGroundParticles(ServerLevel serverLevel, Player player, int range) {
        BlockPos center = player.m_20183_();
        for (int x = -range; x <= range; x += 2) {
            for (int z = -range; z <= range; z += 2) {
                double distSq = x * x + z * z;
                if (distSq > range * range) {
                    continue;
                }
                // Walk down from the player's height to the first non-empty block
                BlockPos topPos = center.m_7918_(x, 0, z);
                // Stops at the level's m_141937_ height, so a column with nothing solid ends at
                // that floor instead of looping forever.
                while (topPos.m_123342_() > serverLevel.m_141937_() && serverLevel.m_46859_(topPos)) {
                    topPos = topPos.m_7495_();
                }

                // The floor block may still be empty; such columns get no particles.
                BlockState state = serverLevel.m_8055_(topPos);
                if (state.m_60795_()) {
                    continue;
                }

                // Particles are centred on the block and placed one block up, on its top face.
                double px = topPos.m_123341_() + 0.5D;
                double py = topPos.m_123342_() + 1.0D;
                double pz = topPos.m_123343_() + 0.5D;
                // Three kinds of burst: 12 particles of the block's own texture, then 2 and 3 of
                // two other types.
                serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                        px, py, pz, 12, 0.45D, 0.2D, 0.45D, 0.12D);
                serverLevel.m_8767_(ParticleTypes.f_123777_,
                        px, py, pz, 2, 0.3D, 0.1D, 0.3D, 0.01D);
                serverLevel.m_8767_(ParticleTypes.f_123759_,
                        px, py, pz, 3, 0.25D, 0.1D, 0.25D, 0.03D);
            }
        }
    }

    /**
     * Builds the per-hit burst at the target's mid-height. Its spread scales with the target's
     * width and height, so larger mobs get a wider cloud.
     */
    private void spawnTargetImpactParticles(ServerLevel serverLevel, LivingEntity target) {
        BlockPos groundPos = target.m_20183_().m_7495_();
        BlockState groundState = serverLevel.m_8055_(groundPos);
        double x = target.m_20185_();
        double y = target.m_20186_() + target.m_20206_() * 0.5D;
        double z = target.m_20189_();

        // Block debris appears only when the block under the target is not empty; the other two
        // particle kinds always spawn.
        if (!groundState.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, groundState),
                    x, y, z, 25, target.m_20205_() * 0.6D, target.m_20206_() * 0.4D, target.m_20205_() * 0.6D, 0.18D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_,
                x, y + 0.35D, z, 2, 0.25D, 0.25D, 0.25D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123759_,
                x, y, z, 14, target.m_20205_() * 0.45D, target.m_20206_() * 0.35D, target.m_20205_() * 0.45D, 0.08D);
    }

    /**
     * The offhand state follows the same active flag as the restriction.
     */
    public boolean isOffhandActive(LivingEntity livingEntity)
    {
        return isActive(livingEntity);
    }

    /**
     * Always returns 0 for every player and partial tick, so the ability never supplies an offhand
     * swing amount.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float v)
    {
        return 0;
    }
}
