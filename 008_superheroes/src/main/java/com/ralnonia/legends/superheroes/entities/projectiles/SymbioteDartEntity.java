/*
 * A dart projectile that, every tick it has an owner, replaces its motion with the owner's
 * normalized look vector scaled by 3, so it turns with the owner's view. When the owner is a
 * Player and inGroundTime is 0, living entities near it that pass hasClearPath and the exclusions
 * take base damage from a symbiote source, and the dart is removed. A direct entity hit deals base
 * damage and applies the enchantment hooks. A block hit sprays particles and, away from f_46443_
 * levels, works the first lever or button found in the 3×3×3 cube around the hit block. It cannot
 * be picked up, fades after 100 ground ticks and is removed once f_19797_ passes 200.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteDartEntityDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Ground state (inGroundTime, isInGround), base damage and the pickup hooks all come from
 * AbstractLegendsArrow; this class only reads or overrides them.
 */
public class SymbioteDartEntity extends AbstractLegendsArrow {

    /**
     * The client side return tick count of the {@link SymbioteDartEntity}.
     */
    public int clientSideReturnTickCount;

    /**
     * The previous rotate ticks of the {@link SymbioteDartEntity}.
     */
    private int prevRotateTicks = 0;
    /**
     * The rotate ticks of the {@link SymbioteDartEntity}.
     */
    private int rotateTicks = 0;
    /**
     * The rotation offset of the {@link SymbioteDartEntity}.
     */
    private int rotOffset = 0;
    /**
     * The opacity of the {@link SymbioteDartEntity}.
     */
    private float opacity = 1.0f;
    /**
     * The {@link SymbioteDartEntityDispatcher} of the {@link SymbioteDartEntity}.
     */
    public final SymbioteDartEntityDispatcher dispatcher;

    /**
     * The hit direction of the {@link SymbioteDartEntity}.
     */
    private Direction hitDirection;

    /**
     * This constructor sets no shooter and no damage; it still has to build the dispatcher,
     * because the tick calls idle on it unconditionally.
     */
    public SymbioteDartEntity(EntityType<? extends SymbioteDartEntity> type, Level worldIn)
    {
        super(type, worldIn);
        // The dispatcher is final and holds a reference to this dart, so every constructor must
        // assign it.
        this.dispatcher = new SymbioteDartEntityDispatcher(this);
    }
    /**
     * Constructor of a {@link SymbioteDartEntity} entity.
     *
     * @param world The world the entity is in.
     * @param shooter  The shooter of the entity.
     */
    public SymbioteDartEntity(Level world, LivingEntity shooter, double damage) {
        // The entity type comes from SYMBIOTE_DART, and the parent receives the shooter before the
        // world, the reverse of this constructor's own parameter order.
        super(SuperHeroesEntities.SYMBIOTE_DART.get(), shooter, world);
        this.m_20242_(true);
        // This base damage is the amount dealt both by the contact sweep in the tick and by a
        // direct entity hit.
        this.setBaseDamage(damage);
        this.dispatcher = new SymbioteDartEntityDispatcher(this);
    }

    protected @NotNull ItemStack getPickupItem() {
        // Returns a stack of Items.f_41852_ rather than a dart item, and tryPickup refuses every
        // player anyway.
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }


    /**
     * Getter of the rotation ticks of the {@link SymbioteDartEntity}.
     */
    public int getRotateTicks()
    {
        return rotateTicks;
    }

    /**
     * Getter of the previous rotation ticks of the {@link SymbioteDartEntity}.
     */
    public int getPrevRotateTicks()
    {
        return prevRotateTicks;
    }

    /**
     * Getter of the rotation offset of the {@link SymbioteDartEntity}.
     */
    public int getRotOffset()
    {
        return rotOffset;
    }

    /**
     * Getter of the opacity of the {@link SymbioteDartEntity}.
     */
    public float getOpacity() {
        return opacity;
    }

    /**
     * The tick method of the {@link SymbioteDartEntity}.
     */
    @Override
    public void m_8119_() {
        // The owner is read once here for steering; the damage sweep below reads m_19749_ again.
        Entity thrower = this.m_19749_();
        // The bounding box is grown by this many blocks on each side, so an entity counts once its
        // box comes within 1 block of the dart's box.
        int range = 1;
        // This is the lifetime cap, but the rest of this tick (steering, sweep, parent tick) still
        // runs after the removal call.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        if(thrower != null) {
            // The velocity is overwritten on every tick, not only at launch. For example, an owner
            // looking along (0, 0, 1) gives motion (0, 0, 3).
            Vec3 throwerLook = thrower.m_20154_().m_82541_();
            float speed = 3.0f; // Adjust the speed as needed
            this.m_20334_(throwerLook.f_82479_ * speed, throwerLook.f_82480_ * speed, throwerLook.f_82481_ * speed);
        }

        // Decrease opacity gradually
        if (this.inGroundTime > 100) {
            opacity -= 0.01f;  // Adjust the rate as needed
            if (opacity <= 0) {
                this.m_146870_();  // Remove when fully transparent
            }
        }

        // idle is requested from the dispatcher every tick, whether the dart is flying or lodged.
        this.dispatcher.idle();

        // Damage Entities
        if (this.m_19749_() != null && this.m_19749_() instanceof Player source) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // hasClearPath is tested first. Then the owner, anything the owner's m_7307_
                // accepts, armor stands, and entities whose level has f_46443_ set are all
                // skipped.
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    if (living == source) {
                        continue;
                    }
                    else if(source.m_7307_(living)){
                        continue;
                    } else if (living instanceof ArmorStand) {
                        continue;
                    } else if (living.m_9236_().f_46443_) {
                        continue;
                    }
                    // Contact only hurts while inGroundTime is 0. The removal call does not break
                    // the loop, so several entities found in the same tick can each take the base
                    // damage.
                    if(this.inGroundTime == 0) {
                        living.m_6469_(SuperHeroesDamageSource.symbiote(living.m_9236_(), living, source, 40, true, false), (float) this.getBaseDamage());
                        this.m_146870_();
                    }
                }

            }
        }
        // The parent tick runs last, after this tick's motion has already been replaced by the
        // look-based value.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity igniter = this.m_19749_();

        // Everything here needs a LivingEntity owner; with no owner, the hit produces neither
        // damage nor sound.
        if (this.m_19749_() instanceof LivingEntity shooter) {
            // The source is built with 100. It has this dart as the direct entity and the owner as
            // the cause, falling back to the dart when the owner is null.
            DamageSource damagesource = SuperHeroesDamageSource.symbiote(shooter.m_9236_(), this, igniter == null ? this : igniter, 100, true, false);
            SoundEvent soundevent = LegendsSounds.KNIFE_STAB;
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // For a target of type EntityType.f_20566_, the method returns before the sound
                // plays, and the dart is not removed.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity) {
                    if (igniter instanceof LivingEntity livingShooter) {
                        EnchantmentHelper.m_44823_(livingentity, igniter);
                        EnchantmentHelper.m_44896_(livingShooter, livingentity);
                    }

                    // Removal happens only after damaging a LivingEntity; a damaged non-living
                    // entity leaves the dart in place.
                    this.doPostHurtEffects(livingentity);
                    this.m_146870_();
                }

            }
            // KNIFE_STAB plays at volume 0.8 whether or not m_6469_ accepted the damage.
            this.m_5496_(soundevent, 0.8F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The parent's block handling runs first. Then the hit face is stored so the synthetic
        // switch click below can use it.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
        // Ten particles get random velocities: each axis is (r - 0.5) * 0.1 from m_188501_, and Y
        // is shifted a further 0.01 down. For example, r = 0.9 gives 0.04 on X or Z and 0.03 on Y.
        for (int i = 0; i < 10; i++) {
            float velX = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
            float velY = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f - 0.01f);
            float velZ = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
            this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), velX, velY, velZ);
        }
        // Switch handling is skipped where f_46443_ is true, while the particles above spawn in
        // either case.
        if(!this.m_9236_().f_46443_) {
            BlockPos centerPos = pResult.m_82425_();
            // The 27 positions are scanned with x outermost, then y, then z, so the offset (-1,
            // -1, -1) is checked first and the hit block itself is checked in the middle.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = centerPos.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        var block = state.m_60734_();

                        // Check if the block is a lever or button
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean interacted = false;

                            // Try to simulate player interaction
                            if (this.m_19749_() instanceof Player player) {
                                // With a Player owner, the block's m_6227_ is called as that
                                // player using the main hand, with a synthetic hit at the block
                                // centre on the stored face, or UP if no face was stored.
                                InteractionResult res = block.m_6227_(state, this.m_9236_(), pos, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                if (res.m_19077_()) {
                                    interacted = true;
                                }
                            }

                            // The state is changed directly when there is no Player owner or when
                            // the result fails m_19077_.
                            if (!interacted) {
                                // Fallback: toggle or trigger manually
                                if (block instanceof LeverBlock) {
                                    // The lever fallback flips POWERED on every hit, writes the
                                    // state with flag 3, and then notifies neighbours through
                                    // m_46672_.
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean currentState = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !currentState);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    // A button that is already powered is left as it is. Otherwise
                                    // it is powered, and m_186460_ is called for that position and
                                    // block with 20.
                                    if (!state.m_61143_(POWERED)) {
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int buttonTime = 20;
                                        this.m_9236_().m_186460_(pos, block, buttonTime);
                                    }
                                }
                            }
                            // The method returns after the first lever or button found, so at most
                            // one switch per block hit is worked, even when nothing changed.
                            return;
                        }
                    }
                }
            }
        }

    }

    @Override
    public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pX and pY are treated as degrees and scaled by π/180 before m_14031_ and m_14089_. pZ
        // affects only the Y component, where it is added to pX. The resulting direction goes to
        // m_6686_ with the given velocity and inaccuracy.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Checks if {@link SymbioteDartEntity} picked up successfully.
     */
    @Override
    protected boolean tryPickup(Player player) {
        // Pickup is refused for every player.
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_STAB;
    }

    public void setSoundEvent(@NotNull SoundEvent soundIn) {
        // The argument is ignored: the parent always receives KNIFE_STAB from
        // getDefaultHitGroundSoundEvent.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }


    @Override
    public void m_7378_(CompoundTag nbt) {
        // Only the parent's data is read, so opacity and hitDirection start again from their
        // initial values.
        super.m_7378_(nbt);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
    }
}
