/*
 * Runs a two-handed sonic beam that stays active until it is reset, with the server doing the
 * damage and the client drawing the hand effects. Activation registers the ability with a duration
 * of Short.MAX_VALUE ticks, which in practice keeps it running. On the server, each execute call
 * lengthens the beam over the first ticks and then hurts one living target picked along the
 * player's look. On the client, update keeps a pair of Photon effects attached to the player's
 * hands, stored per player UUID in clientSideEffects. Both reset hooks stop the animation and
 * destroy that pair.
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
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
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
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class BeetleSonicCannonsAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    /**
     * Despite its name, this location is only used to look up the Photon FX for the hand effects,
     * never as a sound.
     */
    private ResourceLocation soundCannons = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_sonic_cannon");

    private final float damage = 10f;
    private final int cooldown = 20;
    private final float range = 25;
    private final int relativeMax = 8;

    /**
     * Sideways distance of each hand effect from the player's centre. The right hand uses the
     * negated value and the left hand the positive one.
     */
    private float handOffset = 1.5f;
    /**
     * Per-player pair of running hand effects, with index 0 for the right hand and index 1 for the
     * left. It is only read or written on the client side.
     */
    private final Map<UUID, List<EntityEffect>> clientSideEffects = new HashMap<>();

    public BeetleSonicCannonsAbility(String name, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, categoryIn, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Turn both hands into sonic cannons."));
        return description;
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_BOTH_ARMS.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Re-activating while already active on the server does not restart the aim animation. It
        // resets the animation framework if the player is flying and sprinting, and otherwise
        // resumes it. In every other case the aim animation is played.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_()) AnimationHelper.resetFramework(player);
            else AnimationHelper.resumeAnimation(player);
        }
        else AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11f);
        // This runs on every activation. Short.MAX_VALUE (32767 ticks) as the duration keeps the
        // ability active until a reset ends it. It also stores the damage, cooldown and range that
        // getDamage and getRange read later.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean autoCooldown) {
        super.resetTicks(entity, autoCooldown);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
            // Without this, the two client effects would keep rendering after the ability ends,
            // because update only stops them on a later tick.
            this.stopClientSideEffect(player);
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
            this.stopClientSideEffect(player);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SUPER_SCREAM;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.SUPER_SCREAM;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound waits until the ability's own tick passes 4, then plays only when the
        // entity's tick counter is a multiple of 12, so roughly every 12 ticks.
        return getCurrentTick(entity) > 4 && entity.f_19797_ % 12 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.SUPER_SCREAM;
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs every client tick. Starting is idempotent while both effects are alive, so this
        // only re-aims them. As soon as the ability is inactive, they are destroyed.
        if (event.getEntity() instanceof Player player && player.m_9236_().f_46443_) {
            if (this.isActive(player)) this.startClientSideEffect(player);
            else this.stopClientSideEffect(player);
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        if (entity instanceof Player player && !player.m_9236_().f_46443_) {
            // The beam grows by 12 blocks per tick from tick 4 and is clamped to the range. With a
            // range of 25, tick 4 gives 0, tick 5 gives 12, tick 6 gives 24, and tick 7 gives 36,
            // clamped to 25. From tick 8 on, the full range is used.
            double beamDistance = getCurrentTick(player) < 8
                    ? Mth.m_14008_((getCurrentTick(player) - 4) * 12.0, 0.0, this.getRange(player))
                    : this.getRange(player);
            // findBeamTarget reads this stored distance back through getDistance, so it must be
            // set first.
            this.setDistance(player, beamDistance, false);

            LivingEntity target = this.findBeamTarget(player);
            if (target == null) return;

            // Knockback, the 40/4 effect and the particles are applied only when the hurt call
            // returns true, so a hit that is refused gets none of them.
            if (target.m_6469_(LegendsDamageSource.sonic(target.m_9236_(), target, player, 40, true, false),
                    this.getDamage(player))) {
                DamageHelper.knockback(target, player, 1f);
                if (!target.m_9236_().f_46443_) LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                if (target.m_9236_() instanceof ServerLevel level) {
                    // Five particles at the target's mid-height, spread by 0.18 on each axis, with
                    // a speed of 0.05.
                    level.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
                            target.m_20189_(), 5, 0.18, 0.18, 0.18, 0.05);
                }
            }
        }
    }

    /**
     * First takes the entity hit exactly along the look ray within the current beam distance. That
     * entity must be living, not the player, alive, not allied, and not an armor stand flagged by
     * m_31677_. Otherwise it falls back to the helper's wider look search using 1.75 and 0.985.
     */
    private LivingEntity findBeamTarget(Player player) {
        HitResult look = EntityHelper.getPosLookingAt(player, this.getDistance(player));
        if (look instanceof EntityHitResult ehr && ehr.m_82443_() instanceof LivingEntity living
                && living != player && living.m_6084_() && !player.m_7307_(living)
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
            return living;
        }

        return SuperHeroesPlayerHelper.findLookTarget(player, this.getDistance(player), 1.75, 0.985, false);
    }

    private void startClientSideEffect(Player player) {
        // Returns at once on the server, so clientSideEffects never fills there.
        if (!player.m_9236_().f_46443_) return;

        List<EntityEffect> effects = this.clientSideEffects.get(player.m_20148_());
        if (effects != null) {
            // A healthy pair is kept and only re-aimed, because its offsets depend on the current
            // yaw. Anything else, such as a dead runtime, is removed and destroyed before a new
            // pair is built.
            if (effects.size() == 2 && effects.stream().allMatch(this::isAlive)) {
                this.updateHandOffsets(player, effects);
                return;
            }

            this.clientSideEffects.remove(player.m_20148_());
            this.destroyEffects(player, effects);
        }

        FX fx = this.getSafeFx(this.soundCannons);
        // If the lookup fails, no effects are stored, so the next client tick tries again.
        if (fx == null) return;

        EntityEffect rightEffect = this.createHandEffect(player, fx, -this.handOffset);
        EntityEffect leftEffect = this.createHandEffect(player, fx, this.handOffset);

        // The order right then left must match the indices used in updateHandOffsets.
        this.clientSideEffects.put(player.m_20148_(), List.of(rightEffect, leftEffect));
    }

    private EntityEffect createHandEffect(Player player, FX fx, float horizontalOffset) {
        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        effect.setOffset(this.getHandOffset(player, horizontalOffset));
        // Forced death and allow-multi are set before start() so that they apply to the running
        // effect.
        effect.setForcedDeath(true);
        effect.setAllowMulti(true);
        effect.start();
        return effect;
    }

    private void updateHandOffsets(Player player, List<EntityEffect> effects) {
        effects.get(0).setOffset(this.getHandOffset(player, -this.handOffset));
        effects.get(1).setOffset(this.getHandOffset(player, this.handOffset));
    }

    private Vector3f getHandOffset(Player player, float horizontalOffset) {
        float yaw = (float) Math.toRadians(player.m_146908_());
        // Rotates the sideways offset by yaw and lifts it by 0.5. At yaw 0, the right hand gets
        // (-1.5, 0.5, 0). At yaw 90°, it gets (0, 0.5, -1.5).
        return new Vector3f(horizontalOffset * Mth.m_14089_(yaw), 0.5f, horizontalOffset * Mth.m_14031_(yaw));
    }

    private FX getSafeFx(ResourceLocation resourceLocation) {
        try {
            return FXHelper.getFX(resourceLocation);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) return;
        this.destroyEffects(player, this.clientSideEffects.remove(player.m_20148_()));
    }

    private void destroyEffects(Player player, List<EntityEffect> effects) {
        if (effects == null) return;
        for (EntityEffect effect : effects) {
            this.destroyEffect(effect);
        }

        // Also removes these effects from the library's per-entity cache, and drops the player's
        // entry once it is empty so that no empty list is left behind.
        List<EntityEffect> cachedEffects = EntityEffect.CACHE.get(player);
        if (cachedEffects == null) return;

        cachedEffects.removeAll(effects);
        if (cachedEffects.isEmpty()) {
            EntityEffect.CACHE.remove(player);
        }
    }

    private boolean isAlive(EntityEffect effect) {
        // An effect counts as alive only when it has a runtime and that runtime reports alive. A
        // missing runtime forces the pair to be rebuilt.
        return effect != null && effect.getRuntime() != null && effect.getRuntime().isAlive();
    }

    private void destroyEffect(EntityEffect effect) {
        if (effect == null) return;
        if (effect.getRuntime() != null) effect.getRuntime().destroy(true);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restricts the player for as long as the beam is active.
        return this.isActive(livingEntity);
    }

}
