/*
 * Runs a timed ability that spawns a SpeedMirageEntity at its user and lets the user swap places
 * with it. onActivate registers the ability with LegendsAbilities, spawns the mirage and stores it
 * in speedMirages under the user. Each tick, update checks that the mirage still exists and resets
 * the ability when it does not. It also watches for a new crouch, tracked through a flag in
 * persistent data, to call attemptSwap, and damages nearby entities while the player's f_20911_
 * flag is set. attemptSwap finds a collision-free spot for both sides before moving either, and
 * onResetAbility clears the flag and removes the mirage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SpeedMirageAbility extends LegendsAssignableAbility implements IOcularAbility, IVoidMoves {

    /**
     * Persistent-data key holding the previous tick's crouch state, so a swap fires once per press
     * rather than on every tick the crouch is held.
     */
    private static final String WAS_CROUCHING_TAG = "SpeedMirageWasCrouching";
    /**
     * One mirage per user: written in onActivate, removed on reset or once update finds the mirage
     * gone.
     */
    private final Map<LivingEntity, SpeedMirageEntity> speedMirages = new HashMap<>();

    public SpeedMirageAbility(String id, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(id, category, categoryType, type, cost);
    }

    /**
     * Cooldown = 200 + 600 = 800, counted from activation; the description shows 800 - 200 = 600
     * as the cooldown proper.
     */
    private final int duration = 200;
    private final int damage = 2;
    private final int cooldown = this.duration + 10 * 60;


    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+ "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+ "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE +  this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE +  BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE +  BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Vibrate and split apart: step right as your Speed Mirage emerges to the left, then attacks your opponent. " +
                "After the split, shift to switch places with it. Confuse opponents as to your position, making you immune to most forms of damage for 10 seconds."));
        return list;
    }

    @Override
    public void onActivate(Player source, Map<Integer, Boolean> keyBindings){
        // Registration must come first, because update returns early for any entity that isActive
        // rejects.
        LegendsAbilities.setAbility(source, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float) this.getRange(source));
        AnimationHelper.playAnimation(source, SuperHeroesAnimations.VIBE_STEP);
        // The mirage gets the owner's UUID and the same duration as the ability, so both expire
        // together.
        SpeedMirageEntity speedMirage = new SpeedMirageEntity(source.m_9236_(), source.m_20148_(), 2.0F, this.duration);
        speedMirage.m_146884_(source.m_20182_());
        // Formation starts before the mirage is added to the level; attemptSwap refuses to swap
        // while isForming is true.
        speedMirage.beginFormation(source);
        source.m_9236_().m_7967_(speedMirage);
        this.speedMirages.put(source, speedMirage);
        source.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.refreshDisplayName(2));
        source.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setEyeOverlay(EyeOverlays.WHITE_SINGLE, true));
        // Seeding the flag with false makes a crouch already held at activation count as a press
        // on the next server tick, though the swap is still refused while the mirage forms.
        source.getPersistentData().m_128379_(WAS_CROUCHING_TAG, false);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);

        LivingEntity livingEntity = event.getEntity();
        // Inactive entities lose the flag every tick, so stale crouch state never leaks into the
        // next activation.
        if (!this.isActive(livingEntity)) {
            livingEntity.getPersistentData().m_128473_(WAS_CROUCHING_TAG);
            return;
        }
        // The mirage liveness check waits until the current tick exceeds 1; after that a missing,
        // dead or removed mirage ends the ability early.
        if (!livingEntity.m_9236_().f_46443_ && this.getCurrentTick(livingEntity) > 1) {
            SpeedMirageEntity speedMirage = this.speedMirages.get(livingEntity);
            if (speedMirage == null || !speedMirage.m_6084_() || speedMirage.m_213877_()) {
                LegendsAbilities.resetAbility(livingEntity, this, false);
                this.speedMirages.remove(livingEntity);
                return;
            }
        }
        if (!livingEntity.m_9236_().f_46443_) {
            boolean wasCrouching = livingEntity.getPersistentData().m_128471_(WAS_CROUCHING_TAG);
            boolean isCrouching = livingEntity.m_6047_();
            // Edge detection: a swap is tried only when crouching now but not on the previous
            // tick.
            if (isCrouching && !wasCrouching) {
                this.attemptSwap(livingEntity);
            }
            // The flag is stored every tick, even when the swap was refused, so holding the crouch
            // never retries the swap.
            livingEntity.getPersistentData().m_128379_(WAS_CROUCHING_TAG, isCrouching);
        }

        if (livingEntity instanceof Player player) {
            if (player.f_20911_) {
                // Hit box is the player's box grown by 2.0 blocks on every side.
                AABB hitbox = player.m_20191_().m_82400_(2.0D);
                for (LivingEntity l : livingEntity.m_9236_().m_45976_(LivingEntity.class, hitbox)) {
                    // Skips targets that fail m_142582_, the player itself, entities m_7307_
                    // accepts, armor stands with m_31677_ set, and tamed animals owned by this
                    // player.
                    if (!livingEntity.m_142582_(l)
                            || l == livingEntity
                            || livingEntity.m_7307_(l)
                            || l instanceof ArmorStand armorStand && armorStand.m_31677_()
                            || l instanceof TamableAnimal ta && ta.m_21824_() && ta.m_269323_() == player) {
                        continue;
                    }
                    // The effect is added only when the damage call returns true and the level's
                    // f_46443_ flag is false; since this runs each tick while f_20911_ is set, an
                    // entity in range can be hit every tick.
                    if (l.m_6469_(SuperHeroesDamageSource.phasing(l.m_9236_(), l, livingEntity, 40, false, false), this.getDamage(player))
                            && !l.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(l, MobEffects.f_19597_, 40, 4);
                    }
                }
            }
        }
    }

    /**
     * Both positions are read before either entity moves, so each lands where the other stood; if
     * either destination cannot be resolved, nobody moves.
     */
    private void attemptSwap(LivingEntity livingEntity) {
        SpeedMirageEntity speedMirage = this.speedMirages.get(livingEntity);
        if (speedMirage == null || !speedMirage.m_6084_() || speedMirage.m_213877_() || speedMirage.isForming()) {
            return;
        }

        Vec3 mirageTarget = speedMirage.m_20182_();
        Vec3 ownerTarget = livingEntity.m_20182_();
        Vec3 resolvedOwnerTarget = this.resolveSwapDestination(livingEntity, mirageTarget);
        Vec3 resolvedMirageTarget = speedMirage.resolveNoClipUp(ownerTarget);
        if (resolvedOwnerTarget == null || resolvedMirageTarget == null) {
            return;
        }

        this.teleportEntity(livingEntity, resolvedOwnerTarget);
        speedMirage.m_6021_(resolvedMirageTarget.f_82479_, resolvedMirageTarget.f_82480_, resolvedMirageTarget.f_82481_);
        // Velocities are zeroed, f_19864_ is set and f_19789_ is reset on both, so neither carries
        // motion or that value across the jump.
        speedMirage.m_20256_(Vec3.f_82478_);
        livingEntity.m_20256_(Vec3.f_82478_);
        speedMirage.f_19864_ = true;
        livingEntity.f_19864_ = true;
        speedMirage.f_19789_ = 0.0F;
        livingEntity.f_19789_ = 0.0F;
    }

    /**
     * Moves the owner's current box so it sits at the target; if it fits there, the target is
     * returned unchanged. Otherwise the box is lifted in steps.
     */
    private Vec3 resolveSwapDestination(LivingEntity livingEntity, Vec3 targetPosition) {
        AABB targetBox = livingEntity.m_20191_().m_82386_(
                targetPosition.f_82479_ - livingEntity.m_20185_(),
                targetPosition.f_82480_ - livingEntity.m_20186_(),
                targetPosition.f_82481_ - livingEntity.m_20189_());
        if (livingEntity.m_9236_().m_45756_(livingEntity, targetBox)) {
            return targetPosition;
        }

        // Push the box upward out of colliding blocks, at most 8 steps
        double upShift = 0.0D;
        AABB candidateBox = targetBox;
        for (int i = 0; i < 8 && !livingEntity.m_9236_().m_45756_(livingEntity, candidateBox); ++i) {
            // Each step lifts by the free Y distance Shapes reports, capped at 1.0. Example: a box
            // sunk 0.5 into a block gets clearance 0.5 and fits after one step, returning target +
            // (0, 0.5, 0); at most 8 blocks of lift in total.
            double clearance = Shapes.m_193135_(Direction.Axis.Y, candidateBox, livingEntity.m_9236_().m_186434_(livingEntity, candidateBox), 1.0D);
            // Zero clearance means the box cannot move up, so lifting stops.
            if (clearance <= 1.0E-6D) {
                break;
            }
            upShift += clearance;
            candidateBox = candidateBox.m_82386_(0.0D, clearance, 0.0D);
        }

        AABB fittedBox = targetBox.m_82386_(0.0D, upShift, 0.0D);
        // The loop can also end after 8 steps still colliding, so the final box is checked again;
        // null tells attemptSwap to abort.
        if (!livingEntity.m_9236_().m_45756_(livingEntity, fittedBox)) {
            return null;
        }
        return targetPosition.m_82520_(0.0D, upShift, 0.0D);
    }

    /**
     * Players are moved through f_8906_.m_9774_, keeping their current rotation; other entities go
     * through m_6021_.
     */
    private void teleportEntity(LivingEntity livingEntity, Vec3 targetPosition) {
        if (livingEntity instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(
                    targetPosition.f_82479_,
                    targetPosition.f_82480_,
                    targetPosition.f_82481_,
                    serverPlayer.m_146908_(),
                    serverPlayer.m_146909_());
            return;
        }
        livingEntity.m_6021_(targetPosition.f_82479_, targetPosition.f_82480_, targetPosition.f_82481_);
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        livingEntity.getPersistentData().m_128473_(WAS_CROUCHING_TAG);
        // The map entry is removed first; for a still-live mirage, suppressOwnerAbilityReset is
        // called before m_146870_ removes it.
        SpeedMirageEntity speedMirage = this.speedMirages.remove(livingEntity);
        if (speedMirage != null && speedMirage.m_6084_() && !speedMirage.m_213877_()) {
            speedMirage.suppressOwnerAbilityReset();
            speedMirage.m_146870_();
        }
    }

}
