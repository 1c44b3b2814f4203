/*
 * Defines a grab ability that seizes the most centred nearby creature in front of the caster and
 * holds it in a GrabEntity for the ability's duration. Players come in through onActivate and
 * other casters through onActivateEntity. Both follow the same sequence: pick a target with
 * getGrabTarget, filter it with canGrab, land a 1-point bludgeoning hit, and build and spawn the
 * grab. Only after all of that do they record the ability and add an effect to the caster. Any
 * early return therefore skips the cost and cooldown. While the ability is active it also reports
 * itself as restrictive and as an active offhand ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BearHugAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {
    private final int duration = 40;
    private final int damage = 10;
    /**
     * The total includes the 40-tick hold. The tooltip subtracts duration and shows 200 ticks.
     */
    private final int cooldown = 240;
    /**
     * Sets the size of the search box around the caster and is passed to setAbility. canGrab
     * applies its own separate 7-block distance cap.
     */
    private final float range = 6.0f;

    public BearHugAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, category, abilityCategory, type, cost);
    }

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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Grab your opponent and crush them in your arms, restraining them while dealing repeated damage."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // All grabbing happens on the logical server. The client does nothing, not even record the
        // ability.
        if (player.m_9236_().f_46443_) return;

        LivingEntity target = getGrabTarget(player, range);
        // The checks short-circuit in order. No target, a rejected target, or a 1-damage hit that
        // the target refuses (for example during its invulnerability frames) all end the call with
        // no cooldown charged.
        if (target == null || !canGrab(player, target) || !target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, duration, false, false), 1F)) return;

        // Both the constructor and setMaxLife receive duration, so the hold lasts exactly as long
        // as the ability window.
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, duration, 0.48, 10.0f);
        grab.setMaxLife(duration);
        grab.setDamage(getDamage(player));
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.BODY_RESTRAINT);
        grab.setHoldOffset(1.23, 0.72, 0.35, 0.45, 0.48);
        // The grab starts at the caster's position, facing the caster's yaw and pitch.
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());

        // If the world refuses the entity, nothing more happens. The target has already taken the
        // 1-point hit, but no cooldown is recorded.
        if (!player.m_9236_().m_7967_(grab)) return;
        target.m_8127_();
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // Puts an effect on the caster, not the victim, for the same 40 ticks at amplifier 4.
        LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 4);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) return true;

        LivingEntity target = getGrabTarget(entity, range);
        if (target == null || !canGrab(entity, target) || !target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, entity, duration, false, false), 1F)) return true;

        GrabEntity grab = new GrabEntity(entity.m_9236_(), entity, duration, 0.48, 10.0f);
        grab.setMaxLife(duration);
        grab.setDamage(getDamage(entity));
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.BODY_RESTRAINT);
        grab.setHoldOffset(1.23, 0.72, 0.35, 0.45, 0.48);
        grab.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());

        if (!entity.m_9236_().m_7967_(grab)) return true;
        target.m_8127_();
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        LegendsAbilities.addEffect(entity, MobEffects.f_19613_, duration, 4);
        return true;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    /**
     * Returns false at the first rule that fails. Each rule is cheap, and GrabEntity.canStartGrab
     * runs only after the simple checks pass. A target is rejected if it is dead, friendly or an
     * owned tame of a player holder, an armor stand, riding or ridden, already held by a
     * GrabEntity, wider than 2.0 or taller than 3.5, or a player in creative or spectator mode.
     * The final distance is unsquared, so a target 7.0 blocks away still passes.
     */
    private boolean canGrab(LivingEntity holder, LivingEntity target) {
        if (!target.m_6084_()) return false;
        if (holder instanceof Player player && SuperHeroesEntityHelper.isFriendlyToPlayer(player, target)) return false;
        if (target instanceof ArmorStand) return false;
        if (target.m_20159_() || target.m_20160_()) return false;
        if (target.m_20202_() instanceof GrabEntity) return false;
        if (!GrabEntity.canStartGrab(holder, target)) return false;
        if (holder instanceof Player player && SuperHeroesEntityHelper.isOwnedTame(player, target)) return false;
        if (target.m_20205_() > 2.0f || target.m_20206_() > 3.5f) return false;
        if (target instanceof Player victim && (victim.m_7500_() || victim.m_5833_())) return false;
        return holder.m_20270_(target) <= 7.0f;
    }

    /**
     * Searches the caster's bounding box grown by range in every direction, keeping only living,
     * visible, non-caster entities. A candidate must lie within a cone where the dot product of
     * the aim with the direction to the target's eyes exceeds 0.7.
     */
    private LivingEntity getGrabTarget(LivingEntity caster, double range) {
        AABB box = caster.m_20191_().m_82400_(range);
        List<LivingEntity> entities = caster.m_9236_().m_6443_(LivingEntity.class, box, entity -> entity != caster && entity.m_6084_() && caster.m_142582_(entity));
        LivingEntity closest = null;
        double bestDistance = Double.MAX_VALUE;
        double minDot = 0.7;

        Vec3 eye = caster.m_146892_();
        Vec3 look = caster.m_20154_().m_82541_();

        for (LivingEntity entity : entities) {
            Vec3 toTarget = entity.m_146892_().m_82546_(eye).m_82541_();
            double dot = look.m_82526_(toTarget);
            // This is a squared distance. That is fine here, since it is only compared against
            // other squared distances.
            double dist = caster.m_20280_(entity);
            // Each accepted candidate raises minDot to its own dot product, so later candidates
            // must be both closer and more centred. If A (dot 0.9, dist² 9) comes first, B (dot
            // 0.8, dist² 4) is skipped even though it is nearer. The result therefore depends on
            // list order.
            if (dot > minDot && dist < bestDistance) {
                minDot = dot;
                bestDistance = dist;
                closest = entity;
            }
        }

        return closest;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    /**
     * Always returns 0, so no offhand swing progress is reported at any point in the window.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        return 0;
    }
}
