/*
 * A tamed mob bound to an owner UUID, with its damage, remaining lifetime, Remnant Army flag and
 * split start tick and yaw held in synced entity data. On the server each tick counts the lifetime
 * down; when it reaches zero, or when the owner can't be found in the level, the mirage removes
 * itself. Removal drops the mirage's split entry and, unless suppressOwnerAbilityReset was called,
 * notifies the Remnant Army ability or resets Speed Mirage. Split state sits in two static maps
 * keyed by owner id, one per side. beginFormation fills the map on the side where it runs, the
 * client's tick fills the client map from the synced start tick, and formationFor drops stale
 * entries when it is queried.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.ultimate.RemnantArmyAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.ai.AlwaysRunGoal;
import com.ralnonia.legends.superheroes.utils.movement.SpeedMirageSplitTiming;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

import org.jetbrains.annotations.Nullable;

/**
 * The speedster's mirage: it splits off its owner (Speed Mirage) or patrols around them (Remnant
 * Army), runs at the owner's enemies and strikes them for its damage, and vanishes when its time
 * runs out. Its removal ends the owner's ability unless the ability itself removed it.
 */
public class SpeedMirageEntity extends TamableAnimal {
    /**
     * Synced values; m_8097_ gives their defaults, and the setters must run on the server for the
     * client to see the change.
     */
    private static final EntityDataAccessor<Float> DATA_DAMAGE = SynchedEntityData.m_135353_(SpeedMirageEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> DATA_TICKS_TO_DIE = SynchedEntityData.m_135353_(SpeedMirageEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_REMNANT = SynchedEntityData.m_135353_(SpeedMirageEntity.class, EntityDataSerializers.f_135035_);
    /** The tick count at which the split began; -1 for a mirage that did not split off. */
    private static final EntityDataAccessor<Integer> DATA_FORMATION_START = SynchedEntityData.m_135353_(SpeedMirageEntity.class, EntityDataSerializers.f_135028_);
    /**
     * The owner's yaw, captured when the split begins, so the split direction stays fixed even if
     * the owner turns afterwards.
     */
    private static final EntityDataAccessor<Float> DATA_FORMATION_YAW = SynchedEntityData.m_135353_(SpeedMirageEntity.class, EntityDataSerializers.f_135029_);

    /** The mirage splitting off each owner, by the owner's id, on the server side. */
    private static final Map<UUID, SpeedMirageEntity> FORMATIONS = new ConcurrentHashMap<>();
    /** The mirage splitting off each owner, by the owner's id, on the client side. */
    private static final Map<UUID, SpeedMirageEntity> CLIENT_FORMATIONS = new ConcurrentHashMap<>();

    /**
     * The map is chosen by the level's side, so when both sides run in one process the client
     * mirage and the server mirage don't overwrite each other's entry.
     */
    private static Map<UUID, SpeedMirageEntity> formations(Level level) {
        return level.f_46443_ ? CLIENT_FORMATIONS : FORMATIONS;
    }

    /** The lightning strands the renderer draws behind the mirage, each a trail of points. */
    public final java.util.List<java.util.List<com.ralnonia.legends.utils.TrailPoint>> strandPoints = new java.util.ArrayList<>();

    /**
     * A plain field rather than synced data, so it is known only on the side that set it; -1 means
     * no patrol slot.
     */
    private int remnantPatrolIndex = -1;
    private boolean ownerAbilityResetSuppressed;

    public SpeedMirageEntity(EntityType<? extends SpeedMirageEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
    }

    /**
     * The type constructor has already registered the synced defaults, so the values set here
     * overwrite them; owner and tame state are set before health.
     */
    public SpeedMirageEntity(Level world, UUID playerUUID, float damage, int ticksToDie) {
        this(SuperHeroesEntities.SPEED_MIRAGE.get(), world);
        this.m_21816_(playerUUID);
        this.m_7105_(true);
        this.setDamage(damage);
        this.setTicksToDie(ticksToDie);
        this.m_21153_(this.m_21233_());
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers have priority. The target goals first answer whoever hurt the owner, then
        // whatever the owner hurt, and only after that look for the nearest Monster.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new AlwaysRunGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, true));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: 2 damage, 200 ticks of life, not a remnant, and a start tick of -1, which
        // means "not splitting".
        this.f_19804_.m_135372_(DATA_DAMAGE, 2.0F);
        this.f_19804_.m_135372_(DATA_TICKS_TO_DIE, 200);
        this.f_19804_.m_135372_(DATA_REMNANT, false);
        this.f_19804_.m_135372_(DATA_FORMATION_START, -1);
        this.f_19804_.m_135372_(DATA_FORMATION_YAW, 0.0F);
    }

    public float getDamage() {
        return this.f_19804_.m_135370_(DATA_DAMAGE);
    }

    public void setDamage(float damage) {
        this.f_19804_.m_135381_(DATA_DAMAGE, damage);
    }

    public int getTicksToDie() {
        return this.f_19804_.m_135370_(DATA_TICKS_TO_DIE);
    }

    public void setTicksToDie(int ticks) {
        this.f_19804_.m_135381_(DATA_TICKS_TO_DIE, ticks);
    }

    public boolean isRemnantArmyVariant() {
        return this.f_19804_.m_135370_(DATA_REMNANT);
    }

    public void setRemnantArmyVariant(boolean remnant) {
        this.f_19804_.m_135381_(DATA_REMNANT, remnant);
    }

    public int getRemnantPatrolIndex() {
        return this.remnantPatrolIndex;
    }

    public void setRemnantPatrolIndex(int index) {
        this.remnantPatrolIndex = index;
    }

    /** The mirage is removed by the owner's ability itself, which then needs no reset. */
    public void suppressOwnerAbilityReset() {
        this.ownerAbilityResetSuppressed = true;
    }

    @Nullable
    public Player getOwner() {
        UUID uuid = this.m_21805_();
        // Null when no player with the stored id is in this mirage's level.
        return uuid == null ? null : this.m_9236_().m_46003_(uuid);
    }

    @Override
    @Nullable
    public LivingEntity m_269323_() {
        return this.getOwner();
    }

    /** The split starts: the mirage steps off to the owner's left as the owner steps right. */
    public void beginFormation(LivingEntity owner) {
        this.f_19804_.m_135381_(DATA_FORMATION_YAW, owner.m_146908_());
        // The start is the mirage's own tick counter, the same counter formationAge subtracts
        // from.
        this.f_19804_.m_135381_(DATA_FORMATION_START, this.f_19797_);
        formations(this.m_9236_()).put(owner.m_20148_(), this);
    }

    /** Ticks since the split began, plus the partial tick. */
    public float formationAge(float partialTick) {
        int start = this.f_19804_.m_135370_(DATA_FORMATION_START);
        // For example, a start at tick 100, a current tick of 105 and a partial tick of 0.5 give
        // 5.5. A start below zero gives Float.MAX_VALUE, so such a mirage is never forming and
        // counts as already faded.
        return start < 0 ? Float.MAX_VALUE : this.f_19797_ - start + partialTick;
    }

    public float formationYaw() {
        return this.f_19804_.m_135370_(DATA_FORMATION_YAW);
    }

    /** Still splitting off its owner; it does not fight or swap places until done. */
    public boolean isForming() {
        return formationAge(0.0F) < SpeedMirageSplitTiming.SPLIT_END;
    }

    /** The mirage whose split from the player is still showing, if any. */
    @Nullable
    public static SpeedMirageEntity formationFor(Player player) {
        Map<UUID, SpeedMirageEntity> formations = formations(player.m_9236_());
        SpeedMirageEntity mirage = formations.get(player.m_20148_());
        // Entries are dropped only here, lazily, once the mirage is removed or its age reaches
        // FADE_END. remove(key, value) leaves the entry alone if it now points at a different
        // mirage.
        if (mirage != null && (mirage.m_213877_() || mirage.formationAge(0.0F) >= SpeedMirageSplitTiming.FADE_END)) {
            formations.remove(player.m_20148_(), mirage);
            return null;
        }
        return mirage;
    }

    public static void clearFormations() {
        FORMATIONS.clear();
        CLIENT_FORMATIONS.clear();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Player owner = this.getOwner();
        if (owner == null) {
            // Only the server removes an ownerless mirage; the client simply waits for that
            // removal to reach it.
            if (!this.m_9236_().f_46443_)
                this.m_146870_();
            return;
        }
        // The client learns of the split from the synced start tick.
        if (this.m_9236_().f_46443_ && this.f_19804_.m_135370_(DATA_FORMATION_START) >= 0 && !CLIENT_FORMATIONS.containsKey(owner.m_20148_())
                && formationAge(0.0F) < SpeedMirageSplitTiming.FADE_END) {
            CLIENT_FORMATIONS.put(owner.m_20148_(), this);
        }
        // The owner's name is copied onto the mirage on every tick, on both sides.
        this.m_6593_(owner.m_5446_());
        if (!this.m_9236_().f_46443_) {
            int remainingTicks = this.getTicksToDie();
            // With the default 200, the counter is decremented on 200 server ticks and the mirage
            // is removed on the 201st.
            if (remainingTicks <= 0) {
                this.m_146870_();
                return;
            }
            this.setTicksToDie(remainingTicks - 1);
            if (isForming()) {
                // While it is still splitting, the mirage's motion is zeroed on every server tick,
                // so it stays where the split places it.
                this.m_20256_(Vec3.f_82478_);
            }
        }
    }

    @Override
    public boolean m_7327_(Entity targetEntity) {
        Player owner = this.getOwner();
        // There is no strike while the mirage is forming, when the target isn't living, when the
        // owner is missing, or when the target fails m_6779_.
        if (isForming() || !(targetEntity instanceof LivingEntity target) || owner == null || !m_6779_(target)) {
            return false;
        }
        // The hit uses the phasing damage source with the owner passed as its source, and it deals
        // the synced damage value.
        return target.m_6469_(SuperHeroesDamageSource.phasing(this.m_9236_(), target, owner, 40, false, false), this.getDamage());
    }

    /** Only the owner's enemies may be attacked. */
    @Override
    public boolean m_6779_(LivingEntity target) {
        Player owner = this.getOwner();
        // Dead targets, the mirage itself and the owner are always excluded, and so is every
        // target while the owner is missing.
        if (owner == null || target == null || !target.m_6084_() || target == this || target == owner)
            return false;
        if (target instanceof Player player && (player.m_7500_() || player.m_5833_()))
            return false;
        if (target instanceof ArmorStand stand && stand.m_31677_())
            return false;
        // Pets tamed by the same owner are spared.
        if (target instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == owner)
            return false;
        // m_7307_ counts the owner and every mirage of the same owner as allies, so sibling
        // mirages never pick each other as targets.
        return !owner.m_7307_(target) && !this.m_7307_(target);
    }

    @Override
    public boolean m_7307_(Entity entity) {
        Player owner = this.getOwner();
        // Only the owner itself, and mirages whose owner is the same player, count as allies here;
        // everything else falls back to the inherited check.
        if (entity == owner || entity instanceof SpeedMirageEntity mirage && owner != null && mirage.getOwner() == owner) {
            return true;
        }
        return super.m_7307_(entity);
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        // Returns false without calling super, so none of the inherited fall handling runs.
        return false;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        Player owner = this.getOwner();
        super.m_142687_(reason);
        if (owner != null) {
            // Uses remove(key, value) so that only this mirage's own split entry is dropped, not a
            // newer mirage's.
            formations(this.m_9236_()).remove(owner.m_20148_(), this);
        }
        // Ability callbacks fire only on the server, only when the owner is present, and only when
        // the removal didn't come from the ability itself.
        if (this.m_9236_().f_46443_ || this.ownerAbilityResetSuppressed || owner == null) {
            return;
        }
        // A Remnant Army mirage reports its own removal to the ability; any other mirage resets
        // the whole Speed Mirage ability for its owner.
        if (this.isRemnantArmyVariant()) {
            if (SuperHeroesAbilities.REMNANT_ARMY.get() instanceof RemnantArmyAbility remnantArmy) {
                remnantArmy.onRemnantRemoved(owner, this);
            }
        } else {
            LegendsAbilities.resetAbility(owner, SuperHeroesAbilities.SPEED_MIRAGE.get(), false);
        }
    }

    /**
     * Resolves any overlap with blocks by moving the mirage upward until it finds a free position.
     * Returns the resolved position, or null if no free position lies within 8 steps up.
     */
    public Vec3 resolveNoClipUp(Vec3 desiredFeetPos) {
        // The current bounding box is shifted by the difference between the desired feet position
        // and the current one. For example, a mirage at y 64 asked for y 70 gets a box 6 higher.
        AABB desiredBox = this.m_20191_().m_82386_(desiredFeetPos.f_82479_ - m_20185_(), desiredFeetPos.f_82480_ - m_20186_(), desiredFeetPos.f_82481_ - m_20189_());
        if (this.m_9236_().m_45756_(this, desiredBox))
            return desiredFeetPos;
        double totalUp = 0.0;
        AABB box = desiredBox;
        // Each pass lifts the box by at most 1.0, as far as Shapes.m_193135_ allows against the
        // shapes overlapping it. A step of 1e-6 or less means no progress, and the loop stops;
        // there are at most 8 passes.
        for (int i = 0; i < 8 && !this.m_9236_().m_45756_(this, box); i++) {
            double step = Shapes.m_193135_(Direction.Axis.Y, box, this.m_9236_().m_186434_(this, box), 1.0);
            if (step <= 1.0E-6)
                break;
            totalUp += step;
            box = box.m_82386_(0, step, 0);
        }
        // The final check uses the whole accumulated lift, so null is returned when the box is
        // still blocked after the passes.
        if (!this.m_9236_().m_45756_(this, desiredBox.m_82386_(0, totalUp, 0)))
            return null;
        return desiredFeetPos.m_82520_(0, totalUp, 0);
    }

    /**
     * Teleports the mirage to a random spot between the two radii around the centre, trying up
     * to the given number of spots. Returns true on success.
     */
    public boolean teleportNear(Vec3 center, double minRadius, double maxRadius, int attempts) {
        for (int i = 0; i < attempts; i++) {
            double angle = this.f_19796_.m_188500_() * Math.PI * 2.0;
            // The radius is uniform between the two bounds, not uniform over area, so spots
            // cluster toward the inner radius; with min 2, max 6 and a draw of 0.5 the radius is
            // 4.
            double radius = minRadius + this.f_19796_.m_188500_() * (maxRadius - minRadius);
            // Each attempt keeps the centre's height and only searches upward from there; a spot
            // that resolves to null uses up one attempt.
            Vec3 resolved = this.resolveNoClipUp(center.m_82520_(Math.cos(angle) * radius, 0, Math.sin(angle) * radius));
            if (resolved != null) {
                this.m_6021_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
                this.m_20256_(Vec3.f_82478_);
                this.f_19789_ = 0;
                this.f_19864_ = true;
                return true;
            }
        }
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.6).m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22281_, 2.0)
                .m_22268_(Attributes.f_22277_, 48.0);
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Returns null, so the mirage never produces offspring.
        return null;
    }
}
