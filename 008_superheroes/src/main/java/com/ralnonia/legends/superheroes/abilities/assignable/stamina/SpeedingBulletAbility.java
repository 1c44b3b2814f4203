/*
 * Runs a short rush-and-combo ability: for the first ticks the player is driven toward a target
 * from SuperHeroesCombatHelper, or along m_20154_ when there is none. Once a contact hit lands,
 * the target's entity id and the tick of contact are stored per player UUID in two concurrent
 * maps. From then on update pins the target in front of the player each tick and counts combo
 * ticks from that start, firing two punches and then a finisher at fixed offsets. clearTarget
 * empties both maps for the player on activation, after the finisher, on reset, and when the
 * stored target can no longer be found or is not alive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SpeedingBulletAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * rushEndTick is compared with the ability tick, while the three punch ticks are counted from
     * first contact, starting at 1.
     */
    private final int rushEndTick = 8;
    private final int firstPunchTick = 1;
    private final int secondPunchTick = 6;
    private final int finisherTick = 12;
    /**
     * Duration = 12 + 14 = 26; cooldown = 160 + 26 = 186, shown in the description as 186 - 26 =
     * 160.
     */
    private final int duration = this.finisherTick + 14;
    private final int damage = 15;
    private final int cooldown = 160 + this.duration;
    private final float range = 2.5F;
    /**
     * Entity id (m_19879_) of the combo target per player; always written and removed together
     * with comboStartTicks.
     */
    private final Map<UUID, Integer> comboTargets = new ConcurrentHashMap<>();
    /**
     * Ability tick at which contact was made, used by getComboTick.
     */
    private final Map<UUID, Integer> comboStartTicks = new ConcurrentHashMap<>();

    public SpeedingBulletAbility(String id, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(id, category, categoryType, type, cost);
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rush forward, if you get in contact with any enemy, you punch them twice, then flying kick back flip them, launching them far back."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.SPEEDING_BULLET.getName();
    }

    @Override
    public void onActivate(Player source, Map<Integer, Boolean> keybindings) {
        AnimationHelper.playAnimation(source, SuperHeroesAnimations.SPEEDING_BULLET);
        LegendsAbilities.setAbility(source, this, this.duration, this.getDefaultCost(), 15.0F, this.cooldown, this.range);
        // Clears any combo left over from an earlier use so the rush starts with no target.
        this.clearTarget(source);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity){
        return SuperHeroesSounds.RUSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity livingEntity = event.getEntity();
        if (!(livingEntity instanceof Player player) || !this.isActive(player)) {
            return;
        }

        int tick = this.getCurrentTick(player);
        LivingEntity trackedTarget = this.getTrackedTarget(player);
        // With no target yet, the player keeps rushing and looks for contact on every tick, even
        // after rushEndTick when the push has stopped.
        if (trackedTarget == null) {
            LivingEntity markedTarget = SuperHeroesCombatHelper.findRecklessnessTarget(player, 30.0D);
            this.rushForward(player, markedTarget);
            if (!player.m_9236_().f_46443_) {
                LivingEntity contactTarget = this.findContactTarget(player);
                // The combo starts only if the 1.0 contact hit is accepted. Its start tick is the
                // current tick, so comboTick is 1 on this same tick and the first punch lands at
                // once. Example: contact at tick 5 gives punches at ticks 5 and 10 and the
                // finisher at tick 16.
                if (contactTarget != null
                        && contactTarget.m_6469_(LegendsDamageSource.bludgeoning(contactTarget.m_9236_(), contactTarget, player, 40, false, false), 1.0F)) {
                    this.comboTargets.put(player.m_20148_(), contactTarget.m_19879_());
                    this.comboStartTicks.put(player.m_20148_(), tick);
                    trackedTarget = contactTarget;
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEEDING_BULLET_ATTACK);
                    // Zeroing the player's velocity ends the rush at the moment of contact.
                    player.m_20256_(Vec3.f_82478_);
                    player.f_19864_ = true;
                }
            }
        }

        // Holding the target and every combo step run only where the level's f_46443_ flag is
        // false.
        if (player.m_9236_().f_46443_ || trackedTarget == null) {
            return;
        }

        this.holdTargetInFront(player, trackedTarget);
        int comboTick = this.getComboTick(player, tick);
        if (comboTick == this.firstPunchTick) {
            this.doPunch(player, trackedTarget, 0.95F);
        } else if (comboTick == this.secondPunchTick) {
            this.doPunch(player, trackedTarget, 1.05F);
        } else if (comboTick == this.finisherTick) {
            this.doFinisher(player, trackedTarget);
            this.resetTicks(player, true);
        }
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        if (livingEntity instanceof Player player) {
            this.clearTarget(player);
        }
    }

    private void rushForward(Player player, LivingEntity markedTarget) {
        // Direction is the unit vector between the two box centres, or the raw m_20154_ vector
        // with no target.
        Vec3 move = markedTarget == null
                ? player.m_20154_()
                : markedTarget.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_()).m_82541_();
        double rushSpeed = 4.5D;
        int tick = this.getCurrentTick(player);
        // Velocity is applied only up to tick 8 and only while EntityHelper reports movement
        // unimpaired.
        if (tick <= this.rushEndTick && !EntityHelper.isMovementImpaired(player)) {
            if (markedTarget != null) {
                SuperHeroesCombatHelper.faceTarget(player, markedTarget);
            }

            // With a target, vertical speed follows the direction; without one it is 0.12 when
            // m_20096_ holds, else at least 0.02. Example: a target level and straight ahead gives
            // (4.5, 0, 0).
            double vertical = markedTarget != null
                    ? move.f_82480_ * rushSpeed
                    : (player.m_20096_() ? 0.12D : Math.max(player.m_20184_().f_82480_, 0.02D));
            PlayerUtil.setVelocity(player,
                    move.f_82479_ * rushSpeed,
                    vertical,
                    move.f_82481_ * rushSpeed,
                    true);
            player.f_19789_ = 0.0F;
        }
    }

    /**
     * Returns the first entity in list order inside the range box that passes m_142582_ and
     * isValidTarget, not the nearest one.
     */
    private LivingEntity findContactTarget(Player player) {
        AABB initial = player.m_20191_().m_82400_(this.getRange(player));
        List<LivingEntity> entitiesInRange = player.m_9236_().m_45976_(LivingEntity.class, initial);
        for (LivingEntity livingEntity : entitiesInRange) {
            if (!player.m_142582_(livingEntity) || !this.isValidTarget(player, livingEntity)) {
                continue;
            }
            return livingEntity;
        }
        return null;
    }

    private LivingEntity getTrackedTarget(Player player) {
        Integer trackedId = this.comboTargets.get(player.m_20148_());
        if (trackedId == null) {
            return null;
        }
        // A stored id that no longer resolves to a live LivingEntity clears the combo, so on the
        // next tick rushing and contact search resume.
        if (!(player.m_9236_().m_6815_(trackedId) instanceof LivingEntity livingEntity) || !livingEntity.m_6084_()) {
            this.clearTarget(player);
            return null;
        }
        return livingEntity;
    }

    private int getComboTick(Player player, int tick) {
        Integer started = this.comboStartTicks.get(player.m_20148_());
        // With no start tick this returns -1, which matches none of 1, 6 or 12.
        return started == null ? -1 : tick - started + 1;
    }

    private void holdTargetInFront(Player player, LivingEntity livingEntity) {
        // Hold point is 1.1 blocks along the unit m_20154_ vector; the target's velocity is set to
        // 60% of the gap each tick. Example: a 2-block gap gives a pull speed of 1.2.
        Vec3 holdPos = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(1.1D));
        Vec3 pull = holdPos.m_82546_(livingEntity.m_20182_());
        livingEntity.m_20256_(pull.m_82490_(0.6D));
        livingEntity.f_19864_ = true;
        livingEntity.f_19789_ = 0.0F;
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
    }

    private void doPunch(Player player, LivingEntity livingEntity, float knockbackStrength) {
        // Sounds, knockback and both effects apply only when the punch's damage is accepted.
        if (!livingEntity.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity, player, 40, false, true), this.getDamage(player))) {
            return;
        }
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1.0F, 1.0F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0F, 1.0F);
        DamageHelper.knockback(livingEntity, player, knockbackStrength);
        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 20, 2);
        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 10, 1);
    }

    private void doFinisher(Player player, LivingEntity livingEntity) {
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK_BACKFLIP, 1.0F, 1.2F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HARD_KICK, 1.0F, 1.2F);
        Vec3 launch = player.m_20154_().m_82541_();
        // Sounds always play and the finisher deals getDamage + 5. Only an accepted hit launches
        // the target (2.2 times the direction flat, 0.85 up), but the player is always pushed back
        // 0.7 times and up at least 0.55.
        if (livingEntity.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity, player, 50, false, true), this.getDamage(player) + 5.0F)) {
            PlayerUtil.setVelocity(livingEntity, launch.f_82479_ * 2.2D, 0.85D, launch.f_82481_ * 2.2D, true);
            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 30, 4);
            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 30, 1);
        }
        PlayerUtil.setVelocity(player, -launch.f_82479_ * 0.7D, Math.max(player.m_20184_().f_82480_, 0.55D), -launch.f_82481_ * 0.7D, true);
        this.clearTarget(player);
    }

    private boolean isValidTarget(Player player, LivingEntity livingEntity) {
        // Rejects the player itself, entities m_7307_ accepts and armor stands with m_31677_;
        // anything else must pass m_6084_.
        if (livingEntity == player || player.m_7307_(livingEntity)) {
            return false;
        }
        if (livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        return livingEntity.m_6084_();
    }

    private void clearTarget(Player player) {
        this.comboTargets.remove(player.m_20148_());
        this.comboStartTicks.remove(player.m_20148_());
    }
}
