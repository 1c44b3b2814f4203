/*
 * Implements a missile-burst ability. Activation registers the ability state, plays an aiming
 * animation and triggers a ring-of-missiles hook on each worn Iron Man armor piece. The per-tick
 * update then spawns the projectiles, but only during a short window of the ability's tick count
 * and only when the level's f_46443_ flag is false. Each volley either aims every missile at a
 * J.A.R.V.I.S lock-on target found within LOCK_RANGE and FOV_DOT_THRESHOLD, or fans them out
 * around the player's own facing when no target is found.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.entities.projectiles.MissileMunitionEntity;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MicroMunitionMissilesAbility extends LegendsAssignableAbility implements IOffhandAbility {

    private int duration = 20;
    private int damage = 5;
    /**
     * Computed from duration, so it relies on duration being declared and initialised first; with
     * the values here it is 20 + 160 = 180.
     */
    private int cooldown = duration + 160;

    // Lock-on settings: range in blocks and minimum look-direction dot product
    private static final double LOCK_RANGE = 50.0;
    private static final double FOV_DOT_THRESHOLD = 0.85;

    public MicroMunitionMissilesAbility(String name, MobEffectCategory category,
                                        AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the wait after the ability ends, cooldown minus duration: 180 - 20 = 160
        // ticks, not the stored total.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fires a burst of micro-munitions. If a J.A.R.V.I.S lock-on target is in front of you within 50.0m, missiles will auto-aim at that target."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> input) {
        // Registers duration, cost, damage and cooldown first, so the isActive test that follows
        // sees the state this call set up.
        LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage, this.cooldown, 0.0F);
        // The else branch runs whenever this test fails, either because the ability is not active
        // or because f_46443_ is true, and it is the only place the aim animation starts.
        if (isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_())
                AnimationHelper.resetFramework(player);
            else
                AnimationHelper.resumeAnimation(player);
        } else {
            // With ARMOR_OVERDRIVE active both arms aim; otherwise the arm aims according to
            // whether m_5737_ returns LEFT.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
                AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11.0F);
            else
                AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0F);
        }

        // Calls ringOfMissiles once per worn piece whose suit is IronMan, so wearing several such
        // pieces calls it several times; null slots and non-Legends items are skipped.
        player.m_6168_().forEach(wornArmor -> {
            if(wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if(wornItem instanceof LegendsArmorItem item) {
                    if(item.getSuit() instanceof IronMan) {
                        IronManArmorDispatcher.ringOfMissiles(player, wornArmor);
                    }
                }
            }
        });
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.MICRO_MISSILE_RING_LOAD;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            // Fires on each update where the tick count is 11 through 14, so if the count advances
            // by one per update there are four volleys of four missiles, sixteen in all.
            if(isActive(player) && getCurrentTick(player) > 10 && getCurrentTick(player) < 15 && !player.m_9236_().f_46443_) {
                // Looked up once per volley, so the target can change or be lost between volleys.
                LivingEntity lockTarget = getValidLockOnTarget(player);

                float velocity = 5.0F;
                float inaccuracy = 0.0F;

                if (lockTarget != null) {
                    Vec3 eye = player.m_20299_(1.0F);
                    Vec3 look = player.m_20154_().m_82541_();
                    Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();

                    // Scaled by 0.7, these place the four missiles at -0.7, -0.35, 0.35 and 0.7
                    // along the right vector from the eye, each 0.2 lower in y.
                    double[] multipliers = { -1.0, -0.5, 0.5, 1.0 };
                    for (double m : multipliers) {
                        Vec3 offset = right.m_82490_(m * 0.7);
                        Vec3 spawnPos = eye.m_82520_(offset.f_82479_, -0.2, offset.f_82481_);

                        MissileMunitionEntity missile = new MissileMunitionEntity(player.m_9236_(), player, getDamage(player));
                        missile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

                        // Every missile in a volley aims at the same target point, so the four
                        // paths converge from their spread starting positions.
                        Vec3 targetPos = lockTarget.m_20299_(0.0F);
                        Vec3 dir = targetPos.m_82546_(spawnPos);
                        // Guards against a near-zero difference when the target point sits on the
                        // spawn point; in that case the missile is shot from the player's own
                        // angles instead.
                        if (dir.m_82556_() > 1.0E-4) {
                            dir = dir.m_82541_();
                            missile.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, velocity, inaccuracy);
                        } else {
                            missile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, velocity, inaccuracy);
                        }

                        player.m_9236_().m_7967_(missile);
                    }
                } else {
                    // Without a target, the four missiles differ only by -2, -1, +1 and +2 added
                    // to the m_146908_ angle, giving a small fan around the facing.
                    float[] yawOffsets = { -2.0F, -1.0F, 1.0F, 2.0F };
                    for(float offset : yawOffsets) {
                        MissileMunitionEntity entity = new MissileMunitionEntity(player.m_9236_(), player, getDamage(player));
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_()+offset, 0.0F, velocity, inaccuracy);
                        player.m_9236_().m_7967_(entity);
                    }
                }
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean playStopSound) {
        super.resetTicks(livingEntity, playStopSound);
        // Expects a Player; any other LivingEntity fails this cast after the super call has
        // already run.
        AnimationHelper.resetFramework((Player) livingEntity);
    }

    /**
     * Returns true only for a player whose active animation is one of the two web_shot_left names;
     * every other case, including non-players, returns false.
     */
    public boolean isOffhandActive(LivingEntity livingEntity) {
        if(livingEntity instanceof Player player) {
            if (AnimationHelper.getActiveAnimation(player).equals("animation.player.web_shot_left") || AnimationHelper.getActiveAnimation(player).equals("animation.player.web_shot_left_crouch")) {
                return true;
            }
        }
        return false;
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        return 0F;
    }

    private LivingEntity getValidLockOnTarget(Player player) {
        // Only a ServerPlayer is searched for a target; any other Player gets null and so takes
        // the fanned-out path in update.
        if (player instanceof ServerPlayer serverPlayer) {
            return JarvisLockOnHelper.getValidLockOnTarget(serverPlayer, LOCK_RANGE, FOV_DOT_THRESHOLD, false);
        }
        return null;
    }
}
