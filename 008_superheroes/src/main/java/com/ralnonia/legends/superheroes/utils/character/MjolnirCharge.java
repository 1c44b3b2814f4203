package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.MjolnirMCUItem;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mjolnir charge systems: the stored {@code MjolnirLightning} energy
 * (0..100), the lightning call, the aim lock used for homing throws,
 * the melee impact shockwave and the Cosmic King appearance flag.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class MjolnirCharge {

    private MjolnirCharge() {
    }

    public static final int CALL_TICKS = 40;
    /** Consecutive aimed ticks needed for a full lock. */
    public static final int LOCK_TICKS = 8;
    /** Ticks a lock survives while the target is outside the aim cone. */
    private static final int LOCK_GRACE_TICKS = 10;
    /** Search radius for lock targets. */
    private static final double AIM_RANGE = 64.0D;

    /** Minimum view-vector dot for picking up a new lock. */
    private static final double AIM_DOT = 0.96D;
    /** Cap on the per-tick target motion used for guidance. */
    private static final double MAX_SPEED = 8.0D;

    /**
     * Persistent tags on the hammer stack:
     * {@link #ENERGY} charge (0..100),
     * {@link #COSMIC_KING} Cosmic King appearance flag,
     * {@link #CALLING} lightning call in progress,
     * {@link #TARGET} the entity id the hammer currently locks on,
     * {@link #AIM_TICKS} consecutive ticks the aim has stayed on it
     * (caps at {@link #LOCK_TICKS}).
     */
    private static final String ENERGY = "MjolnirLightning";
    private static final String COSMIC_KING = "MjolnirCosmicKing";
    private static final String CALLING = "MjolnirCalling";
    private static final String TARGET = "MjolnirAimTarget";
    private static final String AIM_TICKS = "MjolnirAimTicks";
    /** Consecutive ticks the current lock has lost aim -- see {@link #LOCK_GRACE_TICKS}. */
    private static final String LOST_TICKS = "MjolnirLostAimTicks";

    /** Player data key holding the game time of the last melee shockwave. */
    private static final String LAST_MELEE_WAVE = "MjolnirLastMeleeWave";

    /**
     * Adds bonus damage to a charged Mjolnir melee strike; the bonus is
     * smaller for players with Herald of Thunder.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void melee(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_ || event.getAmount() <= 0.0F) return;
        if (!event.getSource().m_276093_(DamageTypes.f_268464_)
                || !(event.getSource().m_7639_() instanceof Player player)
                || !(player.m_21205_().m_41720_() instanceof MjolnirItem)
                || !SuperHeroesPlayerHelper.canUseMjolnir(player)
                || energy(player.m_21205_()) == 0) return;
        // The bonus is flat, not scaled by charge: any nonzero charge adds 4, or 1 with Herald of
        // Thunder. No charge is spent here; meleeImpact spends it.
        event.setAmount(event.getAmount()
                + (EntityHelper.hasAbility(player, SuperHeroesAbilities.HERALD_OF_THUNDER.get())
                ? 1.0F
                : 4.0F));
    }

    /** Minimum game ticks between two melee shockwaves. */
    private static final int MELEE_WAVE_COOLDOWN = 8;

    /**
     * Applies the Herald of Thunder impact, then spends charge on a charged
     * melee hit and fires the shockwave around the victim.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void meleeImpact(LivingDamageEvent event) {
        if (event.getEntity().m_9236_().f_46443_ || event.getAmount() <= 0.0F) return;
        if (!event.getSource().m_276093_(DamageTypes.f_268464_)
                || !(event.getSource().m_7639_() instanceof Player player)
                || !(player.m_21205_().m_41720_() instanceof MjolnirItem)
                || !SuperHeroesPlayerHelper.canUseMjolnir(player)
                || !MjolnirCharge.canDamage(player, event.getEntity())) return;

        int charge = energy(player.m_21205_());

        com.ralnonia.legends.superheroes.abilities.passives.HeraldOfThunderPassiveAbility
                .hammerImpact(event, player, charge);

        // The passive runs before the zero-charge return, so Herald of Thunder still applies to an
        // uncharged hammer. It receives the charge read before this hit spends any.
        if (charge <= 0) return; // no stored charge: plain hit

        // Charge is spent on every charged hit, even inside the shockwave cooldown. The wave uses
        // the charge from before the spend, so a hammer holding 30 fires a 30-power wave and keeps
        // 20.
        MjolnirCharge.spend(player.m_21205_(), 10);
        long now = player.m_9236_().m_46467_();
        CompoundTag tag = player.getPersistentData();
        // The first wave always fires when no time is stored. After a wave at game time 100, hits
        // up to 107 are blocked and 108 fires again. The time lives on the player, so the cooldown
        // is shared by any hammer that player uses.
        if (tag.m_128441_(LAST_MELEE_WAVE)
                && now - tag.m_128454_(LAST_MELEE_WAVE) < MELEE_WAVE_COOLDOWN) return;
        tag.m_128356_(LAST_MELEE_WAVE, now);
        MjolnirCharge.shockwave(player, event.getEntity(), charge);
    }

    public static int energy(ItemStack stack) {
        if (!stack.m_41782_()) return 0;
        // Stored values outside 0..100 read as the nearest bound.
        return Math.max(0, Math.min(100, stack.m_41783_().m_128451_(ENERGY)));
    }

    /** True only for a non-MCU Mjolnir carrying the Cosmic King flag. */
    public static boolean cosmicKing(ItemStack stack) {
        return stack.m_41720_() instanceof MjolnirItem
                && !(stack.m_41720_() instanceof MjolnirMCUItem)
                && stack.m_41782_()
                && stack.m_41783_().m_128471_(COSMIC_KING);
    }

    /**
     * Sets or clears the Cosmic King flag on the hammer depending on
     * whether the player wears the Cosmic King suit (server side only).
     */
    public static void updateAppearance(Player player, ItemStack stack) {
        if (player.m_9236_().f_46443_ || stack.m_41720_() instanceof MjolnirMCUItem) return;

        boolean cosmicKing = RegisterSuits.THOR_COSMIC_KING.get().hasArmorOn(player);
        // Writes only when the flag has to change.
        if (cosmicKing && !cosmicKing(stack)) {
            stack.m_41784_().m_128379_(COSMIC_KING, true);
        } else if (!cosmicKing && stack.m_41782_()) {
            stack.m_41783_().m_128473_(COSMIC_KING);
        }
    }

    /**
     * Compares two stacks while ignoring the hammer's charge, call, aim and
     * appearance tags.
     */
    public static boolean sameEquippedWeapon(ItemStack previous, ItemStack current) {
        previous = previous.m_41777_();
        current = current.m_41777_();
        for (ItemStack stack : new ItemStack[]{previous, current}) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) {
                tag.m_128473_(ENERGY);
                tag.m_128473_(CALLING);
                tag.m_128473_(TARGET);
                tag.m_128473_(AIM_TICKS);
                tag.m_128473_(LOST_TICKS);
                tag.m_128473_(COSMIC_KING);
                // A tag left empty by the removals is dropped, so a hammer that only carried these
                // keys compares equal to one with no tag.
                if (tag.m_128456_()) stack.m_41751_(null);
            }
        }
        return ItemStack.m_41728_(previous, current);
    }

    public static boolean calling(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128471_(CALLING);
    }

    /** Resets the use state of the hammer and optionally starts a lightning call. */
    public static void begin(ItemStack stack, boolean calling) {
        clearUse(stack);
        if (calling) stack.m_41784_().m_128379_(CALLING, true);
    }

    public static void clearUse(ItemStack stack) {
        if (!stack.m_41782_()) return;
        stack.m_41783_().m_128473_(CALLING);
        stack.m_41783_().m_128473_(TARGET);
        stack.m_41783_().m_128473_(AIM_TICKS);
        stack.m_41783_().m_128473_(LOST_TICKS);
    }

    public static boolean spend(ItemStack stack, int amount) {
        int energy = energy(stack);
        if (energy == 0) return false;
        // Never goes below 0: spending 10 from 4 leaves 0 and still returns true. Returns false
        // only when already empty.
        stack.m_41784_().m_128405_(ENERGY, Math.max(0, energy - amount));
        return true;
    }

    public static void recharge(ItemStack stack, int amount) {
        if (!(stack.m_41720_() instanceof MjolnirItem) || amount <= 0) return;
        // Non-Mjolnir stacks and non-positive amounts are ignored, so recharge never lowers
        // charge.
        stack.m_41784_().m_128405_(ENERGY, Math.min(100, energy(stack) + amount));
    }

    /**
     * Per-tick hammer state machine: a calling player summons lightning and
     * recharges the hammer; otherwise the current lock is kept (with a grace
     * period) or a new target is searched and the aim streak advances.
     */
    public static void tick(Player player, ItemStack stack, int elapsed) {
        // Hammer tags change only on the server; client calls do nothing.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        if (calling(stack)) {
            com.ralnonia.legends.superheroes.abilities.passives.HeraldOfThunderPassiveAbility.callLightning(player, elapsed);
            // Ten points come on every 4th tick after the first. An empty hammer therefore reaches
            // 100 at elapsed 40. The sound plays every 12th tick, i.e. every third pulse.
            if (elapsed > 0 && elapsed % 4 == 0) {
                MjolnirCharge.recharge(stack, 10);
                if (elapsed % 12 == 0) {
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_12089_, SoundSource.PLAYERS, 0.65F, 1.2F);
                }
            }
            // While calling, the lock is neither kept nor searched.
            return;
        }

        CompoundTag tag = stack.m_41784_();
        LivingEntity kept = aimTarget(player, stack);
        if (kept != null) {
            // Keeping a lock uses a wider cone than picking one up.
            Vec3 toward = kept.m_20191_().m_82399_().m_82546_(player.m_146892_()).m_82541_();
            // A kept lock also needs line of sight. Failing either check costs one grace tick
            // instead of dropping the lock.
            if (toward.m_82526_(player.m_20154_()) >= 0.82D && player.m_142582_(kept)) {
                tag.m_128405_(AIM_TICKS, Math.min(LOCK_TICKS, tag.m_128451_(AIM_TICKS) + 1));
                tag.m_128405_(LOST_TICKS, 0);
                return;
            }
            int lost = tag.m_128451_(LOST_TICKS);
            // Up to LOCK_GRACE_TICKS missed ticks in a row keep the lock. AIM_TICKS stays
            // unchanged meanwhile, so lock progress holds rather than decays. A further miss falls
            // through to a fresh scan.
            if (lost < LOCK_GRACE_TICKS) {
                tag.m_128405_(LOST_TICKS, lost + 1);
                return;
            }
        }

        // Grace expired (or no lock at all): fresh scan for the best target.
        LivingEntity target = findTarget(player);
        // Every scan resets the miss count, so each new or re-found lock starts with the full
        // grace period.
        tag.m_128473_(LOST_TICKS);
        if (target == null) {
            tag.m_128473_(TARGET);
            tag.m_128473_(AIM_TICKS);
        } else {
            // The streak continues only if the scan finds the same entity id as the stored one;
            // any other target restarts at 1.
            int aim = tag.m_128441_(TARGET) && tag.m_128451_(TARGET) == target.m_19879_()
                    ? tag.m_128451_(AIM_TICKS) + 1 : 1;
            tag.m_128405_(TARGET, target.m_19879_());
            tag.m_128405_(AIM_TICKS, Math.min(LOCK_TICKS, aim));
        }
    }

    /** Lock-on progress, 0..1; reaches 1 after {@link #LOCK_TICKS} aimed ticks. */
    public static float lockProgress(ItemStack stack) {
        if (!stack.m_41782_()) return 0.0F;
        // For example, 4 aimed ticks of 8 gives 0.5.
        return Math.min(1.0F, stack.m_41783_().m_128451_(AIM_TICKS) / (float) LOCK_TICKS);
    }

    /** The locked target, or null if there is none or it can no longer be tracked. */
    public static LivingEntity aimTarget(Player player, ItemStack stack) {
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_(TARGET)) return null;
        Entity entity = player.m_9236_().m_6815_(stack.m_41783_().m_128451_(TARGET));
        if (!(entity instanceof LivingEntity living) || !canTrack(player, living)) return null;
        return living;
    }

    /** Whether the player's hammer may hit or lock onto the given entity. */
    public static boolean canDamage(Player player, LivingEntity entity) {
        return entity != player
                && entity.m_6084_()
                && !entity.m_5833_()
                && !entity.m_20145_()
                && entity.m_9236_() == player.m_9236_()
                && !(entity instanceof net.minecraft.world.entity.decoration.ArmorStand)
                && !player.m_7307_(entity)
                && !(entity instanceof net.minecraft.world.entity.TamableAnimal tamable && tamable.m_269323_() == player)
                && !(entity instanceof Player other && (!player.m_7099_(other) || other.m_7500_()));
    }

    /** Keeps an existing lock up to 96 blocks away. */
    public static boolean canTrack(Player player, LivingEntity target) {
        // 9216 is 96 squared, compared against the squared distance.
        return canDamage(player, target)
                && target.m_20280_(player) <= 9216.0D;
    }

    /**
     * Picks up a lock: within 64 blocks, in line of sight and inside the
     * narrow aim cone.
     */
    public static boolean canAim(Player player, LivingEntity target) {
        if (!canDamage(player, target)) return false;

        // 4096 is 64 squared, matching AIM_RANGE.
        if (target.m_20280_(player) > 4096.0D || !player.m_142582_(target))
            return false;

        Vec3 toward = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
        // A target whose centre is within 0.1 blocks of the eye has no usable direction and is
        // skipped.
        if (toward.m_82556_() <= 0.01D) return false;
        Vec3 direction = toward.m_82541_();

        return direction.m_82526_(player.m_20154_()) >= AIM_DOT;
    }

    /** The aimable target closest to the player's view axis. */
    public static LivingEntity findTarget(Player player) {
        LivingEntity best = null;
        // canAim already demands a dot of at least 0.96, so the candidate nearest the view axis
        // wins regardless of distance. Ties keep the first one found.
        double bestScore = -1.0D;
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(AIM_RANGE))) {
            if (!canAim(player, candidate)) continue;
            double score = candidate.m_20191_().m_82399_().m_82546_(player.m_146892_()).m_82541_().m_82526_(player.m_20154_());
            if (score > bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * The guided velocity toward the target's body center, or the unchanged
     * velocity when the target can't be tracked.
     */
    public static Vec3 guide(Player player, LivingEntity target, Vec3 pos, Vec3 velocity, double speed) {
        if (target == null || !canTrack(player, target)) return velocity;

        // Players may report no delta movement; use their observed
        // displacement since the last tick when it is larger.
        Vec3 displacement = target.m_20184_();
        Vec3 observed = target.m_20182_().m_82492_(target.f_19854_, target.f_19855_, target.f_19856_);
        if (target instanceof Player && observed.m_82556_() > displacement.m_82556_()) {
            displacement = observed;
        }
        // Clamps only the length and keeps the direction: a displacement of length 10 becomes
        // length 8.
        if (displacement.m_82556_() > MAX_SPEED * MAX_SPEED) {
            displacement = displacement.m_82541_().m_82490_(MAX_SPEED);
        }
        return MjolnirFlight.guide(pos, velocity, target.m_20191_().m_82399_(), displacement, speed);
    }

    /**
     * Impact shockwave around the struck target: damages and knocks back
     * every other valid entity in a charge-scaled radius with a clear line
     * from the impact point, drawing arcs to the first few of them. Does
     * nothing at zero charge.
     */
    public static void shockwave(Player player, LivingEntity struck, int charge) {
        if (charge <= 0 || !(struck.m_9236_() instanceof ServerLevel level)) return;
        float power = Math.max(0, Math.min(100, charge)) / 100.0F;
        // Charge 0..100 maps radius 2.5..6; e.g. charge 40 gives power 0.4 and radius 3.9.
        double radius = 2.5D + 3.5D * power;
        Vec3 origin = struck.m_20191_().m_82399_();

        SuperHeroesPlayerHelper.sendEntityEffect(struck, SHOCKWAVE, 0);
        level.m_8767_(ParticleTypes.f_175830_, origin.f_82479_, origin.f_82480_, origin.f_82481_,
                18 + (int) (power * 22.0F), 0.35D, 0.45D, 0.35D, 0.25D + power * 0.3D);
        level.m_6263_(null, origin.f_82479_, origin.f_82480_, origin.f_82481_, SoundEvents.f_12089_,
                SoundSource.PLAYERS, 0.45F + power * 0.4F, 1.3F - power * 0.3F);

        int arcs = 0;
        for (LivingEntity target : level.m_45976_(LivingEntity.class, new AABB(origin, origin).m_82400_(radius))) {
            if (target == struck || !canDamage(player, target)) continue;
            Vec3 end = target.m_20191_().m_82399_();
            double distance = origin.m_82554_(end);
            // The box search is a cube; this trims it to a sphere. Block colliders between impact
            // and target stop the wave, fluids do not.
            if (distance > radius || level.m_45547_(new ClipContext(origin, end, ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE, player)).m_6662_() != HitResult.Type.MISS) continue;
            // Falloff drops linearly from 1 at the centre to 0.5 at the edge. At charge 100
            // (radius 6), a target 3 blocks out takes 12 * 0.75 = 9.
            float falloff = (float) (1.0D - 0.5D * distance / radius);
            // Targets that refuse the damage get no knockback and draw no arc.
            if (!target.m_6469_(SuperHeroesDamageSource.mjolnir(level, target, player, 0, false, true),
                    (4.0F + power * 8.0F) * falloff)) continue;
            // The direction runs from the target to the origin, so the target is pushed away from
            // the impact point.
            target.m_147240_((0.35D + power * 0.65D) * falloff, origin.f_82479_ - end.f_82479_,
                    origin.f_82481_ - end.f_82481_);
            target.f_19864_ = true;
            // Only damaged targets count toward arcs, and the post-increment gives arcs to the
            // first six.
            if (arcs++ < 6) {
                for (int step = 1; step <= 8; step++) {
                    // Points sit at 1/8 steps; the last lands on the target's centre and none sits
                    // on the origin.
                    Vec3 point = origin.m_165921_(end, step / 8.0D);
                    level.m_8767_(ParticleTypes.f_175830_, point.f_82479_, point.f_82480_, point.f_82481_,
                            1, 0.08D, 0.08D, 0.08D, 0.0D);
                }
            }
        }
    }

    private static final net.minecraft.resources.ResourceLocation SHOCKWAVE =
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(
                    "legends_superheroes", "storm_striker_shockwave");
}
