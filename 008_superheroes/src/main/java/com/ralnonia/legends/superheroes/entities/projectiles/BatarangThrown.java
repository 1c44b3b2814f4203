/*
 * Implements a thrown blade with two flight modes chosen at construction. In AOE mode with a
 * Player owner, it orbits the owner at a fixed radius for aoeDuration updates, damaging and
 * slowing any hostile entity within reach, and then removes itself. Otherwise it flies out along
 * the owner's current look direction and, after ten updates, curves back toward the owner, dealing
 * contact damage and sometimes disarming players on the way. It is removed after 100 updates.
 * Hitting a block also activates the first lever or button found in the 3×3×3 cube around it.
 * Touching the owner after 20 updates removes it and, for item throws, returns the item.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BatarangThrown extends AbstractLegendsArrow {
    /**
     * Once set, it is never cleared during flight. It is saved to NBT, so a reloaded blade keeps
     * heading home.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * Controls whether pickup by touch hands back a batarang item stack.
     */
    private boolean isItem;
    private boolean isAOE;
    /**
     * Lifetime of the orbit in updates. It is not saved, so a reload restores the default of 40.
     */
    private int aoeDuration = 40;
    /**
     * Current orbit angle in degrees. It starts at 0 when clockwise and at 180 otherwise, which
     * puts the blade on opposite sides of the owner.
     */
    private float angle;
    private float radius = 6f;
    private boolean clockwise;
    /**
     * Face of the most recent block hit, used as the face of the synthetic click on a lever or
     * button. It is not saved, so after a reload it stays null until the next block hit.
     */
    private Direction hitDirection;
    
    public BatarangThrown(EntityType<? extends BatarangThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public BatarangThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.BATARANG_THROWN.get(), x, y, z, shooter, level);
        m_20242_(true);
    }
    
    public BatarangThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.BATARANG_THROWN.get(), shooter, level);
        m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    /**
     * Chains to the damage/isItem constructor first, so the no-gravity flag and damage are set
     * before the AOE fields.
     */
    public BatarangThrown(Level level, LivingEntity shooter, double damage, boolean isItem, boolean isAOE, boolean clockwise) {
        this(level, shooter, damage, isItem);
        this.isAOE = isAOE;
        this.clockwise = clockwise;
        this.angle = clockwise ? 0 : 180f;
    }

    /**
     * Uses the same pitch/yaw-to-direction conversion as the sonic variant. pZ offsets only the
     * vertical component.
     */
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float x = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float y = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float z = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(x, y, z, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.BATARANG.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        Entity ownerEntity = this.m_19749_();
        // Orbit mode needs a Player owner. For any other owner the blade falls through to the
        // throw-and-return branch even when isAOE is true.
        if (isAOE && ownerEntity instanceof Player player) {
            if (this.f_19797_ < aoeDuration) {
                // Circle around the owner, damaging everything close to the blade
                double radians = Math.toRadians(this.angle);
                // The blade is placed directly rather than moved by velocity. For example, with
                // the owner at x=10, z=5, angle 0 and radius 6, it sits at (16, ownerY+1, 5).
                double x = player.m_20185_() + Mth.m_14089_((float) radians) * radius;
                double z = player.m_20189_() + Mth.m_14031_((float) radians) * radius;
                this.m_6034_(x, player.m_20186_() + 1, z);
                // Each update turns it 20 degrees, giving 18 updates per full circle. Over the
                // default 40 updates it makes about 2.2 circles.
                this.angle += clockwise ? 20 : -20;
                if (this.f_19797_ == 10) {
                    this.m_5496_(SuperHeroesSounds.BATARANG_RETURN, 10F, 1F);
                }
                int range = 6;
                // Searches a box grown by 6 around the blade's own bounding box, so everything
                // within roughly the orbit radius of the blade can be hit each update. The
                // clear-path check keeps walls between blade and target from being cut through.
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            // This damage source uses the victim rather than the blade as its
                            // direct entity, unlike the throw branch.
                            boolean damaged = living.m_6469_(SuperHeroesDamageSource.batarang(this.m_9236_(), living, player, 40, false, true), (float) this.getBaseDamage());
                            if (damaged) {
                                if (EntityHelper.hasBlood(living)) {
                                    EntityHelper.setBleeding(living, 40);
                                }
                                LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 0.5f, 1f);
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                                    // The stagger effect is added only when the owner has the
                                    // BATARANG_UPGRADE perk. Slowness applies whenever damage
                                    // lands.
                                    if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.BATARANG_UPGRADE.get())) {
                                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                this.m_146870_();
            }
        } else {
            // The switch to returning happens on the first update with f_19797_ at 10 or more
            // while not stuck. A blade stuck in a block keeps its outbound state.
            if (this.f_19797_ > 9 && !this.isInGround()) {
                this.returning = true;
            }
            Entity entity = this.m_19749_();
            int speed = 4;
            if (entity != null) {
                if (this.returning) {
                    // A dead owner, or a server-player owner failing m_5833_, ends the flight at
                    // once instead of homing.
                    if (!this.isAcceptibleReturnOwner()) {
                        this.m_146870_();
                    } else {
                        Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                        // Adds 0.06 of the vertical gap to the owner directly to the position each
                        // update. For example, a 5-block gap lifts the blade by 0.3.
                        m_20343_(m_20185_(), m_20186_() + vec3.f_82480_ * 0.015 * speed, m_20189_());
                        if (this.m_9236_().f_46443_) {
                            this.f_19791_ = this.m_20186_();
                        }
                        double returnPull = 0.05 * speed;
                        // Keeps 95% of the current velocity and adds 0.2 along the unit vector to
                        // the owner. For example, velocity (1,0,0) with the owner due +z becomes
                        // (0.95,0,0.2), curving gradually instead of snapping back.
                        this.m_20256_(this.m_20184_().m_82490_(0.95).m_82549_(vec3.m_82541_().m_82490_(returnPull)));
                        // Returning starts at f_19797_ 10, so this sound plays at most once, on
                        // the first returning update, and only if the blade was never stuck.
                        if (this.inGroundTime == 0 && this.f_19797_ == 10) {
                            this.m_5496_(SuperHeroesSounds.BATARANG_RETURN, 10F, 1F);
                        }

                        ++this.clientSideReturnTickCount;
                    }
                } else {
                    // While outbound, velocity is rebuilt every update from the owner's look
                    // vector at speed 3.5, so the blade follows wherever the owner turns.
                    Vec3 looking = entity.m_20154_().m_82541_();
                    float velocity = 3.5f;
                    this.m_20334_(looking.f_82479_ * velocity, looking.f_82480_ * velocity, looking.f_82481_ * velocity);
                }
                // Contact damage runs server-side only, for a Player owner, and not while stuck.
                // It still runs while returning, even though parent entity hits are disabled then.
                int range = 1;
                if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player owner && !this.isInGround()) {
                    for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                        if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                            if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                // Same damage source shape as a direct hit: the victim as direct
                                // entity, owner as attacker.
                                boolean damaged = living.m_6469_(SuperHeroesDamageSource.batarang(this.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage());
                                if (damaged) {
                                    LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1f, 1f);
                                    if (MasteryUtil.getPlayerCharacterPerks(owner).contains(RegisterSuperheroesPerks.BATARANG_UPGRADE.get())) {
                                        if (EntityHelper.hasBlood(living)) {
                                            EntityHelper.setBleeding(living, 40);
                                        }
                                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 0.5f, 1f);
                                    }
                                    // Only player victims can be disarmed, with nextInt(12) < 3, a
                                    // 3 in 12 (25%) chance per damaging contact. The main-hand
                                    // stack is cleared first and then passed to the victim's
                                    // m_36176_, so it cannot be duplicated.
                                    if (living instanceof Player player && this.m_9236_().f_46441_.m_188503_(12) < 3) {
                                        ItemStack held = player.m_21205_();
                                        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                                        player.m_36176_(held, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Caps a throw at 100 updates whether or not the blade has returned.
            if (this.f_19797_ > 100) {
                this.m_146870_();
            }
        }
        // The parent update still runs after discard in either branch, using the position or
        // velocity set above.
        super.m_8119_();
    }

    /**
     * Owners that are not ServerPlayer only need to pass m_6084_. A ServerPlayer is also rejected
     * when m_5833_ is true.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // A returning blade cannot trigger entity hits through the parent, so it does not stop on
        // the owner or on enemies. The update loop's contact damage still applies.
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        // The blade is the direct entity and the owner, or the blade itself if there is no owner,
        // is the attacker.
        DamageSource damagesource = SuperHeroesDamageSource.batarang(this.m_9236_(), this, owner == null ? this : owner, 40, true, false);
        SoundEvent soundevent = SuperHeroesSounds.BATARANG_HIT;
        if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
            // For this one type, the sound and tickDespawn are skipped after the damage.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (entity instanceof LivingEntity livingEntity) {
                // Enchantment hooks and the owner-side sound need a living owner.
                // doPostHurtEffects runs for any living target.
                if (owner instanceof LivingEntity attacker) {
                    LegendsSounds.playSoundAtEntity(attacker, SoundEvents.f_11871_, 0.1f, 1f);
                    EnchantmentHelper.m_44823_(livingEntity, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, livingEntity);
                }
                this.doPostHurtEffects(livingEntity);
            }
        }
        this.m_5496_(soundevent, 1.0F, 1.0F);
        // The parent hit handling is not called here. tickDespawn is used instead, and the
        // override below makes it do nothing while pickup is ALLOWED.
        this.tickDespawn();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The parent handling runs first, and the face is recorded before the synthetic click
        // below reads it.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();

            // Activate the first lever or button found around the hit block
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        // The scan order is x, then y, then z, from -1 to +1. Because of the
                        // return below, only the first lever or button in that order is acted on,
                        // even when several are nearby.
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            if (this.m_19749_() instanceof Player owner) {
                                // First tries the block's own use handling as if the owner clicked
                                // the block's centre on the recorded face, defaulting to UP when
                                // no face is known yet.
                                InteractionResult result = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                this.hitDirection != null ? this.hitDirection : Direction.UP,
                                                pos
                                        )
                                );
                                if (result.m_19077_()) handled = true;
                            }

                            // The powered state is toggled directly when the owner is not a Player
                            // or when the use call did not report success.
                            if (!handled) {
                                if (block instanceof LeverBlock lever) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    // A lever flips each time. The new state is written and the
                                    // neighbours at pos are updated.
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock button) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    // An already pressed button is left alone. Otherwise it is set
                                    // powered and a block tick is scheduled 20 updates later.
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);

                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Stops the whole scan after the first lever or button, whether or not
                            // anything changed.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    @Override
    public void m_6123_(Player pEntity) {
        // With no owner, parent pickup rules apply. Otherwise only players passing m_150171_
        // collect the blade.
        if (this.m_19749_() == null) {
            super.m_6123_(pEntity);
        } else if (this.m_150171_(pEntity)) {
            // The 20-update delay keeps the blade from being caught by its owner the instant it is
            // thrown. Removal is server-side.
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) {
                    ItemStack stack = getPickupItem();
                    // If the inventory cannot take the stack, it is passed to the player's
                    // m_36176_ call so the item is not lost.
                    if (!pEntity.m_150109_().m_36054_(stack)) {
                        pEntity.m_36176_(stack, false);
                    }
                }
            }
            super.m_6123_(pEntity);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only these five flags and the angle are persisted. aoeDuration, radius, hitDirection and
        // clientSideReturnTickCount revert to their defaults on load.
        tag.m_128379_("Returning", this.returning);
        tag.m_128379_("isItem", this.isItem);
        tag.m_128379_("isAOE", this.isAOE);
        tag.m_128379_("Clockwise", this.clockwise);
        tag.m_128350_("Angle", this.angle);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.returning = tag.m_128471_("Returning");
        this.isItem = tag.m_128471_("isItem");
        this.isAOE = tag.m_128471_("isAOE");
        this.clockwise = tag.m_128471_("Clockwise");
        this.angle = tag.m_128457_("Angle");
    }

    @Override
    public void tickDespawn() {
        // While pickup is ALLOWED, the despawn countdown is skipped entirely. Blades that can be
        // picked up rely on the lifetime and discard checks in the update loop instead.
        if (this.pickup != AbstractLegendsArrow.Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
