/*
 * Defines a thrown ivory boomerang built on AbstractLegendsArrow that flies out and then steers
 * back to a Player owner. Once f_19797_ passes 8, or it is in the ground or strikes a block,
 * returning is set. Each m_8119_ call then blends its motion toward the owner's m_146892_ point.
 * Reaching the owner triggers finishReturn, which cuts the IVORY_BOOMERANG ability's cooldown and
 * max cooldown and may give the item back. Contact damage comes from a sweep in m_8119_, and both
 * damage paths go through hitTarget. hitTarget keeps one UUID set per leg, so any entity is hurt
 * at most once going out and once coming back.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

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

public class IvoryBoomerangThrown extends AbstractLegendsArrow {
    /**
     * Set by beginReturn and never cleared. It is saved under "Returning", which chooses the hit
     * set and turns on steering.
     */
    private boolean returning;
    /**
     * Goes up by one on each steering step while returning.
     */
    public int clientSideReturnTickCount;
    private boolean isItem;
    /**
     * These two tick counts and rotOffset stay 0 in this class and are only read through their
     * getters.
     */
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * UUIDs already hurt on the outward leg. returnHits does the same for the way back. Neither
     * set is saved to the tag, so both start empty after a reload.
     */
    private final Set<UUID> outwardHits = new HashSet<>();
    private final Set<UUID> returnHits = new HashSet<>();
    private Direction hitDirection;


    public IvoryBoomerangThrown(EntityType<? extends IvoryBoomerangThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * This constructor sets no damage and leaves isItem false.
     */
    public IvoryBoomerangThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.IVORY_BOOMERANG.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    public IvoryBoomerangThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.IVORY_BOOMERANG.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    @Override
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.IVORY_BOOMERANG.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public void m_8119_() {
        // Called on every step that meets the condition, which is harmless because beginReturn
        // only sets returning and clears the in-ground state.
        if (this.f_19797_ > 8 || this.isInGround()) {
            this.beginReturn();
        }

        Entity owner = this.m_19749_();
        // Only a Player owner gets sweep damage and steering. With any other owner the boomerang
        // flies on until the 80 cap.
        if (owner instanceof Player player) {
            if (!this.m_9236_().f_46443_) {
                this.damageNearby(player);
            }

            if (this.returning) {
                // A dead or missing owner, or a ServerPlayer owner whose m_5833_ is true, makes
                // the boomerang remove itself instead of steering.
                if (!this.isAcceptibleReturnOwner()) {
                    this.m_146870_();
                } else {
                    Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
                    // 2.25 is 1.5 squared, so a catch needs the owner's m_146892_ point within 1.5
                    // blocks, after f_19797_ exceeds 10. The early return skips the parent m_8119_
                    // for this call on both sides. Only the side with f_46443_ false runs
                    // finishReturn.
                    if (this.f_19797_ > 10 && toOwner.m_82556_() < 2.25D) {
                        if (!this.m_9236_().f_46443_) {
                            this.finishReturn(player);
                        }
                        return;
                    }

                    // The new motion is the old one times 0.82 plus a unit vector toward the owner
                    // times 0.65. For example, old (1,0,0) with the owner along -x gives
                    // (0.17,0,0). A squared length above 9 is rescaled to length 3.
                    Vec3 velocity = this.m_20184_().m_82490_(0.82D).m_82549_(toOwner.m_82541_().m_82490_(0.65D));
                    if (velocity.m_82556_() > 9.0D) {
                        velocity = velocity.m_82541_().m_82490_(3.0D);
                    }

                    this.m_20256_(velocity);
                    this.clientSideReturnTickCount++;
                }
            }
        }

        if ((this.f_19797_) > 80) {
            this.m_146870_();
        }
        super.m_8119_();
    }

    private void beginReturn() {
        this.returning = true;
        this.setInGround(false);
    }

    private void damageNearby(Player player) {
        // The box goes through m_82369_ with the current motion and is then grown by 0.85. The
        // filter drops the player, entities whose m_6084_ is false, entities m_7307_ reports for
        // the player, and armor stands whose m_31677_ is true.
        for (LivingEntity living : this.m_9236_().m_6443_(
                LivingEntity.class,
                this.m_20191_().m_82369_(this.m_20184_()).m_82400_(0.85D),
                candidate -> candidate != player
                        && candidate.m_6084_()
                        && !player.m_7307_(candidate)
                        && !(candidate instanceof ArmorStand armorStand && armorStand.m_31677_())
        )) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
                continue;
            }

            this.hitTarget(living, player);
        }
    }

    private void hitTarget(LivingEntity living, Player player) {
        // add returns false for a UUID already in the current leg's set, so a target is struck
        // once per leg.
        Set<UUID> hits = this.returning ? this.returnHits : this.outwardHits;
        if (!hits.add(living.m_20148_())) {
            return;
        }

        DamageSource damageSource = SuperHeroesDamageSource.ivory(this.m_9236_(), this, player, 0, true, false);
        // living.f_19802_ is zeroed just before m_6469_ is called.
        living.f_19802_ = 0;
        // The enchantment hooks, post-hurt effects and interruptBlocking run only when m_6469_
        // accepts the damage.
        if (living.m_6469_(damageSource, (float) this.getBaseDamage())) {
            EnchantmentHelper.m_44823_(living, player);
            EnchantmentHelper.m_44896_(player, living);
            this.doPostHurtEffects(living);
            interruptBlocking(living);
        }
    }

    /**
     * Acts only when m_21254_ is true. The stack from m_21211_ is taken before m_5810_ runs, and a
     * player with a non-empty stack gets that item put on a 60 cooldown.
     */
    private static void interruptBlocking(LivingEntity living) {
        if (!living.m_21254_()) {
            return;
        }

        ItemStack usedItem = living.m_21211_();
        living.m_5810_();
        if (living instanceof Player player && !usedItem.m_41619_()) {
            player.m_36335_().m_41524_(usedItem.m_41720_(), 60);
        }
    }

    /**
     * Cooldown and max cooldown each drop by 40 but not below 0, and only when they are above 0.
     * For example, 100 becomes 60 and 30 becomes 0.
     */
    private void finishReturn(Player player) {
        var ability = SuperHeroesAbilities.IVORY_BOOMERANG.get();
        int cooldown = ability.getCooldown(player);
        int maxCooldown = ability.getMaxCooldown(player);
        if (cooldown > 0) {
            ability.setCooldown(player, Math.max(0, cooldown - 40), true);
        }

        if (maxCooldown > 0) {
            ability.setMaxCooldown(player, Math.max(0, maxCooldown - 40), true);
        }

        if (isItem) {
            ItemStack stack = getPickupItem();
            if (!player.m_150109_().m_36054_(stack)) {
                player.m_36176_(stack, false);
            }
        }

        this.m_5496_(SoundEvents.f_12019_, 0.8F, 1.3F);
        this.m_146870_();
    }

    /**
     * Owners that are not a ServerPlayer only need to be present with m_6084_ true.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity owner = this.m_19749_();
        if (owner == null || !owner.m_6084_()) {
            return false;
        }

        return !(owner instanceof ServerPlayer) || !owner.m_5833_();
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return null;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Does nothing unless the target is a LivingEntity and the owner is a Player.
        if (pResult.m_82443_() instanceof LivingEntity living && this.m_19749_() instanceof Player player) {
            this.hitTarget(living, player);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // Same lever and button handling as on a direct block strike, except that the boomerang
        // always starts returning afterwards.
        super.m_8060_(hitResult);
        hitDirection = hitResult.m_82434_();

        if (!this.m_9236_().f_46443_) {
            BlockPos center = hitResult.m_82425_();

            for(int x = -1; x <= 1; ++x) {
                for(int y = -1; y <= 1; ++y) {
                    for(int z = -1; z <= 1; ++z) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) continue;

                        // 우선 소유자로서 블록 사용 시도
                        boolean handled = false;
                        if (m_19749_() instanceof Player owner) {
                            InteractionResult useResult = block.m_6227_(
                                    state,
                                    m_9236_(),
                                    pos,
                                    owner,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection == null ? Direction.UP : hitDirection, pos)
                            );
                            if (useResult.m_19077_()) handled = true;
                        }

                        // 기본 처리: 전원 상태 직접 전환
                        if (!handled) {
                            if (block instanceof LeverBlock) {
                                BooleanProperty POWERED = LeverBlock.f_54622_;
                                boolean isPowered = state.m_61143_(POWERED);
                                state = state.m_61124_(POWERED, !isPowered);
                                m_9236_().m_7731_(pos, state, 3);
                                m_9236_().m_46672_(pos, block);
                                Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                    case FLOOR -> Direction.DOWN;
                                    case CEILING -> Direction.UP;
                                    default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                };
                                m_9236_().m_46672_(pos.m_121945_(attached), block);
                            } else if (block instanceof ButtonBlock) {
                                BooleanProperty POWERED = ButtonBlock.f_51045_;
                                boolean isPowered = state.m_61143_(POWERED);
                                if (!isPowered) {
                                    state = state.m_61124_(POWERED, true);
                                    m_9236_().m_7731_(pos, state, 3);
                                    m_9236_().m_46672_(pos, block);
                                    int pressDuration = 20;
                                    m_9236_().m_186460_(pos, block, pressDuration);
                                }
                            }
                        }

                        // The return starts right after the first lever or button is worked.
                        this.beginReturn();
                        return;
                    }
                }
            }
        }

        // Also reached when no lever or button is nearby, or when f_46443_ is true.
        this.beginReturn();
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Accepts every player.
        return true;
    }

    // Override getDefaultHitGroundSoundEvent
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.SWING;
    }


    @Override
    public void m_6123_(Player entity) {
        // The stack is given before m_146870_, and only once f_19797_ exceeds 20 and f_46443_ is
        // false. The parent m_6123_ still runs afterwards.
        if (m_19749_() == null) super.m_6123_(entity);
        else if (this.m_150171_(entity)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                if (isItem) {
                    ItemStack stack = getPickupItem();
                    if (!entity.m_150109_().m_36054_(stack)) {
                        entity.m_36176_(stack, false);
                    }
                }
                this.m_146870_();
            }
            super.m_6123_(entity);
        }
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // Restoring returning lets a reloaded boomerang keep steering home instead of flying
        // outward again.
        this.returning = compoundTag.m_128471_("Returning");
        isItem = compoundTag.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("Returning", this.returning);
        compoundTag.m_128379_("isItem", isItem);
    }

    @Override
    public void tickDespawn() {
        // Forwards to the parent only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
