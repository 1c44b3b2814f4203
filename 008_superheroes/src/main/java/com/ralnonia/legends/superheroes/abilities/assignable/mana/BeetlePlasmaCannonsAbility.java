/*
 * Turns the player's hands into a continuous plasma beam. Activation registers a very long cast
 * time. Each execute tick where f_46443_ is false grows the beam distance, picks a target along
 * the look direction and applies laser damage with hit particles. Where f_46443_ is true, update
 * keeps two mirrored Photon effects attached to the player, stored in clientSideEffects by player
 * UUID, and both reset paths tear them down and reset the animation framework. Entries for
 * different players share that one map on this instance.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class BeetlePlasmaCannonsAbility extends LegendsAssignableAbility implements IAnimatedAbility,IRestictiveAbility {
    /**
     * Photon FX resource, fetched each time a new pair of hand effects has to be built.
     */
    private ResourceLocation plasmaCannons= ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_plasma_cannon");
    private final float damage = 15.0F;
    private final int castTime = 32767;
    private final int cooldown = 20;
    private final float range = 50.0F;
    private final int relativeMax = 10;
    /**
     * Passed to the laser damage source as its cooldown-ticks argument.
     */
    private final int laserDamageCooldownTicks = 40;
    private final float effectVerticalOffset = 0.5f;
    /**
     * Distance of each hand effect along the yaw-rotated axis; the two effects use -handOffset and
     * +handOffset.
     */
    private float handOffset = 1.5f;
    /**
     * Per-player effect pairs, with index 0 at -handOffset and index 1 at +handOffset; a missing
     * entry means no effects are running for that player.
     */
    private final Map<UUID, List<EntityEffect>> clientSideEffects = new HashMap<>();

    public BeetlePlasmaCannonsAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int manaCost) {
        super(name, effectType, categoryType, type, manaCost);
    }


    public List<Component> getDescription() {
        List<Component> Tooltips = new ArrayList<>();
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"" + this.m_19482_().getString()));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+damage));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+range));
        Tooltips.add(Component.m_237113_(" "));
        Tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Turn both hands into plasma cannons."));
        return Tooltips;
    }

    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_BOTH_ARMS.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        // isActive is checked before setAbility at the end of this method, so it sees the state
        // from before this activation.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            if (!PlayerHelper.isFlying(player) || !player.m_20142_()) {
                AnimationHelper.resumeAnimation(player);
            } else {
                AnimationHelper.resetFramework(player);
            }
        } else {
            // Starts the two-arm aim animation; 11.0F is passed straight through to playAnimation.
            AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11.0F);
        }
        LegendsAbilities.setAbility(player,this,castTime,getDefaultCost(),damage,cooldown,range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean iscommand) {
        super.resetTicks(entity, iscommand);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
            // stopClientSideEffect returns early when f_46443_ is false, so on that side only the
            // animation reset has any effect.
            this.stopClientSideEffect(player);
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if(entity instanceof Player player){
            AnimationHelper.resetFramework(player);
            this.stopClientSideEffect(player);
        }

    }

    /**
     * The restriction lasts exactly as long as the ability is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity living) {
        return this.isActive(living);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_BEAM_START;
    }

    public SoundEvent getLoopSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_BEAM_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity livingEntity) {
        // The loop sound is allowed only after the fourth active tick, and then only when the
        // entity's f_19797_ counter is a multiple of 12, e.g. 24, 36, 48.
        return this.getCurrentTick(livingEntity) > 4 && livingEntity.f_19797_ % 12 == 0;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_BEAM_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if (e.getEntity() instanceof Player player && player.m_9236_().f_46443_) {
            if (this.isActive(player)) {
                // Called every tick while active; startClientSideEffect reuses a live pair and
                // rebuilds only when an effect died or the FX could not be fetched earlier.
                this.startClientSideEffect(player);
            } else {
                this.stopClientSideEffect(player);
            }
        }
    }

    @Override
    public void execute(LivingEntity player) {
        super.execute(player);
        if (player instanceof Player e) {
            if (!e.m_9236_().f_46443_) {
                // The beam grows outward over the first ticks before reaching full range
                double distance = this.getCurrentTick(e) < 10 ? Mth.m_14008_((this.getCurrentTick(e) - 4) * 12.0, 0.0, this.getRange(e)) : this.getRange(e);
                // setDistance must run before findBeamTarget, which reads getDistance. With range
                // 50: tick 4 gives 0, tick 6 gives 24, tick 9 gives 60 clamped to 50, and from
                // tick 10 on the full range is used.
                this.setDistance(e, distance, false);
                LivingEntity target = this.findBeamTarget(e);
                // With no target there is no damage, sound or particles this tick.
                if (target == null) {
                    return;
                }
                DamageSource laser = LegendsDamageSource.laser(target.m_9236_(), target, e, laserDamageCooldownTicks, true, false);
                // Sound and particles follow only when the damage call returns true.
                boolean hit = target.m_6469_(laser, this.getDamage(e));
                if (hit) {
                    LegendsSounds.playSoundAtEntity(e, SoundEvents.f_11871_, 0.5F, 1.0F);

                    if (target.m_9236_() instanceof ServerLevel server) {
                        double x = target.m_20185_();
                        // Particles burst at half the target's height above its position.
                        double y = target.m_20186_() + target.m_20206_() * 0.5D;
                        double z = target.m_20189_();
                        server.m_8767_(ParticleTypes.f_175830_, x, y, z, 5, 0.18D, 0.18D, 0.18D, 0.05D);
                    }
                }
            }
        }

    }

    /**
     * Two-step search: an exact entity hit along the look ray, at the current beam distance, wins
     * if it passes the filters; otherwise a broader look search over the same distance is used.
     */
    private LivingEntity findBeamTarget(Player player) {
        HitResult posLooking = EntityHelper.getPosLookingAt(player, this.getDistance(player));
        if (posLooking instanceof EntityHitResult entityHitResult) {
            if (entityHitResult.m_82443_() instanceof LivingEntity livingEntity) {
                // Rejects the player itself, entities failing m_6084_, entities m_7307_ reports as
                // allied to the player, and armor stands whose m_31677_ is true.
                if (livingEntity != player && livingEntity.m_6084_() && !player.m_7307_(livingEntity) && (!(livingEntity instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
                    return livingEntity;
                }
            }
        }

        // Fallback search; its filtering lives in SuperHeroesPlayerHelper.findLookTarget, and
        // execute handles a null result.
        return SuperHeroesPlayerHelper.findLookTarget(player, this.getDistance(player), 1.75F, 0.985, false);
    }

    /**
     * Runs only where f_46443_ is true. An existing entry is kept when it holds exactly two live
     * effects, and then only their offsets are refreshed to follow the player's yaw. Any other
     * entry is removed and destroyed before a fresh pair is built.
     */
    private void startClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        List<EntityEffect> currentEffects = clientSideEffects.get(player.m_20148_());
        if (currentEffects != null) {
            if (currentEffects.size() == 2 && currentEffects.stream().allMatch(this::isAlive)) {
                updateHandOffsets(player, currentEffects);
                return;
            }
            clientSideEffects.remove(player.m_20148_());
            destroyEffects(player, currentEffects);
        }

        FX fx = getSafeFx(plasmaCannons);
        // If the FX could not be fetched, nothing is stored, so the next update tick tries again.
        if (fx == null) {
            return;
        }

        // Index 0 gets the negative offset and index 1 the positive one; updateHandOffsets relies
        // on this order.
        EntityEffect rightBeam = createHandEffect(player, fx, -handOffset);
        EntityEffect leftBeam = createHandEffect(player, fx, handOffset);
        clientSideEffects.put(player.m_20148_(), List.of(rightBeam, leftBeam));
    }

    private EntityEffect createHandEffect(Player player, FX fx, float side) {
        // The effect follows the player with LOOK auto-rotation, and all settings below are
        // applied before start() is called.
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        Vector3f offset = getHandOffset(player, side);
        entityEffect.setOffset(offset);
        entityEffect.setForcedDeath(true);
        entityEffect.setAllowMulti(true);
        entityEffect.start();
        return entityEffect;
    }

    private void updateHandOffsets(Player player, List<EntityEffect> currentEffects) {
        currentEffects.get(0).setOffset(getHandOffset(player, -handOffset));
        currentEffects.get(1).setOffset(getHandOffset(player, handOffset));
    }

    /**
     * Rotates the side offset by the angle from m_146908_ in degrees. With side 1.5, an angle of 0
     * gives (1.5, 0.5, 0) and 90 gives about (0, 0.5, 1.5). The y part is always
     * effectVerticalOffset.
     */
    private Vector3f getHandOffset(Player player, float side) {
        float yawRadians = (float) Math.toRadians(player.m_146908_());
        float forwardOffset = Mth.m_14089_(yawRadians) * side;
        float sideOffset = Mth.m_14031_(yawRadians) * side;
        return new Vector3f(forwardOffset, effectVerticalOffset, sideOffset);
    }
    
    /**
     * Returns null instead of throwing when FXHelper.getFX raises ConcurrentModificationException;
     * the caller treats null as try again on a later tick.
     */
    private FX getSafeFx(ResourceLocation resourceLocation) {
        try {
            return FXHelper.getFX(resourceLocation);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        // Removing the entry first means it is gone even when destroyEffects returns early on a
        // null list.
        destroyEffects(player, clientSideEffects.remove(player.m_20148_()));
    }

    private void destroyEffects(Player player, List<EntityEffect> currentEffects) {
        if (currentEffects == null) {
            return;
        }
        for (EntityEffect entityEffect : currentEffects) {
            destroyEffect(entityEffect);
        }

        // Also drops the destroyed effects from the player's EntityEffect.CACHE list, and removes
        // the player's key once that list is empty.
        List<EntityEffect> ownerEffects = EntityEffect.CACHE.get(player);
        if (ownerEffects == null) {
            return;
        }
        ownerEffects.removeAll(currentEffects);
        if (ownerEffects.isEmpty()) {
            EntityEffect.CACHE.remove(player);
        }
    }

    private boolean isAlive(EntityEffect entityEffect) {
        // An effect counts as alive only if it is non-null, has a runtime, and that runtime
        // reports alive.
        return entityEffect != null && entityEffect.getRuntime() != null && entityEffect.getRuntime().isAlive();
    }

    private void destroyEffect(EntityEffect entityEffect) {
        if (entityEffect == null) {
            return;
        }
        // An effect without a runtime is skipped, since there is nothing to destroy.
        if (entityEffect.getRuntime() != null) {
            entityEffect.getRuntime().destroy(true);
        }
    }
}
