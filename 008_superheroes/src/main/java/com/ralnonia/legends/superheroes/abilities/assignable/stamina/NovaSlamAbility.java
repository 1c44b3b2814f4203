/*
 * Implements a timed ground-slam ability that runs for a fixed number of ticks after activation
 * and acts differently depending on whether the player was judged airborne when it started.
 * Activation clears and records per-player state (mode and launch direction) in UUID-keyed sets
 * and a map shared by every player using this one ability instance. Each server tick then drives
 * the player forward during a wind-up, fires a single slam that damages and pushes targets near an
 * impact point found on the ground ahead, and afterwards applies a repeating area hit. On the
 * client, the same tick timing starts a one-time visual effect at the impact point instead.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.BlockEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class NovaSlamAbility extends LegendsAssignableAbility {
    private static final ResourceLocation NOVA_SLAM = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_slam");
    /**
     * Tick at which a grounded activation slams; airborne activations use the later tick below
     * unless m_20096_ turns true first.
     */
    private static final int IMPACT_TICK = 8;
    private static final int AIR_FORCE_IMPACT_TICK = 13;

    private final int duration = 20;
    private final int damage = 25;
    private final int cooldown = 100;
    private final float range = 9.0f;

    // Tracks resolved mode + impact state per-activation (by player UUID)
    private final Set<UUID> resolvedModePlayers = new HashSet<>();
    private final Set<UUID> airbornePlayers = new HashSet<>();
    private final Set<UUID> impactedPlayers = new HashSet<>();
    private final Set<UUID> clientFxImpactedPlayers = new HashSet<>();
    /**
     * Horizontal look direction captured once at activation, so turning during the wind-up does
     * not steer the lunge.
     */
    private final Map<UUID, Vec3> launchDirections = new HashMap<>();

    public NovaSlamAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType,
            AbilityType type, int cost) {
        super(name, effectCategory, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + 25));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 20)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Engulf your fist in Nova Force and football-spike the ground in front of you."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keySet) {
        // State is wiped before resolving the mode so leftovers from an earlier activation cannot
        // make resolveMode return early or suppress the impact.
        clearState(player);
        resolveMode(player);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BRACELET_SMASH);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.1f, 0.75f);
        // Damage and cooldown are scaled by the passive ability before being stored, so getDamage
        // later returns the scaled value rather than the field.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, damage),
                NovaPrimePassiveAbility.scaleNovaCooldown(player, cooldown),
                range);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean effectTriggered) {
        super.resetTicks(livingEntity, effectTriggered);
        // Clears the per-player entries when the ability resets so the sets do not keep stale
        // UUIDs between activations.
        clearState(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player nova)) return;
        if (!isActive(nova)) return;

        // Client copies of the ability only play the impact visuals; all movement and damage below
        // runs on the server.
        if (nova.m_9236_().f_46443_) {
            tickClientImpactEffect(nova);
            return;
        }

        // Normally a no-op after onActivate, but it fills in the mode and direction if the server
        // tick runs without a prior resolve.
        resolveMode(nova);

        final int tick = getCurrentTick(nova);

        if (tick < IMPACT_TICK) {
            windUp(nova);
        } else if (shouldImpact(nova, tick) && impactedPlayers.add(nova.m_20148_())) {
            slamGround(nova);
        }

        // After the slam, ticks 11 through 19 apply a repeated area hit every tick; the hurt
        // call's own result decides whether sounds play each time.
        if (getCurrentTick(nova) > 10 && getCurrentTick(nova) < duration) {
            // When m_20096_ is false the area shrinks to a 3-block inflation instead of the full
            // range.
            final double radius = nova.m_20096_() ? getRange(nova) : 3;
            for (LivingEntity target : nova.m_9236_().m_45976_(
                    LivingEntity.class, nova.m_20191_().m_82400_(radius))) {
                if (!nova.m_142582_(target)) continue;

                if (target != nova && !nova.m_7307_(target) &&
                        !(target instanceof ArmorStand stand && stand.m_31677_()) &&
                        !(target instanceof TamableAnimal tamable && tamable.m_269323_() == nova)) {

                    if (nova.m_20096_()) {
                        if (target.m_6469_(SuperHeroesDamageSource.novaForce(
                                target.m_9236_(), target, nova, 40, false, true),
                                getDamage(nova))) {
                            LegendsSounds.playSoundAtEntity(nova, LegendsSounds.EXPLOSIVE_PUNCH, 1.25f, 0.68f);
                            LegendsSounds.playSoundAtEntity(nova, LegendsSounds.SHOCKWAVE, 1.15f, 0.9f);
                        }
                    } else {
                        // Airborne mode keeps spike impact but reduces ongoing AoE shockwave value.
                        if (target.m_6469_(SuperHeroesDamageSource.novaForce(
                                target.m_9236_(), target, nova, 40, false, false),
                                getDamage(nova) - 15.0f)) {
                            LegendsSounds.playSoundAtEntity(nova, LegendsSounds.EXPLOSIVE_PUNCH, 1.25f, 0.68f);
                            LegendsSounds.playSoundAtEntity(nova, LegendsSounds.SHOCKWAVE, 1.15f, 0.9f);
                            DamageHelper.knockback(target, nova, 1.25f);
                            if (!target.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                            }
                        }
                    }
                }
            }
        }
    }

    private void windUp(Player nova) {
        // Airborne mode drives the player forward at 2.25 times the stored direction and downward
        // at 1.55 per tick, and turns off the capability's flight mode so it does not hold the
        // player up.
        final Vec3 launchDirection = getLaunchDirection(nova);
        if (isAirborneMode(nova)) {
            PlayerUtil.setVelocity(nova,
                    launchDirection.f_82479_ * 2.25D, -1.55D, launchDirection.f_82481_ * 2.25D, true);
            nova.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(p -> {
                if (p.isInFlightMode()) {
                    p.setFlightMode(false);
                }
            });
        } else {
            // Grounded mode is a short forward lunge with no vertical component.
            PlayerUtil.setVelocity(nova, launchDirection.f_82479_ * 0.62, 0.0D, launchDirection.f_82481_ * 0.62, true);
        }
        nova.f_19789_ = 0.0f;
    }

    private boolean shouldImpact(Player nova, int tick) {
        if (!isAirborneMode(nova)) {
            return tick >= IMPACT_TICK;
        }
        // An airborne slam fires at tick 13 or as soon as m_20096_ is true; for example, landing
        // on tick 10 triggers the impact on tick 10.
        return tick >= AIR_FORCE_IMPACT_TICK || nova.m_20096_();
    }

    private void slamGround(Player nova) {
        // Impact point is 1.75 blocks ahead at the top of the first solid block found by
        // resolveGroundInFront.
        Vec3 center = resolveGroundInFront(nova, 1.75D);
        Vec3 novaFeetCenter = nova.m_20182_().m_82520_(0.0D, nova.m_20206_() * 0.5D, 0.0D);
        Vec3 forward = SuperHeroesPlayerHelper.flatLook(nova);
        // Movement is zeroed so the wind-up's momentum does not carry the player past the impact
        // point.
        PlayerUtil.setVelocity(nova, 0.0D, 0.0D, 0.0D, true);
        nova.m_20256_(Vec3.f_82478_);
        nova.f_19789_ = 0.0f;

        SuperHeroesPlayerHelper.spawnImpactEffects(nova, center, true);
        spawnSlamParticles(nova, center);
        LegendsSounds.playSoundAtEntity(nova, LegendsSounds.EXPLOSIVE_PUNCH, 1.25f, 0.68f);
        LegendsSounds.playSoundAtEntity(nova, LegendsSounds.SHOCKWAVE, 1.15f, 0.9f);

        double radius = getRange(nova);
        // Candidates come from a box covering both the player and the impact point, then are
        // filtered by horizontal distance below.
        AABB hitBox = buildSlamHitBox(nova, center, radius);
        for (LivingEntity target : nova.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(nova, target)) continue;

            // Use the nearest surface across either impact point or Nova's position.
            double distanceToImpact = horizontalDistanceToBox(target.m_20191_(), center);
            double distanceToNova = horizontalDistanceToBox(target.m_20191_(), novaFeetCenter);
            // Distance is floored at 0.35 so a target touching either point still gets a positive
            // ratio in the falloff.
            double distance = Math.max(0.35D, Math.min(distanceToImpact, distanceToNova));
            if (distance > radius) continue;

            Vec3 targetCenter = target.m_20191_().m_82399_();
            Vec3 awayFromImpact = targetCenter.m_82546_(center);
            Vec3 awayFromNova = targetCenter.m_82546_(novaFeetCenter);
            // Targets within 3 blocks of the player are pushed away from the player; farther ones
            // are pushed away from the impact point.
            boolean shouldPushFromNova = distanceToNova <= 3.0D;
            Vec3 basePush = shouldPushFromNova ? awayFromNova : awayFromImpact;
            Vec3 horizontalPush = flattenOrFallback(basePush, forward);
            // Only targets pushed from the impact point are skipped when their push points
            // backwards against the player's facing by more than 0.2 in dot product.
            if (!shouldPushFromNova && forward.m_82526_(horizontalPush) < -0.2D) continue;

            // Ratio is capped at 0.72 so damage never drops below 28 percent before the floor:
            // with damage 25 and radius 9, distance 4.5 gives 12.5, while distance 9 gives 7,
            // which the floor raises to 8.
            double falloff = 1.0D - Mth.m_14008_(distance / radius, 0.0D, 0.72D);
            float impactDamage = (float) Math.max(8.0D, getDamage(nova) * falloff);

            if (target.m_6469_(SuperHeroesDamageSource.novaForce(
                    target.m_9236_(), target, nova, 45, false, true), impactDamage)) {
                target.m_20334_(horizontalPush.f_82479_ * 1.25D, 0.55D, horizontalPush.f_82481_ * 1.25D);
                // Flagging the target makes the new velocity take effect for its client after the
                // hurt call.
                target.f_19864_ = true;
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            }
        }
    }

    /**
     * Returns the smallest box enclosing both the player's box (expanded 6 vertically) and a cube
     * of the range around the impact point.
     */
    private AABB buildSlamHitBox(Player nova, Vec3 impactCenter, double horizontalRange) {
        AABB novaBox = nova.m_20191_().m_82377_(horizontalRange, 6.0D, horizontalRange);
        AABB impactBox = new AABB(
                impactCenter.f_82479_ - horizontalRange, impactCenter.f_82480_ - horizontalRange, impactCenter.f_82481_ - horizontalRange,
                impactCenter.f_82479_ + horizontalRange, impactCenter.f_82480_ + horizontalRange, impactCenter.f_82481_ + horizontalRange
        );
        return new AABB(
                Math.min(novaBox.f_82288_, impactBox.f_82288_),
                Math.min(novaBox.f_82289_, impactBox.f_82289_),
                Math.min(novaBox.f_82290_, impactBox.f_82290_),
                Math.max(novaBox.f_82291_, impactBox.f_82291_),
                Math.max(novaBox.f_82292_, impactBox.f_82292_),
                Math.max(novaBox.f_82293_, impactBox.f_82293_)
        );
    }

    /**
     * Clamps the point into the box's x and z bounds, so a point inside the footprint gives zero;
     * for a box spanning x 0 to 1 and a point at x 3, z inside, the result is 2.
     */
    private double horizontalDistanceToBox(AABB box, Vec3 point) {
        double x = Mth.m_14008_(point.f_82479_, box.f_82288_, box.f_82291_);
        double z = Mth.m_14008_(point.f_82481_, box.f_82290_, box.f_82293_);
        double dx = point.f_82479_ - x;
        double dz = point.f_82481_ - z;
        return Math.sqrt(dx * dx + dz * dz);
    }

    /**
     * Vertical difference is dropped; if the horizontal part is nearly zero, as for a target
     * straight above or below, the fallback direction is used instead of normalizing a zero
     * vector.
     */
    private Vec3 flattenOrFallback(Vec3 value, Vec3 fallback) {
        Vec3 flat = new Vec3(value.f_82479_, 0.0D, value.f_82481_);
        if (flat.m_82556_() <= 1.0E-6D) {
            return fallback;
        }
        return flat.m_82541_();
    }

    private void spawnSlamParticles(Player nova, Vec3 center) {
        // Particles are sent only from a ServerLevel, so this does nothing on the client.
        if (!(nova.m_9236_() instanceof ServerLevel level)) return;

        Vec3 forward = SuperHeroesPlayerHelper.flatLook(nova);
        Vec3 side = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        // Twenty-four points run from the impact point out to the full range ahead; sideways
        // jitter widens with distance, from 0.45 to 2.85 wide, giving about 1.4 blocks either side
        // at the far end.
        for (int step = 0; step < 24; step++) {
            double t = step / 23.0D;
            double lateral = (0.45D + t * 2.4D);
            Vec3 pos = center
                    .m_82549_(forward.m_82490_(t * getRange(nova)))
                    .m_82549_(side.m_82490_((level.f_46441_.m_188500_() - 0.5D) * lateral));
            level.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_ + 0.12D, pos.f_82481_,
                    2, 0.08D, 0.04D, 0.08D, 0.04D);
            level.m_8767_(ParticleTypes.f_123796_, pos.f_82479_, pos.f_82480_ + 0.08D, pos.f_82481_,
                    1, 0.12D, 0.02D, 0.12D, 0.02D);
        }
    }

    private void resolveMode(Player nova) {
        UUID uuid = nova.m_20148_();
        // Mode is fixed by the first call per activation; a false return from add means it was
        // already resolved.
        if (!resolvedModePlayers.add(uuid)) return;

        // Any one of the three conditions puts the player in airborne mode.
        if (!nova.m_20096_() || EntityHelper.isFlying(nova) || nova.m_150110_().f_35935_) {
            airbornePlayers.add(uuid);
        }
        launchDirections.put(uuid, SuperHeroesPlayerHelper.flatLook(nova));
    }

    private boolean isAirborneMode(Player nova) {
        return airbornePlayers.contains(nova.m_20148_());
    }

    private void clearState(LivingEntity livingEntity) {
        UUID uuid = livingEntity.m_20148_();
        resolvedModePlayers.remove(uuid);
        airbornePlayers.remove(uuid);
        impactedPlayers.remove(uuid);
        clientFxImpactedPlayers.remove(uuid);
        launchDirections.remove(uuid);
    }

    private Vec3 getLaunchDirection(Player nova) {
        Vec3 direction = launchDirections.get(nova.m_20148_());
        // Falls back to the current look when no direction was stored or the stored one has
        // near-zero length, and always returns a unit vector.
        if (direction == null || direction.m_82556_() <= 1.0E-6D) {
            direction = SuperHeroesPlayerHelper.flatLook(nova);
        }
        return direction.m_82541_();
    }

    private void tickClientImpactEffect(Player nova) {
        // Guard repeats the caller's client-side check so the method cannot run effects on the
        // server.
        if (!nova.m_9236_().f_46443_) {
            return;
        }

        int tick = getCurrentTick(nova);
        if (!shouldImpact(nova, tick)) {
            return;
        }
        // The client-side set makes the effect start once per activation even though shouldImpact
        // stays true on later ticks.
        if (clientFxImpactedPlayers.add(nova.m_20148_())) {
            playSlamImpactFx(nova, resolveGroundInFront(nova, 1.75D));
        }
    }

    private void playSlamImpactFx(Player nova, Vec3 center) {
        FX fx = getSafeFx(NOVA_SLAM);
        if (fx == null) {
            return;
        }
        // The effect is anchored to the block containing the impact point and offset from that
        // block's center; for an impact at x 10.3 the block is 10 and the x offset is -0.2.
        Vec3 fxCenter = center.m_82520_(0.0D, 0.35D, 0.0D);
        BlockPos pos = BlockPos.m_274446_(center);
        BlockEffect effect = new BlockEffect(fx, nova.m_9236_(), pos);
        effect.setOffset(new Vector3f(
                (float) (fxCenter.f_82479_ - pos.m_123341_() - 0.5D),
                (float) (fxCenter.f_82480_ - pos.m_123342_() - 0.5D),
                (float) (fxCenter.f_82481_ - pos.m_123343_() - 0.5D)
        ));
        // These flags let the effect start even when another effect exists at that block and keep
        // it from checking the block's state.
        effect.setForcedDeath(true);
        effect.setAllowMulti(true);
        effect.setCheckState(false);
        effect.start();
    }

    private Vec3 resolveGroundInFront(Player nova, double distance) {
        Vec3 direction = SuperHeroesPlayerHelper.flatLook(nova);
        Vec3 base = nova.m_20182_().m_82549_(direction.m_82490_(distance));

        // Column ahead of the player is scanned from 4 blocks above the player's Y down to the
        // world's minimum height.
        int x = Mth.m_14107_(base.f_82479_);
        int z = Mth.m_14107_(base.f_82481_);
        int maxUp = Mth.m_14107_(nova.m_20186_() + 4.0D);

        for (int y = maxUp; y >= nova.m_9236_().m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = nova.m_9236_().m_8055_(pos);
            VoxelShape shape = state.m_60812_(nova.m_9236_(), pos);
            if (shape.m_83281_()) {
                continue;
            }
            // Surface height is the block's y plus its shape's top, so a half-height shape at y 63
            // gives 63.5.
            double topY = y + shape.m_83297_(Direction.Axis.Y);
            return new Vec3(base.f_82479_, topY, base.f_82481_);
        }

        // With no solid block in the column, the player's own height is used.
        return new Vec3(base.f_82479_, nova.m_20186_(), base.f_82481_);
    }

    private FX getSafeFx(ResourceLocation particle) {
        try {
            // A ConcurrentModificationException from the lookup yields null, and playSlamImpactFx
            // then skips the effect for that activation.
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }
}
