/*
 * Implements a timed ability that, while active, keeps one living entity locked per player and
 * turns the player toward it each tick. onActivate registers the ability through LegendsAbilities
 * and seeds the lock from a look-based search. update then toggles the lock on each rising edge of
 * the m_6144_ flag. It drops the lock when the target fails the m_6084_ check or leaves range.
 * Both pieces of state live in the player's persistent NBT, with -1 meaning no lock, and each lock
 * write is paired with a ClientPacketArcherVisionLock to the player when it is a ServerPlayer.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketArcherVisionLock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ArcherVisionAbility extends LegendsAssignableAbility implements IDontProne {

    /**
     * Derived in the constructor as duration + 200, so 400 by default, and passed to setAbility
     * alongside duration.
     */
    private int cooldown;
    private int duration = 200;
    private float range = 50;

    // NBT keys
    private static final String NBT_LOCK_ID = "ArcherVisionLockId";
    /**
     * Holds last tick's m_6144_ value, so a held key toggles the lock once instead of every tick.
     */
    private static final String NBT_SHIFT_WAS_DOWN = "ArcherVisionShiftWasDown";

    // Max turn speed in deg/tick (15 deg/tick = 300 deg/sec).
    private static final float TURN_SPEED_DEG_PER_TICK = 15f;

    public ArcherVisionAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
        // Field initializers have already run here, so duration is 200 and cooldown becomes 400.
        this.cooldown = this.duration + 200;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the wait beyond the effect itself: with defaults, 400 - 200 = 200.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return LegendsSounds.MISCROSCOPIC_VISION;
    }

    public void onActivate(Player player, Map<Integer, Boolean> abilityKeyMap) {
        // Runs before the f_46443_ check, so the ability is registered whichever way that flag is
        // set; only the lock seeding below is limited to the side where it is false.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0f, cooldown, range);

        if (player.m_9236_().f_46443_) return;

        // Initial lock from whatever you're looking at (or -1 if none)
        LivingEntity looked = getLookedAtLivingEntity(player, range);
        int id = (looked != null) ? looked.m_19879_() : -1;

        // Written directly rather than through setLock, but followed by the same packet, so the
        // client starts with the seeded id.
        player.getPersistentData().m_128405_(NBT_LOCK_ID, id);

        if (player instanceof ServerPlayer sp) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketArcherVisionLock(id), sp);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Called before the player and f_46443_ checks, so the superclass tick logic runs for
        // every entity.
        super.update(event);

        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;

        if (isActive(player)) {
            // Re-applied on every tick that the ability is active.
            setDistance(player, range, false);

            // Toggle lock on shift press
            boolean shiftDown = player.m_6144_();
            CompoundTag tag = player.getPersistentData();
            boolean shiftWasDown = tag.m_128471_(NBT_SHIFT_WAS_DOWN);

            // Rising edge only: a press toggles once, and holding the key keeps shiftWasDown true
            // so nothing further happens.
            if (shiftDown && !shiftWasDown) {
                int currentId = tag.m_128451_(NBT_LOCK_ID);
                if (currentId != -1) {
                    setLock(player, -1); // toggle off
                } else {
                    LivingEntity looked = getLookedAtLivingEntity(player, range);
                    int newId = (looked != null) ? looked.m_19879_() : -1;
                    setLock(player, newId); // toggle on if valid, else stays -1
                }
            }

            // Stored after the toggle check so that the next tick compares against this tick's
            // state.
            tag.m_128379_(NBT_SHIFT_WAS_DOWN, shiftDown);

            LivingEntity locked = getLockedTarget(player);

            // If locked target exists and is still valid, turn toward them.
            if (locked != null && locked.m_6084_() && player.m_20280_(locked) <= range * range) {
                forceFace(player, locked, TURN_SPEED_DEG_PER_TICK);
            } else {
                // Clear the lock if the target is invalid or out of range
                if (tag.m_128451_(NBT_LOCK_ID) != -1) {
                    setLock(player, -1);
                }
            }

        } else {
            // clean up if ability isn't active
            CompoundTag tag = player.getPersistentData();

            // Same guard: a packet goes out only when an existing lock actually has to be cleared.
            if (tag.m_128451_(NBT_LOCK_ID) != -1) {
                setLock(player, -1);
            }
            // Resetting the flag makes the first press after the next activation count as a fresh
            // edge.
            if (tag.m_128471_(NBT_SHIFT_WAS_DOWN)) {
                tag.m_128379_(NBT_SHIFT_WAS_DOWN, false);
            }
        }
    }

    /**
     * Path for changing or clearing the lock after activation: it writes the id and mirrors it to
     * the player's client, with -1 meaning cleared.
     */
    private void setLock(Player player, int entityId) {
        player.getPersistentData().m_128405_(NBT_LOCK_ID, entityId);

        if (player instanceof ServerPlayer sp) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketArcherVisionLock(entityId), sp);
        }
    }

    // -------------------------
    // Smooth turning
    // -------------------------

    private void forceFace(Player player, LivingEntity target, float maxTurnDegPerTick) {
        // Aims at a point 60% of the target's m_20206_ above its m_20182_, converts the offset to
        // yaw and pitch in degrees (factor 180/π, yaw shifted by -90), and moves toward those
        // angles by at most maxTurnDegPerTick per call.
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 aim = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.60D, 0.0D);

        Vec3 diff = aim.m_82546_(eye);
        // A near-zero offset would give meaningless angles, so the view is left unchanged.
        if (diff.m_82556_() < 1.0E-6D) return;

        double dx = diff.f_82479_;
        double dy = diff.f_82480_;
        double dz = diff.f_82481_;

        float desiredYaw = (float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float desiredPitch = (float)(-(Mth.m_14136_(dy, horizontal) * (180D / Math.PI)));

        // Smooth rotate toward desired angles
        float newYaw = approachAngle(player.m_146908_(), desiredYaw, maxTurnDegPerTick);
        float newPitch = approachAngle(player.m_146909_(), desiredPitch, maxTurnDegPerTick);

        player.m_146922_(newYaw);
        player.m_146926_(newPitch);

        // Body + head sync
        player.f_19859_ = newYaw;
        player.f_19860_ = newPitch;
        player.m_5616_(newYaw);
        player.f_20886_ = newYaw;
    }

    /**
     * Steps current toward target by at most maxStep. For example, with current 170 and target
     * -170, the raw -340 wraps to 20 and clamps to 15, giving 185, which is not wrapped back.
     */
    private float approachAngle(float current, float target, float maxStep) {
        float delta = Mth.m_14177_(target - current); // shortest delta in [-180..180)
        float step = Mth.m_14036_(delta, -maxStep, maxStep);
        return current + step;
    }

    // -------------------------
    // Raycast style target find
    // -------------------------

    private LivingEntity getLookedAtLivingEntity(Player player, float maxDistance) {
        // Finds the nearest living entity within maxDistance whose direction from the eye passes
        // the 0.96 dot test against the look vector, after a coarse box query along the look line.
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 end = eyePos.m_82549_(look.m_82490_((double) maxDistance));

        // The box spans the eye to the end point, widened through m_82400_(0.35), and only
        // pre-filters candidates for the exact checks below.
        AABB box = new AABB(eyePos, end).m_82400_(0.35D);

        List<LivingEntity> list = player.m_9236_().m_6443_(
                LivingEntity.class,
                box,
                candidate -> candidate.m_6084_()
                        && candidate != player
                        && (!(candidate instanceof ArmorStand stand) || !stand.m_31677_())
        );

        LivingEntity best = null;
        // Starting at maxDistance rejects entities farther than the search distance, even though
        // the box corners reach beyond it.
        double bestDist = maxDistance;

        for (LivingEntity e : list) {
            if (!player.m_142582_(e)) continue;

            Vec3 targetPos = e.m_20182_().m_82520_(0.0D, e.m_20206_() * 0.60D, 0.0D);
            Vec3 to = targetPos.m_82546_(eyePos);
            double dist = to.m_82553_();

            // Skips points essentially at the eye, where normalizing the offset would be unstable.
            if (dist < 1.0E-3D) continue;
            // Uses > rather than >=, so a later entity at exactly the best distance replaces the
            // earlier one; otherwise the nearest wins.
            if (dist > bestDist) continue;

            double dot = look.m_82526_(to.m_82541_());
            // Both vectors go through m_82541_, so dot acts as the cosine of the angle between
            // them; 0.96 allows roughly 16 degrees off-center.
            if (dot < 0.96D) continue;

            bestDist = dist;
            best = e;
        }

        return best;
    }

    /**
     * Resolves the stored id through the level on each call. A negative id, or one that no longer
     * names a LivingEntity, yields null, which update treats as a lost lock.
     */
    private LivingEntity getLockedTarget(Player player) {
        int id = player.getPersistentData().m_128451_(NBT_LOCK_ID);
        if (id < 0) return null;

        Entity e = player.m_9236_().m_6815_(id);
        return (e instanceof LivingEntity le) ? le : null;
    }

}
