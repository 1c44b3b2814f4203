/*
 * Implements a timed counter stance: activation stores the ability's duration, cost, damage,
 * cooldown and range for the player through LegendsAbilities.setAbility and starts the stance
 * animation. While the stance is active, the base class's hooks route events into the methods
 * here. A melee attempt triggers performCounter, a hit on every valid target in range that also
 * throws an explosive batarang per target. A LivingAttackEvent triggers a homing batarang back at
 * the attacker. Nearly every path ends with resetTicks(…, true), which ends the stance after a
 * single counter. Crouching also cancels it early, and the ENHANCED_CAPE perk halves incoming
 * damage and grants refunds.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.RemoteControlledBatarangThrown;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class CapeCounterAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IDontProne {
    /**
     * Stance length in ticks. The cooldown below adds 60 ticks to it, so the stored cooldown of
     * 100 includes the active window.
     */
    private int duration = 40;
    private int damage = 30;
    private int cooldown = duration + 60;

    private float range = 6.0f;


    public CapeCounterAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The tooltip shows generic text here rather than the 30 stored in the damage field.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Default Attack Damage"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts the duration so the tooltip shows only the 60-tick wait after the stance: 100
        // - 40 = 60.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your cape to counter your opponent's attack, voiding physical damage while retaliating. Shift to cancel."));
        return list;
    }



    @Override
    public String getAnimationTag(Player entity) {
        return SuperHeroesAnimations.CAPE_COUNTER.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity living) {
        return this.isActive(living);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> mode) {
        // The ENHANCED_CAPE perk only shortens the stored cooldown, 100 - 20 = 80 ticks. The
        // damage and range passed here are what getDamage and getRange return per player later.
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ENHANCED_CAPE.get())) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) damage, cooldown - 20, range);
        } else {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) damage, cooldown, range);
        }
        AnimationHelper.playAnimation(player,  SuperHeroesAnimations.CAPE_COUNTER);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity living) {
        return LegendsSounds.SWING;
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs every tick for a player whose stance is active; super.update runs first so the base
        // class keeps its own bookkeeping.
        if (event.getEntity() instanceof Player entity && this.isActive(entity)) {
            // When the player's f_20913_ field reads exactly 1, the counter-attack animation
            // replaces the stance animation. The framework reset is needed first so the two
            // animations don't overlap.
            if (entity.f_20913_ == 1) {
                AnimationHelper.resetFramework(entity);
                AnimationHelper.playAnimation(entity, SuperHeroesAnimations.CAPE_COUNTER_ATTACK);
            }
            // Crouching ends the stance, matching the tooltip's "Shift to cancel", by resetting
            // the ability's ticks.
            if (entity.m_6047_()) {
                AnimationHelper.resetFramework(entity);
                this.resetTicks(entity, true);
            }
        }
    }



    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Damage tagged BYPASSES_DAMAGE_REDUCTION is never reduced by the stance.
        if (this.isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            if (event.getEntity() instanceof Player entity) {
                if (MasteryUtil.getPlayerCharacterPerks(entity).contains(RegisterSuperheroesPerks.ENHANCED_CAPE.get())) {
                    // Only perk holders get the reduction, for example 10 incoming damage becomes
                    // 5.
                    event.setAmount(event.getAmount() * 0.5f);
                }
            }
        }
    }

    @Override
    public void onAttackAttempt(Player entity) {
        this.performCounter(entity);
        if (MasteryUtil.getPlayerCharacterPerks(entity).contains(RegisterSuperheroesPerks.ENHANCED_CAPE.get())) {
            AttributeHelper.addManaAndSync(entity, 5);
            AttributeHelper.addStaminaAndSync(entity, 5);
            entity.m_5634_(2f);
        }

    }

    /**
     * Handles an incoming attack on an active target by firing a batarang back at the living
     * source. The tick reset at the end runs whether or not the target was active.
     */
    public void onAttackAttemptProjectiles(LivingAttackEvent event) {
        LivingEntity target = event.getEntity();
        if (this.isActive(target)) {
            // Prefer the causing entity, fall back to the direct entity
            Entity attacker = event.getSource().m_7639_() instanceof LivingEntity ? event.getSource().m_7639_() :
                    event.getSource().m_7640_() instanceof LivingEntity ? event.getSource().m_7640_() : null;
            if (attacker instanceof LivingEntity) {
                this.shootCounterProjectile(target, ((LivingEntity) attacker));
            }
        }
        this.resetTicks(event.getEntity(), true);
    }

    private void shootCounterProjectile(LivingEntity defender, LivingEntity attacker) {
        // Prevents the defender from countering its own attack.
        if (defender == attacker) return;
        if (defender instanceof Player entity) {
            AnimationHelper.resetFramework(entity);
            AnimationHelper.playAnimation(entity, SuperHeroesAnimations.CAPE_COUNTER_ATTACK);
        }

        // The projectile is spawned only on the server side of the world; the animation above and
        // the tick reset below still run on both sides.
        if (!defender.m_9236_().f_46443_) {
            // The projectile's damage is the stored damage plus 5, for example 30 + 5 = 35.
            RemoteControlledBatarangThrown batarang = new RemoteControlledBatarangThrown(defender.m_9236_(), defender, this.getDamage(defender) + 5f, false);
            batarang.setCounter(true);
            batarang.setTarget(attacker);
            // Spawns at the defender's horizontal position, just below eye height.
            batarang.m_6034_(defender.m_20185_(), defender.m_20188_() - 0.1,
                    defender.m_20189_());
            // The direction is the normalized vector from the defender's eyes to the attacker's
            // eyes, scaled to speed 2.5.
            Vec3 direction = attacker.m_146892_().m_82546_(defender.m_146892_()).m_82541_();
            batarang.m_20256_(direction.m_82490_(2.5));


            defender.m_9236_().m_7967_(batarang);
            LegendsSounds.playSoundAtEntity(defender, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
            // Applies COUNTER_EFFECT to the defender for 15 ticks at level 1, the same as after a
            // melee counter.
            LegendsAbilities.addEffect(defender, SuperHeroesAbilities.COUNTER_EFFECT.get(), 15, 1);
        }
        this.resetTicks(defender, true);
    }

    /**
     * The counter does nothing while gliding, including no tick reset, so the stance stays active.
     */
    private void performCounter(Player entity) {
        if (!PlayerHelper.isGliding(entity)) {
            AnimationHelper.resetFramework(entity);
            AnimationHelper.playAnimation(entity, SuperHeroesAnimations.CAPE_COUNTER_ATTACK);
            this.resetTicks(entity, true);
            // Searches a box grown by the stored range plus 3, so 6 + 3 = 9 blocks, and the
            // targeting check below uses the same distance.
            for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(this.getRange(entity) + 3))) {
                // The filter requires m_142582_, excludes the player itself and entities for which
                // m_7307_ is true, and skips armor stands whose m_31677_ flag is set.
                if (entity.m_142582_(living) && living != entity && !entity.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                    if (entity.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.getRange(entity) + 3))) {
                        // Tamed animals owned by this player are left out.
                        if (!(living instanceof TamableAnimal animal && (animal.m_21824_() && animal.m_269323_() == entity))) {
                            // Debuffs are applied only when the hurt call accepts the damage and
                            // only on the server. The explosive batarang below is thrown even if
                            // the hit was refused.
                            if (living.m_6469_(entity.m_9236_().m_269111_().m_269075_(entity), this.getDamage(entity)) && !living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                                LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 60, 10);
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 10);
                                LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), 40, 25);
                            }
                            if (!entity.m_9236_().f_46443_) {
                                // One explosive batarang is thrown per qualifying target, so
                                // several targets means several projectiles. Each deals the stored
                                // damage plus 5.
                                BatarangExplosiveThrown batarang = new BatarangExplosiveThrown(entity.m_9236_(), entity, this.getDamage(entity) + 5f);
                                // Aimed from the player's rotation with velocity 3F and spread 0F
                                // rather than at the target.
                                batarang.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 3F, 0F);
                                entity.m_9236_().m_7967_(batarang);
                                LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                            }
                            if (!entity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.COUNTER_EFFECT.get(), 15, 1);
                            }
                        }
                    }
                }
            }
        }
    }
}
