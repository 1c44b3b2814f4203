/*
 * Teleports the player in two phases. Activation picks a destination tag: either the stored
 * marker, or a free spot found by SuperHeroesPlayerHelper.resolveNearbyFreeFeet near the aimed
 * point. It stores that tag under the pending key and starts the ability timer. The tick update
 * does the jump on teleportTick. Destination tags hold a dimension id, X/Y/Z and Yaw/Pitch;
 * createDestination writes them and getDestinationLevel and update read them back. At the jump,
 * safeArrival searches around the target, qualifying nearby players are moved with the caster, and
 * living entities near the origin get an effect. resetTicks also removes the pending tag.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class InterdimensionalTeleportationAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Both keys live in the player's persistent data: the marker stays until the m_6144_ branch
     * clears it, while the pending entry exists only from activation until update or resetTicks
     * removes it.
     */
    private String markerKey = "SilverSurferCosmicMarker";
    private String pendingDestinationKey = "SilverSurferPendingCosmicDestination";
    private ResourceLocation teleportFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "surfer_teleport");
    /**
     * update acts only on the tick where getCurrentTick equals teleportTick, so the jump happens
     * inside this 20-tick active period rather than at activation.
     */
    private int duration = 20;
    private int teleportTick = 10;
    /**
     * getDescription shows cooldown minus duration, 600 - 20 = 580 ticks.
     */
    private int cooldown = 600;
    private double lookTeleportRange = 100.0;
    private int maxAllies = 4;
    /**
     * Used twice: to inflate the caster's box for the ally query and, squared (4.0 * 4.0 = 16.0),
     * against each player's squared distance so the box corners are cut off.
     */
    private double allyRange = 4.0;
    private int slowFallingDuration = 60;
    private double distortionRange = 4.0;
    private int distortionDuration = 40;
    private int distortionAmplifier = 1;

    public InterdimensionalTeleportationAbility(String name, MobEffectCategory mobeffectcategory, AbilityCategory abilityCategory, AbilityType type) {
        super(name, mobeffectcategory, abilityCategory, type, 0);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        // This branch only toggles the marker and returns, so it never starts the ability or its
        // cooldown: an existing marker is removed, otherwise the current dimension, position and
        // facing are saved.
        if (player.m_6144_()) {
            if (data.m_128441_(markerKey)) {
                data.m_128473_(markerKey);
                player.m_5661_(Component.m_237113_("Cosmic marker cleared. Teleport now follows your aim."), true);
            } else {
                data.m_128365_(markerKey, this.createDestination(player.m_9236_(), player.m_20182_(), player.m_146908_(), player.m_146909_()));
                player.m_5661_(Component.m_237113_("Cosmic marker set."), true);
            }
            return;
        }

        CompoundTag destination;
        // A stored marker wins over aim, and it is the only way to reach another dimension;
        // without one the destination is always in the current level.
        if (data.m_128441_(markerKey)) {
            destination = data.m_128469_(markerKey).m_6426_();
        } else {
            // The aimed point is at most lookTeleportRange (100) blocks away; the free spot and
            // the player's current yaw and pitch go into the destination.
            HitResult hit = EntityHelper.getPosLookingAt(player, lookTeleportRange);
            Vec3 target = hit.m_82450_();
            Vec3 safeTarget = SuperHeroesPlayerHelper.resolveNearbyFreeFeet(player, target, player.m_20182_().m_82546_(target));
            destination = this.createDestination(player.m_9236_(), safeTarget, player.m_146908_(), player.m_146909_());
        }

        // A null level means the server has no level for the stored dimension id; returning here
        // leaves no pending tag and no cooldown.
        ServerLevel destinationLevel = this.getDestinationLevel(serverPlayer, destination);
        if (destinationLevel == null) {
            player.m_5661_(Component.m_237113_("The destination dimension is unavailable."), true);
            return;
        }

        // Restraint is checked only after the destination resolves, and before anything is
        // written, so a restrained player loses nothing.
        if (player.m_20159_() || EntityHelper.isMovementImpaired(player)) {
            SuperHeroesPlayerHelper.sendAbilityError(player, "You cannot open a portal while restrained.");
            return;
        }

        // Written before the timer starts so update can find it on teleportTick.
        data.m_128365_(pendingDestinationKey, destination);
        if (!EntityHelper.isMovementImpaired(player)) {
            LegendsAbilities.setAbility(player, this, this.duration, 0, 0.0F, this.cooldown, 0.0F);
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, this.duration, 0);
            SuperHeroesPlayerHelper.sendEntityEffect(player, this.teleportFx, 0);
        } else {
            serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        // Only server players with this ability active, on exactly teleportTick, and holding a
        // pending tag go further; every other tick returns at once.
        if (!(e.getEntity() instanceof ServerPlayer serverPlayer) || !this.isActive(serverPlayer)
                || this.getCurrentTick(serverPlayer) != this.teleportTick || !serverPlayer.getPersistentData().m_128441_(this.pendingDestinationKey)) {
            return;
        }

        CompoundTag data = serverPlayer.getPersistentData();
        CompoundTag destination = data.m_128469_(this.pendingDestinationKey);
        ServerLevel destinationLevel = this.getDestinationLevel(serverPlayer, destination);
        // The tag is removed before any check can fail, so an unknown dimension or a failed
        // arrival search uses up the activation and is not retried on a later tick.
        data.m_128473_(this.pendingDestinationKey);
        if (destinationLevel == null) {
            return;
        }

        Vec3 requested = new Vec3(destination.m_128459_("X"), destination.m_128459_("Y"), destination.m_128459_("Z"));
        Vec3 safe = safeArrival(serverPlayer, destinationLevel, requested);
        // Riding and movement impairment are checked again because the player's state may have
        // changed in the ticks since activation.
        if (safe == null || serverPlayer.m_20159_() || EntityHelper.isMovementImpaired(serverPlayer)) {
            serverPlayer.m_5661_(Component.m_237113_("The portal could not find a safe arrival point."), true);
            return;
        }

        ServerLevel originLevel = serverPlayer.m_284548_();
        Vec3 origin = serverPlayer.m_20182_();
        // Allies are gathered in the origin level before the caster moves, so their positions are
        // measured from where the portal opened. Each must pass every condition, including the
        // squared-distance limit.
        List<ServerPlayer> allies = originLevel.m_6443_(ServerPlayer.class, serverPlayer.m_20191_().m_82400_(this.allyRange),
                nearbyPlayer -> nearbyPlayer != serverPlayer && nearbyPlayer.m_6084_() && !nearbyPlayer.m_5833_()
                        && nearbyPlayer.m_6144_() && serverPlayer.m_7307_(nearbyPlayer) && !nearbyPlayer.m_20159_()
                        && nearbyPlayer.m_20280_(serverPlayer) <= this.allyRange * this.allyRange && serverPlayer.m_142582_(nearbyPlayer)
                        && !EntityHelper.isMovementImpaired(nearbyPlayer));

        // Origin particles are sent before the move while origin still holds the starting
        // position.
        portalParticles(originLevel, origin);
        // The caster keeps the yaw and pitch saved in the destination tag; motion and f_19789_ are
        // cleared after the move.
        serverPlayer.m_8999_(destinationLevel, safe.f_82479_, safe.f_82480_, safe.f_82481_, destination.m_128457_("Yaw"), destination.m_128457_("Pitch"));
        serverPlayer.m_20256_(Vec3.f_82478_);
        serverPlayer.f_19789_ = 0.0F;

        // Allies are placed in a circle around the arrival point
        int transported = 0;
        for (ServerPlayer ally : allies) {
            if (transported >= this.maxAllies) {
                break;
            }
            // The angle advances only on a successful move, giving offsets of 2 blocks at +X, +Z,
            // -X, -Z for allies 0 to 3. An ally whose search fails leaves the angle unchanged, so
            // the next ally tries the same slot.
            double angle = transported * Math.PI / 2.0;
            // The search uses the ally's own box, so a larger ally may end up up to 3 blocks off
            // its slot or stay behind.
            Vec3 allySpot = safeArrival(ally, destinationLevel, safe.m_82520_(Math.cos(angle) * 2.0, 0.0, Math.sin(angle) * 2.0));
            if (allySpot == null) {
                continue;
            }
            ally.m_8999_(destinationLevel, allySpot.f_82479_, allySpot.f_82480_, allySpot.f_82481_, ally.m_146908_(), ally.m_146909_());
            ally.m_20256_(Vec3.f_82478_);
            ally.f_19789_ = 0.0F;
            LegendsAbilities.addEffect(ally, MobEffects.f_19591_, this.slowFallingDuration, 0);
            transported++;
        }

        // The caster gets the same slow-falling effect as each moved ally, after the ally loop.
        LegendsAbilities.addEffect(serverPlayer, MobEffects.f_19591_, this.slowFallingDuration, 0);

        // The box is centred on the starting point in the origin level, so only entities left
        // behind are affected. Everyone in the allies list is excluded, even one who could not be
        // placed.
        for (LivingEntity enemy : originLevel.m_45976_(LivingEntity.class, new AABB(origin, origin).m_82400_(this.distortionRange))) {
            if (enemy != serverPlayer && !allies.contains(enemy) && SuperHeroesPlayerHelper.isPotentialTarget(serverPlayer, enemy)) {
                LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, this.distortionDuration, this.distortionAmplifier);
            }
        }

        portalParticles(destinationLevel, safe);
        SuperHeroesPlayerHelper.sendEntityEffect(serverPlayer, this.teleportFx, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Like the field comment, the cooldown line subtracts duration; the range line prints the
        // raw double, e.g. 100.0.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.lookTeleportRange));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Open a cosmic portal to your saved marker, even across dimensions, or blink along your aim. Crouch-use to set or clear your marker."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Up to " + this.maxAllies + " crouching teammates within " + this.allyRange + " blocks can travel with you. Arriving grants Slow Falling for " + BookOfLegends.getTimeConverstion(this.slowFallingDuration) + ". Pursuers are slowed for " + BookOfLegends.getTimeConverstion(this.distortionDuration) + "."));
        return list;
    }

    /**
     * Returns the first candidate feet position that passes every check, or null. Non-finite
     * coordinates and positions failing the m_6857_ position check are rejected before any search.
     */
    private static Vec3 safeArrival(Player traveler, ServerLevel level, Vec3 desired) {
        if (!Double.isFinite(desired.f_82479_) || !Double.isFinite(desired.f_82480_) || !Double.isFinite(desired.f_82481_)
                || !level.m_6857_().m_61937_(BlockPos.m_274446_(desired))) {
            return null;
        }

        level.m_46745_(BlockPos.m_274446_(desired));
        // Search outward in square rings, trying the preferred vertical offsets first
        for (int radius = 0; radius <= 3; radius++) {
            // The order of vertical offsets sets the preference: same height, then one and two
            // blocks up, then one down, then three up. Each radius is finished at all five heights
            // before the next radius starts.
            int[] offsets = new int[]{0, 1, 2, -1, 3};
            for (int yOffset : offsets) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // Keeps only cells on the ring's edge. At radius 1, (1, 0) passes and (0, 0)
                    // is skipped because radius 0 already tried it. Radii 0 to 3 give 1 + 8 + 16 +
                    // 24 = 49 cells, or 245 candidates over five heights.
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != radius) {
                        continue;
                    }
                    Vec3 candidate = desired.m_82520_(dx, yOffset, dz);
                    // The traveler's current box, offset by the distance from its current position
                    // to the candidate, models the space it would fill standing at the candidate.
                    AABB box = traveler.m_20191_().m_82383_(candidate.m_82546_(traveler.m_20182_()));
                    if (box.f_82289_ < level.m_141937_() || box.f_82292_ >= level.m_151558_() || !level.m_6857_().m_61935_(box) || !level.m_46805_(BlockPos.m_274446_(candidate))) {
                        continue;
                    }
                    // Flying travelers need no floor. Others need the box lowered by 0.15 to fail
                    // m_45756_, meaning something lies just beneath them.
                    boolean supported = EntityHelper.isFlying(traveler) || !level.m_45756_(traveler, box.m_82386_(0.0, -0.15, 0.0));
                    // The box itself must pass m_45756_ and fail m_46855_, and the block at the
                    // feet must not carry the f_13076_ tag.
                    if (supported && level.m_45756_(traveler, box) && !level.m_46855_(box)
                            && !level.m_8055_(BlockPos.m_274446_(candidate)).m_204336_(BlockTags.f_13076_)) {
                        return candidate;
                    }
                }
            }
            }
        }
        // Null after all 245 candidates fail; update reports this to the caster, and the ally loop
        // skips that ally.
        return null;
    }

    private static void portalParticles(ServerLevel level, Vec3 feet) {
        for (int i = 0; i < 40; i++) {
            // Steps of PI / 20 over 40 points give one full circle of radius 1.2, centred 1.2
            // above the feet in the X-Y plane, with Z fixed.
            double angle = i * Math.PI / 20.0;
            level.m_8767_(ParticleTypes.f_123810_, feet.f_82479_ + Math.cos(angle) * 1.2, feet.f_82480_ + 1.2 + Math.sin(angle) * 1.2, feet.f_82481_, 1, 0.02, 0.02, 0.02, 0.015);
        }
        level.m_6263_(null, feet.f_82479_, feet.f_82480_, feet.f_82481_, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.3F, 0.65F);
    }

    /**
     * The keys written here, Dimension, X, Y, Z, Yaw and Pitch, are the ones update and
     * getDestinationLevel read back, so renaming any of them breaks stored markers.
     */
    private CompoundTag createDestination(Level level, Vec3 position, float yaw, float pitch) {
        CompoundTag destination = new CompoundTag();
        destination.m_128359_("Dimension", level.m_46472_().m_135782_().toString());
        destination.m_128347_("X", position.f_82479_);
        destination.m_128347_("Y", position.f_82480_);
        destination.m_128347_("Z", position.f_82481_);
        destination.m_128350_("Yaw", yaw);
        destination.m_128350_("Pitch", pitch);
        return destination;
    }

    /**
     * Resolves the stored dimension string to the server's level; callers treat a null result as
     * an unavailable dimension.
     */
    private ServerLevel getDestinationLevel(ServerPlayer player, CompoundTag destination) {
        ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_,
                ResourceLocation.parse(destination.m_128461_("Dimension")));
        return player.f_8924_.m_129880_(dimension);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean isActive) {
        super.resetTicks(livingEntity, isActive);
        // Dropping the pending tag here means a reset ability cannot jump later on an old
        // destination.
        livingEntity.getPersistentData().m_128473_(this.pendingDestinationKey);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability restricts for its whole active period, teleport tick included.
        return this.isActive(livingEntity);
    }
}
