/*
 * Runs a 30-tick whirlwind that, from tick 10 on, makes the user circle a fixed point and hurts,
 * slows and staggers living things around them. Activation goes through
 * LegendsAbilities.setAbility, which records duration, cost, damage, cooldown and range for the
 * user. After that, update is driven by each living tick event and reads the current tick through
 * the base class. At tick 10 the circle centre is written into the entity's persistent data, and
 * every later tick reads it back from there.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VortexTrapAbility extends LegendsAssignableAbility {

    /**
     * Duration in ticks; the whirl only moves and damages the user for ticks 11 to 30.
     */
    private int duration = 30;
    private int damage = 5;
    /**
     * Set in the constructor as duration plus 800 ticks, so 830 with the default duration.
     */
    private int cooldown;
    private float range = 8;

    public VortexTrapAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.cooldown = duration + (40 * 20);
    }

    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracting duration shows only the wait after the effect ends: 830 - 30 = 800 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Run in a vortex, suffocating anybody inside while slowing them to a crawl"));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> metas) {
        // A movement-impaired user does not start the ability at all, so no cost or cooldown is
        // recorded.
        if(!EntityHelper.isMovementImpaired(player)) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
        }
    }

    /**
     * Reports true even when impairment stopped activation.
     */
    public boolean onActivateEntity(LivingEntity entity) {
        if(!EntityHelper.isMovementImpaired(entity)) {
            LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(entity));
            AnimationHelper.playAnimation(entity, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
        }
        return true;
    }

    /**
     * The ticked entity may be a mob as well as a player; the variable is named player either way.
     */
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if(isActive(player)) {
            int tick = getCurrentTick(player);
            // The centre is fixed once, at the user's position on tick 10, and is not moved while
            // the ability runs.
            if(tick == 10) {
                player.getPersistentData().m_128347_("whirlCenterX", player.m_20185_());
                player.getPersistentData().m_128347_("whirlCenterY", player.m_20186_());
                player.getPersistentData().m_128347_("whirlCenterZ", player.m_20189_());
            }

            // The speedster run animation is restarted only for players and only when no other
            // animation is playing.
            if(tick > 10) {
                if(player instanceof Player && !AnimationHelper.isInAnimation((Player) player)) {
                    AnimationHelper.playAnimation(player, LegendsAnimations.SPEEDSTER_RUN);
                }

                double cx = player.getPersistentData().m_128459_("whirlCenterX");
                double cy = player.getPersistentData().m_128459_("whirlCenterY");
                double cz = player.getPersistentData().m_128459_("whirlCenterZ");
                Vec3 circleCenter = new Vec3(cx, cy, cz);

                double radius = 4.0;
                // The angle is the user's bearing from the centre in the X/Z plane, found with
                // atan2(z, x). If the user is still exactly on the centre, as on tick 11 when they
                // have not moved, atan2(0, 0) gives 0. That makes the target the point 4 blocks
                // along +X.
                Vec3 offset = player.m_20182_().m_82546_(circleCenter);
                double angle = Math.atan2(offset.f_82481_, offset.f_82479_);

                double targetX = circleCenter.f_82479_ + radius * Math.cos(angle);
                double targetZ = circleCenter.f_82481_ + radius * Math.sin(angle);
                // The correction pulls 30% of the way back to the ring point at the same angle,
                // keeping Y unchanged. For example, at centre+(6,0,0) the angle is 0 and the
                // target is centre+(4,0,0). The correction is then (-0.6, 0, 0).
                Vec3 correction = new Vec3(targetX, player.m_20186_(), targetZ)
                        .m_82546_(player.m_20182_())
                        .m_82490_(0.3);

                // (-sin, cos) is perpendicular to the radius, so movement goes round the circle in
                // the direction of increasing angle. At angle 0 the tangent is (0, 0, 5.5), and
                // the example's velocity becomes (-0.6, 0, 5.5).
                double tangentX = -Math.sin(angle);
                double tangentZ = Math.cos(angle);
                double speed = 5.5;
                Vec3 tangent = new Vec3(tangentX * speed, 0, tangentZ * speed);
                player.m_20256_(tangent.m_82549_(correction));
                // Adding 90 degrees to the bearing turns the user to face along the direction of
                // travel rather than outward.
                player.m_146922_((float) (Math.toDegrees(angle) + 90));

                // The search box is the user's bounding box grown by the range field, 8 blocks on
                // each side. The range passed to setAbility comes from getRange(player) instead.
                for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                    if(!player.m_142582_(living)) {
                        continue;
                    }

                    // Skips the user, allies and marker armor stands.
                    if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                        // Damage uses getDamage(player), not the damage field directly.
                        if(living.m_6469_(LegendsDamageSource.suffocation(living.m_9236_(), living, player, 45, false, true), this.getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.1F, 1.0F);
                            // Effects are added only on the server side. Each lasts 45 ticks, with
                            // amplifiers 10, 4 and 1.
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 45, 10);
                                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 45, 4);
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 45, 1);
                            }
                        }
                    }
                }
            }
        }
    }
}
