/*
 * Drives a short dash attack. Activation stores the ability's duration, cost, damage, cooldown and
 * range through LegendsAbilities and starts the FERAL_LEAP animation, and update then runs on each
 * living tick while the ability is active. On ticks 6 to 17, applyForwardLunge pushes the user
 * forward and nearby entities are scanned; each target that is damaged is pinned by
 * spawnHoldEntity with a GrabEntity owned by the user. From tick 18, and again whenever resetTicks
 * runs, releaseHeldEntities lets every GrabEntity owned by the user go. Grab spawning, release,
 * the added effects and bleeding are all skipped when the level's f_46443_ flag is set.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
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

public class WingspanLacerationAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOffhandAbility {
    /**
     * Active window in ticks, and every timing check in update (2, 6 and 18) falls inside it.
     */
    private int duration = 20;
    private int damage = 12;
    /**
     * Total lockout including the active window, 20 + 200 = 220 ticks; getDescription shows only
     * the 200 ticks after the window.
     */
    private int cooldown = duration + 200;
    /**
     * Handed to setAbility on activation; update and canGrab read the range back through getRange
     * rather than from this field.
     */
    private float range = 4.0f;

    public WingspanLacerationAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Activation path for an entity with no player context: it stores the same ability data as
     * onActivate and starts the animation, but plays no sounds and adds no effect.
     */
    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.FERAL_LEAP);
        return true;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration, 200 ticks with the defaults, so the active window is not
        // counted twice.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Open your wings then lacerate an enemy in front of you, using both razor sharp wings. Will keep enemies in front of you and stun/stagger them."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.FERAL_LEAP.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.LUNGE;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> activeMap) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.FERAL_LEAP);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.5f, 1.0f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WIND, 1.5f, 1.0f);
        // The f_19613_ effect lasts exactly the active window at amplifier 2, and it is only added
        // when the level flag is not set.
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19613_, this.duration, 2);
        }
    }

    /**
     * Timeline per activation, read from getCurrentTick: tick 2 plays the swing sounds, ticks 6 to
     * 17 lunge and hit, and tick 18 onward releases grabs; ticks 0, 1 and 3 to 5 do nothing here
     * beyond super.update.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {
            if (this.getCurrentTick(player) == 2) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 1.0f);
            }
            if (this.getCurrentTick(player) > 5) {
                // The >= 18 test and the < 18 test below exclude each other, so no tick both
                // releases grabs and makes new ones.
                if (this.getCurrentTick(player) >= 18) {
                    this.releaseHeldEntities(player);
                }
                if (this.getCurrentTick(player) < 18) {
                    // Only tick 6 gets the stronger initial burst; each later tick tops the speed
                    // up with a smaller boost.
                    this.applyForwardLunge(player, this.getCurrentTick(player) == 6);
                    // The search box is the user's box grown by the current range, and it is
                    // scanned again on every tick of the window, so the same target can be found
                    // on several ticks.
                    for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                        // The damage call comes last in the chain, so it only runs once the
                        // m_142582_, self, m_7307_ and ArmorStand m_31677_ checks have let the
                        // target through; a target reaches the grab step only if that call returns
                        // true.
                        if (!player.m_142582_(target) || target == player || player.m_7307_(target) || target instanceof ArmorStand && ((ArmorStand) target).m_31677_() || !target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), this.getDamage(player)))
                            continue;
                        this.spawnHoldEntity(player, target);
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.TAKEDOWN, 1.0f, 1.0f);
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASH, 1.0f, 1.0f);
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASHED, 1.0f, 1.0f);
                        // The three hit sounds play whatever the flag; the f_19597_ effect (40
                        // ticks, amplifier 5), the bleed sound and bleeding need the target's
                        // level flag to be unset.
                        if (target.m_9236_().f_46443_) continue;
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1.0f, 1.0f);
                        // The 40 ticks of bleeding are only set on targets that
                        // EntityHelper.hasBlood accepts.
                        if (!EntityHelper.hasBlood(target)) continue;
                        EntityHelper.setBleeding(target, 40);
                    }
                }
            }
        }
    }

    /**
     * Replaces the entity's velocity with a dash along its horizontal look direction. Forward
     * speed is the current forward component plus a boost, raised to a minimum and capped at 2.65.
     * From rest, the first tick gives max(1.55, 0 + 0.32) = 1.55, and a later tick already moving
     * at 1.55 gives 1.55 + 0.04 = 1.59. Backward motion counts as zero forward speed.
     */
    private void applyForwardLunge(LivingEntity entity, boolean initialBurst) {
        Vec3 look = entity.m_20154_();
        Vec3 forward = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // Looking straight up or down leaves no horizontal direction, so fall back to the yaw
        if (forward.m_82556_() <= 1.0E-6) {
            forward = Vec3.m_82498_(0.0f, entity.m_146908_());
        }
        // Normalized so that the dot products below measure speed along the look direction.
        forward = forward.m_82541_();
        Vec3 current = entity.m_20184_();
        Vec3 horizontal = new Vec3(current.f_82479_, 0.0, current.f_82481_);
        double currentForwardSpeed = Math.max(0.0, horizontal.m_82526_(forward));
        double minimumSpeed = initialBurst ? 1.55 : 1.18;
        double forwardSpeed = Math.min(2.65, Math.max(minimumSpeed, currentForwardSpeed + (initialBurst ? 0.32 : 0.04)));
        // Keep a damped part of the sideways motion
        Vec3 lateral = horizontal.m_82546_(forward.m_82490_(horizontal.m_82526_(forward))).m_82490_(0.22);
        // When m_20096_ is true, vertical speed is raised to at least 0.2. Otherwise it is scaled
        // to 72% and kept from going below -0.1, so -0.5 becomes max(-0.1, -0.36) = -0.1.
        double vertical = entity.m_20096_() ? Math.max(0.2, current.f_82480_) : Math.max(-0.1, current.f_82480_ * 0.72);
        Vec3 lunge = forward.m_82490_(forwardSpeed).m_82549_(lateral).m_82520_(0.0, vertical, 0.0);
        entity.m_20256_(lunge);
        // Sets f_19864_ and zeroes f_19789_, the same pair that lureTarget in YoureOutAbility sets
        // after it changes a velocity.
        entity.f_19864_ = true;
        entity.f_19789_ = 0.0f;
    }

    /**
     * Releasing here frees every victim even when the ticks are reset before tick 18 arrives.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        this.releaseHeldEntities(entity);
    }

    /**
     * Pins a damaged target in a GrabEntity owned by the user and placed at the user's position
     * and rotation. Its 25-tick life outlasts the rest of the window from tick 6, so the release
     * from tick 18 or a reset normally ends the hold first. m_8127_ is called on the target only
     * after the m_7967_ spawn call returns true.
     */
    private void spawnHoldEntity(LivingEntity player, LivingEntity target) {
        if (player.m_9236_().f_46443_ || !this.canGrab(player, target)) {
            return;
        }
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, 25, 1.4, 0.0f);
        grab.setMaxLife(25);
        grab.setDamage(0.0f);
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.FORWARD_CARRY);
        grab.setMovementSync(1.0, 0.9, true);
        grab.setReleaseConfig(1.6, 0.05, 0.0, 0.55, 0.0);
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        if (!player.m_9236_().m_7967_(grab)) {
            return;
        }
        target.m_8127_();
    }

    /**
     * Grab gate: it refuses targets that fail m_6084_, armor stands, targets for which m_20159_ or
     * m_20160_ is true, targets whose m_20202_ is already a GrabEntity, targets that
     * GrabEntity.canStartGrab refuses, and players for which m_7500_ or m_5833_ is true.
     */
    private boolean canGrab(LivingEntity owner, LivingEntity target) {
        if (!target.m_6084_()) {
            return false;
        }
        if (target instanceof ArmorStand) {
            return false;
        }
        if (target.m_20159_() || target.m_20160_()) {
            return false;
        }
        // Targets can be hit on several ticks of the window, so this check and canStartGrab decide
        // whether a repeated hit may spawn another GrabEntity.
        if (target.m_20202_() instanceof GrabEntity) {
            return false;
        }
        if (!GrabEntity.canStartGrab(owner, target)) {
            return false;
        }
        // Size limit: a target whose m_20205_ exceeds 2.0 or whose m_20206_ exceeds 3.5 cannot be
        // grabbed.
        if (target.m_20205_() > 2.0f || target.m_20206_() > 3.5f) {
            return false;
        }
        if (target instanceof Player) {
            Player targetPlayer = (Player) target;
            if (targetPlayer.m_7500_() || targetPlayer.m_5833_()) {
                return false;
            }
        }
        // Allows 1.0 of slack beyond the range, so with range 4 a target up to 5.0 away by
        // m_20270_ can still be grabbed.
        return owner.m_20270_(target) <= this.getRange(owner) + 1.0;
    }

    /**
     * Does nothing when the level flag is set; otherwise GrabEntity.releaseOwnedBy releases the
     * grabs owned by this entity, and this happens on every tick from 18 on.
     */
    private void releaseHeldEntities(LivingEntity player) {
        if (player.m_9236_().f_46443_) {
            return;
        }
        GrabEntity.releaseOwnedBy(player);
    }

    /**
     * Offhand state simply follows the ability's active state, while the offhand swing progress
     * below is always 0.
     */
    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        return 0.0f;
    }
}
