/*
 * Runs a short timed strike for players once activated, driven by the per-entity tick counter from
 * the parent ability. onActivate registers the cast through LegendsAbilities, with cheaper cost
 * and cooldown under one perk, and plays the animation. update is called on every living tick but
 * only acts for players for whom isActive holds. Within fixed tick windows it damages filtered
 * nearby entities and pushes the player along its look direction. getRestrictiveState reports the
 * same isActive flag.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AcceleratedAttackAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * cooldown is computed from duration when the object is built: 20 + 100 = 120. Later changes
     * to duration do not carry over to it.
     */
    private int duration = 20;
    private int damage = 20;
    private int cooldown = duration + 100;
    private float range = 3.0f;

    public AcceleratedAttackAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The listed cooldown subtracts the duration, so the default text converts 120 - 20 = 100
        // rather than the stored 120.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Advance forward and slice your foes with your talons. Any foe hit will be poisoned and start bleeding."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity user) {
        // The restriction holds for exactly as long as the ability is active for that entity.
        return isActive(user);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // With the ACCELERATED_SPIDER perk, cost and cooldown are scaled by 0.85 and truncated to
        // int. For example, a cost of 30 becomes 25 (25.5 truncated) and cooldown 120 becomes 102.
        // Duration, damage and range are the same on both branches.
        if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ACCELERATED_SPIDER.get())) {
            LegendsAbilities.setAbility(player, this, duration, (int) (getDefaultCost() * 0.85f), damage, (int) (cooldown * 0.85f), range);
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        }
        // The animation plays on both branches, after the ability has been registered.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ACCELERATED_ATTACK);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first, for every living entity on every tick. The rest only acts
        // on players with the ability active.
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // The hit window covers ticks 3 through 15, so a target in range can be processed on
            // up to 13 consecutive ticks. No record of already-hit targets is kept here.
            if (getCurrentTick(player) > 2 && getCurrentTick(player) < 16) {
                // Candidates come from the player's bounding box grown by range (3.0) on every
                // side, then filtered below.
                for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    // Skips the player itself, anything failing m_142582_ or passing m_7307_,
                    // armor stands for which m_31677_ is true, and tamable animals whose m_269323_
                    // is this player.
                    if (player.m_142582_(livingEntity) && livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_()) && !(livingEntity instanceof TamableAnimal && ((TamableAnimal) livingEntity).m_269323_() == player)) {
                        // Particles are only spawned when the player is a ServerPlayer.
                        if (player instanceof ServerPlayer serverPlayer) {
                            RenderHelper.spawnParticleAtEntity(serverPlayer, ParticleTypes.f_123766_, 5, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);
                            RenderHelper.spawnParticleAtEntity(serverPlayer, SuperHeroesParticles.SPIDERMAN_SWEEP.get(), 5, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);
                        }
                        // The sounds and talon effects only follow when m_6469_ returns true for
                        // the slashing source with getDamage(player).
                        if (livingEntity.m_6469_(LegendsDamageSource.slashing(livingEntity.m_9236_(), livingEntity, player, 40, false, false), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1.0f, 1.0f);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LASER_CLAW, 1.0f, 1.0f);
                            // The extra effects need TALONS_PASSIVE on the player and run only
                            // where the target's level has f_46443_ false. Bleeding is added only
                            // to entities that EntityHelper.hasBlood accepts.
                            if(player.m_21023_(SuperHeroesAbilities.TALONS_PASSIVE.get()) && !livingEntity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19614_, 40, 1);
                                if(EntityHelper.hasBlood(livingEntity)) {
                                    EntityHelper.setBleeding(livingEntity, 40);
                                }
                            }
                        }
                        // Both the player and the target get Vec3.f_82478_ through m_20256_ for
                        // every filtered target, whether or not the damage call returned true.
                        player.m_20256_(Vec3.f_82478_);
                        livingEntity.m_20256_(Vec3.f_82478_);
                    }
                }
            }
            // The dash window is ticks 4 through 7, inside the hit window. Example: looking along
            // +x (look x = 1, z = 0) with current motion (0.1, 0.5, 0) gives (9.1, 0.1, 0). The
            // look vector times 9 is added horizontally and the vertical part is divided by 5.
            if (getCurrentTick(player) > 3 && getCurrentTick(player) < 8) {
                Vec3 vec3 = player.m_20154_();
                double speed = 9.0;
                // No push is applied while EntityHelper.isMovementImpaired reports the player as
                // impaired.
                if (!EntityHelper.isMovementImpaired(player)) {
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * speed, player.m_20184_().f_82480_ / 5, player.m_20184_().f_82481_ + vec3.f_82481_ * speed);
                }
            }
        }
    }
}
