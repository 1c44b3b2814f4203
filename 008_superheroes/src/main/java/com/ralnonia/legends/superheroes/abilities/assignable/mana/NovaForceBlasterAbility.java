/*
 * Drives a sustained beam: activation starts an arm-aiming animation and registers the ability for
 * Short.MAX_VALUE ticks. On each server execute the beam length ramps up over the first ticks and
 * is stored with setDistance. The first valid living target along that length is then damaged. On
 * the client, update keeps one Photon effect per player in a static map, recreating it if its
 * runtime has died and tearing it down once the ability is inactive. Both reset paths stop the
 * local effect and, on the server, send a stop packet to the caster and everyone tracking them.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketStopGravimetricBlaster;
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class NovaForceBlasterAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private static final ResourceLocation GRAVIMETRIC_BLASTER = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "gravimetric_blaster");
    /**
     * Base damage per hit before Nova Prime scaling.
     */
    private final float damage = 8.0f;
    private final int cooldown = 20; //1 second
    private final float range = 50f;
    private final int relativeMax = 4 + 4;
    /**
     * Static, so shared by all instances: one beam effect per player UUID, read and written only
     * when the player's level is client-side.
     */
    private static final Map<java.util.UUID, EntityEffect> CLIENT_SIDE_EFFECTS = new HashMap<>();

    public NovaForceBlasterAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a sustained nova force energy beam."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_BOTH_ARMS.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> buttons) {
        // When already active on the server, re-activation only adjusts the running animation:
        // flying with m_20142_ true resets the framework, otherwise it resumes. Every other case,
        // including the client, restarts the aim animation with 11.
        if (isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else
                AnimationHelper.resumeAnimation(player);
        } else
            AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11);
        // Short.MAX_VALUE gives a 32767-tick duration, so the beam normally ends through
        // resetTicks or onResetAbility.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, damage),
                NovaPrimePassiveAbility.scaleNovaCooldown(player, cooldown),
                range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean decreasing) {
        super.resetTicks(entity, decreasing);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
            stopClientSideEffect(player);
            // stopClientSideEffect does nothing on the server, so the stop packet carrying the
            // caster's entity id goes to the caster and to every player tracking them.
            if (player instanceof ServerPlayer serverPlayer) {
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                        new ClientPacketStopGravimetricBlaster(player.m_19879_()),
                        serverPlayer);
            }
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
            stopClientSideEffect(player);
            // Same teardown as resetTicks, run on the ability-reset path.
            if (player instanceof ServerPlayer serverPlayer) {
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                        new ClientPacketStopGravimetricBlaster(player.m_19879_()),
                        serverPlayer);
            }
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_LOOP;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound replays only after tick 4 and only when the entity's tick count is a
        // multiple of 12, so at most once per 12 ticks.
        return getCurrentTick(entity) > 4 && entity.f_19797_ % 12 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Server ticks return here; this hook only manages the client-side effect.
            if (!player.m_9236_().f_46443_) return;
            if (isActive(player))
                startClientSideEffect(player);
            else
                stopClientSideEffect(player);
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_) return;

        // The beam extends gradually over the first ticks before reaching full range
        double distance = getCurrentTick(player) < 8
                ? Mth.m_14008_((double) (getCurrentTick(player) - 4) * 12, 0, getRange(player))
                : getRange(player);
        // Ramp trace: tick 4 or earlier gives 0, tick 5 gives 12, tick 6 gives 24, tick 7 gives
        // 36, and tick 8 onward gives the full getRange. findBeamTarget reads this stored
        // distance, so it must be set first.
        setDistance(player, distance, false);

        LivingEntity hitEntity = findBeamTarget(player);
        // Null means nothing valid was found along the beam this tick.
        if (hitEntity == null) return;

        // A refused hit skips the impact sound and particles.
        if (!hitEntity.m_6469_(SuperHeroesDamageSource.novaForce(hitEntity.m_9236_(), hitEntity, player,
                40, true, false), getDamage(player))) {
            return;
        }
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
        if (hitEntity.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_175830_,
                    hitEntity.m_20185_(),
                    hitEntity.m_20186_() + hitEntity.m_20206_() * 0.5,
                    hitEntity.m_20189_(),
                    5,
                    0.18,
                    0.18,
                    0.18,
                    0.05
            );
        }
    }

    private LivingEntity findBeamTarget(Player player) {
        HitResult hit = EntityHelper.getPosLookingAt(player, getDistance(player));
        // A ray hit is accepted only for a living entity other than the caster that passes
        // m_6084_, fails the caster's m_7307_ check, and is not an armor stand with m_31677_ true.
        if (hit instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity living
                && living != player
                && living.m_6084_()
                && !player.m_7307_(living)
                && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
            return living;
        }
        // Otherwise fall back to findLookTarget over the same distance with 1.75 and 0.985; this
        // may also return null.
        return SuperHeroesPlayerHelper.findLookTarget(player, getDistance(player), 1.75, 0.985, false);
    }

    private static void startClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) return;

        EntityEffect existing = CLIENT_SIDE_EFFECTS.get(player.m_20148_());
        if (existing != null) {
            // An effect whose runtime is still alive is kept. A dead one is dropped from both the
            // map and EntityEffect.CACHE before a new one is built.
            if (isAlive(existing)) return;
            CLIENT_SIDE_EFFECTS.remove(player.m_20148_());
            removeCachedEffect(player, existing);
        }

        FX fx = getSafeFx(GRAVIMETRIC_BLASTER);
        // Nothing is stored when the lookup fails, so the next client tick retries.
        if (fx == null) return;

        // AutoRotate.LOOK turns the effect with the player's look. Offset and forced death are set
        // before start.
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setOffset(new Vector3f(0.0f, 0.5f, 0.0f));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        CLIENT_SIDE_EFFECTS.put(player.m_20148_(), entityEffect);
    }

    private static FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Public entry to the private stop routine, with the same client-only behaviour.
     */
    public static void stopClientSideEffectFor(Player player) {
        stopClientSideEffect(player);
    }

    private static void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) return;

        // Removing first means a repeated stop call finds null, and both helpers below then do
        // nothing.
        EntityEffect effect = CLIENT_SIDE_EFFECTS.remove(player.m_20148_());
        destroyEffect(effect);
        removeCachedEffect(player, effect);
    }

    private static void removeCachedEffect(Player player, EntityEffect effect) {
        if (effect == null) return;
        // EntityEffect.CACHE is keyed by entity; once this player's list is empty, its entry is
        // removed.
        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects == null) return;
        effects.remove(effect);
        if (effects.isEmpty())
            EntityEffect.CACHE.remove(player);
    }

    private static boolean isAlive(EntityEffect effect) {
        // Alive only when the effect and its runtime both exist and the runtime reports alive.
        return effect != null && effect.getRuntime() != null && effect.getRuntime().isAlive();
    }

    private static void destroyEffect(EntityEffect effect) {
        if (effect == null) return;
        // Effects without a runtime have nothing to destroy and are skipped.
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }
    }
}
