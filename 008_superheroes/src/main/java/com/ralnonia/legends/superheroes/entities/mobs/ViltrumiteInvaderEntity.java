/*
 * Sets up a mission boss whose attacks are run by a ViltrumiteCombatController and which can be
 * locked onto one player for an ambush. Each Attack value is registered as a COMMON boss ability.
 * Selection, suitability, scoring and casting each map the entry back to its Attack and ask the
 * controller. When ambushTarget is set, by bindToTarget or from the saved tag, m_6779_ accepts
 * only that player, and each server tick re-applies them as target. Two synced values hold the
 * controller's animation name and frame. The ambush UUID and the carry cooldown are saved in the
 * tag.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.superheroes.entities.missions.TacticalMissionBoss;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ViltrumiteInvaderEntity extends TacticalMissionBoss {
    /**
     * Animation name and frame are written by the controller through setCombatAnimation and
     * setCombatFrame and read by the public getters. m_8097_ registers them with defaults of an
     * empty string and 0.
     */
    private static final EntityDataAccessor<String> COMBAT_ANIMATION =
            SynchedEntityData.m_135353_(ViltrumiteInvaderEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Integer> COMBAT_FRAME =
            SynchedEntityData.m_135353_(ViltrumiteInvaderEntity.class, EntityDataSerializers.f_135028_);
    private static final String TARGET_TAG = "AmbushTarget";

    /**
     * Runs the attack logic. It is ticked from m_8119_ when the f_46443_ flag is false, and it is
     * stopped on m_6667_ and on load.
     */
    private final ViltrumiteCombatController combat = new ViltrumiteCombatController(this);
    /**
     * While this is non-null, m_6779_ rejects every entity with a different UUID, so no other mob
     * or player can become the target.
     */
    private UUID ambushTarget;

    protected ViltrumiteInvaderEntity(EntityType<? extends ViltrumiteInvaderEntity> entityType, Level level) {
        super(entityType, level);
        setAttacksPlayersOnSight(false);
        setAbilityCooldownRange(16, 28);
        setTargetingSettings(96.0, 10, MissionBoss.TargetPreference.NEAREST);
        // One entry per Attack, passing -1 and the attack's role. COMMON is also the tier that
        // getCurrentAbilityTier returns.
        for (var attack : ViltrumiteCombatController.Attack.values()) {
            addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(attack.ability(), -1, attack.role));
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(COMBAT_ANIMATION, "");
        f_19804_.m_135372_(COMBAT_FRAME, 0);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new Goal() {
            {
                m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
            }

            @Override
            public boolean m_8036_() {
                return ViltrumiteInvaderEntity.this.m_5448_() != null;
            }

            @Override
            public boolean m_8045_() {
                return m_8036_();
            }

            // Holds the mob still while it has a target; the combat controller drives movement.
            @Override
            public void m_8056_() {
                ViltrumiteInvaderEntity.this.m_21573_().m_26573_();
            }
        });
        f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(0, new MissionBoss.BossRetargetGoal(this));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 350.0)
                .m_22268_(Attributes.f_22279_, 0.42)
                .m_22268_(Attributes.f_22280_, 4.0)
                .m_22268_(Attributes.f_22281_, 22.0)
                .m_22268_(Attributes.f_22284_, 12.0)
                .m_22268_(Attributes.f_22277_, 112.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    /**
     * The UUID is assigned before m_6710_ is called. Otherwise the override's m_6779_ check would
     * reject this player whenever a different ambush player was already bound.
     */
    public void bindToTarget(Player player) {
        this.ambushTarget = player.m_20148_();
        m_6710_(player);
        m_6703_(player);
    }

    public UUID getAmbushTarget() {
        return ambushTarget;
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack((ItemLike) SuperHeroesItems.VILTRUMITE_SPAWN_EGG.get());
    }

    @Override
    protected boolean isValidRetarget(Player player) {
        // Without an ambush, only the current target or the m_21188_ entity passes, so retargeting
        // cannot pull in a bystander. With an ambush, m_6779_ has already narrowed the choice to
        // one player.
        return m_6779_(player) && (ambushTarget != null || player == m_5448_() || player == m_21188_())
                && super.isValidRetarget(player);
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Rejects null, entities whose m_6084_ is false, and players with m_7500_ or m_5833_ set.
        // With an ambush bound, any UUID mismatch also fails. The parent's check runs last.
        return target != null && target.m_6084_() && (!(target instanceof Player player) || !player.m_7500_() && !player.m_5833_())
                && (ambushTarget == null || ambushTarget.equals(target.m_20148_())) && super.m_6779_(target);
    }

    @Override
    public void m_6710_(LivingEntity target) {
        // Null always passes, so the target can be cleared. A rejected entity is ignored and the
        // previous target stays in place.
        if (target == null || m_6779_(target)) {
            super.m_6710_(target);
        }
    }

    @Override
    public boolean m_7307_(Entity other) {
        return other instanceof ViltrumiteInvaderEntity || super.m_7307_(other);
    }

    @Override
    public boolean isFlyingCharacter() {
        return m_20068_();
    }

    @Override
    protected boolean controlsOwnCombatMovement() {
        return true;
    }

    boolean isCombatImpaired() {
        return EntityHelper.isRestricted(this, null);
    }

    protected MissionBoss.AbilityTier getCurrentAbilityTier() {
        return MissionBoss.AbilityTier.COMMON;
    }

    @Override
    protected MissionBoss.BossAbilityEntry selectAbility(MissionBoss.AbilityTier currentTier) {
        // Returns null without asking the parent when m_21525_ is true, the controller is still
        // busy, or EntityHelper reports a restriction. This stops a second attack from starting
        // over a running one.
        return m_21525_() || combat.isBusy() || isCombatImpaired() ? null : super.selectAbility(currentTier);
    }

    @Override
    protected boolean isBossAbilityAppropriate(MissionBoss.BossAbilityEntry entry, LivingEntity target, double distanceSq) {
        return combat.canStart(ViltrumiteCombatController.Attack.from(entry.ability()), target, distanceSq);
    }

    @Override
    protected double scoreBossAbility(MissionBoss.BossAbilityEntry entry, LivingEntity target, double distanceSq) {
        return combat.score(ViltrumiteCombatController.Attack.from(entry.ability()), target, distanceSq);
    }

    @Override
    protected boolean castBossAbility(MissionBoss.BossAbilityEntry entry) {
        return combat.start(ViltrumiteCombatController.Attack.from(entry.ability()));
    }

    void setCombatAnimation(String animation) {
        // Only a change of name resets the frame to 0. Sending the same name again keeps the
        // current frame, so repeating the call every tick does not rewind the animation.
        if (!animation.equals(getCombatAnimation())) {
            f_19804_.m_135381_(COMBAT_FRAME, 0);
        }
        f_19804_.m_135381_(COMBAT_ANIMATION, animation);
    }

    void setCombatFrame(int frame) {
        f_19804_.m_135381_(COMBAT_FRAME, frame);
    }

    public String getCombatAnimation() {
        return f_19804_.m_135370_(COMBAT_ANIMATION);
    }

    public int getCombatFrame() {
        return f_19804_.m_135370_(COMBAT_FRAME);
    }

    @Override
    public void m_8119_() {
        if (!m_9236_().f_46443_) {
            LivingEntity target = m_5448_();
            // Drops the target if m_6779_ now rejects it, it is in another level, or m_20280_ is
            // above 16384, which is 128 squared. This upkeep runs before the super call, and the
            // controller ticks after it.
            if (target != null && (!m_6779_(target) || target.m_9236_() != m_9236_() || m_20280_(target) > 16384.0)) {
                super.m_6710_(null);
            }
            // A null lookup fails m_6779_, so a player who is not in this level is skipped.
            // Otherwise the player is re-applied as target on every tick while within the same
            // 16384 limit.
            if (m_6084_() && ambushTarget != null && m_9236_() instanceof ServerLevel serverLevel) {
                Player player = serverLevel.m_46003_(ambushTarget);
                if (m_6779_(player) && m_20280_(player) <= 16384.0) {
                    super.m_6710_(player);
                }
            }
        }
        super.m_8119_();
        if (!m_9236_().f_46443_) combat.tick();
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
        if (m_20363_(passenger)) {
            // The carry direction goes through m_82542_(1, 0, 1) and m_82541_, and then 0.85 of it
            // shifts x and z. In a head grip the height offset is 0, and otherwise it is 0.35.
            Vec3 offset = combat.carryDirection().m_82542_(1.0, 0.0, 1.0).m_82541_();
            move.m_20372_(passenger, m_20185_() + offset.f_82479_ * 0.85, m_20186_() + (combat.isHeadGrip() ? 0.0 : 0.35), m_20189_() + offset.f_82481_ * 0.85);
        }
    }

    @Override
    public void m_6667_(DamageSource source) {
        combat.stop();
        super.m_6667_(source);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        if (f_19796_.m_188501_() < 0.35F) m_19983_(new ItemStack((ItemLike) SuperHeroesItems.VILTRUMITE_DNA.get()));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ambushTarget != null) tag.m_128362_(TARGET_TAG, ambushTarget);
        tag.m_128405_("CarryCooldown", combat.carryCooldown());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Older saves stored a flight speed of 1.35; bring them up to the current value.
        AttributeInstance flying = m_21051_(Attributes.f_22280_);
        if (flying != null && Math.abs(flying.m_22115_() - 1.35) < 0.00001) flying.m_22100_(4.0);
        ambushTarget = tag.m_128403_(TARGET_TAG) ? tag.m_128342_(TARGET_TAG) : null;
        // Only the carry cooldown is restored to the controller; any other attack state is reset.
        // A tag without CarryCooldown gives 80.
        combat.stop();
        combat.setCarryCooldown(tag.m_128441_("CarryCooldown")
                ? tag.m_128451_("CarryCooldown") : 80);
        m_20242_(false);
    }
}
