/*
 * Defines a thrown truncheon projectile whose main damage comes from a server-side box scan in
 * m_8119_ that runs while it is not in ground. Once f_19797_ exceeds 5 out of the ground,
 * returning turns on and the base entity hit test is skipped. A struck Player has a one-in-four
 * chance of losing its main-hand item through m_36176_. Block hits toggle the first lever or
 * button around the hit block, direct hits deal damage with enchantment effects, and the entity is
 * removed once f_19797_ exceeds 300.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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

public class TruncheonThrown extends AbstractLegendsArrow {

    /**
     * Set to true by m_8119_ and otherwise assigned only when loading; while true, findHitEntity
     * yields null.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * Decides whether m_6123_ hands getPickupItem() to the player on removal; false unless the
     * throw constructor or m_7378_ sets it.
     */
    private boolean isItem;
    private int rotOffset = 0;
    /**
     * Saved by m_8060_ for the synthetic lever or button click; Direction.UP is used while it is
     * null.
     */
    private Direction hitDirection;
    public int getRotOffset() {
        return this.rotOffset;
    }

    /**
     * Type-and-level constructor; flags and base damage are not set here, so they come from parent
     * defaults or m_7378_.
     */
    public TruncheonThrown(EntityType<? extends TruncheonThrown> type,
                           Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Position constructor: passes x, y, z with the owner to super and calls m_20242_(true), but
     * sets neither base damage nor isItem.
     */
    public TruncheonThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.TRUNCHEON_THROWN.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    /**
     * Throw constructor: damage becomes the base damage used by both the scan and m_5790_.
     */
    public TruncheonThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.TRUNCHEON_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);

        this.isItem = isItem;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.TRUNCHEON.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {

        // A truncheon still out of the ground at f_19797_ 6 becomes returning, while one that
        // landed earlier keeps returning false.
        if (this.f_19797_ > 5 && !this.isInGround())
            this.returning = true;



        Entity entity = this.m_19749_();

        int speed = 5;

        if(entity != null) {
            double d = 1;
            // The scan needs the server, a Player owner and not being in ground; its box is
            // m_20191_ grown by d = 1 on every side.
            if (!this.m_9236_().f_46443_) {
                if (this.m_19749_() != null && this.m_19749_() instanceof Player player && !this.isInGround()) {
                    //hit entities
                    for (LivingEntity entityHit : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(d))) {
                        if (SuperHeroesEntityHelper.hasClearPath(this, entityHit)) {
                            // Skips the owner, entities the owner's m_7307_ reports true for, and
                            // armor stands whose m_31677_ is true; other armor stands can be hit.
                            if(entityHit != player && !player.m_7307_(entityHit) && !(entityHit instanceof ArmorStand armorstand && armorstand.m_31677_())){
                            // The m_6469_ result is ignored, so the disarm roll runs even when the
                            // damage was refused; nothing here limits repeats, so one entity can
                            // be hit on consecutive calls.
                            entityHit.m_6469_(SuperHeroesDamageSource.ivory(this.m_19749_().m_9236_(), entityHit, player, 40, true, false), (float) getBaseDamage());
                            // m_188503_(12) yields 0 to 11, and only 0, 1 and 2 pass, a 3 in 12
                            // chance; on a pass the main-hand item goes to m_36176_ with false,
                            // and the slot is set to ItemStack.f_41583_.
                            if(entityHit instanceof Player playerEntityHit && this.m_9236_().f_46441_.m_188503_(12) < 3){
                                playerEntityHit.m_36176_(playerEntityHit.m_21205_(),false);
                                playerEntityHit.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                            }}

                        }
                    }
                }
            }
        }

        // Age limit: at f_19797_ 301 the entity is removed, though the parent m_8119_ still runs
        // after that.
        if (this.f_19797_ > 300) {
            this.m_146870_();
        }
        super.m_8119_();
    }

    /**
     * While returning, the base path finds no entity, so m_5790_ is reached only before returning
     * is set.
     */
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {

        return returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }


    /**
     * Unlike the scan, this works with any owner: the ivory source uses the owner, or the
     * projectile itself when m_19749_ is null.
     */
    protected void m_5790_(EntityHitResult pResult) {

        final Entity entity = pResult.m_82443_();

        Entity entity1 = this.m_19749_();
        DamageSource Source = SuperHeroesDamageSource.ivory(this.m_9236_(), this, entity1 == null ? this : entity1, 0, true, false);
        SoundEvent soundevent = SoundEvents.f_12064_;
        if (entity.m_6469_(Source, (float) getBaseDamage())) {
            // An entity of type EntityType.f_20566_ ends the method here, skipping the sound and
            // tickDespawn.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (entity instanceof LivingEntity) {
                LivingEntity livingentity = (LivingEntity) entity;


                // The enchantment calls need a living owner, but doPostHurtEffects runs for any
                // living target.
                if (entity1 instanceof LivingEntity entityHurt) {
                    EnchantmentHelper.m_44823_(livingentity, entity1);
                    EnchantmentHelper.m_44896_(entityHurt, livingentity);
                }

                this.doPostHurtEffects(livingentity);


            }
        }

        // The sound plays after every hit except the early return, whether or not m_6469_
        // succeeded.
        this.m_5496_(soundevent, 1.0F, 1.0F);
        this.tickDespawn();
    }

    /**
     * Server only: checks the 27 positions around the hit block with x outermost and z innermost,
     * and acts on the first lever or button found. A Player owner's m_6227_ click is tried first;
     * if it is not accepted, the state is changed directly.
     */
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_(); // 保存命中方向
        if (!this.m_9236_().f_46443_) {
            BlockPos centerPos = pResult.m_82425_();
            // 扫描周围三格
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        BlockPos targetPos = centerPos.m_7918_(x, y, z);
                        BlockState state = this.m_9236_().m_8055_(targetPos);
                        Block block = state.m_60734_();
                        // 检查是否为拉杆或按钮
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            // 尝试使用玩家的交互
                            if (this.m_19749_() instanceof Player player) {
                                // 创建一个模拟的交互结果
                                InteractionResult result = block.m_6227_(state,
                                        this.m_9236_(),
                                        targetPos,
                                        player,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(net.minecraft.world.phys.Vec3.m_82512_(targetPos),
                                                this.hitDirection != null ? this.hitDirection : Direction.UP,
                                                targetPos));
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }
                            // 如果交互失败或没有玩家当前交互，则直接切换方块状态
                            if (!handled) {
                                // The lever's POWERED value is inverted and stored with flag 3,
                                // then m_46672_ is called for targetPos with the block.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean currentState = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !currentState);
                                    this.m_9236_().m_7731_(targetPos, newState, 3);
                                    this.m_9236_().m_46672_(targetPos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    // Only an unpowered button is pressed, and m_186460_ receives
                                    // it with a duration of 20; a powered button is left alone,
                                    // yet it still ends the scan.
                                    if (!state.m_61143_(POWERED)) {
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(targetPos, newState, 3);
                                        this.m_9236_().m_46672_(targetPos, block);
                                        int duration = 20;
                                        this.m_9236_().m_186460_(targetPos, block, duration);
                                    }
                                }
                            }
                            return; // 只处理第一个找到的可交互方块
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always reports success, whatever the player.
        return true;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12064_;
    }

    /**
     * pShooter is not read; the components, pVelocity and pInaccuracy go unchanged to m_6686_.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Degrees are converted with π/180. pZ is added to pX only in dirY.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Ownerless projectiles go straight to the parent. Otherwise, when m_150171_(pEntity) is true
     * and f_19797_ exceeds 20 on the server, the entity is removed and isItem adds getPickupItem()
     * through m_36054_ before the parent call.
     */
    public void m_6123_(Player pEntity) {
        if (this.m_19749_() == null) {
            super.m_6123_(pEntity);
        } else if (this.m_150171_(pEntity)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) {
                    pEntity.m_150109_().m_36054_(this.getPickupItem());
                }
            }

            super.m_6123_(pEntity);
        }

    }

    /**
     * Reads the same two keys that m_7380_ writes; the names must stay identical.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.returning = pCompound.m_128471_("Returning");
        this.isItem = pCompound.m_128471_("isItem");
    }

    /**
     * Only returning and isItem are stored, so hitDirection and rotOffset start as null and 0
     * after loading.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Returning", this.returning);
        pCompound.m_128379_("isItem", this.isItem);

    }

    /**
     * The parent despawn step is skipped while pickup is ALLOWED.
     */
    @Override
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }

    }
}
