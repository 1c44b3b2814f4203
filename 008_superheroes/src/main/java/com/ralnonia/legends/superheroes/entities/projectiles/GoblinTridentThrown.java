/*
 * Handles a thrown trident that flies without gravity, damages entities it brushes past, and flips
 * levers or presses buttons near the block it hits. Once it has lived past five ticks outside a
 * block it marks itself as returning; from then on the normal per-entity hit test is skipped, and
 * damage comes only from the per-tick sweep around its hitbox. It removes itself after 300 ticks.
 * Pickup favours the owner: once the trident is over 20 ticks old, the owner's touch removes it,
 * and it hands back the item only when it was thrown as an item.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class GoblinTridentThrown extends AbstractLegendsArrow {

    /**
     * Set once the trident is past five ticks outside a block; it is never cleared in this code,
     * and it is saved so it survives a reload.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * Whether the trident came from a real item stack; this decides whether pickup gives a trident
     * back.
     */
    private boolean isItem;

    private int rotOffset = 0;
    private Direction hitDirection;

    public GoblinTridentThrown(EntityType<? extends GoblinTridentThrown> enderman, Level worldIn) {
        super(enderman, worldIn);
    }

    public GoblinTridentThrown(Level worldIn, LivingEntity player, double x, double y, double z) {
        super(SuperHeroesEntities.GOBLIN_TRIDENT_THROWN.get(), x, y, z, player, worldIn);
        // Gravity is off, so the trident keeps a straight line until it hits something or times
        // out.
        this.m_20242_(true);
    }

    public GoblinTridentThrown(Level world, LivingEntity player, double damageIn, boolean isItem) {
        super(SuperHeroesEntities.GOBLIN_TRIDENT_THROWN.get(), player, world);
        this.m_20242_(true);
        this.setBaseDamage(damageIn);
        this.isItem = isItem;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.GOBLIN_TRIDENT.get());
    }

    public int getRotOffset() {
        return rotOffset;
    }

    /**
     * Not pickable, so player crosshair ray traces pass through it.
     */
    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        if (this.f_19797_ > 5 && !this.isInGround()) {
            this.returning = true;
        }

        Entity entity = this.m_19749_();

        int j = 5;
        if (entity != null) {
            int range = 1;
            // The sweep runs only on the server, for a player owner, while the trident is not
            // stuck; it does not wait for the returning flag.
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player player && !isInGround()) {
                for (LivingEntity entityLiving : this.m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                    // Entities behind a wall inside the one-block margin are spared.
                    if (SuperHeroesEntityHelper.hasClearPath(this, entityLiving)) {

                        // Skips the thrower, their allies, and marker armor stands; ordinary armor
                        // stands can still be hit.
                        if (entityLiving == player || player.m_7307_(entityLiving) || entityLiving instanceof ArmorStand stand && stand.m_31677_()) {
                            continue;
                        }

                        // This runs every tick, so how often a single entity actually takes damage
                        // depends on its hurt cooldown in the damage handling.
                        boolean hurt = entityLiving.m_6469_(LegendsDamageSource.piercing(entityLiving.m_9236_(), entityLiving, player, 40, true, false), (float) this.getBaseDamage());
                        if (hurt && EntityHelper.hasBlood(entityLiving))
                            EntityHelper.setBleeding(entityLiving, 100);

                    }
                }
            }
        }

        // A hard lifetime of 300 ticks, which is 15 seconds, regardless of pickup settings.
        if (this.f_19797_ > 300) this.m_146870_();
        super.m_8119_();
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        // With a null result the trident flies through entities once returning, leaving hits to
        // the sweep in the tick method.
        return this.returning ? null : super.findHitEntity(startVec, endVec);
    }

    protected void m_5790_(EntityHitResult hitResult) {
        Entity entity = hitResult.m_82443_();
        float damage = (float) this.getBaseDamage();
        Entity entity1 = this.m_19749_();
        // Nothing happens at all, not even the sound, when the owner is not a living entity.
        if (entity1 instanceof LivingEntity livingEntity) {
            DamageSource damagesource = LegendsDamageSource.piercing(this.m_9236_(), this, livingEntity, 0, true, false);
            SoundEvent soundevent = LegendsSounds.CHEST_STAB;

            if (entity.m_6469_(damagesource, damage)) {

                // For that one entity type the method returns right after damage, skipping
                // bleeding, enchantment effects, the sound and the despawn tick.
                if (entity.m_6095_() == EntityType.f_20566_) return;
                if (entity instanceof LivingEntity livingEntity1) {
                    LivingEntity livingEntity2 = livingEntity1;
                    if (entity1 instanceof LivingEntity) {
                        if (EntityHelper.hasBlood(livingEntity1)) EntityHelper.setBleeding(livingEntity1, 100);
                        // Runs the enchantment post-hurt and post-damage hooks in both directions
                        // between the victim and the owner.
                        EnchantmentHelper.m_44823_(livingEntity2, entity1);
                        EnchantmentHelper.m_44896_(((LivingEntity) entity1), livingEntity2);
                    }
                    this.doPostHurtEffects(livingEntity2);
                }
            }

            // The stab sound plays whether or not the damage landed.
            this.m_5496_(soundevent, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);

        // Saved for the synthetic hit result below, which otherwise defaults to the top face.
        this.hitDirection = hitResult.m_82434_();

        if (!this.m_9236_().f_46443_) {
            BlockPos hitCenter = hitResult.m_82425_();
            // The scan runs dx, then dy, then dz from −1 to 1 across the 3×3×3 block, so whichever
            // lever or button comes first in that order is the one used.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos target = hitCenter.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(target);
                        var block = state.m_60734_();

                        // Only interact with Levers and Buttons
                        if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) continue;

                        // --- 1. PRIMARY WAY: Official Interaction ---
                        // This triggers the block's normal game logic.
                        boolean success = false;
                        if (this.m_19749_() instanceof Player player) {

                            BlockHitResult officialHitResult = BlockHitResult.m_82426_(
                                    Vec3.m_82512_(target),
                                    this.hitDirection != null ? this.hitDirection : Direction.UP,
                                    target
                            );

                            // Going through the block's own use handler as the owner keeps vanilla
                            // behaviour such as sounds and the button's release timer.
                            InteractionResult result = block.m_6227_(
                                    state, this.m_9236_(), target,
                                    player, InteractionHand.MAIN_HAND, officialHitResult
                            );

                            if (result.m_19077_()) {
                                success = true;
                            }
                        }

                        // --- 2. FALLBACK WAY: Manual State Change ---
                        // Only runs if the interaction did not succeed.
                        if (!success) {
                            if (block instanceof LeverBlock) {
                                var powered = LeverBlock.f_54622_;
                                boolean currentState = state.m_61143_(powered);
                                BlockState newState = state.m_61124_(powered, !currentState);

                                // Flag 3 both triggers a block update and sends the change to
                                // clients, and the neighbour update then passes the redstone
                                // change along.
                                this.m_9236_().m_7731_(target, newState, 3);
                                this.m_9236_().m_46672_(target, block); // Send redstone update
                            } else if (block instanceof ButtonBlock) {
                                var powered = ButtonBlock.f_51045_;
                                // A button that is already pressed is left alone, so its release
                                // timer is not reset.
                                if (!state.m_61143_(powered)) {
                                    // Only press the button if it's currently OFF
                                    BlockState newState = state.m_61124_(powered, true);
                                    this.m_9236_().m_7731_(target, newState, 3);
                                    this.m_9236_().m_46672_(target, block);

                                    // Buttons need to tick off themselves!
                                    // This schedules a block tick in 20 ticks (1 second).
                                    this.m_9236_().m_186460_(target, block, 20);
                                }
                            }
                        }

                        // Only the first lever or button found is toggled.
                        return;
                    }
                }
            }
        }
    }

    protected boolean tryPickup(Player player) {
        // Only an ownerless item trident goes through the normal pickup check; every other case
        // reports pickup as handled.
        if (this.m_19749_() == null && isItem) return super.tryPickup(player);
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.CHEST_STAB;
    }

    public void m_37251_(Entity shooter, float rotationPitchIn, float rotationYawIn, float pitchOffsetIn, float velocity, float inaccuracy) {
        // Same yaw and pitch to vector maths as vanilla arrows, but without adding the shooter's
        // own motion. Example: yaw 0 and pitch 0 give (0, 0, 1); yaw 90 gives (−1, 0, 0). The
        // pitch offset only changes Y.
        float dirX = -Mth.m_14031_(rotationYawIn * ((float) Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((rotationPitchIn + pitchOffsetIn) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(rotationYawIn * ((float) Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }


    public void m_6123_(Player entityIn) {


        if (this.m_19749_() == null) {
            super.m_6123_(entityIn);
        } else if (this.m_150171_(entityIn)) {

            // The 20-tick delay stops the owner from picking it up again the moment it is thrown.
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) entityIn.m_150109_().m_36054_(this.getPickupItem());
            }

        }
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.returning = compound.m_128471_("Returning");
        this.isItem = compound.m_128471_("isItem");
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Returning", this.returning);
        compound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        // Tridents that allow pickup never age out through this path; only the 300-tick limit in
        // the tick method removes them.
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
