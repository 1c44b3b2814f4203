/*
 * Implements a stamina ability that, once activated, strikes visible living entities in a box
 * stretched along the player's look direction during a window of its active ticks. onActivate
 * registers the ability's duration, cost, damage, cooldown and range through LegendsAbilities and
 * plays an animation and sound; update, run on each living tick, then does the hitting while
 * isActive holds. Targets that accept the psychic damage get three effects whose lengths shrink
 * with their Mental Defense level. getDescription builds its tooltip lines from the same fields,
 * and getRestrictiveState reports the active state.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.VibrationParticleOption;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MindFractureAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Holds the active duration plus the wait, so 20 + 300 = 320 ticks; the tooltip subtracts
     * duration to show only the 300-tick wait.
     */
    private int cooldown;
    //Duration
    private int duration = 20; // Duration is in ticks - 20 ticks = 1 Second

    //Damage
    private int damage = 20;
    /**
     * Used as the reach of the hit box in update and shown as Range in the tooltip.
     */
    private float range = 20;

    public MindFractureAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // Initializing the cooldown with the duration of the ability +300 ticks (15 seconds)
        cooldown = (duration + 300);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability counts as restrictive exactly while it is active on the entity.
        return isActive(livingEntity);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // With the defaults this shows 320 - 20 = 300 ticks, the cooldown without the active time.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY +
                "Reaches into the opponent's mind and overloads it with your telepathy, causing a fracture and brain damage. The Fracture effect will make them take +5 psychic damage when attacked, with a 10% to get a Seizure."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SUPER_HEARING_END;
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // The same fields feed getDescription, so the tooltip and the registered values stay in
        // step as long as both read these fields.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TELEPATHY_AQUAMAN);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEIGHTENED_PERCEPTION_START, 0.4f, 1.0f);
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                double distance = this.range;
                setDistance(player, distance, false);

                // Look direction at partial tick 1.0, scaled below by the range to stretch the hit
                // box.
                Vec3 view = player.m_20252_(1.0F);
                // The strict bounds let only ticks 6 through 14 hit, so a target can be struck on
                // up to nine ticks of one cast.
                if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
                    // Stretches the player's bounding box only toward the look vector; looking
                    // along +X with range 20 extends it 20 blocks in +X, giving a box rather than
                    // a cone.
                    AABB aoe = player.m_20191_()
                            .m_82369_(view.m_82542_(distance, distance, distance));

                    List<LivingEntity> livingEntityList = player.m_9236_().m_45976_(LivingEntity.class, aoe);

                    for (LivingEntity livingEntity : livingEntityList) {
                        // Skips targets out of line of sight, the caster, allies, and armor stands
                        // flagged by m_31677_.
                        if (!player.m_142582_(livingEntity) || livingEntity == player || player.m_7307_(livingEntity) ||
                                livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                            continue;
                        }
                        // If the psychic damage was applied, the target also gets the effects
                        if (livingEntity.m_6469_(LegendsDamageSource.psychic(
                                livingEntity.m_9236_(), livingEntity, player, 100, false, false),
                                this.getDamage(player))) {
                            // Zero without Mental Defense; with it, its amplifier plus one, so
                            // Mental Defense at amplifier 0 gives 1.
                            int amplifier = 0;

                            if (livingEntity.m_21023_((MobEffect) LegendsAbilities.MENTAL_DEFENSE.get())) {
                                amplifier = livingEntity.m_21124_((MobEffect) LegendsAbilities.MENTAL_DEFENSE.get()).m_19564_() + 1;
                            }
                            // Example: amplifier 1 gives a stun of 100 - 20 = 80 ticks and an
                            // effect length of 200 - 20 = 180 ticks.
                            int stunDuration = 100 - amplifier * 20; // Calculate stun duration
                            int effectDuration = 200 - amplifier * 20; // Calculate effect duration
                            // Applying the effects on the target entity, if the world is not remote
                            if (!livingEntity.m_9236_().f_46443_) {
                                // Apply additional effects to the hit entity
                                LegendsAbilities.addEffect(livingEntity, (MobEffect) SuperHeroesAbilities.BRAIN_FRACTURE.get(), effectDuration, 1);
                                // The stun-length effects run for stunDuration, shorter than the
                                // fracture's effectDuration.
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, stunDuration, 1);
                                LegendsAbilities.addEffect(livingEntity, (MobEffect) LegendsAbilities.GROUNDED.get(), stunDuration, 1);
                            }
                        }

                        // Starts the particle trail about 0.8 blocks above the player's feet.
                        BlockPos startPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() + 0.8, player.m_20189_());
                        BlockPos endPos = livingEntity.m_20097_();

                        // A vibration needs two distinct blocks to travel between; it is sent for
                        // every target that passed the filter, hit or not, and takes 20 ticks to
                        // arrive.
                        if (!startPos.equals(endPos)) {
                            player.m_9236_().m_7106_(new VibrationParticleOption(new BlockPositionSource(endPos), 20),
                                    startPos.m_123341_(),
                                    startPos.m_123342_(),
                                    startPos.m_123343_(), 0, 0, 0
                            );
                        }

                    }

                }
            }


        }

    }

}
