/*
 * Runs a channeled beam ability. Activation plays an aiming animation and records the duration,
 * the cost, the scaled damage, the scaled cooldown and the range. While the ability is active,
 * execute runs on the server each tick after tick 20: it stores the beam distance and damages the
 * single living target that findBeamTarget returns. On the client side, update starts one Photon
 * entity effect per player and stops it once the ability is inactive, and the static helpers keep
 * CLIENT_SIDE_EFFECTS and EntityEffect.CACHE in step. A reset clears the animation and the effect,
 * and for a ServerPlayer it also tells tracking clients.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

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
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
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

public class ScarabObliteratorAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private static final ResourceLocation SCARAB_OBLITERATOR = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "scarab_obliterator");
    private final float damage = 15F;
    private final int duration = 100;
    /**
     * The cooldown is 1300 ticks, which is 1200 plus the 100-tick duration; getDescription
     * subtracts 100 and shows 1200.
     */
    private final int cooldown = 1200 + 100;
    private final float range = 50;
    /**
     * Tick count below which execute ramps the beam distance instead of using the full range.
     */
    private final int relativeMax = 20;

    /**
     * Holds one Photon effect per player UUID. The map is static, so every instance of this
     * ability shares it, and only the client-side helpers below read or change it.
     */
    private static final Map<UUID, EntityEffect> CLIENT_SIDE_EFFECTS = new HashMap<>();

    public ScarabObliteratorAbility(String name, MobEffectCategory abilityType, AbilityCategory abilityCategory, AbilityType executionType, int passiveCost) {
        super(name, abilityType, abilityCategory, executionType, passiveCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "120"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - 100)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Turn your chest and arms into a massive plasma cannon shooting out a giant beam."));

        return list;
    }

    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_BOTH_ARMS.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // The aiming animation plays at 11f when the ability is not active yet or the level's
        // f_46443_ flag is set; otherwise it resumes or resets the animation that is already
        // running.
        if (!this.isActive(player) || player.m_9236_().f_46443_) {
            AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11f);
        } else {
            // The animation resumes unless the player is flying and m_20142_ is also true, in
            // which case the animation framework is reset.
            if (!PlayerHelper.isFlying(player) || !player.m_20142_())
            {
                AnimationHelper.resumeAnimation(player);
            } else {
                AnimationHelper.resetFramework(player);
            }
        }
        // Damage and cooldown go through the NovaPrimePassiveAbility scaling for this player, and
        // execute reads the stored damage back through getDamage(player).
        LegendsAbilities.setAbility(player, this, this.duration,
                this.getDefaultCost(), NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, damage),
                (NovaPrimePassiveAbility.scaleNovaCooldown(player, cooldown)),
                this.range);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean syncToTracking) {
        super.resetTicks(livingEntity, syncToTracking);
        // Both reset paths clear the animation and the per-player beam; stopClientSideEffect
        // returns early off the client side, so on the server only the framework reset has an
        // effect.
        if (livingEntity instanceof Player player)
        {
            AnimationHelper.resetFramework(player);
            stopClientSideEffect(player);
        }
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        if (livingEntity instanceof Player player)
        {
            AnimationHelper.resetFramework(player);
            stopClientSideEffect(player);
            // Only onResetAbility notifies clients: it sends ClientPacketStopGravimetricBlaster
            // with the player's entity id to tracking players and to the player.
            if (player instanceof ServerPlayer serverPlayer)
            {
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketStopGravimetricBlaster(player.m_19879_()),
                        serverPlayer);
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_BEAM_START;
    }

    public SoundEvent getLoopSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_BEAM_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound starts after tick 4 and then plays only on entity ticks divisible by 12,
        // for example ticks 12, 24 and 36.
        return getCurrentTick(entity) > 4 && entity.f_19797_ % 12 == 0;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_BEAM_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // This runs every tick, so the beam effect exists only while isActive holds;
        // startClientSideEffect does nothing while the current effect is still alive.
        if (event.getEntity() instanceof Player player && player.m_9236_().f_46443_) {
            if (this.isActive(player)) {
                startClientSideEffect(player);
            } else {
                stopClientSideEffect(player);
            }
        }

    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);

        if (livingEntity instanceof Player player) {
            // This part runs on the server only, and the first 20 ticks of the channel deal no
            // damage.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) > 20) {
                // Below relativeMax the distance ramps as (tick − 4) × 12, clamped to [0, range],
                // so tick 10 gives 72 before the clamp; from relativeMax on the distance is
                // getRange(player).
                double clientDistance = getCurrentTick(player) < relativeMax
                    ? Mth.m_14008_((getCurrentTick(player) - 4) * 12.0, 0.0, getRange(player)) : getRange(player);
                // findBeamTarget reads this value back through getDistance(player), so it must be
                // stored before the target search.
                setDistance(player, clientDistance, false);

                LivingEntity target = findBeamTarget(player);
                // When nothing is found, this tick ends with no damage, sound or particles.
                if (target == null) return;
                // One target is damaged on each qualifying tick; the sound and particles follow
                // only when the hurt call returns true.
                if (target.m_6469_(LegendsDamageSource.laser(
                        target.m_9236_(),
                        target,
                        player,
                        40,
                        true,
                        false), this.getDamage(player)))
                {
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, .5f, 1f);
                    if (target.m_9236_() instanceof ServerLevel serverLevel)
                    {
                        // Five particles spawn at the target's mid-height, which is its y plus
                        // half of m_20206_.
                        serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + (target.m_20206_() * 0.5), target.m_20189_(), 5, 0.18, 0.18, 0.18, 0.05);
                    }
                }
            }
        }
    }

    private LivingEntity findBeamTarget(Player player)
    {
        // The direct ray hit is tried first, skipping the caster, entities that fail m_6084_,
        // allies under m_7307_, and armor stands with m_31677_ set.
        HitResult hitResult = EntityHelper.getPosLookingAt(player, getDistance(player));
        if (hitResult instanceof EntityHitResult entityHitResult
                && entityHitResult.m_82443_() instanceof LivingEntity living
                && living != player
                && living.m_6084_()
                && !player.m_7307_(living)
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_()))
        {
            return living;
        }

        // The fallback search covers the same distance and may return null, which execute treats
        // as no target.
        return SuperHeroesPlayerHelper.findLookTarget(player, getDistance(player), 1.75, 0.985, false);
    }

    private static void startClientSideEffect(Player player)
    {
        if (!player.m_9236_().f_46443_) return;
        EntityEffect existing = CLIENT_SIDE_EFFECTS.get(player.m_20148_());
        if (existing != null)
        {
            // A live effect is kept as it is, and a dead one is removed from both the map and the
            // cache before a new one replaces it.
            if (isAlive(existing)) return;
            CLIENT_SIDE_EFFECTS.remove(player.m_20148_());
            removeCachedEffect(player, existing);
        }

        FX fx = getSafeFx(SCARAB_OBLITERATOR);
        // When the FX lookup fails, nothing is stored, so the next tick's update call tries again.
        if (fx == null) return;

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setOffset(new Vector3f(0, .5f, 0));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        // The started effect is recorded under the player's UUID so that stopClientSideEffect can
        // find it later.
        CLIENT_SIDE_EFFECTS.put(player.m_20148_(), entityEffect);
    }

    private static FX getSafeFx(ResourceLocation particle)
    {
        try
        {
            // Only ConcurrentModificationException is caught and turned into null; any other
            // exception still propagates.
            return FXHelper.getFX(particle);
        }
        catch (ConcurrentModificationException ignored)
        {
            return null;
        }
    }

    private static void stopClientSideEffect(Player player)
    {
        if (!player.m_9236_().f_46443_) return;
        // The entry is removed first, and the null-tolerant helpers make stopping a player with no
        // effect do nothing.
        EntityEffect effect = CLIENT_SIDE_EFFECTS.remove(player.m_20148_());
        destroyEffect(effect);
        removeCachedEffect(player, effect);
    }

    private static void removeCachedEffect(Player player, EntityEffect effect)
    {
        if (effect == null) return;
        // The cache maps each player entity to a list; a list left empty is removed, so no empty
        // entries remain.
        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects == null) return;
        effects.remove(effect);
        if (effects.isEmpty())
        {
            EntityEffect.CACHE.remove(player);
        }
    }

    private static boolean isAlive(EntityEffect effect)
    {
        // An effect with no runtime counts as not alive, which makes startClientSideEffect replace
        // it.
        return effect != null && effect.getRuntime() != null && effect.getRuntime().isAlive();
    }

    private static void destroyEffect(EntityEffect effect)
    {
        if (effect == null) return;
        // Destruction needs a runtime; an effect that never received one is only dropped from the
        // map and the cache.
        if (effect.getRuntime() != null)
        {
            effect.getRuntime().destroy(true);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Movement restriction lasts exactly as long as the ability is active.
        return this.isActive(livingEntity);
    }
}
