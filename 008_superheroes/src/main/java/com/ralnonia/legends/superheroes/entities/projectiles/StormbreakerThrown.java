/*
 * Implements a thrown Stormbreaker that, while dealtDamage and no-physics are both false, has its
 * motion overwritten on every m_8119_ call from the owner's m_20154_ direction times 3.0. When the
 * throw ends, the same pull toward the owner as in StormbreakerStatue takes over, with no summon
 * needed. dealtDamage turns true after inGroundTime exceeds 4 or f_19797_ exceeds 25, or on load,
 * and then also stops entity hits. Besides the direct hit in m_5790_, each m_8119_ call with a
 * Player owner and f_46443_ false damages nearby living entities with a clear path. A block hit
 * operates the first lever or button found in the 3x3x3 cube around the hit block.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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

public class StormbreakerThrown extends AbstractLegendsArrow implements IIndestructibleEntity
{
    /**
     * Ends the steering phase and starts the return; unlike the statue, m_5790_ never sets it,
     * only m_8119_ and loading do.
     */
    private boolean dealtDamage;
    /**
     * Counts calls spent returning; the hum plays only while it is 0 and nothing here resets it.
     */
    public int clientSideReturnTickCount;
    /**
     * Face from the last block hit, used as the side of the simulated lever or button interaction,
     * with UP as the fallback when null.
     */
    private Direction hitDirection;

    public StormbreakerThrown(EntityType<? extends StormbreakerThrown> type, Level level)
    {
        super(type, level);
        this.m_20242_(true);
    }

    public StormbreakerThrown(Level level, LivingEntity shooter, double x, double y, double z)
    {
        super(SuperHeroesEntities.STORMBREAKER_THROWN.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    public StormbreakerThrown(Level level, LivingEntity shooter, double damage)
    {
        super(SuperHeroesEntities.STORMBREAKER_THROWN.get(), shooter, level);
        this.m_20242_(true);
        // Base damage feeds m_5790_, the area damage in m_8119_ and both knockbacks; a value of 40
        // gives knockback 40 / 20 = 2.0.
        this.setBaseDamage(damage);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem()
    {
        return new ItemStack(SuperHeroesItems.STORMBREAKER.get());
    }

    @Override
    public boolean m_6087_() { return true; }

    @Override
    public void m_8119_()
    {
        // Past 25 of f_19797_, or more than 4 of inGroundTime, the throw ends even if nothing was
        // hit, and the else branch takes over from then on.
        if (this.inGroundTime > 4 || this.f_19797_ > 25) this.dealtDamage = true;
        Entity entity = this.m_19749_();
        int speed = 5;
        if (entity != null)
        {
            // Motion is overwritten every call from the owner's m_20154_ after m_82541_, times
            // 3.0, so a changing owner direction changes the path; (0, 0, 1) gives (0, 0, 3).
            if (!this.dealtDamage && !this.isNoPhysics())
            {
                Vec3 looking = entity.m_20154_().m_82541_();
                float velocity = 3.0F;
                this.m_20334_(looking.f_82479_ * velocity, looking.f_82480_ * velocity, looking.f_82481_ * velocity);
            } else
            {
                // No isReturning check here: the pull starts as soon as dealtDamage or no-physics
                // holds, unless the owner fails isAcceptibleReturnOwner.
                if (!this.isAcceptibleReturnOwner())
                {
                    if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED) this.m_5552_(this.getPickupItem(), 0.1F);
                    this.m_146870_();
                } else
                {
                    this.setNoPhysics(true);
                    Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                    // speed 5 makes this nudge 0.075 times f_82480_ of vec3 and the pull below
                    // 0.25, as in the statue.
                    this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015D * speed, this.m_20189_());
                    if (this.m_9236_().f_46443_) this.f_19791_ = this.m_20186_();

                    double pull = 0.05D * speed;
                    this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(vec3.m_82541_().m_82490_(pull)));
                    if (this.clientSideReturnTickCount == 0) this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 10.0F, 1.0F);
                    ++this.clientSideReturnTickCount;
                }
            }

            // range is what m_82400_ receives when the search box is built from m_20191_.
            int range = 1;
            // Area damage runs only when f_46443_ is false and the owner is a Player; other owners
            // get the direct hit alone.
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player owner)
            {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range)))
                {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living))
                    {
                        // The owner, entities for which owner.m_7307_ holds, and ArmorStands for
                        // which m_31677_ holds are skipped.
                        if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand arm && arm.m_31677_()) continue;
                        if (SuperHeroesEntityHelper.hasClearPath(this, living))
                        {
                            // Unlike m_5790_, the source names the victim itself with 40 as its
                            // numeric argument; this runs on every call, so only m_6469_'s result
                            // decides whether follow-ups repeat.
                            if (living.m_6469_(SuperHeroesDamageSource.stormbreaker(living.m_9236_(), living, owner, 40, false, false), (float) this.getBaseDamage()))
                            {
                                DamageHelper.knockback(living, owner, (float) this.getBaseDamage() / 20);
                                // Follow-ups need a roll from m_188503_(100) below 10; they add
                                // two effects, reset the victim's abilities and, on a ServerLevel,
                                // spawn 5 lightning particles at 0.7 of the victim's m_20206_.
                                if (living.m_9236_().f_46441_.m_188503_(100) < 10)
                                {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19604_, 100, 1);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                                    LegendsAbilities.resetAbilities(living);
                                    if (living.m_9236_() instanceof ServerLevel level) {
                                        level.m_8767_(LegendsParticles.LIGHTNING.get(), living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.7F, living.m_20189_(), 5, 0, 0, 0, 0.5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        super.m_8119_();
    }

    private boolean isAcceptibleReturnOwner()
    {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_())
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        return false;
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec)
    {
        // After dealtDamage no entity hit is reported, so the returning weapon triggers no
        // m_5790_.
        return this.dealtDamage ? null : super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result)
    {
        Entity target = result.m_82443_();
        Entity owner = this.m_19749_();
        // With no owner the entity itself stands in as the attacker; the numeric argument here is
        // 0, not the area damage's 40.
        DamageSource source = SuperHeroesDamageSource.stormbreaker(this.m_9236_(), this, owner == null ? this : owner, 0, true, false);
        SoundEvent sound = SuperHeroesSounds.STORMBREAKER_HIT;

        if (target.m_6469_(source, (float) this.getBaseDamage()))
        {
            // Targets of type EntityType.f_20566_ end the method here, so no post-hit effects and
            // no sound.
            if (target.m_6095_() == EntityType.f_20566_) return;
            if (target instanceof LivingEntity livingEntity)
            {
                // Enchantment hooks, knockback and the roll need a LivingEntity owner; the roll
                // uses the attacker's level, and a roll below 10 adds STAGGERED and GROUNDED,
                // which the area damage does not.
                if (owner instanceof LivingEntity attacker)
                {
                    EnchantmentHelper.m_44823_(livingEntity, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, livingEntity);
                    DamageHelper.knockback(livingEntity, attacker, (float) this.getBaseDamage() / 20);
                    if (attacker.m_9236_().f_46441_.m_188503_(100) < 10)
                    {
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19604_, 100, 1);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 40, 1);
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
                        LegendsAbilities.resetAbilities(livingEntity);
                    }
                }
                // Runs for any living target once damage lands, even without a living owner.
                this.doPostHurtEffects(livingEntity);
            }
        }
        // Plays whether or not m_6469_ accepted the damage.
        this.m_5496_(sound, 1.0F, 1.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult result)
    {
        super.m_8060_(result);
        // Recorded after super.m_8060_ so the lever and button code below uses this hit's face.
        this.hitDirection = result.m_82434_();
        if (!this.m_9236_().f_46443_)
        {
            // Activates the first lever or button found around the impact point
            BlockPos center = result.m_82425_();
            // Scans dx, then dy, then dz from -1 to 1, 27 positions including the hit block
            // itself; the first match in that order is the only one handled.
            for (int dx = -1; dx <= 1; dx++)
            {
                for (int dy = -1; dy <= 1; dy++)
                {
                    for (int dz = -1; dz <= 1; dz++)
                    {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();
                        if (block instanceof LeverBlock || block instanceof ButtonBlock)
                        {
                            boolean handled = false;

                            // A Player owner operates the block through its own m_6227_ with a hit
                            // at the centre of pos; m_19077_ on the result marks it handled.
                            if (this.m_19749_() instanceof Player owner)
                            {
                                InteractionResult interaction = block.m_6227_(state, this.m_9236_(), pos, owner, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                if (interaction.m_19077_()) handled = true;
                            }

                            // Manual fallback for non-player owners or when the block's own
                            // interaction was not accepted.
                            if (!handled)
                            {
                                if (block instanceof LeverBlock lever)
                                {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    // A lever flips its powered value and is written with flag 3,
                                    // then m_46672_ is called for its position.
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock button)
                                {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    // A button is only changed when not already powered; it is
                                    // then scheduled to tick again after pressDuration (20)
                                    // through m_186460_.
                                    if (!state.m_61143_(poweredProp))
                                    {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Returns after the first lever or button even if nothing changed, for
                            // example an already pressed button.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player player)
    {
        // Same rule as the statue: the owner branch needs no-physics, m_150171_ and both inventory
        // checks.
        return super.tryPickup(player) || this.isNoPhysics() && this.m_150171_(player) && !player.m_150109_().m_36063_(this.getPickupItem()) && player.m_150109_().m_36054_(this.getPickupItem());
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return SuperHeroesSounds.STORMBREAKER_THUMP;
    }

    @Override
    public void m_6123_(Player player)
    {
        if (this.m_19749_() == null) super.m_6123_(player);
        else
        {
            if (this.m_150171_(player))
            {
                // m_146870_ needs f_19797_ above 20 and the first inventory check to be true; the
                // sound and super.m_6123_ run whenever m_150171_ holds.
                if (this.f_19797_ > 20 && player.m_150109_().m_36063_(this.getPickupItem())) this.m_146870_();
                this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 1.0F);
                super.m_6123_(player);
            }
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound)
    {
        super.m_7378_(compound);
        // Only DealtDamage is saved; hitDirection and clientSideReturnTickCount start over after
        // loading.
        this.dealtDamage = compound.m_128471_("DealtDamage");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound)
    {
        super.m_7380_(compound);
        compound.m_128379_("DealtDamage", this.dealtDamage);
    }

    @Override
    public void tickDespawn()
    {
        // Unlike the statue there is no ownerless check; super.tickDespawn is skipped only when
        // pickup is ALLOWED.
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
