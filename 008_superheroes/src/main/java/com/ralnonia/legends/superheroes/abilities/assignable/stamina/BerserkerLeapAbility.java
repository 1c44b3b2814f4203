/*
 * Implements a charged leap-and-grapple ability. Holding the ability charges it, and releasing it
 * launches the owner at a victim near the crosshair. On contact the owner clings to or pins that
 * victim, can stab on attack input, and can finish with a fresh crouch after two landed stabs. The
 * hold hooks only handle charging and then call launch; everything after that lives in static
 * Session objects in ACTIVE, which Events.tick advances once per server tick. Input packets feed
 * input(), and each change is pushed as a Sync packet whose phase (0 cancelled, 1 flight, 2 held,
 * 3 finisher, 4 completed) getAnimationPlayback turns into a clip.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.systems.misc.BerserkerPresentation;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.entities.Dismemberment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

/**
 * Timings are in server ticks. ACTIVE and RECOVERY are static, so sessions are shared across all
 * instances, while pendingRelease belongs to each instance.
 */
public class BerserkerLeapAbility extends LegendsAssignableAbility {

    /**
     * duration is both the full-charge tick, where executeHold forces the release, and the top of
     * the charge scale. Session and chargedRange map minimumCharge..duration (20..100, a span of
     * 80) onto 0..1, so 60 ticks gives 0.5.
     */
    private static final int duration = 100; // ticks — 5 s hold to reach full charge
    private static final int minimumCharge = 20; // ticks held before the leap can be committed
    private static final int cooldown = 160; // ticks — 8 s
    /**
     * Hold limit for player victims in Events.tick. sync uses its own literal 160 for the same
     * limit, so keep the two equal when changing either.
     */
    private static final int holdDuration = 160; // hold limit against player victims
    private static final int releaseDuration = 200; // ticks — 10 s release window
    private static final int escapeStagger = 20; // ticks — 1 s stagger after the victim breaks your hold

    /**
     * chargedRange moves between these two by charge, so a minimum-charge leap searches 30 blocks
     * and a full one 50.
     */
    private static final float range = 30.0F;
    private static final float chargedRange = 50.0F;
    /**
     * Each base value has a charged bonus, combined as base + charge * bonus. At charge 0.5 the
     * opening hit is 8 + 5 = 13, a stab 3 + 2 = 5 and the finisher 10 + 5 = 15.
     */
    private static final float damage = 8.0F;
    private static final float chargedDamage = 10.0F;
    private static final float stabDamage = 3.0F;
    private static final float chargedStabDamage = 4.0F;
    private static final float finisherDamage = 10.0F;
    private static final float chargedFinisherDamage = 10.0F;

    /**
     * Builds the tooltip lines for the ability book. Each ranged value is shown from base to base
     * plus the full charged bonus, which is the charge = 1 case of the combat formulas.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + (damage + " - " + (damage + chargedDamage))));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Stab Damage: " + ChatFormatting.BLUE + (stabDamage + " - " + (stabDamage + chargedStabDamage))));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Finisher Damage: " + ChatFormatting.BLUE + (finisherDamage + " - " + (finisherDamage + chargedFinisherDamage))));
        // Charge is shown from the minimum commit point to full charge, with ticks converted by
        // BookOfLegends.getTimeConverstion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(minimumCharge) + " - " + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(holdDuration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(60)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + (range + " - " + chargedRange)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold to increase your leap range up to 50 blocks, clinging to your opponent on impact or pinning them if you crouch. Click Attack to stab with your claws, then press Crouch after two strikes to finish. Enemies can break free, briefly staggering you."));
        return list;
    }

    public BerserkerLeapAbility(String name, MobEffectCategory category, AbilityCategory resource, AbilityType type, int cost) {
        super(name, category, resource, type, cost);
    }

    /**
     * Starts the charge on the server only, and only when claws are out and the player is not
     * already in a grapple as owner or victim.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        if (player.m_9236_().f_46443_) return;
        if (!SuperHeroesPlayerHelper.isClawsOut(player)) {
            player.m_5661_(Component.m_237113_("Extend your claws first."), true);
            return;
        }
        if (involved(player)) return;
        // Safety net: discard any stale pendingRelease from a previous cast so it
        // can't immediately leap this one at the minimum window.
        this.pendingRelease.remove(player);
        // The base range and damage are passed here; launch and Session work out the charged
        // values later from the charge ticks.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
    }

    /**
     * Releases before {@link #minimumCharge} ticks are queued as a pending launch
     * instead of ending the hold; {@link #executeHold} fires it once the cutoff is
     * reached. Later releases go through immediately.
     */
    @Override
    protected void releaseHold(Player player) {
        // Does nothing when the level's f_46443_ flag is set or when no hold is running.
        if (player.m_9236_().f_46443_ || !this.isHolding(player)) return;
        // Example: releasing at tick 8 stores a pending entry. executeHold later sees tick 20 with
        // that entry and calls back in here, now past minimumCharge, which reaches
        // super.releaseHold.
        if (this.getCurrentTick(player) < minimumCharge) {
            this.pendingRelease.put(player, true);
        } else {
            // Clearing the entry here keeps a later cast from inheriting it.
            this.pendingRelease.remove(player);
            super.releaseHold(player);
        }
    }

    /**
     * Commits the leap at full charge, or as soon as the minimum charge is reached
     * when a release is pending.
     */
    @Override
    public void executeHold(LivingEntity entity) {
        // Server-side check for ending the hold.
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_) return;
        // There are two ways out: reaching full charge at 100 ticks, or passing the 20-tick
        // minimum while a release is pending. Both go through releaseHold, so the pending entry is
        // cleared there.
        if (this.getCurrentTick(player) >= duration || (this.getCurrentTick(player) >= minimumCharge && this.pendingRelease.containsKey(player))) {
            this.releaseHold(player);
        }
    }

    /**
     * Hands the charge time to launch, which picks the target and opens the session. launch
     * returns early for non-ServerPlayers and for players already in a grapple.
     */
    public void onHoldRelease(LivingEntity entity, int chargeTicks) {
        if (!(entity instanceof Player player) || entity.m_9236_().f_46443_) return;
        launch(player, chargeTicks);
    }

    /**
     * The release window is a fixed 200 ticks whatever the charge; executeRelease can end it
     * sooner.
     */
    public int getReleaseDuration(LivingEntity entity, int chargeTicks) {
        return releaseDuration;
    }

    /**
     * The window stays open while the owner is still in a session (flying, held or finishing).
     * Once involved turns false, as after a miss, a break-free or a finished grapple,
     * resetTicks(entity, false) is called.
     */
    public void executeRelease(LivingEntity entity) {
        if (!entity.m_9236_().f_46443_ && !involved(entity)) {
            resetTicks(entity, false);
        }
    }

    /**
     * Drops any pending release and ends any live session. release(Player) returns at once when
     * the player owns no session, so this also works after a miss.
     */
    @Override
    public void onResetAbility(LivingEntity entity) {
        if (entity instanceof Player player && !entity.m_9236_().f_46443_) {
            this.pendingRelease.remove(player);
            release(player);
        }
    }

    /** Grapple state per attacker. */
    private static final Map<UUID, Session> ACTIVE = new HashMap<>();
    /** Players whose hold was released before the minimum charge. */
    private final Map<Player, Boolean> pendingRelease = new WeakHashMap<>();
    /** Victim immunity timestamps (game time). */
    private static final Map<UUID, Long> RECOVERY = new HashMap<>();

    /**
     * Tick offsets are shared by the server timing and by clip selection in getAnimationPlayback,
     * so changing one shifts both the damage moment and the animation.
     */
    public static final int STAB_TICKS = 10;
    public static final int LAUNCH_WINDUP_TICKS = 5;
    /**
     * STAB_CONTACT is the delay from a stab input to its damage tick, and also the length of the
     * cling and pin enter clips.
     */
    public static final int STAB_CONTACT = 5;
    /**
     * FIRST_CONTACT and SECOND_CONTACT are the cling finisher's two damage ticks, counted from
     * finishStarted. finisherLift hops between them.
     */
    public static final int FIRST_CONTACT = 5;
    public static final int SECOND_CONTACT = 17;
    /**
     * PIN_CONTACT is the pinned finisher's only damage tick; PIN_RELEASE is the tick where finish
     * pushes the owner off.
     */
    public static final int PIN_CONTACT = 6;
    public static final int PIN_RELEASE = 14;
    /**
     * Finisher clip lengths. finish ends the cling at tick 25, while the pin ends earlier at
     * PIN_RELEASE.
     */
    public static final int PIN_FINISH_TICKS = 20;
    public static final int CLING_FINISH_TICKS = 25;

    /**
     * One grapple, keyed in ACTIVE by the owner's UUID, so an owner has at most one session. It
     * lives from launch until release removes it.
     */
    private static final class Session {
        final ServerPlayer owner; final LivingEntity victim;
        final Vec3 launchPosition;
        final int flightTicks;
        /**
         * ticks counts server ticks since launch and is the clock for nextStrike, nextEscape,
         * attachedAt, attackStarted and strikeAt. held counts only attached ticks and is compared
         * against the hold limit.
         */
        int ticks, held, strikes, progress, prompt, nonce, nextStrike, nextEscape;
        /**
         * finishStarted stays -1 until the finisher begins; checks across the class test it with
         * >= 0.
         */
        int finishStarted = -1, attachedAt;
        /**
         * attackStarted and strikeAt use -1 for no stab; strikeAt is the tick on which the queued
         * stab deals damage.
         */
        int attackSequence, attackStarted = -1, strikeAt = -1;
        // crouched remembers the last tick's crouch state so the finisher triggers on a fresh press.
        boolean finisherRequested, attached, pinned, crouched;
        // Contact poses captured when the grapple attaches.
        Vec3 victimAnchor, ownerAnchor; float pinYaw;
        /**
         * Captures the launch position and flight time. The anchors stay null until contact, and
         * sync sends live positions in their place until then.
         */
        Session(ServerPlayer owner, LivingEntity victim, int charge) {
            this.owner = owner; this.victim = victim;
            launchPosition = owner.m_20182_();
            // Planned flight time from the starting distance; for example, 22 blocks gives ceil(8)
            // = 8 ticks.
            flightTicks = flightTicks(owner.m_20270_(victim));
            // Normalise to [0,1] across the charge range (minimumCharge -> duration).
            this.charge = Mth.m_14036_((charge - minimumCharge) / (float) (duration - minimumCharge), 0, 1);
            // The first escape prompt, which input compares against victim keys 0 to 4.
            this.prompt = owner.m_217043_().m_188503_(5);
            // Random starting nonce. Victim input must echo it, and each accepted press increments
            // it, so an outdated or repeated packet no longer matches.
            this.nonce = owner.m_217043_().m_188503_(Integer.MAX_VALUE);
        }
        /**
         * Normalised charge in [0, 1], used as the multiplier on every charged damage bonus.
         */
        final float charge;
    }

    /**
     * Linear scan over all sessions, true when the entity is an owner or a victim; it is always
     * false where the level's f_46443_ flag is set.
     */
    public static boolean involved(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) return false;
        return ACTIVE.values().stream().anyMatch(s -> s.owner == entity || s.victim == entity);
    }

    /**
     * One target rule serves three uses: choosing a victim, each hit in damage, and keeping a
     * session alive in Events.tick. A victim that turns invalid mid-grapple therefore ends it.
     */
    public static boolean canTarget(Player owner, LivingEntity victim) {
        return victim != owner
            && victim.m_6084_()
            && !victim.m_5833_()
            && !victim.m_20147_()
            && !(victim instanceof ArmorStand)
            && !owner.m_7307_(victim)
            && !(victim instanceof TamableAnimal pet && owner.m_20148_().equals(pet.m_21805_()))
            && !(victim instanceof Player player && (player.m_7500_() || !owner.m_7099_(player)))
            && owner.m_142582_(victim);
    }

    /**
     * Searches for a victim, then opens a session in phase 1; Events.tick drives the actual
     * movement. On failure it only messages the owner and opens nothing.
     */
    public static void launch(Player playerEntity, int chargeTime) {
        if (!(playerEntity instanceof ServerPlayer player) || involved(player)) return;
        // Search radius from the charge; for example, 60 charge ticks gives 40 blocks.
        float maxRange = chargedRange(chargeTime);
        Vec3 eye = player.m_146892_();
        Vec3 view = player.m_20154_();
        // Candidates must pass canTarget, be outside other sessions and their RECOVERY time, and
        // have width at most 3 and height at most 4. They must also lie within maxRange with an
        // aim score of at least 0.70. Ranking is aim * 60 minus distance: aim 0.9 at 20 blocks
        // scores 34, aim 0.75 at 5 blocks scores 40, so the nearer one wins.
        LivingEntity victim = player.m_9236_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82400_(maxRange),
                candidate -> canTarget(player, candidate) && !involved(candidate)
                    && !candidate.m_20159_() && !candidate.m_20160_()
                    && RECOVERY.getOrDefault(candidate.m_20148_(), 0L) <= player.m_9236_().m_46467_()
                    && candidate.m_20205_() <= 3.0F && candidate.m_20206_() <= 4.0F
                    && player.m_20280_(candidate) <= maxRange * maxRange
                    && view.m_82526_(candidate.m_20191_().m_82399_().m_82546_(eye).m_82541_()) >= 0.70)
                .stream()
                // Favour the entity nearest the crosshair, then the closer one.
                .max(Comparator.comparingDouble(candidate -> view.m_82526_(candidate.m_20191_()
                    .m_82399_().m_82546_(eye).m_82541_()) * 60 - player.m_20270_(candidate)))
                .orElse(null);
        // GrabEntity.canStartGrab can still veto the choice; a missing target and a veto give the
        // same message.
        if (victim == null || !GrabEntity.canStartGrab(player, victim)) {
            player.m_5661_(Component.m_237113_("No reachable enemy in your sights."), true);
            return;
        }
        Session session = new Session(player, victim, chargeTime);
        // Registered before sync, so involved already reports the owner and a second launch is
        // blocked.
        ACTIVE.put(player.m_20148_(), session);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0F, 0.8F);
        // Phase 1 with tick age 0, so clients start the launch clip from its beginning.
        sync(session, 1);
    }

    /** Runs the finisher: holds both actors, deals the contact damage and releases at the end of the clip. */
    private static void finish(Session s) {
        // Finisher age counted from finishStarted. Events.tick sets finishStarted after its
        // increment and then skips ahead, so the first call here sees tick 1.
        int tick = s.ticks - s.finishStarted;
        // Either actor drifting from its anchor, or the victim's spot getting blocked, ends the finisher.
        if (s.owner.m_20238_(s.ownerAnchor) > 16 || s.victim.m_20238_(s.victimAnchor) > 16 || !clear(s.victim, s.victimAnchor)) {
            // Ends as a cancel (phase 0), not a completion.
            release(s.owner); return;
        }
        // Lift along the finisher hop. The grounded pin cannot rise.
        Vec3 target = s.ownerAnchor.m_82520_(0, s.pinned ? 0 : finisherLift(tick), 0);
        // Checked every tick because the lifted position changes; a ceiling above a cling finisher
        // cancels it.
        if (!clear(s.owner, target)) { release(s.owner); return; }
        // Re-seats both actors each tick, zeroing their motion and fall, so they stay on their
        // anchors for the clip.
        hold(s.owner, target); hold(s.victim, s.victimAnchor);
        if (s.victim instanceof Mob mob) mob.m_21573_().m_26573_();
        float executionDamage = finisherDamage + s.charge * chargedFinisherDamage;
        // Pinned: 100% on the single contact. Cling: 45%/55% across the two contacts.
        float share = finisherDamageShare(s.pinned, tick);
        // A rejected hit skips the strike count and dismemberment, but the clip continues. At
        // charge 0.5 the finisher is 15: a cling deals 6.75 on tick 5 and 8.25 on tick 17, and a
        // pin deals 15 on tick 6.
        if (share > 0 && damage(s, executionDamage * share)) {
            // The phase 3 sync carries the new strike count to clients.
            s.strikes++; sync(s, 3);
            // Severing is tried only on the single pinned contact or the second cling contact.
            if (s.pinned || tick == SECOND_CONTACT) Dismemberment.trySever(s.owner, s.victim, true);
        }
        // Pinned finisher: release and push the Berserker back away from the victim.
        if (s.pinned && tick == PIN_RELEASE) {
            // The push runs from the victim anchor toward the owner anchor, with the vertical part
            // removed, scaled to 0.45 and lifted by 0.18.
            Vec3 jump = s.ownerAnchor.m_82546_(s.victimAnchor).m_82542_(1, 0, 1).m_82541_().m_82490_(0.45).m_82520_(0, 0.18, 0);
            // Released as completed before setting the velocity, because release zeroes the
            // owner's motion and would otherwise cancel the push.
            release(s.owner, true);
            PlayerUtil.setVelocity(s.owner, jump, true);
            return;
        }
        // A cling ends as completed once its 25-tick clip has run; a pinned finisher has already
        // returned at PIN_RELEASE.
        if (!s.pinned && tick >= CLING_FINISH_TICKS) { release(s.owner, true); return; }
        // Periodic resync for tracking.
        if (tick % 4 == 0) sync(s, 3);
    }

    /** True when the entity's box, moved to the given feet position, meets no block collision. */
    private static boolean clear(LivingEntity entity, Vec3 target) {
        // Shifts the entity's current box by the offset to the target and adjusts it by 0.02; any
        // collision shape returned makes the result false.
        return !entity.m_9236_().m_186434_(entity, entity.m_20191_().m_82383_(target.m_82546_(entity.m_20182_())).m_82406_(0.02))
            .iterator().hasNext();
    }

    /** Seats a non-player entity at the anchor and cancels its motion and fall. */
    private static void hold(LivingEntity entity, Vec3 target) {
        // Server players are not moved here. Events.tick places them once with its teleport call,
        // and here they only have their motion zeroed.
        boolean local = entity instanceof ServerPlayer;
        // Entities already within the 0.0064 threshold of the anchor are not teleported again.
        if (!local && entity.m_20238_(target) > 0.0064) entity.m_6021_(target.f_82479_, target.f_82480_, target.f_82481_);
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19864_ = !local;
        entity.f_19789_ = 0;
    }

    /** Ticks a mob stays held before breaking free; tougher, harder-hitting mobs break out sooner.
     * Mobs with 200+ max health, or that cannot change dimensions, get a short fixed hold. */
    public static int mobHoldTicks(LivingEntity victim) {
        // A fixed 30-tick hold applies to the exceptions named above.
        if (!victim.m_6072_() || victim.m_21233_() >= 200) return 30;
        // Mobs without the attack attribute count as attack 2.
        double attack = victim.m_21051_(Attributes.f_22281_) == null ? 2 : victim.m_21133_(Attributes.f_22281_);
        // Example: 20 max health and 3 attack give 155 - 7 - 6 = 142, clamped to 140. 100 health
        // and 10 attack give exactly 100. Strong mobs bottom out at 40.
        return Mth.m_14045_((int) (155 - victim.m_21233_() * 0.35 - attack * 2), 40, 140);
    }

    /**
     * Deals one hit plus its effects and returns whether m_6469_ accepted it. Callers use the
     * result to count strikes or, for the opening blow, to abort the grapple.
     */
    private static boolean damage(Session s, float strength) {
        // Re-checking canTarget stops hits on a victim that has turned invalid since the last
        // tick.
        if (!canTarget(s.owner, s.victim)) return false;
        boolean hit = s.victim.m_6469_(SuperHeroesDamageSource.adamantiumClaws(s.victim.m_9236_(), s.victim, s.owner, 0, false, false), strength);
        if (hit) {
            // Bleeding for 40 is applied only to victims that EntityHelper reports as having
            // blood.
            if (EntityHelper.hasBlood(s.victim)) {
                EntityHelper.setBleeding(s.victim, 40);
            }
            // Claw swing plus an impact layer; heavy hits (the opening blow and
            // the finisher) are louder and deeper.
            boolean heavy = s.held == 0 || s.finishStarted >= 0;
            // Random pitch per hit. Heavy hits also drop the impact sound's pitch to 75% of it.
            float pitch = 0.9F + s.owner.m_217043_().m_188501_() * 0.2F;
            // held is still 0 only on the opening blow, since Events.tick deals that blow on the
            // attach tick before held is first incremented; this is what makes it heavy.
            LegendsSounds.playSoundAtEntity(s.victim,
                SuperHeroesSounds.CLAW_SWING, heavy ? 1.0F : 0.75F, pitch);
            LegendsSounds.playSoundAtEntity(s.victim,
                heavy ? SoundEvents.f_12313_ : SoundEvents.f_12316_,
                heavy ? 0.9F : 0.65F, heavy ? pitch * 0.75F : pitch);
            // Impact particles scaled to the victim's width.
            s.owner.m_284548_().m_8767_(ParticleTypes.f_123797_,
                s.victim.m_20185_(), s.victim.m_20227_(0.65), s.victim.m_20189_(),
                heavy ? 12 : 5, s.victim.m_20205_() * 0.3, 0.25,
                s.victim.m_20205_() * 0.3, 0.12);
            s.owner.m_284548_().m_8767_(ParticleTypes.f_123766_,
                s.victim.m_20185_(), s.victim.m_20227_(0.55), s.victim.m_20189_(), 1, 0, 0, 0, 0);
        }
        return hit;
    }

    /**
     * Handles a client key with its echoed nonce. Key 5 from an attached owner queues a stab; keys
     * 0 to 4 from a victim count as escape presses. The owner branch returns, so one packet never
     * does both.
     */
    public static void input(ServerPlayer player, int key, int nonce) {
        Session owner = ACTIVE.get(player.m_20148_());
        // A stab needs attachment, no finisher started or requested, and the previous stab's
        // 10-tick wait spent. Otherwise key 5 falls through to the victim loop, which accepts only
        // 0 to 4.
        if (owner != null && owner.attached && owner.finishStarted < 0 && !owner.finisherRequested && key == 5 && owner.ticks >= owner.nextStrike) {
            owner.nextStrike = owner.ticks + STAB_TICKS;
            // Damage lands STAB_CONTACT ticks later in Events.tick; attackSequence and
            // attackStarted drive the stab clip on clients.
            owner.attackStarted = owner.ticks; owner.attackSequence++; owner.strikeAt = owner.ticks + STAB_CONTACT;
            sync(owner, 2);
            return;
        }
        for (Session session : ACTIVE.values()) {
            // Skips sessions where this player is not the attached victim, a finisher has begun,
            // the key is out of range, the nonce is stale or the 5-tick escape wait is still
            // running.
            if (session.victim != player || !session.attached || session.finishStarted >= 0 || key < 0 || key > 4 || nonce != session.nonce || session.ticks < session.nextEscape) continue;
            session.nextEscape = session.ticks + 5;
            // strength is the STRENGTH ability instance's m_19564_ value plus one, or 0 without
            // that ability.
            int strength = EntityHelper.hasAbility(player, LegendsAbilities.STRENGTH.get()) ? EntityHelper.getAbilityInstance(player, LegendsAbilities.STRENGTH.get()).m_19564_() + 1 : 0;
            // A correct key adds 18 plus up to 6 from strength, a wrong key takes 8, and the total
            // is clamped to 0..100. Without strength, six correct presses reach 108, clamp to 100
            // and break free.
            session.progress = Mth.m_14045_(session.progress + (key == session.prompt ? 18 + Math.min(6, strength) : -8), 0, 100);
            // Bumping the nonce invalidates any other press sent against the old prompt.
            session.nonce++;
            // Draws are shifted up by one when at or above the old prompt, so the new prompt never
            // equals the old one. With old prompt 2, a draw of 2 gives 3 and a draw of 1 stays 1.
            int next = player.m_217043_().m_188503_(4); session.prompt = next >= session.prompt ? next + 1 : next;
            // Reaching 100 releases at once; otherwise a phase 2 sync shows the new progress and
            // prompt.
            if (session.progress >= 100) breakFree(session);
            else sync(session, 2);
            return;
        }
    }

    /**
     * Ends a grapple when the victim escapes by input or the hold limit runs out.
     */
    private static void breakFree(Session session) {
        // Released first as a cancel (phase 0), which also starts the victim's RECOVERY window.
        release(session.owner);
        // The stagger and message are skipped when either side is dead.
        if (session.owner.m_6084_() && session.victim.m_6084_()) {
            // Being broken free of staggers the attacker.
            LegendsAbilities.addEffect(session.owner, LegendsAbilities.STAGGERED.get(),
                escapeStagger, 0);
            session.owner.m_5661_(Component.m_237113_("They broke free! Recovering..."), true);
        }
    }

    /**
     * The public release always counts as a cancel.
     */
    public static void release(Player owner) { release(owner, false); }

    /**
     * Ends the owner's session and tells the clients; phase 4 marks a completed
     * finisher, phase 0 a cancelled grapple.
     */
    private static void release(Player owner, boolean completed) {
        // Removal comes first, so a second call for the same owner returns here and sends nothing.
        Session session = ACTIVE.remove(owner.m_20148_());
        if (session == null) return;
        sync(session, completed ? 4 : 0);
        // The victim cannot be leapt at again for a short while.
        RECOVERY.put(session.victim.m_20148_(), owner.m_9236_().m_46467_() + 60L);
        // Zeroes the owner's motion; any push that should follow, as in finish, has to be set
        // after this call.
        session.owner.m_20256_(Vec3.f_82478_); session.owner.f_19864_ = true;
    }

    private static void sync(Session s, int phase) {
        // Hold limit and 0..100 progress. Player victims report their escape progress; mobs report
        // time held, so 50 held of 100 gives 50.
        int maximum = s.victim instanceof Player ? 160 : mobHoldTicks(s.victim);
        int progress = s.victim instanceof Player ? s.progress : Math.min(100, s.held * 100 / maximum);
        // phaseTicks is the age within the current phase: since finishStarted in the finisher,
        // since attachedAt while held, otherwise ticks since launch. getAnimationPlayback uses it
        // as the clip age. remaining counts down from the hold limit and floors at 0.
        Sync packet = new Sync(s.owner.m_19879_(), s.victim.m_19879_(), phase, s.pinned, s.strikes,
            progress, s.prompt, s.nonce, Math.max(0, maximum - s.held),
            s.finishStarted >= 0 ? s.ticks - s.finishStarted : (s.attached ? s.ticks - s.attachedAt : s.ticks),
            s.attackSequence, s.attackStarted < 0 ? -1 : s.ticks - s.attackStarted,
            s.launchPosition, s.flightTicks,
            // Before contact there are no anchors yet, so send the live positions.
            s.ownerAnchor != null ? s.ownerAnchor : s.owner.m_20182_(),
            s.victimAnchor != null ? s.victimAnchor : s.victim.m_20182_(), s.pinYaw);
        // Goes to every player tracking the owner, plus the owner.
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, s.owner);
        // A victim player always gets the packet as well.
        if (s.victim instanceof ServerPlayer target) SuperHeroesNetworkManager.sendToPlayer(packet, target);
    }

    /**
     * Client-to-server key press; both ints are written and read in the same order.
     */
    public record Input(int key, int nonce) {
        public Input(FriendlyByteBuf b) { this(b.m_130242_(), b.m_130242_()); }
        public void toBytes(FriendlyByteBuf b) { b.m_130130_(key); b.m_130130_(nonce); }
        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context c = supplier.get();
            // Queued onto the server work queue, so input and ACTIVE are touched only there;
            // packets without a sender are dropped.
            c.enqueueWork(() -> { if (c.getSender() != null) BerserkerLeapAbility.input(c.getSender(), key, nonce); });
            c.setPacketHandled(true);
        }
    }

    /**
     * Server-to-client snapshot of one session. The reading constructor and toBytes must list
     * fields in the same order, with each position as three doubles.
     */
    public record Sync(int owner, int victim, int phase, boolean pinned, int strikes,
        int progress, int prompt, int nonce, int remaining, int phaseTicks,
        // Stab counter and the age of the current stab (-1 when none)
        int attackSequence, int attackTicks,
        // Leap start and planned flight time
        Vec3 launchPosition, int flightTicks,
        // Server contact poses
        Vec3 ownerAnchor, Vec3 victimAnchor, float pinYaw) {
        /**
         * Field order mirrors toBytes exactly, so adding a field means updating both.
         */
        public Sync(FriendlyByteBuf b) { this(b.m_130242_(), b.m_130242_(), b.m_130242_(), b.readBoolean(), b.m_130242_(), b.m_130242_(), b.m_130242_(), b.m_130242_(), b.m_130242_(), b.m_130242_(), b.m_130242_(), b.m_130242_(), readPosition(b), b.m_130242_(), readPosition(b), readPosition(b), b.readFloat()); }
        private static Vec3 readPosition(FriendlyByteBuf b) { return new Vec3(b.readDouble(), b.readDouble(), b.readDouble()); }
        private static void writePosition(FriendlyByteBuf b, Vec3 p) { b.writeDouble(p.f_82479_); b.writeDouble(p.f_82480_); b.writeDouble(p.f_82481_); }
        public void toBytes(FriendlyByteBuf b) { b.m_130130_(owner); b.m_130130_(victim); b.m_130130_(phase); b.writeBoolean(pinned); b.m_130130_(strikes); b.m_130130_(progress); b.m_130130_(prompt); b.m_130130_(nonce); b.m_130130_(remaining); b.m_130130_(phaseTicks); b.m_130130_(attackSequence); b.m_130130_(attackTicks); writePosition(b, launchPosition); b.m_130130_(flightTicks); writePosition(b, ownerAnchor); writePosition(b, victimAnchor); b.writeFloat(pinYaw); }
        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context c = supplier.get();
            // Handed to BerserkerPresentation on the receiving side's work queue.
            c.enqueueWork(() -> BerserkerPresentation.receive(this));
            c.setPacketHandled(true);
        }
    }

    /** Leap range grows with charge from range to chargedRange. */
    public static float chargedRange(int ticks) {
        // Same 20..100 normalisation as Session.charge: ticks below 20 clamp to 0, and above 100
        // to 1.
        float charge = Mth.m_14036_((ticks - minimumCharge) / (float) (duration - minimumCharge), 0, 1);
        // Example: 60 ticks gives 0.5 and a range of 40.
        return Mth.m_14179_(charge, range, chargedRange);
    }

    /**
     * Distance divided by 2.75, rounded up and clamped to 4..20 ticks: 5 blocks gives 4, 30 gives
     * 11 and 60 gives 20.
     */
    public static int flightTicks(double distance) { return Math.max(4, Math.min(20, (int) Math.ceil(distance / 2.75))); }

    /** Grounded pin spot: behind the victim along its body axis. */
    public static Vec3 pinPosition(Vec3 victim, float bodyYaw, float height) {
        // Steps back from the victim along its body yaw by 0.55 of its height, then raises by
        // 0.20.
        return victim.m_82546_(Vec3.m_82498_(0, bodyYaw).m_82490_(height * 0.55)).m_82520_(0, 0.20, 0);
    }

    /**
     * Per-tick motion along a parabolic arc from the launch point toward the target's
     * predicted position; past the flight time it switches to pursuit.
     */
    public static Vec3 leap(Vec3 launch, Vec3 previous, Vec3 anchor, Vec3 motion, int flightAge, int duration) {
        // flightAge counts from the end of the launch windup; once it passes the planned flight
        // time, pursue takes over.
        if (flightAge > duration) return pursue(previous, anchor, motion);
        double progress = Math.min(1, flightAge / (double) duration);
        // The victim's motion serves as lead; larger motions beyond the 0.36 threshold are
        // rescaled to 0.6, and the lead is multiplied by up to 4 remaining ticks.
        Vec3 predicted = motion.m_82556_() > 0.36 ? motion.m_82541_().m_82490_(0.6) : motion;
        Vec3 end = anchor.m_82549_(predicted.m_82490_(Math.min(4, duration - flightAge))).m_82520_(0, 0.15, 0);
        // Arc peak is 0.18 times the launch-to-target distance, clamped to 1..4.5, so 20 blocks
        // gives 3.6. 4p(1-p) is 0 at both ends and 1 at p = 0.5, so the peak lands mid-flight.
        double arc = Math.max(1, Math.min(4.5, launch.m_82554_(anchor) * 0.18));
        Vec3 position = launch.m_165921_(end, progress).m_82520_(0, 4 * progress * (1 - progress) * arc, 0);
        // Returns the step from the current position to this tick's arc point, not a position;
        // Events.tick sets it as the owner's motion.
        Vec3 requestedStep = position.m_82546_(previous);
        // Steps beyond the 16 threshold are rescaled to 4.
        if (requestedStep.m_82556_() > 16) requestedStep = requestedStep.m_82541_().m_82490_(4);
        return requestedStep;
    }

    /**
     * Chases the victim after the arc ends. It aims at the victim's position plus motion lead and
     * a lift of 0.15 plus up to 2, and returns a speed-limited step.
     */
    public static Vec3 pursue(Vec3 previous, Vec3 anchor, Vec3 motion) {
        double distance = previous.m_82554_(anchor);
        Vec3 predicted = motion.m_82556_() > 0.36 ? motion.m_82541_().m_82490_(0.6) : motion;
        Vec3 target = anchor.m_82549_(predicted.m_82490_(Math.min(4, distance / 2))).m_82520_(0, 0.15 + Math.min(2, distance * 0.08), 0);
        Vec3 requestedStep = target.m_82546_(previous);
        // The speed limit is 1.3 plus 0.22 per block of distance, at most 3.5, and never more than
        // the step to the target; 5 blocks away allows 2.4.
        double distancePerTick = Math.min(requestedStep.m_82553_(), Math.min(3.5, 1.3 + distance * 0.22));
        return requestedStep.m_82541_().m_82490_(distancePerTick);
    }

    /** Height of the cling finisher's hop between its two contacts. */
    public static double finisherLift(int strike) {
        // Zero outside the hop between the two contacts on ticks 5 and 17.
        if (strike <= FIRST_CONTACT || strike >= SECOND_CONTACT) return 0;
        // Rises over ticks 6 to 10 with t = (tick - 5) / 5, and falls over 11 to 16 with t = (17 -
        // tick) / 7. The sine peaks at 1.65 on tick 10; tick 14 gives about 1.03.
        double t = strike <= STAB_TICKS ? (strike - FIRST_CONTACT) / 5.0 : (SECOND_CONTACT - strike) / 7.0;
        return Math.sin(t * Math.PI * 0.5) * 1.65;
    }

    /** Share of the finisher damage dealt on the given finisher tick. */
    public static float finisherDamageShare(boolean pinned, int strike) {
        // Pinned: all damage on tick 6. Cling: 45% on tick 5 and 55% on tick 17, totalling 100%.
        if (pinned) return strike == PIN_CONTACT ? 1 : 0;
        if (strike == FIRST_CONTACT) return 0.45f;
        return (!pinned && strike == SECOND_CONTACT) ? 0.55f : 0;
    }

    /**
     * Animation clips with their lengths in ticks; the shared contact and stab constants keep clip
     * lengths in step with server timings.
     */
    public enum Clip { CHARGE("charge", duration), LAUNCH("launch", 20), FLIGHT("launch_loop", 5),
        CLING_ENTER("pin", STAB_CONTACT), CLING_IDLE("pin_loop", 20), PIN_ENTER("groundpin", STAB_CONTACT),
        PIN_IDLE("groundpin_loop", 20), STRUGGLE("victim_struggle", 20), CLING_STAB("pin_stab", STAB_TICKS),
        PIN_STAB("groundpin_stab", STAB_TICKS), PIN_FINISH("groundpin_finisher", PIN_FINISH_TICKS), CLING_FINISH("pin_finisher", CLING_FINISH_TICKS);
        public final String name; public final int ticks;
        /**
         * Stored names get the common animation prefix prepended.
         */
        Clip(String name, int ticks) { this.name = "animation.player.berserker_leap_" + name; this.ticks = ticks; }
    }

    /**
     * The clip to play, its age in ticks and whether it is mirrored.
     */
    public record Playback(Clip clip, int age, boolean mirrored) {}

    /** Picks the clip and its age for a synced phase; null when nothing should play. */
    public static Playback getAnimationPlayback(int phase, boolean pinned, int age, int attackSequence, int attackAge) {
        // Negative ages are treated as 0.
        age = Math.max(0, age);
        // Phase 1 plays the launch clip for its first 20 ticks, then the flight loop; age 23 plays
        // FLIGHT at age 3.
        if (phase == 1) return age < Clip.LAUNCH.ticks ? new Playback(Clip.LAUNCH, age, false) : new Playback(Clip.FLIGHT, age - Clip.LAUNCH.ticks, false);
        if (phase == 2) {
            // A running stab (age 0..9) overrides the enter and idle clips. Pinned stabs are
            // mirrored on every even attackSequence.
            if (attackSequence > 0 && attackAge >= 0 && attackAge < STAB_TICKS) return new Playback(pinned ? Clip.PIN_STAB : Clip.CLING_STAB, attackAge, pinned && attackSequence % 2 == 0);
            // Enter clip for the first 5 ticks after contact, then the idle loop with its age
            // shifted by 5.
            if (age < STAB_CONTACT) return new Playback(pinned ? Clip.PIN_ENTER : Clip.CLING_ENTER, age, false);
            return new Playback(pinned ? Clip.PIN_IDLE : Clip.CLING_IDLE, age - STAB_CONTACT, false);
        }
        // Finisher phases play the pinned or cling finisher until its 20 or 25 ticks run out, then
        // nothing.
        if (phase == 3 || phase == 4) { Clip clip = pinned ? Clip.PIN_FINISH : Clip.CLING_FINISH; return age < clip.ticks ? new Playback(clip, age, false) : null; }
        return null;
    }

    /**
     * Held and finisher phases restrain the victim; flight, cancel and completed do not.
     */
    public static boolean restrainsVictim(int phase) { return phase == 2 || phase == 3; }

    /**
     * Forge handlers for the legends_superheroes mod that drive the sessions and block attacks
     * during them.
     */
    @Mod.EventBusSubscriber(modid = "legends_superheroes")
    public static final class Events {
        @SubscribeEvent
        public static void tick(TickEvent.ServerTickEvent event) {
            // Runs once per server tick, in the END phase.
            if (event.phase != TickEvent.Phase.END) return;
            // Iterates a copy because release removes entries from ACTIVE mid-loop, which would
            // break iteration over the live HashMap view.
            for (Session s : new ArrayList<>(ACTIVE.values())) {
                ServerPlayer p = s.owner; LivingEntity v = s.victim;
                // The grapple ends once either side dies, leaves, disconnects or becomes an invalid target.
                if (!p.m_6084_() || !v.m_6084_() || p.m_213877_() || v.m_213877_() || p.m_9232_() || p.m_9236_() != v.m_9236_() || !SuperHeroesPlayerHelper.isClawsOut(p) || (v instanceof ServerPlayer victimPlayer && victimPlayer.m_9232_()) || !EntityHelper.hasAbility(p, SuperHeroesAbilities.BERSERKER_LEAP.get()) || !SuperHeroesAbilities.BERSERKER_LEAP.get().isActive(p) || p.m_20159_() || v.m_20159_() || !canTarget(p, v)) { release(p); continue; }
                // ticks advances before any phase logic, so every timing compares against the new
                // value.
                s.ticks++;
                // The finisher phase takes over the whole tick.
                if (s.finishStarted >= 0) {
                    finish(s); continue;
                }
                if (!s.attached) {
                    // During the first 5 ticks the owner stays still for the launch windup, with a
                    // resync every 4 ticks.
                    if (s.ticks <= LAUNCH_WINDUP_TICKS) { p.m_20256_(Vec3.f_82478_); if (s.ticks % 4 == 0) sync(s, 1); continue; }
                    // Contact is tested from the victim's feet raised by 0.15 against the owner's
                    // position, together with line of sight.
                    Vec3 trackedCenter = v.m_20182_().m_82520_(0, 0.15, 0);
                    if (trackedCenter.m_82546_(p.m_20182_()).m_82556_() < 5.76 && p.m_142582_(v)) {
                        // Crouching at contact pins a grounded victim; otherwise the Berserker clings.
                        s.pinned = p.m_6144_() && v.m_20096_();
                        // Seeding crouched with the crouch state at contact means a crouch held
                        // through contact is not a fresh press for the finisher.
                        s.crouched = p.m_6144_();
                        // Anchors and yaw are fixed at contact and reused until release.
                        s.victimAnchor = v.m_20182_(); s.pinYaw = v.f_20883_;
                        Vec3 side = Vec3.m_82498_(0, s.pinYaw);
                        // The pin anchor comes from pinPosition. The cling anchor sits beside the
                        // victim at half of both widths plus 0.12, lifted by 18% of victim height,
                        // at most 0.4.
                        s.ownerAnchor = s.pinned ? pinPosition(v.m_20182_(), s.pinYaw, v.m_20206_()) : v.m_20182_().m_82549_(side.m_82490_((v.m_20205_() + p.m_20205_()) * 0.5 + 0.12)).m_82520_(0, Math.min(0.4, v.m_20206_() * 0.18), 0);
                        // Both actors must fit at their anchors and the owner must have a clear line to its own.
                        if (!clear(p, s.ownerAnchor) || !clear(v, s.victimAnchor)
                                || p.m_9236_().m_45547_(new ClipContext(p.m_146892_(), s.ownerAnchor.m_82520_(0, p.m_20192_(), 0),
                                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p)).m_6662_() != HitResult.Type.MISS) {
                            // A blocked anchor, or a blocked line from the eyes to the owner's
                            // anchor, cancels before attachment.
                            release(p); continue;
                        }
                        Vec3 face = v.m_20182_().m_82546_(s.ownerAnchor);
                        // Yaw for the owner facing from its anchor toward the victim.
                        float yaw = (float) (Mth.m_14136_(face.f_82481_, face.f_82479_) * 57.2957763671875) - 90;
                        // This teleport places server players at the anchor; pinned owners get
                        // pitch 35, clinging ones 0.
                        p.f_8906_.m_9774_(s.ownerAnchor.f_82479_, s.ownerAnchor.f_82480_, s.ownerAnchor.f_82481_, yaw, s.pinned ? 35 : 0);
                        p.m_5616_(yaw); p.f_20883_ = yaw;
                        // attachedAt resets the phase clock for the enter and idle clips.
                        s.attached = true; s.attachedAt = s.ticks;
                        // Opening blow, which counts as heavy in damage because held is still 0. A
                        // rejected hit cancels the grapple.
                        if (!damage(s, damage + s.charge * chargedDamage)) { release(p); continue; }
                        // The first stab becomes available 10 ticks after contact.
                        s.nextStrike = s.ticks + STAB_TICKS;
                        sync(s, 2);
                    } else if (s.ticks <= 40 + Math.min(20, p.f_8943_ / 50) && p.m_142582_(v) && (s.ticks <= 10 || !p.f_19862_)) {
                        // Flight continues while within 40 ticks plus up to 20 from f_8943_ / 50,
                        // with the victim visible, and either within the first 10 ticks or with
                        // f_19862_ clear. Failing any of these cancels.
                        Vec3 next = leap(s.launchPosition, p.m_20182_(), v.m_20182_(), v.m_20184_(), s.ticks - LAUNCH_WINDUP_TICKS, s.flightTicks);
                        // The step becomes the owner's motion, and the fall distance is reset on
                        // each flight tick.
                        p.m_20256_(next); p.f_19789_ = 0;
                        if (s.ticks % 4 == 0) sync(s, 1);
                        continue;
                    } else { release(p); continue; }
                }
                // held counts attached ticks, starting at 1 on the tick after contact.
                s.held++;
                int maximum = v instanceof Player ? holdDuration : mobHoldTicks(v);
                // Running out the limit counts as an escape: breakFree releases and staggers the
                // owner. The limit is 160 ticks for players and mobHoldTicks for mobs.
                if (s.held >= maximum) {
                    breakFree(s); continue;
                }
                // The hold ends when either actor drifts from its anchor, an anchor gets
                // blocked or the owner loses sight of the victim.
                if (p.m_20238_(s.ownerAnchor) > 16 || v.m_20238_(s.victimAnchor) > 16 || !clear(p, s.ownerAnchor) || !clear(v, s.victimAnchor) || !p.m_142582_(v)) { release(p); continue; }
                // Re-seats both actors on every held tick.
                hold(p, s.ownerAnchor); hold(v, s.victimAnchor);
                if (v instanceof Mob mob) mob.m_21573_().m_26573_();
                // A queued stab lands when its contact tick arrives. strikes counts only accepted
                // hits, and a kill ends the grapple.
                if (s.strikeAt >= 0 && s.ticks >= s.strikeAt) { s.strikeAt = -1; if (damage(s, stabDamage + s.charge * chargedStabDamage)) s.strikes++; sync(s, 2); if (!v.m_6084_()) { release(p); continue; } }
                // The finisher is armed by a fresh crouch press after two strikes.
                boolean crouch = p.m_6144_();
                // The finisher is requested only on the tick crouch goes from up to pressed, and
                // only with at least two landed strikes.
                if (crouch && !s.crouched && s.strikes >= 2) s.finisherRequested = true;
                // Waits until no stab is queued and the stab wait has passed, so a stab clip is
                // not cut off.
                if (s.finisherRequested && s.strikeAt < 0 && s.ticks >= s.nextStrike) {
                    // The finisher clock starts here; continue skips the crouch update because
                    // finish runs from the next tick.
                    s.finishStarted = s.ticks; sync(s, 3); continue;
                }
                // Stored for the next tick's fresh-press test.
                s.crouched = crouch;
                // Resync every 4 held ticks so tracking clients see current progress and remaining
                // time.
                if (s.held % 4 == 0) sync(s, 2);
            }
            // Expired RECOVERY entries are pruned only on ticks that end with no session left,
            // compared against the game time of the server's m_129783_ level.
            if (ACTIVE.isEmpty()) RECOVERY.entrySet().removeIf(entry -> entry.getValue() < event.getServer().m_129783_().m_46467_());
        }

        /** Players in a grapple, on either side, cannot make vanilla attacks. */
        @SubscribeEvent
        public static void blockVanillaAttack(AttackEntityEvent event) {
            // Cancels vanilla attacks by owners and victims, including during flight.
            if (BerserkerLeapAbility.involved(event.getEntity())) event.setCanceled(true);
        }

        /** A held victim cannot deal damage. */
        @SubscribeEvent
        public static void restrainedAttack(LivingAttackEvent event) {
            // Events where the level's f_46443_ flag is set are ignored.
            if (event.getEntity().m_9236_().f_46443_) return;
            // Cancels any attack whose source entity is an attached victim; during flight the
            // victim can still attack.
            for (Session s : ACTIVE.values()) if (s.attached && event.getSource().m_7639_() == s.victim) { event.setCanceled(true); return; }
        }

        /**
         * Clears both static maps when the server stops, so no session or recovery time carries
         * into the next server run in the same process.
         */
        @SubscribeEvent public static void stop(ServerStoppedEvent event) { ACTIVE.clear(); RECOVERY.clear(); }
    }
}
