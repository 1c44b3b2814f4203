/*
 * Defines a lock-on ultimate that fires a single projectile partway through its active window.
 * onActivate handles players and onActivateEntity handles other users; both register the ability
 * with 10 extra damage when Deadeye Focus is active and write a false reward flag into the user's
 * persistent data. update then waits for tick 20 of the active period and picks at most one
 * visible, non-allied target within a 50-block box. It fires a KillshotProjectileThrown at that
 * target, or sends one straight along the look direction if no target qualifies.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.KillshotProjectileThrown;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class KillshotProtocolAbility extends LegendsAssignableAbility {
    private int duration = 100;
    private int damage = 95;
    /**
     * Unlike the other ultimates here, the cooldown is a fixed 1220 rather than duration plus a
     * wait, and the tooltip shows it in full.
     */
    private int cooldown = 1220;

    /**
     * Not read: update keeps each use's locks in its own local list, so users never share them.
     */
    private List<LivingEntity> lockedTargets = new ArrayList<>();
    /**
     * Persistent-data key for a boolean flag that every activation resets to false.
     */
    private static final String TAG_REWARDED = "KillshotRewarded";

    public KillshotProtocolAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity user) {
        // With Deadeye Focus active the stored damage is 95 + 10 = 105; otherwise it is 95.
        if(EntityHelper.checkAbilityActive(user, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(user, this, duration, getDefaultCost(), damage + 10, cooldown, 0.0f);
        } else {
            LegendsAbilities.setAbility(user, this, duration, getDefaultCost(), damage, cooldown, 0.0f);
        }
        AnimationHelper.playAnimation(user, SuperHeroesAnimations.KILLSHOT_PROTOCOL);
        // Clear locks
        this.lockedTargets.clear();
        user.getPersistentData().m_128379_(TAG_REWARDED, false);
        // There is no failure path here, so this method always returns true.
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You lock onto whatever you are looking at. Has a 1 second wind up, then Fires a single projectile dealing 90 damage. If it kills while ability is active, cooldown is reduced by 50%. Deadeye Focus can increase the damage by 10."));
        return list;
    }

    /**
     * Player counterpart of onActivateEntity with the same steps. When changing either method,
     * keep the two in sync.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 10, cooldown, 0.0f);
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0f);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.KILLSHOT_PROTOCOL);
        // Clear locks
        this.lockedTargets.clear();
        player.getPersistentData().m_128379_(TAG_REWARDED, false);
    }
    
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        // Acts only on the tick where the active counter equals 20, so each activation fires once
        // and every other tick of the window does nothing here.
        if(isActive(livingEntity) && getCurrentTick(livingEntity) == 20) {
            List<LivingEntity> lockedTargets = new ArrayList<>();
            // If nothing is locked yet, look for a target in view
            if(lockedTargets.isEmpty()) {
                double range = 50.0;
                // The search box grows 50 blocks in each direction, so it is a cube rather than a
                // sphere. Each entity in it must pass every predicate check.
                List<LivingEntity> entities = livingEntity.m_9236_().m_6443_(
                        LivingEntity.class,
                        livingEntity.m_20191_().m_82400_(range),
                        // checks
                        entity -> entity != livingEntity
                                && entity.m_6084_()
                                && !entity.m_20145_()
                                && !entity.m_5833_()
                                // if tamable animals are not owned by livingEntity
                                && !(entity instanceof TamableAnimal && ((TamableAnimal)entity).m_269323_() == livingEntity)
                                // if not teamed with livingEntity
                                && !livingEntity.m_7307_(entity)
                                // check if in the user's FOV
                                && SuperHeroesEntityHelper.isInEntityFOV(livingEntity, entity)
                                // has line of sight
                                && livingEntity.m_142582_(entity)
                        );
                // limit to one target at a time
                lockedTargets = entities.stream().limit(1L).collect(Collectors.toList());

                // No entities
                if(lockedTargets.isEmpty()) {
                    // Normalising the look vector and scaling it by 2.5 makes the fallback shot
                    // travel 2.5 blocks per tick along the aim.
                    Vec3 lookVector = livingEntity.m_20154_().m_82541_().m_82490_(2.5);
                    KillshotProjectileThrown proj = new KillshotProjectileThrown(livingEntity.m_9236_(), livingEntity, getDamage(livingEntity));
                    proj.setFromKillshotProtocol(true);
                    // Stamps the user's current tick count on the projectile.
                    proj.firedAtTick = livingEntity.f_19797_;
                    // Spawn slightly above the feet and fire along the look direction
                    proj.m_6034_(livingEntity.m_20185_(), livingEntity.m_20186_() + 0.5, livingEntity.m_20189_());
                    proj.m_20256_(lookVector);
                    livingEntity.m_9236_().m_7967_(proj);

                    LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SWING, 1f, 1f);
                    livingEntity.m_6674_(InteractionHand.MAIN_HAND);
                    // Returning here keeps the locked-target loop below from firing a second shot
                    // in the no-target case.
                    return;
                }
            }


            // There are locked on targets
            for(LivingEntity target : lockedTargets) {
                // This is the homing variant: it gets a target but no velocity here, and it spawns
                // 1.5 above the feet instead of 0.5.
                KillshotProjectileThrown proj = new KillshotProjectileThrown(livingEntity.m_9236_(), livingEntity, getDamage(livingEntity));
                proj.setFromKillshotProtocol(true);
                proj.firedAtTick = livingEntity.f_19797_;
                proj.setTarget(target);
                proj.m_6034_(livingEntity.m_20185_(), livingEntity.m_20186_() + 1.5, livingEntity.m_20189_());
                livingEntity.m_9236_().m_7967_(proj);

                livingEntity.m_6674_(InteractionHand.MAIN_HAND);
                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SWING, 1f, 1f);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity user, boolean turnOff) {
        super.resetTicks(user, turnOff);
        // The list is an instance field, so clearing it after the base reset affects every user of
        // this ability object at once.
        this.lockedTargets.clear();
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        // Same clearing as in resetTicks, done after the base reset logic runs.
        this.lockedTargets.clear();
    }


}
