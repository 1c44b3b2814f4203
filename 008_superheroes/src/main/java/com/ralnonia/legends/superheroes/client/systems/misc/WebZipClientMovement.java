/*
 * Holds the local player's client-side web-zip movement in static state that route packets set and
 * the per-tick travel call consumes. A packet handled by accept either stops the movement or
 * starts one of two modes. In combat mode the player chases a living entity plus an offset at a
 * fixed speed. In route mode the player follows a WebZipMotion.Route. travel returns false without
 * moving the player when no mode is active or the stored owner, level, player checks or expiry
 * tick fail, and it clears the state in the failing cases. Otherwise it sets the player's velocity
 * to the computed step and moves the player by it.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.GlideClient;
import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWebZipRoute;
import com.ralnonia.legends.superheroes.utils.movement.WebZipMotion;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public final class WebZipClientMovement {

  private static LocalPlayer owner;
  private static Level ownerLevel;
  /**
   * -1 means no line. A stop packet clears the state only when its line id is -1 or equals this
   * one, so a late stop for an older line cannot cancel a newer zip.
   */
  private static int lineId = -1;
  /**
   * Owner tick count at which travel abandons the movement: 24 ticks after a combat start, 160
   * after a route start.
   */
  private static int expiresAt;
  private static WebZipMotion.Route route;
  /**
   * Non-negative selects combat mode, where route stays null; -1 with a non-null route selects
   * route mode.
   */
  private static int targetId = -1;
  private static Vec3 targetOffset = Vec3.f_82478_;
  private static double targetSpeed;

  private WebZipClientMovement() {}

  public static void accept(ClientPacketWebZipRoute packet) {
    // A null approach is a stop signal and carries no movement data.
    if (packet.approach() == null) {
      if (packet.lineId() == -1 || packet.lineId() == lineId) clear();

      return;
    }

    LocalPlayer player = Minecraft.m_91087_().f_91074_;

    // Vectors are checked through their squared length. A non-finite value drops the packet and
    // leaves any current movement as it was.
    if (player == null
        || !Double.isFinite(packet.entrySpeed())
        || !Double.isFinite(packet.approach().m_82556_())
        || packet.ledge() != null && !Double.isFinite(packet.ledge().m_82556_())) return;

    owner = player;
    GlidingAbility.end(player);
    GlideClient.consumeTraversalJump();
    ownerLevel = player.m_9236_();
    lineId = packet.lineId();
    targetId = packet.targetId();

    if (targetId >= 0) {
      // Combat limits: the offset must be within 64 blocks (squared 4096) and the speed within (0,
      // 6.25]. Because targetId is already set, clear() here also zeroes the player's velocity.
      if (packet.approach().m_82556_() > 64 * 64
          || packet.entrySpeed() <= 0
          || packet.entrySpeed() > 0.25 * 25) {
        clear();

        return;
      }

      targetOffset = packet.approach();
      targetSpeed = packet.entrySpeed();
      route = null;
      expiresAt = player.f_19797_ + 24;

      return;
    }

    expiresAt = player.f_19797_ + 160;
    route =
        new WebZipMotion.Route(
            vector(packet.approach()),
            packet.ledge() == null ? null : vector(packet.ledge()),
            packet.entrySpeed());
  }

  private static void clear() {
    // Velocity is zeroed only when a mode was active, so clearing idle state never touches the
    // player's motion.
    if (owner != null && (route != null || targetId >= 0)) owner.m_20256_(Vec3.f_82478_);

    owner = null;
    ownerLevel = null;
    route = null;
    lineId = -1;
    targetId = -1;
  }

  /**
   * Returns true only when it moved the player this call.
   */
  public static boolean travel(LocalPlayer player) {
    if (route == null && targetId < 0) return false;

    if (player != owner
        || player.m_9236_() != ownerLevel
        || !player.m_6084_()
        || player.m_20159_()
        || player.m_5833_()
        || player.f_19797_ >= expiresAt) {
      clear();

      return false;
    }

    if (targetId >= 0) {
      Entity target = player.m_9236_().m_6815_(targetId);

      // The target is looked up by id each tick. A missing, non-living or dead target, or one
      // farther than 80 blocks (squared 6400), ends the zip.
      if (!(target instanceof LivingEntity) || !target.m_6084_() || target.m_20280_(player) > 80 * 80) {
        clear();

        return false;
      }

      Vector3d step =
          WebZipMotion.combatApproach(
              vector(player.m_20182_()), vector(target.m_20182_().m_82549_(targetOffset)), targetSpeed);
      Vec3 velocity = new Vec3(step.x, step.y, step.z);

      player.m_20256_(velocity);
      player.m_6478_(MoverType.SELF, velocity);
      player.f_19789_ = 0;
      player.m_267651_(false);

      return true;
    }

    Vector3d destination = route.destination();
    Vector3d current = vector(player.m_20182_());
    // The step may head straight for the destination only at a route corner whose body path to the
    // destination is unobstructed; route.step receives this flag.
    boolean clear =
        route.atCorner(current)
            && WebZipLine.clearZipBodyPath(
                player, player.m_20182_(), new Vec3(destination.x, destination.y, destination.z));
    Vector3d step = route.step(current, clear);
    Vec3 velocity = new Vec3(step.x, step.y, step.z);

    player.m_20256_(velocity);
    player.m_6478_(MoverType.SELF, velocity);
    player.f_19789_ = 0;
    player.m_267651_(false);

    return true;
  }

  /**
   * Converts Minecraft's Vec3 into the JOML Vector3d that WebZipMotion works with.
   */
  private static Vector3d vector(Vec3 value) {
    return new Vector3d(value.f_82479_, value.f_82480_, value.f_82481_);
  }
}
