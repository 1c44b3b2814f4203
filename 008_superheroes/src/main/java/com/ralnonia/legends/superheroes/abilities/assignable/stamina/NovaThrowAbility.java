/*
 * Runs a timed grab-and-throw ability in which the server picks a target along the player's aim,
 * pulls it toward a point in front of the casting hand, holds it with a GrabEntity, shocks it over
 * several ticks and then launches it along the player's look. The per-tick update routes client
 * ticks to a one-shot visual effect and server ticks to executeSequence, which reads the current
 * tick to choose the phase. The locked target is kept as an entity id in the player's persistent
 * data under NBT_TARGET, and the grab is found again through GrabEntity by owner. onActivate and
 * resetTicks both drop the lock and release any grab, so each cast starts with no leftover target.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class NovaThrowAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private static final ResourceLocation NOVA_THROW = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_throw");
    private static final String NBT_TARGET = "legends_novaThrowTarget";
    /**
     * Phase boundaries on the ability's tick counter: ticks below 10 pull, 10 to 13 hold, 14 to 23
     * shock (ten ticks) and 24 throws. All of them fall inside the 30-tick duration.
     */
    private static final int HOLD_TICK = 10;
    private static final int DAMAGE_START_TICK = 14;
    private static final int DAMAGE_END_TICK = 23;
    private static final int THROW_TICK = 24;

    private final int duration = 30;
    private final float damage = 20.0f;
    private final int cooldown = 270;
    private final float range = 25.0f;
    /**
     * UUIDs of players who have already had the client effect started during the current
     * activation, so it is started at most once per cast; entries are removed on reset and
     * whenever the ability is seen inactive.
     */
    private final Set<UUID> clientSideEffectPlayers = ConcurrentHashMap.newKeySet();

    public NovaThrowAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, type, categoryType, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Using Gravimetric Manipulation you pull your target, then grabs the opponent and electrocutes them with a surge of electricity before hurling them forward."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() :
                LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // Drops any lock and grab left over from an earlier cast before the new one is registered
        // below.
        this.clearTarget(player);
        this.releaseTarget(player);
        // The first branch also requires the side flag that spawnClientSideEffect treats as
        // client-side to be false; when the ability is not active, or on the other side, the
        // aiming animation is started at speed 11.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) && player.m_20142_())
                AnimationHelper.resetFramework(player);
            else
                AnimationHelper.resumeAnimation(player);
        } else {
            AnimationHelper.playAnimation(player,
                    player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM :
                            LegendsAnimations.AIM_RIGHT_ARM, 11.0F);
        }

        // Registers the cast with damage and cooldown passed through the passive's scaling, so the
        // values used later can differ from the base 20 damage and 270 cooldown shown in the
        // description.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, this.damage),
                NovaPrimePassiveAbility.scaleNovaCooldown(player, this.cooldown), this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player p) {
            // The grab is released before the lock is cleared, and the effect flag is removed so
            // that the next activation can start its visual again.
            this.releaseTarget(p);
            this.clearTarget(p);
            AnimationHelper.resetFramework(p);
            this.clientSideEffectPlayers.remove(p.m_20148_());
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.ELECTROCUTED;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Cleanup runs on every tick while inactive, which also catches a cast that ended
            // without passing through resetTicks.
            if (!this.isActive(player)) {
                this.releaseTarget(player);
                this.clearTarget(player);
                this.clientSideEffectPlayers.remove(player.m_20148_());
                return;
            }

            // Client ticks only drive the visual effect, and target selection and damage happen on
            // the server path below.
            if (player.m_9236_().f_46443_) {
                this.spawnClientSideEffect(player);
                return;
            }

            this.executeSequence(player);
        }
    }

    // Pulls the target in, holds and shocks it, then throws it, depending on the current tick.
    private void executeSequence(Player player) {
        int tick = this.getCurrentTick(player);
        LivingEntity target = this.getLockedTarget(player);

        // With no stored lock, a new target is searched for on every tick. If none has been found
        // once the tick passes HOLD_TICK (from tick 11), the cast is ended without sounds.
        if (target == null) {
            target = this.findTarget(player);
            if (target == null) {
                if (tick > HOLD_TICK)
                    this.resetTicks(player, false);
                return;
            }
            // The opening hit of 5 damage has to succeed before the target is locked; if it is
            // rejected, nothing is stored and the search runs again on the next tick.
            if (!target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, player, 40, true, false), 5.0f))
                return;
            this.lockTarget(player, target);
        }

        // Checked again on every tick, so a target that dies, becomes allied or drops out of sight
        // ends the whole sequence.
        if (!this.canAffectTarget(player, target)) {
            this.resetTicks(player, false);
            return;
        }

        if (tick < HOLD_TICK) {
            this.pullTargetTowardNova(player, target);
            return;
        }
        // The grab is spawned once, on the tick where the pull ends, and the owner check stops a
        // second grab for the same player.
        if (tick == HOLD_TICK && GrabEntity.getOwnedBy(player) == null) {
            this.spawnHoldEntity(player, target);
        }
        // Tick 10 also falls in this range, so the target is slowed on the same tick the grab
        // appears. The field f_19789_ is reset to 0 on each tick of the sequence.
        if (tick >= HOLD_TICK && tick < DAMAGE_START_TICK) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
            target.f_19789_ = 0;
        } else if (tick >= DAMAGE_START_TICK && tick <= DAMAGE_END_TICK) {
            this.shockHeldTarget(player, target);
            this.spawnShockParticles(target);
        } else if (tick == THROW_TICK) {
            this.throwTarget(player, target);
            this.resetTicks(player, true);
        }
    }

    private LivingEntity findTarget(Player player) {
        // Candidates must lie in a box swept from the player's bounding box along range blocks of
        // look, widened by 1.25, and no farther than the first solid block on the eye ray.
        Vec3 start = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 end = start.m_82549_(look.m_82490_(this.range));
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        double maxDistance = blockHit.m_6662_() == HitResult.Type.MISS ? this.range : start.m_82554_(blockHit.m_82450_());
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(this.range)).m_82400_(1.25);

        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            if (!this.canAffectTarget(player, living) || GrabEntity.isGrabInvolved(living)) continue;
            Vec3 toTarget = living.m_146892_().m_82546_(start);
            double distance = toTarget.m_82553_();
            // A candidate that sits at the eye point itself is skipped, which also keeps the
            // normalisation below away from a zero vector.
            if (distance <= 1.0E-6 || distance > maxDistance) continue;
            double dot = look.m_82526_(toTarget.m_82541_());
            // Requires the direction to the target's eyes to lie within about 38.7 degrees of the
            // look (cosine 0.78).
            if (dot < 0.78) continue;
            // Because dot only ranges from 0.78 to 1, distance dominates the score and alignment
            // is a small tie-break. For example, a target at 9.5 with dot 0.80 scores 8.70 and
            // beats one at 10 with dot 0.95, which scores 9.05.
            double score = distance - dot;
            if (score < bestScore) {
                bestScore = score;
                bestTarget = living;
            }
        }
        return bestTarget;
    }

    private boolean canAffectTarget(Player player, LivingEntity living) {
        // Rejects the caster itself and entities that fail the liveness or ally checks. The lines
        // below exclude some armor stands, tamed animals owned by this player and players in the
        // two excluded modes.
        if (living == player || !living.m_6084_() || player.m_7307_(living)) return false;
        if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (living instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) return false;
        if (living instanceof Player targetPlayer && (targetPlayer.m_7500_() || targetPlayer.m_5833_())) return false;
        // The last condition is a visibility check from the player to the candidate, so a target
        // behind cover is rejected even inside the search box.
        return player.m_142582_(living);
    }

    private void pullTargetTowardNova(Player player, LivingEntity target) {
        Vec3 desiredMid = this.handHoldMid(player);
        Vec3 currentMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        Vec3 delta = desiredMid.m_82546_(currentMid);
        double distance = delta.m_82553_();
        // The pull speed is 0.34 per block of gap, clamped to the range 0.35 to 1.85. For example,
        // a gap of 3 gives 1.02, a gap of 10 is capped at 1.85 and a gap of 0.5 is raised to 0.35;
        // inside 0.15 the pull is zero, so the target settles instead of jittering.
        Vec3 pull = distance <= 0.15 ? Vec3.f_82478_ :
                delta.m_82541_().m_82490_(Mth.m_14008_(distance * 0.34, 0.35, 1.85));
        // Existing motion is scaled to 18% before the pull is added, so the target's own momentum
        // barely fights the pull.
        target.m_20256_(target.m_20184_().m_82490_(0.18).m_82549_(pull));
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 8, 6);
        // The flag is set after changing velocity, as in throwTarget, so the new motion is applied
        // right away.
        target.f_19864_ = true;
        target.f_19789_ = 0;
    }

    private Vec3 handHoldMid(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // A nearly vertical look has no horizontal direction, so straight ahead falls back to +Z.
        if (flatLook.m_82556_() <= 1.0E-6) {
            flatLook = new Vec3(0.0, 0.0, 1.0);
        }
        flatLook = flatLook.m_82541_();
        // Rotates the flat look a quarter turn in the horizontal plane: a look of (0,0,1) gives
        // (-1,0,0). The sign is flipped for a left main arm so the point stays on the casting
        // side.
        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);
        if (player.m_5737_() == HumanoidArm.LEFT) {
            right = right.m_82490_(-1.0);
        }
        // Places the point 1.35 forward, 0.38 to the side and 0.18 down from the eyes, which
        // matches the 1.35 and ±0.38 hold offsets given to the grab.
        return player.m_20299_(1.0f).m_82549_(flatLook.m_82490_(1.35)).m_82549_(right.m_82490_(0.38)).m_82520_(0.0, -0.18, 0.0);
    }

    private boolean spawnHoldEntity(Player player, LivingEntity target) {
        if (player.m_9236_().f_46443_ || !this.canAffectTarget(player, target) || !GrabEntity.canStartGrab(player, target))
            return false;
        // The grab's life covers the rest of the cast: spawned at tick 10 it lasts 30 − 10 + 1 =
        // 21 ticks. It is clamped to at least 1 for late ticks.
        int ticksRemaining = Math.max(1, this.duration - this.getCurrentTick(player) + 1);
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, ticksRemaining, 1.35, 0.0f);
        grab.setMaxLife(ticksRemaining);
        grab.setDamage(0.0f);
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.CHOKE);
        grab.setHoldOffset(1.35, 0.64, player.m_5737_() == HumanoidArm.LEFT ? -0.38 : 0.38, 2.0, 0.08);
        grab.setMovementSync(0.16, 0.0, true);
        grab.setDirectionMode(false, false);
        grab.setSpacingMode(true, true);
        grab.setRideVictim(false);
        grab.setReleaseConfig(1.9, 0.45, 0.10, 0.0, 0.0);
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        // If the world refuses the entity, no slow or impact sound is applied, and the owner check
        // in executeSequence lets a later tick try again.
        if (!player.m_9236_().m_7967_(grab)) return false;
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.ELECTRIC_IMPACT, 1.0f, 1.0f);
        return true;
    }

    private void shockHeldTarget(Player player, LivingEntity target) {
        // Damage is hurt-flagged through the same nova force source as the opening hit, but with
        // the first flag false. The slow is refreshed only when the hit is accepted.
        if (target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, player, 40, false, false),
                this.getDamage(player) / 10.0f)) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
        }
        target.f_19789_ = 0;
    }

    private void throwTarget(Player player, LivingEntity target) {
        this.releaseTarget(player);
        Vec3 look = player.m_20154_().m_82541_();
        // The launch speed is 3.8 along the full look vector plus 0.25 upward, and it replaces the
        // target's velocity instead of adding to it. releaseTarget runs first so the grab no
        // longer drives the target's movement.
        Vec3 velocity = look.m_82490_(3.8).m_82520_(0.0, 0.25, 0.0);
        target.m_20256_(velocity);
        target.f_19864_ = true;
        target.f_19789_ = 0;
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.1f, 1.05f);
        this.spawnThrowParticles(player, target);
    }

    private void spawnShockParticles(LivingEntity target) {
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            // Particles are sent only from a ServerLevel, so the shock and throw bursts appear on
            // the server path.
            serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
                    target.m_20189_(), 8, 0.22, 0.28, 0.22, 0.08);
        }
    }

    private void spawnThrowParticles(Player player, LivingEntity target) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
                    target.m_20189_(), 18, 0.35, 0.35, 0.35, 0.12);
            serverLevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.55,
                    player.m_20189_(), 16, 0.28, 0.28, 0.28, 0.05);
        }
    }

    private LivingEntity getLockedTarget(Player player) {
        // The lock is read only on the server, and the client side always sees no lock.
        if (player.m_9236_().f_46443_) return null;
        if (!player.getPersistentData().m_128441_(NBT_TARGET)) return null;
        int targetId = player.getPersistentData().m_128451_(NBT_TARGET);
        // The stored value is an entity id looked up in the player's current level. If it no
        // longer resolves to a living, alive entity, the stale entry is removed so the search can
        // begin again.
        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }
        this.clearTarget(player);
        return null;
    }

    private void lockTarget(Player player, LivingEntity target) {
        // Overwrites any previous id, so a player holds at most one lock.
        player.getPersistentData().m_128405_(NBT_TARGET, target.m_19879_());
    }

    private void clearTarget(Player player) {
        player.getPersistentData().m_128473_(NBT_TARGET);
    }

    private void releaseTarget(Player player) {
        // Grabs are released only on the server, matching where spawnHoldEntity creates them.
        if (!player.m_9236_().f_46443_) GrabEntity.releaseOwnedBy(player);
    }

    private void spawnClientSideEffect(Player player) {
        // The client runs its own findTarget each tick until an effect has started, so the effect
        // follows the client's idea of the target, which may differ from the server lock.
        if (!player.m_9236_().f_46443_ || this.clientSideEffectPlayers.contains(player.m_20148_())) return;
        LivingEntity target = this.findTarget(player);
        if (target == null) return;
        this.spawnClientSideTargetEffect(player, target);
    }

    private void spawnClientSideTargetEffect(Player player, LivingEntity target) {
        if (!player.m_9236_().f_46443_ || this.clientSideEffectPlayers.contains(player.m_20148_()) ||
                target == null || !target.m_6084_()) {
            return;
        }
        // A null FX, including one caused by a failed lookup, leaves the player unmarked, so the
        // effect is tried again on later ticks.
        FX fx = this.getSafeFx(NOVA_THROW);
        if (fx == null) return;
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), target, EntityEffect.AutoRotate.FORWARD);
        entityEffect.start();
        // The player is marked only after the effect has started, so a failed attempt is retried.
        this.clientSideEffectPlayers.add(player.m_20148_());
    }

    private FX getSafeFx(ResourceLocation particle) {
        try {
            // A ConcurrentModificationException from the lookup is turned into null, and the
            // caller then simply skips the effect for that tick.
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }
}
