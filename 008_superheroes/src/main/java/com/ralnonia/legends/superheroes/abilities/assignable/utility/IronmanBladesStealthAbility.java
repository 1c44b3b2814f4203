/*
 * Runs a timed dash-and-slash melee ability for the stealth Iron Man suit. onActivate records the
 * ability and triggers the suit's blades, and update then handles each tick while the ability is
 * active. Each new swing rolls one of three slash animations and launches the player, steering
 * toward a valid J.A.R.V.I.S. lock-on target when there is one. For the first lockOnTrackingTicks
 * of such an animation the server keeps steering and damages entities in range, hitting each one
 * at most once per animation. Two weak per-player collections hold the per-swing roll flag and the
 * hit set, and the client-side arm posing shares a 24-tick cycle with getOffhandSwingProgress.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManStealth;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.armor.IronManStealthArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class IronmanBladesStealthAbility extends LegendsAssignableAbility implements IOffhandAbility {
    private int duration = 100;
    private int damage = 5;
    /**
     * Cooldown counts the active duration too: 100 + 200 = 300, so only the last 200 ticks are the
     * wait after the ability ends, which is what getDescription shows.
     */
    private int cooldown = duration + 200;
    private float range = 3f;
    private double lockOnRange = 25.0;
    private int lockOnTrackingTicks = 10;
    /**
     * Holds, per player, the UUIDs already damaged during the current slash animation. It is
     * cleared on the server once no slash animation is tracking, and weak keys let entries go when
     * a player object is no longer referenced.
     */
    private final Map<Player, Set<UUID>> bladeHitTargets = new WeakHashMap<>();
    /**
     * Marks players whose current swing has already been rolled, so holding a swing across many
     * ticks rolls and dashes only once.
     */
    private final Set<Player> rolledSwings = Collections.newSetFromMap(new WeakHashMap<>());

    public IronmanBladesStealthAbility(String name, MobEffectCategory AbilityCategoryType, AbilityCategory abilityCategories, AbilityType abilityType) {
        super(name, AbilityCategoryType, abilityCategories, abilityType, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts duration so the book shows the post-ability wait rather than the total stored
        // cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash slashes home onto a visible J.A.R.V.I.S. locked target within " + ChatFormatting.BLUE + (int) this.lockOnRange + ChatFormatting.GRAY + " blocks."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.IRONMAN_MOVE;
    }

    public void onActivate(Player p, Map<Integer, Boolean> key) {
        LegendsAbilities.setAbility(p, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);

        // The blades dispatcher runs once for each non-null armor piece whose item is a
        // LegendsArmorItem from the IronManStealth suit, so a full set calls it several times.
        p.m_6168_().forEach(armor -> {
            if (armor != null) {
                Item item = armor.m_41720_();

                if (item instanceof LegendsArmorItem) {
                    LegendsArmorItem armorItem = (LegendsArmorItem)item;
                    if (armorItem.getSuit() instanceof IronManStealth)
                        IronManStealthArmorDispatcher.blades(p, armor);
                }
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player p && this.isActive(p)) {
            int r;
            // Rolls only when f_20911_ is set, no animation is playing and add returns true,
            // meaning this swing has not been rolled yet.
            if (p.f_20911_ && !AnimationHelper.isInAnimation(p) && this.rolledSwings.add(p)) {
                LegendsSounds.playSoundAtEntity(p, LegendsSounds.SWORD_SLASH, 1.0F, 1.0F);
                LivingEntity lockedTarget = this.getValidLockedTarget(p);
                // With no target, the roll m_188503_(6) gives 0 to 5 and only 1 to 3 starts a
                // slash, so half of the swings play no animation. With a target, 1 + m_188503_(3)
                // always lands in 1 to 3, so every swing dashes.
                r = lockedTarget == null ? p.m_9236_().f_46441_.m_188503_(6) : 1 + p.m_9236_().f_46441_.m_188503_(3);
                if (r == 1) {
                    AnimationHelper.playAnimation(p, SuperHeroesAnimations.DUAL_WIELD_BASE2);
                } else if (r == 2) {
                    AnimationHelper.playAnimation(p, SuperHeroesAnimations.DUAL_WIELD_2);
                } else if (r == 3) {
                    AnimationHelper.playAnimation(p, SuperHeroesAnimations.DUAL_WIELD_1);
                }

                // Only the logical server (f_46443_ false) moves the player. On the client
                // getValidLockedTarget always returns null, so homing never starts there.
                if (r == 1 || r == 2 || r == 3) {
                    if (!p.m_9236_().f_46443_) {
                        if (lockedTarget != null) {
                            this.guideDashToTarget(p, lockedTarget);
                        } else {
                            this.dashForward(p);
                        }
                    }
                }
            }

            // Clearing the flag when f_20911_ drops lets the next swing roll again.
            if (!p.f_20911_) {
                this.rolledSwings.remove(p);
            }

            // Steering and hits last only for animation ticks 0 to 9 (lockOnTrackingTicks is 10).
            // After that the slash no longer homes or damages.
            if (this.isDashSlashAnimation(p) && AnimationHelper.getAnimationTick(p) < this.lockOnTrackingTicks && !p.m_9236_().f_46443_) {
                LivingEntity lockedTarget = this.getValidLockedTarget(p);
                if (lockedTarget != null) {
                    this.guideDashToTarget(p, lockedTarget);
                }

                Set<UUID> hitTargets = this.getBladeHitTargets(p);

                for(LivingEntity entity : p.m_9236_().m_45976_(LivingEntity.class, p.m_20191_().m_82400_(this.range))) {
                    // The UUID is added before m_6469_ runs, so an entity is recorded even if that
                    // call returns false and is not tried again in this animation. The owner,
                    // entities with m_7307_ true, some armor stands and the player's own tamed
                    // animals are skipped. Damage is the player's melee damage plus 5.
                    if (p.m_142582_(entity) && entity != p && !p.m_7307_(entity) && (!(entity instanceof ArmorStand) || !((ArmorStand)entity).m_31677_()) && !(entity instanceof TamableAnimal tamable && tamable.m_269323_() == p) && p.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range)) && hitTargets.add(entity.m_20148_()) && entity.m_6469_(LegendsDamageSource.slashing(entity.m_9236_(), entity, p, 40, false, false), (float)EntityHelper.getMeleeDamage(p) + (float)this.damage)) {
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASH, 2.5F, 1.0F);
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                        // The roll m_188503_(2) gives 0 or 1, so entities with blood start
                        // bleeding for 40 ticks on about half of the hits.
                        r = p.m_9236_().f_46441_.m_188503_(2);
                        if (r == 1 && EntityHelper.hasBlood(entity)) {
                            EntityHelper.setBleeding(entity, 40);
                        }
                    }
                }
            } else if (!p.m_9236_().f_46443_) {
                // Dropping the set when the slash window closes resets hits for the next
                // animation.
                this.bladeHitTargets.remove(p);
            }
        }
    }

    private Set<UUID> getBladeHitTargets(Player player) {
        return this.bladeHitTargets.computeIfAbsent(player, (trackedPlayer) -> new HashSet<>());
    }

    /**
     * Returns a target only for a ServerPlayer, within lockOnRange (25 blocks), not an armor
     * stand, and accepted by SuperHeroesPlayerHelper.isValidTarget. Otherwise it returns null,
     * which sends update into the plain forward dash.
     */
    private LivingEntity getValidLockedTarget(Player player) {
        if (player instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)player;
            LivingEntity target = JarvisLockOnHelper.getValidLockOnTarget(serverPlayer, this.lockOnRange, -1.0, true);
            return target != null && !(target instanceof ArmorStand) && SuperHeroesPlayerHelper.isValidTarget(player, target) ? target : null;
        } else {
            return null;
        }
    }

    private void guideDashToTarget(Player player, LivingEntity target) {
        Vec3 playerCenter = player.m_20191_().m_82399_();
        // Aims 0.35 of the target's velocity ahead of its box center to lead a moving target.
        Vec3 predictedTarget = target.m_20191_().m_82399_().m_82549_(target.m_20184_().m_82490_(0.35));
        Vec3 offset = predictedTarget.m_82546_(playerCenter);
        double distance = offset.m_82553_();
        // Stop distance is half the two m_20205_ values summed plus 0.6, at least 1.8. Example:
        // widths 0.6 and 0.6 give 1.2, which is raised to 1.8.
        double strikingDistance = Math.max(1.8, ((double)player.m_20205_() + (double)target.m_20205_()) * 0.5 + 0.6);
        player.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
        player.m_5616_(player.m_146908_());
        player.m_5618_(player.m_146908_());
        // The squared-length check avoids normalizing a near-zero offset when the centers
        // coincide.
        if (!(distance <= strikingDistance) && !(offset.m_82556_() <= 1.0E-6)) {
            // Speed grows with the gap past striking distance, clamped to 1.65 to 6.5. At 10
            // blocks with a stop of 1.8, (10 − 1.8) × 0.72 = 5.904. At 3 blocks the result 0.864
            // is raised to 1.65.
            double speed = Mth.m_14008_((distance - strikingDistance) * 0.72, 1.65, 6.5);
            Vec3 requested = offset.m_82541_().m_82490_(speed);
            Vec3 safeVelocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, requested, 0.5);
            PlayerUtil.setVelocity(player, safeVelocity.f_82479_, safeVelocity.f_82480_, safeVelocity.f_82481_, true);
            player.f_19864_ = true;
            player.f_19789_ = 0.0F;
        } else {
            // Inside striking distance the player brakes to 18% of current motion instead of
            // overshooting the target.
            Vec3 slowed = player.m_20184_().m_82490_(0.18);
            PlayerUtil.setVelocity(player, slowed.f_82479_, slowed.f_82480_, slowed.f_82481_, true);
        }

    }

    private void dashForward(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 current = player.m_20184_();
        // Horizontal motion gets look × 6.5 added. The vertical part is added on top of the
        // current value, so y becomes 2y + 0.2. Example: a y of −0.08 becomes 0.04.
        Vec3 dash = new Vec3(look.f_82479_ * 6.5, current.f_82480_ + 0.2, look.f_82481_ * 6.5);
        player.m_20256_(current.m_82549_(dash));
        player.f_19864_ = true;
    }

    /**
     * Tracking and hits in update run only while one of these three animation ids is active, so
     * these strings must match the animations played in update.
     */
    private boolean isDashSlashAnimation(Player player) {
        String animation = AnimationHelper.getActiveAnimation(player);
        return animation.equals("animation.player.dual_wield_1") || animation.equals("animation.player.dual_wield_2") || animation.equals("animation.player.dual_wield_base2");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // Poses the second arm only while the ability is active and f_20911_ is set, using
        // f_19797_ % 24 as the phase.
        if (this.isActive(player) && player.f_20911_) {
            PlayerModel<?> model = event.getPlayerModel();
            if (player.m_5737_() == HumanoidArm.LEFT) {
                // In ticks 2 to 17 of each 24-tick cycle, the second arm copies the main arm
                // mirrored: the second and third angles are negated, the second gets +0.2 and the
                // first gets −0.4.
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }

                // Ticks 3 to 7 run after the wider window and override it with a −0.3 offset,
                // while the main arm is fixed at (−0.3, 0, 0). Example: f_19797_ = 30 gives phase
                // 6, so both blocks apply and this one decides the pose.
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    model.f_102812_.f_104203_ = -0.3F;
                    model.f_102812_.f_104204_ = 0.0F;
                    model.f_102812_.f_104205_ = 0.0F;
                }
            } else {
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                }

                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                    model.f_102811_.f_104203_ = -0.3F;
                    model.f_102811_.f_104204_ = 0.0F;
                    model.f_102811_.f_104205_ = 0.0F;
                }
            }
        }

    }

    public boolean isOffhandActive(LivingEntity entity) {
        return this.isActive(entity);
    }

    /**
     * Uses the same 2-to-17 phase window as setupAnimation, so the offhand swing progress
     * (m_21324_) is reported only while that arm is posed, and 0 otherwise.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0.0F;
    }
}
