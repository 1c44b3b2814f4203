/*
 * A thrown dart that steers toward the nearest eligible living entity, marks what it damages for
 * its shooter, and works the first lever or button next to the block it lands on. Each m_8119_
 * call drops a stale target, searches an 8-expanded box for a new one once f_19797_ passes 3,
 * steers velocity and rotation toward it, and only then runs the superclass step. Entity hits
 * apply piercing damage, enchantment hooks and the MARK_OF_KHONSHU effect. A Player owner's pickup
 * adds a SCARAB_DART stack only when isItem is set, and isItem is saved under the "isItem" tag.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.MarkOfKhonshuAbility;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ScarabDartThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    /**
     * Set only by the four-argument constructor and by m_7378_; the five-argument constructor
     * leaves it false, so those darts give no item on pickup.
     */
    private boolean isItem;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    /**
     * The homing target is not written by m_7380_, so after a reload the dart searches again once
     * f_19797_ is past 3.
     */
    private LivingEntity target;
    /**
     * Face from the last block hit, used to build the hit result passed to a lever or button;
     * Direction.UP is used while it is null.
     */
    private Direction hitDirection;

    public ScarabDartThrown(EntityType<? extends ScarabDartThrown> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    /**
     * dmg becomes the base damage that m_5790_ passes to m_6469_.
     */
    public ScarabDartThrown(Level pLevel, LivingEntity pShooter, double dmg, boolean isitem) {
        super(SuperHeroesEntities.SCARAB_DART_THROWN.get(), pShooter, pLevel);
        this.m_20242_(true);
        this.setBaseDamage(dmg);
        this.isItem = isitem;
    }

    /**
     * Position-based variant: base damage keeps the superclass value and isItem stays false.
     */
    public ScarabDartThrown(Level pLevel, LivingEntity pShooter, double pX, double pY, double pZ) {
        super(SuperHeroesEntities.SCARAB_DART_THROWN.get(), pX, pY, pZ, pShooter, pLevel);
        this.m_20242_(true);
    }

    /**
     * Gets the item when you pick up an arrow
     */
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.SCARAB_DART.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks(){
        return rotateTicks;
    }
    public int getPrevRotateTicks(){
        return prevRotateTicks;
    }
    public int getRotOffset(){
        return rotOffset;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /**
     * Order matters here: clear the stale target, search, steer, check lifetime, then run the
     * superclass step on the steered values.
     */
    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();

        if(owner instanceof LivingEntity ownerLiving) {
            // A target that fails m_6084_, passes m_5833_ or is an m_7307_ ally of the owner is
            // dropped, so the search below can replace it in the same call.
            if (this.target != null && (!this.target.m_6084_() || this.target.m_5833_() || ownerLiving.m_7307_(this.target))) {
                this.setTarget(null);
            }

            // There is no search while f_19797_ is 0 to 3, and none while a target is held, so a
            // chosen target is kept until it becomes invalid.
            if (this.f_19797_ > 3 && getTarget() == null) {
                Level level = this.m_9236_();
                AABB searchArea = this.m_20191_().m_82400_(8.0);

                // The filter matches the clearing rule above and also skips the owner and
                // ArmorStand entities for which m_31677_ holds, so a new pick is not dropped on
                // the next call.
                List<LivingEntity> potentialTargets = level.m_6443_(
                        LivingEntity.class,
                        searchArea,
                        entity -> entity != ownerLiving &&
                                entity.m_6084_() &&
                                !entity.m_5833_() &&
                                !ownerLiving.m_7307_(entity) &&
                                !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())
                );

                if (!potentialTargets.isEmpty()) {
                    // Sorting by m_20280_ to this dart puts the closest candidate first; List.sort
                    // is stable, so ties keep list order.
                    potentialTargets.sort(Comparator.comparingDouble(this::m_20280_));
                    setTarget(potentialTargets.get(0));
                }
            }
        }

        // m_6084_ and m_5833_ are checked again here because a dart whose owner is not a
        // LivingEntity skips the clearing block above.
        if(getTarget() != null && getTarget().m_6084_() && !getTarget().m_5833_()){
            LivingEntity target = getTarget();
            Vec3 desired = target.m_146892_().m_82546_(this.m_20182_()).m_82541_().m_82490_(2.3);
            // 0.65 of the current velocity plus 0.35 of the desired one, so the heading turns over
            // several calls instead of snapping. For example, a current (2.3,0,0) and a desired
            // (0,0,2.3) blend to (1.495,0,0.805), which is then rescaled to 2.3.
            Vec3 blended = this.m_20184_().m_82490_(0.65).m_82549_(desired.m_82490_(0.35));
            // The rescale is skipped when the blend's m_82556_ is 0.00001 or less, such as when
            // the two vectors cancel, and the velocity is left unchanged.
            if (blended.m_82556_() > 0.00001) {
                this.m_20256_(blended.m_82541_().m_82490_(2.3));
            }
            // Rotation aims at the target's m_20185_/m_20186_/m_20189_, not at the m_146892_ point
            // used for velocity, so facing and flight line can differ slightly.
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20186_() - this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            // Angles are turned into degrees by 180/π; the yaw is offset by -90 and the pitch is
            // negated, with a horizontal leg of sqrt(dx²+dz²), e.g. dx 3 and dz 4 give 5.
            this.m_146922_((float)(Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F);
            this.m_146926_(-((float)(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI))));
        }

        // Lifetime ends once f_19797_ exceeds 100, and the superclass step still runs in that same
        // call.
        if(this.f_19797_ > 100) {
            this.m_146870_();
        }
        super.m_8119_();
    }

    @Override
    protected @Nullable EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Damage uses a piercing source with 5 as its extra argument and the constructor's base
     * damage.
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        if(shooter instanceof LivingEntity user) {
            DamageSource damagesource = LegendsDamageSource.piercing(user.m_9236_(),this, user, 5, true, false);

            SoundEvent soundevent = SoundEvents.f_12323_;
            SoundEvent soundevent1 = SoundEvents.f_12513_;
            // f_19802_ is cleared on living targets before m_6469_, so its earlier value plays no
            // part in this hit.
            if(entity instanceof LivingEntity livingEntity)
                livingEntity.f_19802_ = 0;

            if (entity.m_6469_(damagesource, (float)this.getBaseDamage())) {
                // After a successful hit on an entity of type f_20566_ the method returns at once,
                // so neither sound plays and tickDespawn is not called.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity1) {
                    if (shooter instanceof LivingEntity livingentity) {
                        EnchantmentHelper.m_44823_(livingentity1, shooter);
                        EnchantmentHelper.m_44896_(livingentity, livingentity1);
                        this.m_5496_(soundevent1, 0.8F, 1.0F);

                        // Mark the hit target for the shooter
                        LegendsAbilities.addEffect(livingentity1, SuperHeroesAbilities.MARK_OF_KHONSHU.get(), 160, 1);
                        MarkOfKhonshuAbility.setMarkedBy(livingentity1, livingentity);
                    }
                    // This runs for every living entity that took damage, after the mark has been
                    // applied.
                    this.doPostHurtEffects(livingentity1);
                }
            }

            // soundevent plays whether or not m_6469_ succeeded, and tickDespawn then goes through
            // the override at the end of the class.
            this.m_5496_(soundevent, 0.8F, 1.0F);
            this.tickDespawn();
        }
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        // Superclass block handling runs first, then the face is stored for the switch
        // interaction.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
        if (!this.m_9236_().f_46443_) {
            BlockPos hitPos = pResult.m_82425_();
            // The scan visits the 27 positions of the cube around the hit block, x outermost, then
            // y, then z, and that order decides which switch is found first.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos checkPos = hitPos.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(checkPos);
                        Block block = state.m_60734_();

                        // Only the first lever or button around the hit block is triggered
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean usedWithPlayerInteraction = false;
                            // With a Player owner, the switch's own m_6227_ is tried first, with
                            // MAIN_HAND and a hit built from Vec3.m_82512_(checkPos), the stored
                            // face and checkPos.
                            if (this.m_19749_() instanceof Player player) {
                                //Player owner attempt
                                var result = block.m_6227_(state, this.m_9236_(), checkPos, player, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(checkPos),
                                                this.hitDirection != null ? this.hitDirection : Direction.UP,
                                                checkPos
                                        )
                                );
                                // Only a result for which m_19077_ holds counts; otherwise the
                                // manual toggle below runs.
                                if (result.m_19077_())
                                    usedWithPlayerInteraction = true;
                            }

                            if (!usedWithPlayerInteraction) {
                                // Manual toggle
                                if (block instanceof LeverBlock) {
                                    // The lever's f_54622_ value is inverted and written with flag
                                    // 3, then m_46672_ is called with checkPos and the block.
                                    var poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState toggled = state.m_61124_(poweredProp, !powered);
                                    this.m_9236_().m_7731_(checkPos, toggled, 3);
                                    this.m_9236_().m_46672_(checkPos, block);
                                } else if (block instanceof ButtonBlock) {
                                    var poweredProp = ButtonBlock.f_51045_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    // A button whose f_51045_ is already true is left as it is.
                                    // Otherwise it is set true and m_186460_ is scheduled with a
                                    // delay of pressDuration (20); nothing here sets it back.
                                    if (!powered) {
                                        BlockState toggled = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(checkPos, toggled, 3);
                                        this.m_9236_().m_46672_(checkPos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(checkPos, block, pressDuration);
                                    }
                                }
                            }
                            // This return sits inside the switch check and ends the whole scan,
                            // even when the switch was left unchanged.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void m_37251_(@NotNull Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected @NotNull SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CARD_LAND;
    }

    @Override
    public void setSoundEvent(@NotNull SoundEvent pSound) {
        // pSound is ignored, and CARD_LAND from getDefaultHitGroundSoundEvent is always set.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_6123_(@NotNull Player pEntity) {
        // Darts without an owner use the superclass behaviour unchanged.
        if (this.m_19749_() == null)
            super.m_6123_(pEntity);
        else {
            if (this.m_150171_(pEntity)) {
                // Until f_19797_ passes 20, or when f_46443_ is set, this branch neither calls
                // m_146870_ nor gives the item. When isItem is false, the dart is removed and no
                // stack is added.
                if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                    this.m_146870_();
                    if(this.isItem){
                        pEntity.m_150109_().m_36054_(this.getPickupItem());
                    }
                }
                // This superclass call runs for every player that passes m_150171_, after
                // m_146870_ when that branch ran.
                super.m_6123_(pEntity);
            }
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        // Despawn counting is only forwarded when pickup is not ALLOWED, and that includes the
        // call from m_5790_.
        if (this.pickup != Pickup.ALLOWED)
            super.tickDespawn();
    }
}
