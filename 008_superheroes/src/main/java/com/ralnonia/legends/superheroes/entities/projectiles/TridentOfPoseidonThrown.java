/*
 * Defines a thrown trident projectile that, while it has an owner, multiplies that owner's
 * m_20154_().m_82541_() vector by 3 and passes it to m_20334_ on every m_8119_ call. The
 * projectile also damages nearby living entities itself, using a box scan. On the server, a Player
 * owner gets the trident back through any of three paths: the entity scan, the in-ground check or
 * the age limit. Each path adds a new trident unless a stack matching by ItemStack.m_41656_ is
 * already in f_35974_, then calls m_146870_. Block hits toggle the first lever or button in the
 * 3x3x3 around the hit block. The returning, isItem and isElectric flags go through NBT under
 * fixed keys, and isElectric adds particles and an extra impact sound.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.TridentOfPoseidonEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.LightningBolt;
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

public class TridentOfPoseidonThrown extends AbstractLegendsArrow {
    /**
     * Read only in findHitEntity, where true yields no entity hit; within this class its value is
     * assigned only from the "Returning" NBT key in m_7378_.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * When true, m_6123_ also adds getPickupItem() to the player's inventory after removing the
     * entity.
     */
    private boolean isItem;
    /**
     * Turns on the yellow lightning particles and the ELECTRIC_IMPACT sound in m_8119_; saved
     * under "isElectric".
     */
    public boolean isElectric;
    private int rotOffset = 0;
    /**
     * Face of the last block hit, stored by m_8060_ for the synthetic lever or button click; while
     * null, Direction.UP is used instead.
     */
    private Direction hitDirection;

    public int getRotOffset() {
        return this.rotOffset;
    }

    /**
     * Type-and-level constructor: the three flags stay false and base damage is left to the
     * parent, so a loaded entity relies on m_7378_ to restore the flags.
     */
    public TridentOfPoseidonThrown(EntityType<? extends TridentOfPoseidonThrown> type,
                                   Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new TridentOfPoseidonEntityDispatcher(this);
    }

    /**
     * Animation dispatcher bound to this entity; it is final, so each constructor must assign it,
     * and m_8119_ calls idle() on it every time it runs.
     */
    public final TridentOfPoseidonEntityDispatcher dispatcher;

    /**
     * Throw constructor: passes the registered type, owner and level to super, calls
     * m_20242_(true), and sets the base damage used by both damage paths plus the two flags.
     */
    public TridentOfPoseidonThrown(Level level, LivingEntity shooter, double damage, boolean isItem, boolean isElectric) {
        super(SuperHeroesEntities.TRIDENT_OF_POSEIDON_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
        this.isElectric = isElectric;
        this.dispatcher = new TridentOfPoseidonEntityDispatcher(this);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Pickup and every return path build a new stack of the registered trident item rather
        // than reusing any stored stack.
        return new ItemStack(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // entity1 and entity both hold the m_19749_ owner; entity1 feeds the in-ground pickup
        // check and entity the velocity step.
        Entity entity1 = this.m_19749_();
        //idle animation
        this.dispatcher.idle();
        Entity entity = this.m_19749_();
        if(entity != null) {
            Vec3 vec3 = entity.m_20154_().m_82541_();

            // Each component of the owner's normalized vector is multiplied by throwSpeed, e.g.
            // 0.5 becomes 1.5, and the result goes to m_20334_ on every call while an owner
            // exists.
            float throwSpeed = 3f;
            this.m_20334_(vec3.f_82479_ * (throwSpeed), vec3.f_82480_ * (throwSpeed), vec3.f_82481_ * (throwSpeed));
        }
        //auto pickup
        if  (!this.m_9236_().f_46443_ && this.isInGround() && entity1 instanceof Player player)  {
            // Server-only in-ground pickup for a Player owner: a sound plays, the player receives
            // a trident only if no inventory stack already matches it, and the entity is removed.
            m_5496_(SoundEvents.f_12515_, 5, 1);
            ItemStack stack = new ItemStack(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
            if(!player.m_150109_().f_35974_.stream().anyMatch(item-> ItemStack.m_41656_(item,stack))){
                player.m_36356_(stack);}
            this.m_146870_();
        }
        //particles
        if(isElectric && m_9236_() instanceof ServerLevel serverLevel){
            // Only a ServerLevel offers m_8767_ here; 4 particles with zero offsets and 0.5 as the
            // last argument appear at m_20186_ plus 0.7 times m_20206_.
            serverLevel.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), this.m_20185_(),
                    this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(),
                    4, 0.0D, 0.0D, 0.0D, 0.5D);
        }
        //damage
        if (this.inGroundTime == 0) {
            //hit entities
            double d = 1;
            // This scan runs only while inGroundTime is 0 and the owner is a Player; its box is
            // m_20191_ grown by d = 1 on every side.
            if(this.m_19749_() != null && this.m_19749_() instanceof Player player) {
                for (LivingEntity entityHit : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(d))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, entityHit)) {
                        // Skips the owner, entities for which the owner's m_7307_ is true, and
                        // every ArmorStand.
                        if(entityHit != player && !player.m_7307_(entityHit) && !((entityHit instanceof ArmorStand armorstand) )){
                        // The damage amount is getBaseDamage() cast to float; the effects,
                        // bleeding, sounds and lightning below happen only when m_6469_ returns
                        // true.
                        if (entityHit.m_6469_(SuperHeroesDamageSource.poseidonTrident(player.m_9236_(), entityHit, player, 40, true, false), (float) getBaseDamage())) {
                        if(!entityHit.m_9236_().f_46443_) {
                            // Effects are added on the server only, each with duration 40 and
                            // amplifiers 1 and 2 respectively.
                            LegendsAbilities.addEffect(entityHit, MobEffects.f_19613_, 40, 1);
                            LegendsAbilities.addEffect(entityHit, MobEffects.f_19597_, 40, 2);
                        }
                        if(EntityHelper.hasBlood(entityHit)){
                            EntityHelper.setBleeding(entityHit,40);}

                        LegendsSounds.playSoundAtEntity(entityHit, SoundEvents.f_12514_, 5, 1);
                            if(isElectric) {
                                LegendsSounds.playSoundAtEntity(entityHit, LegendsSounds.ELECTRIC_IMPACT, 5, 1);
                            }
                            // Lightning needs a ServerLevel, the level's m_46470_ check and
                            // m_45527_ true at the struck entity's block position; the bolt is
                            // credited to the player only when it is a ServerPlayer, otherwise
                            // null.
                            if(m_9236_() instanceof ServerLevel) {
                                if (m_9236_().m_46470_()) {
                                    // 确保闪电只发生在允许的时候
                                    BlockPos pos = entityHit.m_20183_();
                                    if (m_9236_().m_45527_(pos)) {
                                        LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(entityHit.m_9236_());
                                        lightningbolt.m_20219_(Vec3.m_82539_(pos));
                                        lightningbolt.m_20879_(player instanceof ServerPlayer ? (ServerPlayer) player : null); // 设置闪电的原因
                                        m_9236_().m_7967_(lightningbolt);
                                        this.m_5496_(SoundEvents.f_12521_, 5, 1);
                                    }
                                }
                            }
                        }
                        // Outside the m_6469_ check: for each entity that passed the filters, the
                        // server returns the trident and calls m_146870_ even if the damage was
                        // refused, and later entities in the list are still processed.
                        if(!this.m_9236_().f_46443_) {
                        ItemStack stack = new ItemStack(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
                        if(!player.m_150109_().f_35974_.stream().anyMatch(item-> ItemStack.m_41656_(item,stack))){
                            player.m_36356_(stack);}
                        this.m_146870_();
                        }
                    }
                }
                }

            }
        }
        // Age limit: once f_19797_ exceeds 100 on the server with a Player owner, the same
        // give-and-remove step runs, so at f_19797_ 101 the trident goes back even if it never
        // landed.
        if(!this.m_9236_().f_46443_ && this.f_19797_ > 100 && this.m_19749_() instanceof Player player){
            ItemStack stack = new ItemStack(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
            if(!player.m_150109_().f_35974_.stream().anyMatch(item-> ItemStack.m_41656_(item,stack))){
                player.m_36356_(stack);}
            this.m_146870_();

        }
        // The parent m_8119_ runs last, including when m_146870_ was already called above.
        super.m_8119_();
    }


    /**
     * While returning is true the base hit test finds nothing, so m_5790_ is not reached that way
     * and only the scan in m_8119_ can damage entities.
     */
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {

        return returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Acts only with a LivingEntity owner; with no owner or a non-living one nothing happens, not
     * even the sounds or tickDespawn.
     */
    protected void m_5790_(EntityHitResult pResult) {


        final Entity entity = pResult.m_82443_();

        Entity entity1 = this.m_19749_();
        if(entity1 instanceof LivingEntity living) {
            DamageSource Source = SuperHeroesDamageSource.poseidonTrident(living.m_9236_(), this, living, 40, true, false);
            SoundEvent soundevent1 = LegendsSounds.CHEST_STAB;
            SoundEvent soundevent = SoundEvents.f_12514_;
            if (entity.m_6469_(Source, (float) getBaseDamage())) {
                // A struck entity of type EntityType.f_20566_ ends the method here after a
                // successful hit, skipping both sounds and tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity) {
                    LivingEntity livingentity = (LivingEntity) entity;

                    // Bleeding requires EntityHelper.hasBlood, and the two EnchantmentHelper calls
                    // take target and owner in opposite orders.
                    if (entity1 instanceof LivingEntity entityHurt) {
                        if (EntityHelper.hasBlood(livingentity)) {
                            EntityHelper.setBleeding(livingentity, 40);
                        }
                        EnchantmentHelper.m_44823_(livingentity, entity1);
                        EnchantmentHelper.m_44896_(entityHurt, livingentity);
                    }

                    this.doPostHurtEffects(livingentity);
                }
            }

            // Both sounds play whether or not m_6469_ succeeded, at volumes 2.5 and 0.5.
            this.m_5496_(soundevent, 2.5F, 1.0F);

            this.m_5496_(soundevent1, 0.5F, 1.0F);


            // tickDespawn delegates to the parent only when pickup is not ALLOWED.
            this.tickDespawn();
        }
    }

    /**
     * After the parent handling, the server checks the 27 positions offset -1 to +1 from
     * centerPos, x outermost and z innermost, so (-1,-1,-1) comes first and only the first lever
     * or button found is acted on.
     */
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        this.hitDirection = pResult.m_82434_();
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
                            // With a Player owner, the block's m_6227_ runs as if that player
                            // clicked with the main hand at Vec3.m_82512_(targetPos); handled
                            // becomes true only when the result's m_19077_ is true.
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
                                // Fallback when there is no player or the click was not accepted:
                                // the lever's POWERED value is inverted, written with flag 3, and
                                // m_46672_ is called for targetPos.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean currentState = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !currentState);
                                    this.m_9236_().m_7731_(targetPos, newState, 3);
                                    this.m_9236_().m_46672_(targetPos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    // A button already POWERED is left unchanged, yet it still
                                    // ends the scan; an unpowered one is set POWERED and passed to
                                    // m_186460_ with a duration of 20.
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
        return SoundEvents.f_12515_;
    }

    /**
     * pShooter is not read; the three computed components go to m_6686_ with pVelocity and
     * pInaccuracy unchanged.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees and are converted with π/180 before the Mth calls. pZ is added to
        // pX only in dirY.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Without an owner the parent handles the player. Otherwise only m_150171_(pEntity) being true
     * matters: after f_19797_ 20 on the server the entity is removed, isItem adds getPickupItem()
     * via m_36054_, and the parent is called either way.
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
     * The key strings must match those written by m_7380_, or the flags load as false.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.returning = pCompound.m_128471_("Returning");
        this.isItem = pCompound.m_128471_("isItem");
        this.isElectric = pCompound.m_128471_("isElectric");
    }

    /**
     * Stores only the three flags; dispatcher, hitDirection and rotOffset are not written.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Returning", this.returning);
        pCompound.m_128379_("isItem", this.isItem);
        pCompound.m_128379_("isElectric", this.isElectric);

    }




    /**
     * With pickup ALLOWED the parent despawn step is skipped entirely; every other pickup value
     * keeps it.
     */
    @Override
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }

    }




}
