/*
 * Pounce ability. onActivate registers the ability's duration, cost, damage, cooldown and range
 * with LegendsAbilities and plays the pounce animation. After that, update runs on each living
 * tick of an active player and drives two stages by tick count. On ticks below 10 it pushes the
 * player and damages nearby entities, spawning a GrabEntity on each hit target that passes
 * canGrab. On ticks 10 to 15 it drives the middle velocity component down and damages again. From
 * tick 18, and on every resetTicks, grabs owned by the player are released.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PounceAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOffhandAbility {

    /**
     * The tick thresholds in update (10, 16 and 18) are compared against getCurrentTick and are
     * all smaller than this value.
     */
    private int duration = 20;
    private int damage = 8;
    /**
     * Field initializers run once in order, so this is fixed at 20 + 60 = 80 when the object is
     * built; later changes to duration do not move it. Because it includes the active time,
     * getDescription shows 80 - 20 = 60.
     */
    private int cooldown = duration + 60;
    private float range = 2.0F;

    public PounceAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Shows the field values, while update reads the per-player getDamage(player) and
        // getRange(player) instead.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Quick Pounce forwards, taking anyone in your way with you. Slows and Grounds affected targets for 2 seconds. Makes you immune to melee attacks."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.POUNCE.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.LUNGE;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Registers the ability before playing the animation; the values passed here are the ones
        // update later reads back through getDamage(player) and getRange(player).
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.POUNCE);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity livingEntity =  event.getEntity();
        if (!(livingEntity instanceof Player player) || !isActive(player)) {
            return;
        }

        // An exact match, so the swing sound plays only on the tick where the counter equals 2.
        if (getCurrentTick(player) == 2) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.0F, 1.0F);
        }

        // Leap phase: push forwards and grab whoever gets hit
        if (getCurrentTick(player) < 10) {
            // Only the push is skipped when movement is impaired; the hit scan below still runs.
            if(!EntityHelper.isMovementImpaired(player)) {
                Vec3 velocity = player.m_20154_();
                // The multiplier is 0.35 when m_20096_() is true and 0.3 otherwise. For example,
                // if m_20154_() is (1, 0, 0) and m_20096_() is true, the first component grows by
                // 0.35 per tick while the middle one gains 0.1.
                double velocityMultiplier = player.m_20096_() ? 0.35F : 0.3F;
                player.m_20334_(player.m_20184_().f_82479_ + velocity.f_82479_ * velocityMultiplier,
                        player.m_20184_().f_82480_ + 0.1D,
                        player.m_20184_().f_82481_ + velocity.f_82481_ * velocityMultiplier);
            }
            // With the default range of 2.0, the search box is m_20191_() inflated by 2.0 on every
            // side.
            List<LivingEntity> nearbyEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
            for (LivingEntity livingHostile : nearbyEntities) {
                // The same entity can match on every tick of this stage. Each match calls m_6469_
                // again, and a grab is attempted only when that call returns true.
                if (player.m_142582_(livingHostile) &&
                        livingHostile != player && !player.m_7307_(livingHostile) &&
                        !(livingHostile instanceof ArmorStand && ((ArmorStand) livingHostile).m_31677_())) {

                    if(livingHostile.m_6469_(LegendsDamageSource.bludgeoning(livingHostile.m_9236_(), livingHostile, player, 40, false, false), getDamage(player))) {
                        // spawnHoldEntity runs on each successful hit and returns early by itself
                        // when the level's f_46443_ flag is set.
                        spawnHoldEntity(player, livingHostile);
                        LegendsSounds.playSoundAtEntity(livingHostile, LegendsSounds.HIT, 1.0F, 1.0F);

                        if (!livingHostile.m_9236_().f_46443_) {
                            // Leap hits apply f_19597_ with arguments 40 and 4; slam hits use 8.
                            LegendsAbilities.addEffect(livingHostile, MobEffects.f_19597_, 40, 4);
                        }
                    }
                }
            }
        }
        
        // Slam phase: drive downwards and release grabbed targets at the end
        if(getCurrentTick(player) > 9) {
            // Runs on every tick from 18 onwards, not just once. It sits before the push check, so
            // ticks 16 and 17 neither push, hit nor release.
            if(getCurrentTick(player) >= 18) {
            	releaseHeldEntities(player);
            }
            
            if (getCurrentTick(player) < 16) {
                Vec3 velocity = player.m_20154_();
                // Uses a smaller multiplier (0.15 or 0.1) than the leap. The middle component
                // drops by 0.8 on each of ticks 10 to 15.
                double velocityMultiplier = player.m_20096_() ? 0.15F : 0.1F;
                player.m_20334_(player.m_20184_().f_82479_ + velocity.f_82479_ * velocityMultiplier,
                        player.m_20184_().f_82480_ - 0.8D,
                        player.m_20184_().f_82481_ + velocity.f_82481_ * velocityMultiplier);

                List<LivingEntity> nearbyEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
                for (LivingEntity livingHostile : nearbyEntities) {
                    if (player.m_142582_(livingHostile) &&
                            livingHostile != player && !player.m_7307_(livingHostile) &&
                            !(livingHostile instanceof ArmorStand && ((ArmorStand) livingHostile).m_31677_())) {
                        // Slam hits play the takedown sound and apply the effect, but they never
                        // spawn a grab.
                        if(livingHostile.m_6469_(LegendsDamageSource.bludgeoning(livingHostile.m_9236_(), livingHostile, player, 40, false, false), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(livingHostile, LegendsSounds.TAKEDOWN, 1.0F, 1.0F);

                            if (!livingHostile.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(livingHostile, MobEffects.f_19597_, 40, 8);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean removed) {
        // super runs first, then any grabs are released, so a reset or removal before tick 18
        // still frees held targets.
        super.resetTicks(livingEntity, removed);
        if(livingEntity instanceof Player player) {
            releaseHeldEntities(player);
        }
    }

    /**
     * Builds and configures the GrabEntity completely before m_7967_ adds it. If m_7967_ returns
     * false, the method returns before touching the victim.
     */
    private void spawnHoldEntity(Player player, LivingEntity livingHostile) {
        if (player.m_9236_().f_46443_ || !canGrab(player, livingHostile)) {
            return;
        }

        // The constructor's 22 and setMaxLife(22) carry the same value; keep both in step if the
        // hold length changes.
        GrabEntity grabEntity = new GrabEntity(player.m_9236_(), player, 22, 2.6D, 0.0F);
        grabEntity.setMaxLife(22);
        grabEntity.setDamage(0.0F);
        grabEntity.setVictim(livingHostile);
        grabEntity.setRenderMode(GrabEntity.RenderMode.FORWARD_CARRY);
        grabEntity.setMovementSync(1.0D, 0.9D, true);
        grabEntity.setReleaseConfig(1.45D, 0.05D, 0.0D, 0.5D, 0.0D);
        grabEntity.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        if (!player.m_9236_().m_7967_(grabEntity)) {
            return;
        }

        // Called on the victim only after the grab entity was added successfully.
        livingHostile.m_8127_();
    }

    /**
     * Rejects the target at the first failing check. The final test allows a distance up to range
     * + 1, so the default 2.0 accepts targets up to 3.0 away.
     */
    private boolean canGrab(Player player, LivingEntity livingHostile) {
        if (!livingHostile.m_6084_()) {
            return false;
        }
        if (livingHostile instanceof ArmorStand) {
            return false;
        }
        if (livingHostile.m_20159_() || livingHostile.m_20160_()) {
            return false;
        }
        if (livingHostile.m_20202_() instanceof GrabEntity) {
            return false;
        }
        if (!GrabEntity.canStartGrab(player, livingHostile)) {
            return false;
        }
        // Size limit: a target is rejected when m_20205_() is above 2.0 or m_20206_() is above
        // 3.5.
        if (livingHostile.m_20205_() > 2.0F || livingHostile.m_20206_() > 3.5F) {
            return false;
        }
        // Other players are rejected when either m_7500_() or m_5833_() is true.
        if (livingHostile instanceof Player otherPlayer && (otherPlayer.m_7500_() || otherPlayer.m_5833_())) {
            return false;
        }
        return player.m_20270_(livingHostile) <= getRange(player) + 1.0D;
    }

    /**
     * Does nothing while the level's f_46443_ flag is set; otherwise it hands off to
     * GrabEntity.releaseOwnedBy for this player.
     */
    private void releaseHeldEntities(Player player) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        GrabEntity.releaseOwnedBy(player);
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand state follows isActive exactly.
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTickTime) {
        // Always returns 0, whatever the partial tick is.
        return 0;
    }
}
