/*
 * Runs a thrown blade projectile, built on AbstractLegendsArrow, that damages what it touches and
 * can work switches. Each tick, m_8119_ ends the projectile by age or ground time and, when a
 * Player owns it, damages any living entity close by before the arrow logic of the parent class
 * runs. Entity hits go through m_5790_, block hits through m_8060_, and player contact through
 * m_6123_. The isItem flag is set at construction, saved and loaded under "isItem", and decides
 * whether touching the projectile gives back an item.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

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
import net.minecraft.world.item.Items;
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

/**
 * The getters expose rotation counters, and hitDirection keeps the face of the latest block hit
 * for use in m_8060_.
 */
public class RazorBatThrown extends AbstractLegendsArrow {
    private boolean returning;
    public int clientSideReturnTickCount;
    private boolean isItem;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private Direction hitDirection;

    public RazorBatThrown(EntityType<? extends RazorBatThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * This constructor places the projectile at x, y, z and leaves isItem false and the base
     * damage at whatever the parent sets.
     */
    public RazorBatThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.RAZOR_BAT_THROWN.get(), x, y, z, shooter, level);
        m_20242_(true);
    }

    /**
     * Unlike the positional constructor, this one sets the base damage and isItem from its
     * arguments.
     */
    public RazorBatThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.RAZOR_BAT_THROWN.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
        this.isItem = isItem;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    /**
     * Always answers false, whatever the state.
     */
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
        // The two age checks come before the proximity scan, but neither returns, so the rest of
        // the tick still runs after m_146870_.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
        if (inGroundTime > 5) {
            this.m_146870_();
        }
        // The scan box is the bounding box grown by 1.5 on each side.
        float range = 1.5f;
        if (m_19749_() != null && m_19749_() instanceof Player owner) {
            // The loop never breaks after a hit, so each qualifying entity in the box is damaged
            // in the same tick.
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                // Skips the owner, anything for which owner.m_7307_ is true, and armor stands for
                // which m_31677_ is true.
                if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    if (!living.m_9236_().f_46443_) {
                        // Passes living as the second argument where m_5790_ passes this
                        // projectile.
                        living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(),living,owner,40,true,false),(float) getBaseDamage());
                        m_146870_();
                    }
                }
            }
        }

        super.m_8119_();
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // While returning is true no entity can be hit through the parent's search.
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        // Angles are in degrees, with x and z added together for the vertical part; for example
        // x=0, y=0, z=0 gives (0, 0, 1), and y=90 gives about (-1, 0, 0).
        float xDir = -Mth.m_14031_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        float yDir = -Mth.m_14031_((x + z) * ((float) Math.PI / 180F));
        float zDir = Mth.m_14089_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        this.m_6686_(xDir, yDir, zDir, velocity, inaccuracy);
    }

    /**
     * Damages the hit entity, applies enchantment effects and bleeding, and plays the hit sounds.
     */
    protected void m_5790_(EntityHitResult result) {
        // Nothing happens, not even the sounds, unless the owner is a LivingEntity.
        Entity target = result.m_82443_();
        Entity thrower = m_19749_();
        if (thrower instanceof LivingEntity livingThrower) {
            DamageSource damageSource = LegendsDamageSource.piercing(livingThrower.m_9236_(), this, livingThrower, 40, true, false);
            SoundEvent hitSound = SoundEvents.f_12323_;
            SoundEvent landSound = SuperHeroesSounds.CRESCENT_DART_LAND;
            // The sounds below play whether or not the damage is accepted.
            if (target.m_6469_(damageSource, (float) getBaseDamage())) {
                // For this entity type the method returns at once, skipping the sounds and
                // tickDespawn.
                if (target.m_6095_() == EntityType.f_20566_) return;

                if (target instanceof LivingEntity targetLiving) {
                    LivingEntity targetLivingCast = (LivingEntity) target;

                    if (thrower instanceof LivingEntity livingThrowerCast) {
                        EnchantmentHelper.m_44823_(targetLivingCast, thrower);
                        EnchantmentHelper.m_44896_(livingThrowerCast, targetLivingCast);

                        // Bleeding of 60 is applied only to targets that EntityHelper reports as
                        // having blood.
                        if (EntityHelper.hasBlood(targetLiving))
                            EntityHelper.setBleeding(targetLiving, 60);


                    }
                    doPostHurtEffects(targetLivingCast);
                }
            }
            m_5496_(hitSound, 0.8F, 1.0F);
            m_5496_(landSound, 1.0F, 1.0F);

            // Goes through the override below, which calls the parent only when pickup is not
            // ALLOWED.
            this.tickDespawn();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        // The parent runs first, and then the hit face is stored so the synthetic hit below can
        // use it.
        super.m_8060_(hit);
        hitDirection = hit.m_82434_();
        if (!m_9236_().f_46443_) {
            BlockPos center = hit.m_82425_();
            // Searches the 3x3x3 cube around the hit block in order of dx, then dy, then dz; with
            // a lever at (-1,0,0) and a button at (1,0,0), the lever wins.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            if (m_19749_() instanceof Player owner) {
                                // The synthetic hit targets the block center and falls back to
                                // Direction.UP if no face was stored.
                                InteractionResult result = block.m_6227_(state, m_9236_(), pos, owner, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection != null ? hitDirection : Direction.UP, pos));
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }
                            // If the owner is not a Player or m_19077_ is false, the block state
                            // is changed directly.
                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    // A lever flips its powered value on every hit.
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    boolean pressed = state.m_61143_(poweredProp);
                                    // A button is changed only if it is unpressed; it is then set
                                    // pressed and gets a tick scheduled 20 ticks later.
                                    if (!pressed) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        m_9236_().m_7731_(pos, newState, 3);
                                        m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // The return ends the whole method after the first lever or button,
                            // even when neither branch changed anything.
                            return; // Only handle the first found switch
                        }
                    }
                }
            }
        }
    }

    protected boolean tryPickup(Player player) {
        return true;
    }


    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CRESCENT_DART_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent sound) {
        // Ignores its argument and always installs CRESCENT_DART_LAND.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    public void m_6123_(Player player) {
        // Without an owner, contact falls wholly to the parent behavior.
        if (this.m_19749_() == null) {
            super.m_6123_(player);
            return;
        }
        // When m_150171_ fails, the method returns without calling the parent.
        if (!m_150171_(player))
            return;
        // For the first 20 ticks of age, contact removes nothing and gives nothing.
        if (f_19797_ > 20 && !m_9236_().f_46443_) {
            m_146870_();
            if (isItem) {
                player.m_150109_().m_36054_(getPickupItem());
            }
        }
        super.m_6123_(player);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        isItem = compound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("isItem", isItem);
    }

    @Override
    public void tickDespawn() {
        // When pickup is ALLOWED, the parent despawn step never runs.
        if (pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
