/*
 * Implements a two-missile gauntlet ability that also reports itself as restrictive while active.
 * Activation registers the ability state, adjusts and then plays the right-arm aim animation, runs
 * a mini-missile hook on each worn Iron Man armor piece and plays a load sound. The per-tick
 * update fires a pair of MiniMissileEntity projectiles at tick 15, with extra pairs at ticks 12,
 * 13 and 17 while ARMOR_OVERDRIVE is active, and only when f_46443_ is false. Each pair homes on a
 * J.A.R.V.I.S lock-on target when one is found, with armor stands excluded; otherwise it flies
 * along the player's look direction.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.entities.projectiles.MiniMissileEntity;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MiniMissilesAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private final int duration = 20;
    private final int damage = 15;
    /**
     * Stored as the full total in ticks; the description prints it directly.
     */
    private final int cooldown = 220;

    // Lock-on settings: range in blocks and minimum look-direction dot product
    private static final double LOCK_RANGE = 50.0;
    private static final double FOV_DOT_THRESHOLD = 0.85;

    public MiniMissilesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Opens your gauntlet and fires 2 Mini Missiles. If a J.A.R.V.I.S lock-on target is in front of you within 50m, missiles will home in on that target. Otherwise, they fire straight ahead."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restriction lasts exactly as long as the ability is active.
        return isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.IRONMAN_MOVE;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.MICRO_MISSILE_RING_LOAD;
    }

    public void onActivate(Player player, Map<Integer, Boolean> input) {
        // Must run before the isActive test below, which reads the state set here.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);

        if(isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_())
                AnimationHelper.resetFramework(player);
            else
                AnimationHelper.resumeAnimation(player);
        }

        // Runs on every activation, after either branch above, so the right-arm aim is the last
        // animation call made here.
        AnimationHelper.playAnimation(player, LegendsAnimations.AIM_RIGHT_ARM, 11.0F);

        // Calls miniMissiles once for each worn piece whose suit is IronMan; null slots and
        // non-Legends items are skipped.
        player.m_6168_().forEach(wornArmor -> {
            if(wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if(wornItem instanceof LegendsArmorItem item) {
                    if(item.getSuit() instanceof IronMan) {
                        IronManArmorDispatcher.miniMissiles(player, wornArmor);
                    }
                }
            }
        });

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING_LOAD, 1.0F, 1.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if(isActive(player) && !player.m_9236_().f_46443_) {
                // The base volley fires exactly one pair at tick 15, whether or not
                // ARMOR_OVERDRIVE is active.
                if (getCurrentTick(player) == 15) {
                    LivingEntity lockTarget = getValidLockOnTarget(player);

                    if (lockTarget != null) {
                        // Applies f_19619_ to the target with 100 and 1 as its length and
                        // amplifier on every locked volley, so repeated volleys reapply it.
                        LegendsAbilities.addEffect(lockTarget, MobEffects.f_19619_, 100, 1);
                        Vec3 look = player.m_20154_().m_82541_();
                        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();
                        Vec3 eye = player.m_20299_(1.0F);

                        // Starts the pair 0.6 on either side of the eye along the right vector
                        // built from the look vector and world up, so the missiles stay beside the
                        // player whichever way they face.
                        spawnHomingMissile(player, eye.m_82549_(right.m_82490_(-0.6)), lockTarget);
                        spawnHomingMissile(player, eye.m_82549_(right.m_82490_(0.6)), lockTarget);

                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);

                        // The second argument is true; the text tells the player whether the pair
                        // locked on or fired straight.
                        player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Missiles Locked!"), true);
                    } else {
                        // Unlocked missiles get the look vector with factor 2.5 as their velocity,
                        // faster than the 1.2 used for homing ones.
                        Vec3 lookVec = player.m_20154_().m_82541_().m_82490_(2.5);

                        MiniMissileEntity leftMissile = new MiniMissileEntity(player.m_9236_(), player, getDamage(player));
                        // The ±0.7 offset is along world x, not relative to facing, and the
                        // missiles start 1.5 above the player's y.
                        leftMissile.m_6034_(player.m_20185_() - 0.7, player.m_20186_() + 1.5, player.m_20189_());
                        leftMissile.m_20256_(lookVec);
                        player.m_9236_().m_7967_(leftMissile);

                        MiniMissileEntity rightMissile = new MiniMissileEntity(player.m_9236_(), player, getDamage(player));
                        rightMissile.m_6034_(player.m_20185_() + 0.7, player.m_20186_() + 1.5, player.m_20189_());
                        rightMissile.m_20256_(lookVec);
                        player.m_9236_().m_7967_(rightMissile);

                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);

                        player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Firing Missiles!"), true);
                    }
                }

                // Extra volleys at ticks 12, 13 and 17 under ARMOR_OVERDRIVE give up to four
                // pairs, eight missiles, per activation. Since 15 is not among these ticks, the
                // two blocks never fire on the same tick. The conditions are rechecked here in
                // full instead of relying on the outer test.
                if(isActive(player) && !player.m_9236_().f_46443_ && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && (getCurrentTick(player) == 12 || getCurrentTick(player) == 13 || getCurrentTick(player) == 17)) {
                    // A fresh lookup, so each extra volley can lock a different target or none.
                    LivingEntity lockTarget = getValidLockOnTarget(player);

                    if (lockTarget != null) {
                        LegendsAbilities.addEffect(lockTarget, MobEffects.f_19619_, 100, 1);
                        Vec3 look = player.m_20154_().m_82541_();
                        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();
                        Vec3 eye = player.m_20299_(1.0F);

                        spawnHomingMissile(player, eye.m_82549_(right.m_82490_(-0.6)), lockTarget);
                        spawnHomingMissile(player, eye.m_82549_(right.m_82490_(0.6)), lockTarget);

                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);

                        player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Missiles Locked!"), true);
                    } else {
                        Vec3 lookVec = player.m_20154_().m_82541_().m_82490_(2.5);

                        MiniMissileEntity leftMissile = new MiniMissileEntity(player.m_9236_(), player, getDamage(player));
                        leftMissile.m_6034_(player.m_20185_() - 0.7, player.m_20186_() + 1.5, player.m_20189_());
                        leftMissile.m_20256_(lookVec);
                        player.m_9236_().m_7967_(leftMissile);

                        MiniMissileEntity rightMissile = new MiniMissileEntity(player.m_9236_(), player, getDamage(player));
                        rightMissile.m_6034_(player.m_20185_() + 0.7, player.m_20186_() + 1.5, player.m_20189_());
                        rightMissile.m_20256_(lookVec);
                        player.m_9236_().m_7967_(rightMissile);

                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);

                        player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Firing Missiles!"), true);
                    }
                }
            }
        }
    }

    /**
     * Sets the target before spawning so the missile can track it; the starting velocity points at
     * the target's m_20299_(0.0F) point with factor 1.2.
     */
    private void spawnHomingMissile(Player player, Vec3 spawnPos, LivingEntity target) {
        MiniMissileEntity missile = new MiniMissileEntity(player.m_9236_(), player, getDamage(player));
        missile.setTarget(target);
        missile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

        Vec3 targetPos = target.m_20299_(0.0F);
        Vec3 dir = targetPos.m_82546_(spawnPos);
        // When the target and spawn point nearly coincide, no velocity is set here and the missile
        // is spawned with whatever its constructor left.
        if(dir.m_82556_() > 1.0E-4) {
            dir = dir.m_82541_();
            missile.m_20256_(dir.m_82490_(1.2));
        }
        player.m_9236_().m_7967_(missile);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean playStopSound) {
        super.resetTicks(livingEntity, playStopSound);
        // Expects a Player; a different LivingEntity fails this cast after the super call has run.
        AnimationHelper.resetFramework((Player) livingEntity);
    }

    private LivingEntity getValidLockOnTarget(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            // Only a ServerPlayer is searched; any other Player gets null and fires straight.
            LivingEntity target = JarvisLockOnHelper.getValidLockOnTarget(serverPlayer, LOCK_RANGE, FOV_DOT_THRESHOLD, true);
            // Armor stands are dropped, so looking at one fires the straight pair instead of
            // homing missiles.
            if(target instanceof ArmorStand) {
                return null;
            }
            return target;
        }
        return null;
    }
}
