/*
 * A snare projectile that either attaches to the first living non-owner it damages and then
 * follows that entity's position every tick, or lodges in a block and turns to face the hit side.
 * While it is in ground with a Player owner, each living entity within 5 blocks that passes
 * hasClearPath and the exclusions gets three effects refreshed every tick, plus a tentacle shot
 * whenever tickCounter is a multiple of 15, and particle bursts. The dispatcher is asked for shot
 * while the snare is unattached and airborne, land on the first ground tick, and idle from the
 * fourth ground tick. It fades after 100 ground ticks and is removed once f_19797_ passes 160.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteSnareEntityDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * tickCounter is separate from the parent's f_19797_. It only sets the 15-tick cadence of the
 * zone's tentacle shots.
 */
public class SymbioteSnareEntity extends AbstractLegendsArrow {

    /**
     * The hit entity of the {@link SymbioteSnareEntity}.
     */
    private Entity targetEntity;

    /**
     * The opacity of the {@link SymbioteSnareEntity}.
     */
    private float opacity = 1.0f;

    /**
     * The previous rotate ticks of the {@link SymbioteSnareEntity}.
     */
    private int prevRotateTicks = 0;
    /**
     * The rotate ticks of the {@link SymbioteSnareEntity}.
     */
    private int rotateTicks = 0;
    /**
     * The rotation offset of the {@link SymbioteSnareEntity}.
     */
    private int rotOffset = 0;

    /**
     * The hit direction of the {@link SymbioteSnareEntity}.
     */
    private Direction hitDirection;

    /**
     * The tick counter of the {@link SymbioteSnareEntity}.
     */
    private int tickCounter = 0;

    /**
     * The {@link SymbioteSnareEntityDispatcher} of the {@link SymbioteSnareEntity}.
     */
    public final SymbioteSnareEntityDispatcher dispatcher;

    /**
     * Constructor of a {@link SymbioteSnareEntity} entity.
     *
     * @param type  The {@link EntityType} of the {@link SymbioteSnareEntity} entity.
     * @param worldIn The world the {@link SymbioteSnareEntity} entity is in.
     */
    public SymbioteSnareEntity(EntityType<? extends SymbioteSnareEntity> type, Level worldIn)
    {
        super(type, worldIn);
        // The dispatcher is final and holds this snare, so both constructors must assign it before
        // the first tick.
        this.dispatcher = new SymbioteSnareEntityDispatcher(this);
    }
    /**
     * Constructor of a {@link SymbioteSnareEntity} entity.
     *
     * @param world The world the entity is in.
     * @param shooter  The shooter of the entity.
     */
    public SymbioteSnareEntity(Level world, LivingEntity shooter, double damage) {
        // The type comes from SYMBIOTE_SNARE. The base damage set here is dealt only by a direct
        // entity hit; the ground zone applies effects but no damage.
        super(SuperHeroesEntities.SYMBIOTE_SNARE.get(), shooter, world);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new SymbioteSnareEntityDispatcher(this);
    }

    @Override
    public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pX and pY are treated as degrees and scaled by π/180. pZ only enters the Y component,
        // added to pX. The resulting vector goes to m_6686_ with the given velocity and
        // inaccuracy.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Getter of the rotation ticks of the {@link SymbioteSnareEntity}.
     */
    public int getRotateTicks()
    {
        return rotateTicks;
    }

    /**
     * Getter of the previous rotation ticks of the {@link SymbioteSnareEntity}.
     */
    public int getPrevRotateTicks()
    {
        return prevRotateTicks;
    }

    /**
     * Getter of the rotation offset of the {@link SymbioteSnareEntity}.
     */
    public int getRotOffset()
    {
        return rotOffset;
    }

    /**
     * Getter of the opacity of the {@link SymbioteSnareEntity}.
     */
    public float getOpacity() {
        return opacity;
    }

    /**
     * The tick method of the {@link SymbioteSnareEntity}.
     */
    @Override
    public void m_8119_() {
        // The counter is incremented before anything else, so the first tick sees 1, and the
        // zone's tentacle case fires on values 15, 30, 45 and so on.
        this.tickCounter++;

        if (this.targetEntity != null) {
            // Once attached, the snare is moved every tick to the target's position, raised by its
            // m_20192_. targetEntity is never reset in this class, so the following continues for
            // the snare's whole life.
            this.m_6034_(this.targetEntity.m_20185_(), this.targetEntity.m_20186_() + this.targetEntity.m_20192_(), this.targetEntity.m_20189_());
        } else if(!this.isInGround()){
            this.dispatcher.shot();
        }
        // The removal happens past 160, but the rest of this tick still runs.
        if (this.f_19797_ > 160) {
            this.m_146870_();
        }
        // Align rotation with the hit face on landing
        if(this.inGroundTime == 1){
            this.dispatcher.land();
            if(this.hitDirection != null) {
                this.m_20334_(0, 0, 0);
                this.m_146922_(-this.hitDirection.m_122435_() + 180);
                this.m_146926_(this.hitDirection == Direction.UP ? -90f : this.hitDirection == Direction.DOWN ? 90f : 0f);
            }
        }
        // From the fourth ground tick on, idle is requested on every tick.
        if(this.inGroundTime > 3) {
            this.dispatcher.idle();
        }
        // At 0.02 per tick after inGroundTime passes 100, opacity reaches 0 about 50 ticks later,
        // and the snare is then removed.
        if (this.inGroundTime > 100) {
            opacity -= 0.02f;  // Adjust the rate as needed
            if (opacity <= 0) {
                this.m_146870_();  // Remove when fully transparent
            }
        }

        // This is both the growth of the bounding box used to find victims and the spread of the
        // random particle offsets below.
        double range = 5.0;
        // Affect nearby entities
        if (this.m_19749_() != null && this.m_19749_() instanceof Player source && this.isInGround()) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    if (living == source) {
                        continue;
                    }
                    else if(source.m_7307_(living)){
                        continue;
                    } else if (living instanceof ArmorStand stand && stand.m_31677_()) {
                        continue;
                    }
                    // Effects are applied only where the victim's level has f_46443_ false, but
                    // the particles below spawn in either case.
                    if(!living.m_9236_().f_46443_) {
                        // This switch has a single case: when tickCounter is a multiple of 15, one
                        // tentacle shot is added through the capability, if the victim has it.
                        switch (tickCounter % 15) {
                            case 0:
                                living.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent((data) -> {
                                    data.addTentacleShot();
                                });
                                break;
                        }
                        // Each tick in range refreshes all three effects to 40 ticks, with 10, 4
                        // and 1 as the last argument to LegendsAbilities.addEffect.
                        LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 10);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);
                    }
                    // Ten particle pairs are spawned per victim per tick. One is still, at an
                    // offset of (r - 0.5) * 2 * range on each axis (r = 0.75 gives 2.5 blocks).
                    // The other sits at the victim with a small random velocity.
                    for(int i = 0; i < 10; i++) {
                        double offsetX = (this.m_9236_().m_213780_().m_188500_() - 0.5) * 2 * range;
                        double offsetY = (this.m_9236_().m_213780_().m_188500_() - 0.5) * 2 * range;
                        double offsetZ = (this.m_9236_().m_213780_().m_188500_() - 0.5) * 2 * range;
                        this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), this.m_20185_() + offsetX, this.m_20186_() + offsetY, this.m_20189_() + offsetZ, 0, 0, 0);
                        float velX2 = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
                        float velY2 = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f - 0.01f);
                        float velZ2 = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
                        this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), living.m_20185_(), living.m_20186_(), living.m_20189_(), velX2, velY2, velZ2);
                    }
                }
            }
        }
        // The parent tick runs after this tick's repositioning and zone effects.
        super.m_8119_();
    }


    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entityHit = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        // These ten particles spawn before any owner check, so they appear even when the hit does
        // nothing else.
        for(int i = 0; i < 10; i++) {
            float velX = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
            float velY = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f - 0.01f);
            float velZ = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
            this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), velX, velY, velZ);
        }
        if(this.m_19749_() instanceof LivingEntity shooter2) {
            // This uses the web source rather than symbiote, built with 100, with the snare as the
            // direct entity and the owner, or the snare itself when null, as the cause.
            DamageSource damagesource = SuperHeroesDamageSource.web(shooter2.m_9236_(), this, shooter == null ? this : shooter, 100, true, false);
            SoundEvent soundevent = SuperHeroesSounds.web(this);
            SoundEvent soundevent1 = SoundEvents.f_12323_;
            if(entityHit.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // A target of type EntityType.f_20566_ returns here, before any attachment and
                // before both sounds.
                if (entityHit.m_6095_() == EntityType.f_20566_) {
                    return;
                } if (entityHit instanceof LivingEntity livingentity) {
                    if(shooter == null){

                    } else if(entityHit != shooter) {
                        targetEntity = entityHit;
                        // Players for whom m_7500_ is true get f_19597_ for 40 ticks at 5 instead
                        // of a tentacle shot. All other targets gain one tentacle shot through the
                        // capability, if present.
                        if((entityHit instanceof Player) && ((Player) entityHit).m_7500_()) {
                            LegendsAbilities.addEffect((Player) entityHit, MobEffects.f_19597_, 40, 5);
                        } else {
                            entityHit.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent((data) -> {
                                data.addTentacleShot();
                            });
                        }
                    }
                    if (shooter instanceof LivingEntity livingShooter) {
                        EnchantmentHelper.m_44823_(livingentity, shooter);
                        EnchantmentHelper.m_44896_(livingShooter, livingentity);
                    }
                    // If no target has been attached, by this hit or an earlier one, the snare is
                    // removed. Otherwise its motion is zeroed so it rides with the target.
                    if (targetEntity == null) {
                        this.m_146870_();
                    } else {
                        this.m_20334_(0, 0, 0);
                    }
                    this.doPostHurtEffects(livingentity);


                }
            }
            // The web sound (volume 1.0) and the second sound (volume 0.6) play after the damage
            // branch, whether or not damage landed.
            this.m_5496_(soundevent, 1F, 1.0F);
            this.m_5496_(soundevent1, 0.6F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // The hit face is stored here so the tick can align yaw and pitch when inGroundTime
        // reaches 1.
        this.hitDirection = pResult.m_82434_();
        for(int i = 0; i < 10; i++) {
            float velX = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
            float velY = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f - 0.01f);
            float velZ = (float) ((this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f);
            this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), velX, velY, velZ);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Only the parent's data is written. targetEntity, opacity, hitDirection and tickCounter
        // are not saved.
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // A snare read from this data starts with no target, full opacity and a tickCounter of 0.
        super.m_7378_(compound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        // The ground sound comes from SuperHeroesSounds.web for this snare, the same call used for
        // the entity-hit sound.
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Pickup is refused for every player.
        return false;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // The pickup stack is Items.f_41852_, though tryPickup never lets a player collect it.
        return new ItemStack(Items.f_41852_);
    }


}
