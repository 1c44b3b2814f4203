/*
 * Implements a melee kick that a player activates, which then hurts and hinders living targets in
 * front of them while the ability stays active. onActivate picks one of two animations and hands
 * duration, cost, damage, cooldown and range to LegendsAbilities.setAbility. The per-tick methods
 * then read state back through isActive, getCurrentTick, getDamage and getRange. update hurts only
 * the single entity under the player's aim, while execute sweeps a box projected along the look
 * direction and hurts each visible, non-allied living entity in it. Both paths deal damage only on
 * the server, and add extra effects only while the current tick is below 10.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AxeKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private final static ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");
    private int duration = 20, damage = 15;
    /**
     * Derived as duration + 30, so 50 with the defaults; getDescription subtracts duration again
     * and lists only the 30 that follows the kick.
     */
    private int cooldown = duration + 30;
    /**
     * Used both as the length of the aim ray in update and as the largest sweep distance in
     * execute.
     */
    private float range = 6f;

    public AxeKickAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        // Lists the base damage field, not the per-player value from getDamage that the hits
        // actually use.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Axe kick your opponent."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.AXE_KICK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // The parity of the player's f_19797_ counter chooses the animation, so activations on
        // even and odd ticks play AXE_KICK_2 and AXE_KICK respectively.
        if(player.f_19797_ % 2 == 0) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.AXE_KICK_2);
        }
        else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.AXE_KICK);
        }
        // The animation is started before the ability is registered with its duration, cost,
        // damage, cooldown and range.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if(this.isActive(player)) {
                // Casts an aim ray of length range; a MISS result ends this tick's work here, so
                // nothing below runs without something under the crosshair.
                HitResult result = EntityHelper.getPosLookingAt(player, this.range);
                if(result.m_6662_()==HitResult.Type.MISS) return;
                // Only on the server, and only when the ray hit a living entity other than the
                // player itself.
                if(!player.m_9236_().f_46443_ && result instanceof EntityHitResult hit && hit.m_82443_() != player && hit.m_82443_() instanceof LivingEntity target) {
                    // Entities allied through m_7307_ and armor stands for which m_31677_ holds
                    // are never hurt.
                    if(!player.m_7307_(hit.m_82443_()) && !(hit.m_82443_() instanceof ArmorStand stand && stand.m_31677_())) {
                        // The follow-up effects depend on this hurt call returning true; a
                        // rejected hit adds nothing.
                        if(hit.m_82443_().m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
                            if (hit.m_82443_() instanceof LivingEntity livingEntity) {
                                // Effects are added only while getCurrentTick is below 10; at tick
                                // 12, for example, the target is still hurt but gets no effects.
                                // The three calls pass (20, 10), (60, 10) and (20, 5) to
                                // addEffect.
                                if(this.getCurrentTick(player) < 10 && !livingEntity.m_9236_().f_46443_){
                                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 20, 10);
                                    LegendsAbilities.addEffect(livingEntity,  LegendsAbilities.GROUNDED.get(), 60, 10);
                                    LegendsAbilities.addEffect(livingEntity,  MobEffects.f_19613_, 20, 5);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(LivingEntity living) {
        super.execute(living);
        // Below tick 5 the term (tick - 15) * 10 is always negative, e.g. tick 4 gives -110, so
        // the clamp returns 0; from tick 5 on the distance is the full range, 6 by default.
        double distance = this.getCurrentTick(living) < 5 ? Mth.m_14008_((double) ((this.getCurrentTick(living) - 15) * 10), 0, getRange(living)) : getRange(living);
        // Runs on both sides before the server-only sweep, so the stored distance is updated every
        // tick.
        this.setDistance(living, distance, false);
        if(living instanceof Player player) {
            Vec3 vector3d = living.m_20252_(1.0F);
            if(!living.m_9236_().f_46443_) {
                // Stretches the player's bounding box along the look vector scaled by distance;
                // with distance 0 the box is just the player's own, so early ticks only catch
                // entities overlapping the player.
                AABB axisAlignedBB = living.m_20191_().m_82369_(vector3d.m_82542_(distance, distance, distance));
                for(LivingEntity target : living.m_9236_().m_45976_(LivingEntity.class, axisAlignedBB)) {
                    // Each candidate must be in line of sight, must not be the player or an ally,
                    // and must not be an armor stand for which m_31677_ holds.
                    if(living.m_142582_(target) && target != living && !living.m_7307_(target) && !(target instanceof ArmorStand stand && stand.m_31677_())){
                        Vec3 vector3d2 = living.m_146892_();
                        Vec3 vector3d3 = target.m_146892_();
                        // Traces eye to eye against block colliders only, ignoring fluids.
                        BlockHitResult result2 = living.m_9236_().m_45547_(
                                new ClipContext(vector3d2, vector3d3, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, living));
                        if(result2.m_6662_() != HitResult.Type.MISS) {
                            // If a block was hit, the target is skipped unless that block's
                            // position equals the target's own block position, so a wall between
                            // the two prevents damage.
                            if(!result2.m_82425_().equals(target.m_20183_())) continue;
                        }
                        // On a successful hit the impact particle is sent with the value 2; below
                        // tick 10 the GROUNDED call passes 100 here, against 60 in update.
                        if(target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
                            SuperHeroesPlayerHelper.sendEntityEffect(target, PARTICLE, 2);
                            if(this.getCurrentTick(player) < 10 && !target.m_9236_().f_46443_){
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
                                LegendsAbilities.addEffect(target,  LegendsAbilities.GROUNDED.get(), 100, 10);
                            }
                        }
                    }
                }
            }
        }
    }
}
