/*
 * Defines an arrow built on AbstractLegendsArrow that hits the first enemy it reaches. m_8119_
 * sweeps living entities within 1.5 of its box, and on a successful damage call plays a sound and
 * applies STAGGERED and ANTI_HEAL. m_5790_ does the same for direct hits and also runs the
 * enchantment hooks. Block hits in m_8060_ record the face and operate the first lever or button
 * around the impact. It implements IIndestructibleEntity, saves its in-ground state under
 * inGround, and refuses pickup.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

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

public class HawkeyeAdamantiumArrow extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * Face of the last block hit, set in m_8060_. It is used only to aim the use interaction and
     * falls back to UP while null.
     */
    private Direction hitDirection;

    public HawkeyeAdamantiumArrow(EntityType<? extends HawkeyeAdamantiumArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Creates the arrow from the shooter with a base damage used by both the sweep and direct
     * hits; unlike the web, it does not call m_20242_.
     */
    public HawkeyeAdamantiumArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_ADAMANTIUM_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    /**
     * Same angle conversion as the web: degrees times PI/180, so y=180 becomes PI radians, and
     * then m_6686_ applies velocity and inaccuracy.
     */
    @Override
    public void m_37251_(@NotNull Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180f)) * Mth.m_14089_(x * ((float) Math.PI / 180f));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180f));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180f)) * Mth.m_14089_(x * ((float) Math.PI / 180f));
        this.m_6686_(dirX, dirY, dirZ, velocity,inaccuracy);
    }

    @Override
    public void m_8119_() {
        // Past 200 on f_19797_ the arrow gets m_146870_, though the sweep and super.m_8119_ still
        // run this call.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }
        // The sweep box is inflated by 1.5 and the sweep runs only for Player owners.
        float range = 1.5f;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this
                    .m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // Skips the owner, any entity for which owner.m_7307_ is true, and ArmorStands
                    // whose m_31677_ is true.
                    if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        // Grounded arrows (inGroundTime not 0) and client-side copies never hit
                        // anything by proximity.
                        if (this.inGroundTime != 0 || living.m_9236_().f_46443_) continue;
                        // When m_6469_ returns true, the sound plays with 5.0 and 1.0 and both
                        // effects are applied with arguments 50 and 1.
                        if (living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), living, owner, 80, true, false), (float)this.getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0f, 1.0f);
                            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 50, 1);
                            LegendsAbilities.addEffect(living, LegendsAbilities.ANTI_HEAL.get(), 50, 1);
                        }
                        // The arrow is consumed on the first qualifying entity even if the damage
                        // was refused, so proximity hits never reach a second entity.
                        this.m_146870_();
                        break;
                    }
                }
            }
        }
        super.m_8119_();
    }

    /**
     * Hits on the owner are ignored outright, and everything else requires a LivingEntity shooter.
     * A successful hit on a living target runs both EnchantmentHelper hooks, applies STAGGERED and
     * ANTI_HEAL with 50 and 1, and calls m_146870_ before doPostHurtEffects.
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity shooter = this.m_19749_();
        if (this.m_19749_() instanceof LivingEntity owner && entity == owner) return;
        if (shooter instanceof LivingEntity livingEntity) {
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, shooter == null ? this : shooter, 80, true, false);
            SoundEvent sound = SoundEvents.f_11686_;
            SoundEvent secondarySound = SoundEvents.f_12323_;
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // Returning here for EntityType.f_20566_ skips the effects and both sounds.
                if (entity.m_6095_() == EntityType.f_20566_) return;
                if (entity instanceof LivingEntity target) {

                    EnchantmentHelper.m_44823_((LivingEntity)entity, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, (LivingEntity)entity);

                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 50, 1);
                    LegendsAbilities.addEffect(target, LegendsAbilities.ANTI_HEAL.get(), 50, 1);

                    this.m_146870_();
                    this.doPostHurtEffects((LivingEntity)entity);
                }
            }

            // The sounds play after any direct hit by a living shooter, including when the damage
            // was refused.
            this.m_5496_(sound, 1.0f, 1.0f);
            this.m_5496_(secondarySound, 0.6f, 1.0f);
        }
    }

    /**
     * super.m_8060_ runs first, then the face is stored. On the server the 27 surrounding
     * positions are scanned with dz changing fastest, and only the first lever or button found is
     * handled; no particles are spawned here.
     */
    @Override
    protected void m_8060_(@NotNull BlockHitResult result) {
        super.m_8060_(result);
        this.hitDirection = result.m_82434_();

        if (!this.m_9236_().f_46443_) {
            BlockPos center = result.m_82425_();

            // scan 3x3x3 around the hit
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            // First try: trigger block's normal use action (like a player click)
                            boolean handled = false;
                            // Player owners first get a use interaction at the block center on the
                            // recorded face, or UP if none; a result with m_19077_ true skips the
                            // manual toggle.
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult interactionResult = block.m_6227_(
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
                                if (interactionResult.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // Fallback: manually toggle state if no interaction happened
                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = (boolean) state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    // FLOOR maps to DOWN, CEILING to UP, and wall levers to
                                    // m_122424_ of their f_54117_ value; m_46672_ is then called
                                    // on the neighbour in that direction as well as on the lever.
                                    Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                        case FLOOR -> Direction.DOWN;
                                        case CEILING -> Direction.UP;
                                        default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                    };
                                    this.m_9236_().m_46672_(pos.m_121945_(attached), block);
                                } else { // ButtonBlock
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_; // "powered"
                                    // Already pressed buttons are left alone, so repeat hits do
                                    // not reschedule the release.
                                    if (!(boolean) state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);

                                        // Schedule the button's release tick (20 ticks per second)
                                        int pressDuration = 20; // 1 second
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Processing stops at the first lever or button, whether or not its
                            // state changed.
                            return; // handled this block
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds no synced entries beyond the base class ones.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    /**
     * Persists the in-ground state under inGround; m_7378_ restores it via setInGround.
     */
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", this.isInGround());
    }

    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        this.setInGround(tag.m_128471_("inGround"));
    }

    protected @NotNull SoundEvent getDefaultHitGroundSoundEvent() {
        // Ground hits use the fixed SoundEvents.f_11685_, unlike the web, whose sound is looked up
        // per entity.
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(@NotNull Player player) {
        return false;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
