/*
 * Simulates a web projectile fired by a player, which flies under drag and gravity until it either
 * sticks in the first block on its path or attaches to the first suitable entity it crosses. The
 * constructors set the starting position and call setThrowableHeading for the starting motion.
 * After that, func_70071_h_ runs the projectile again on every call, and the state it shares
 * decides the branch: inGround, the stored tile and block, the attached entity in field_70154_o,
 * and shootingEntity. A stuck web can pull its shooter towards it, a flying web can pull the
 * shooter towards a held guild mate, and any attached entity is dragged towards the shooter. The
 * NBT methods and spawn-data methods carry the tile, damage and hand between sessions and to
 * clients.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IWebProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntitySymbioteWebShoot extends Entity implements IEntityAdditionalSpawnData, IWebProjectile, ILegendsProjectile {
    /**
     * Coordinates of the block the web struck. They start at -1 and are set from the ray-trace
     * result on a block hit, but func_70071_h_ reads the block at them on every call, even before
     * any hit.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * Block and metadata captured at the moment of impact. While stuck, each call compares them
     * with the current block at the tile, and a mismatch frees the web.
     */
    private Block block;
    private int inData;
    /**
     * Chooses between the anchored branch and the flight branch of func_70071_h_. It becomes true
     * on a block hit, or when the current position lies inside the stored block's bounding box.
     */
    private boolean inGround;
    /**
     * Ticks of shake left after hitting a block.
     */
    public int arrowShake;
    /**
     * The player who shot this web.
     */
    public EntityPlayer shootingEntity;
    /**
     * ticksInGround counts calls spent stuck in an unchanged block and is saved as "life".
     * ticksInAir counts flight calls, and until it reaches 5 the shooter is excluded from entity
     * hits so the web cannot catch its own thrower at launch.
     */
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Base hit damage, 5 unless changed. It is applied in full only when the target is within 10
     * of the shooter, and farther hits use 1.0 instead.
     */
    private double damage = 5;
    private int knockbackStrength;
    /**
     * Last entity the web attached to through func_70078_a in the hit handling.
     */
    public Entity entity;
    /**
     * Hand index passed to PowersHandler.webShooting on every call, saved under "Hand" and sent in
     * the spawn data. It stays 0 unless a constructor or setHand sets it.
     */
    private int hand = 0;
    
    @Override
    public float getDamageAmount() {
        // Narrows the double damage to float for ILegendsProjectile callers.
        return (float) damage;
    }

    @Override
    public int getPiercing() {
        // Fixed value, independent of damage or any state of the web.
        return 2;
    }

    @Override
    public Entity getShooter() {
        // May be null, for instance after the entity is loaded from NBT, since the shooter is not
        // saved there.
        return shootingEntity;
    }

    /**
     * Leaves shootingEntity null, so every shooter-dependent branch of func_70071_h_ is skipped
     * and the web just flies or sits. The hand stays 0.
     */
    public EntitySymbioteWebShoot(World world) {
        super(world);
        func_70105_a(1.0F, 1.0F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    /**
     * Like the one-argument constructor, but also places the web at the given point. No motion is
     * set here.
     */
    public EntitySymbioteWebShoot(World world, double xPos, double yPos, double zPos) {
        super(world);
        func_70105_a(1.0F, 1.0F);
        func_70107_b(xPos, yPos, zPos);
        field_70129_M = 0.0F;
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    /**
     * Aims at a target. The launch height is the player's field_70163_u plus func_70047_e minus
     * 0.1, and the aim point is a third of the target's field_70131_O above the bottom of its box.
     * The horizontal offset is normalised so the web spawns one block from the player towards the
     * target. Yaw is atan2(z, x) in degrees minus 90, so a target straight along +z (x=0, z=1)
     * gives 90 - 90 = 0.
     */
    public EntitySymbioteWebShoot(World world, EntityPlayer player, EntityLivingBase target, float speed, float accuracy) {
        super(world);
        func_70105_a(1.0F, 1.0F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = player;

        field_70163_u = player.field_70163_u + player.func_70047_e() - 0.10000000149011612D;
        double x = target.field_70165_t - player.field_70165_t;
        double y = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - field_70163_u;
        double z = target.field_70161_v - player.field_70161_v;
        double range = MathHelper.func_76133_a(x * x + z * z);

        // Below 1.0E-7 horizontal range, meaning the target is directly above or below, the
        // placement and heading step is skipped and no motion is set.
        if (range >= 1.0E-7D) {
            float yaw = (float)(Math.atan2(z, x) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float)-(Math.atan2(y, range) * 180.0D / Math.PI);
            double scaledX = x / range;
            double scaledZ = z / range;
            func_70012_b(player.field_70165_t + scaledX, field_70163_u, player.field_70161_v + scaledZ, yaw, pitch);
            field_70129_M = 0.0F;
            // Aims 0.2 higher per block of horizontal range to offset gravity. A target 10 blocks
            // away horizontally adds 2 to the y component before normalising.
            float elevation = (float)range * 0.2F;
            setThrowableHeading(x, y + elevation, z, speed, accuracy);
        }
    }

    /**
     * Fires along the player's look direction from eye height. The start point is shifted 0.16
     * sideways using the cosine and sine of the yaw, and lowered by 0.1.
     */
    public EntitySymbioteWebShoot(World world, EntityPlayer player, float strength, int hand) {
        super(world);
        func_70105_a(1.0F, 1.0F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = player;
        this.hand = hand;
        func_70105_a(0.5F, 0.5F);
        func_70012_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, player.field_70177_z, player.field_70125_A);
        field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * 0.16F;
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * 0.16F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        // Unit direction from yaw and pitch: x = -sin(yaw)·cos(pitch), z = cos(yaw)·cos(pitch), y
        // = -sin(pitch). Yaw 0 and pitch 0 give (0, 0, 1). The result is then scaled to strength ×
        // 1.5 with accuracy 1.
        field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI);
        field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI);
        field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * (float)Math.PI);
        setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, strength * 1.5F, 1.0F);
    }

    /**
     * Registers data-watcher slot 16 as a byte starting at 0. Bit 0 of this byte is the critical
     * flag read and written by getIsCritical and setIsCritical, so the slot must exist before
     * either is called.
     */
    protected void func_70088_a() {
        field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
    }

    /**
     * Normalises the vector, adds Gaussian jitter of 0.0075 × accuracy with a random sign to each
     * axis, then multiplies by speed. Yaw and pitch are derived from the result, and the
     * previous-rotation fields get the same values so there is no initial turn. Ignoring jitter,
     * (3, 0, 4) at speed 2 becomes (1.2, 0, 1.6), with yaw atan2(1.2, 1.6) ≈ 36.87° and pitch 0.
     * An all-zero vector gives mag 0, and the divisions yield NaN.
     */
    public void setThrowableHeading(double x, double y, double z, float speed, float accuracy) {
        float mag = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= mag;
        y /= mag;
        z /= mag;
        x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * accuracy;
        y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * accuracy;
        z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * accuracy;
        x *= speed;
        y *= speed;
        z *= speed;

        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float xzMag = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float)(Math.atan2(y, xzMag) * 180.0D / Math.PI);
        ticksInGround = 0;
    }

    @SideOnly(Side.CLIENT)
    public void func_70056_a(double xPos, double yPos, double zPos, float yaw, float pitch, int rotStep) {
        func_70107_b(xPos, yPos, zPos);
        func_70101_b(yaw, pitch);
    }

    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;

        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float xzMag = MathHelper.func_76133_a(x * x + z * z);
            field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
            field_70127_C = field_70125_A = (float)(Math.atan2(y, xzMag) * 180.0D / Math.PI);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70170_p.func_82736_K();

        // Once field_70173_aa passes 250, the web is removed. The exception is a web attached to a
        // player in the shooter's guild: it survives until that player has field_75098_d set, or
        // until func_70093_af and field_82175_bq are both true for them.
        if (this.field_70173_aa > 250){
            if (field_70154_o != null && field_70154_o instanceof EntityPlayer && shootingEntity != null && GuildHelper.isInSameGuild(shootingEntity, (EntityPlayer) field_70154_o)) {
                if (((EntityPlayer) field_70154_o).field_71075_bZ.field_75098_d || ((field_70154_o.func_70093_af() && (((EntityPlayer) field_70154_o).field_82175_bq)))) {
                    func_70106_y();
                }
            } else {
                func_70106_y();
            }
        }

        if (shootingEntity != null) {
            // Removal when PlayerHelper.cantMove is true does not skip the calls below, which
            // still run in this call.
            if (PlayerHelper.cantMove(shootingEntity)) {
                func_70106_y();
            }
            // On every call with a shooter: items are pulled, glass breaking is attempted, and
            // PowersHandler.webShooting runs with 1 and the current hand.
            LegendsHelper.pullItems(shootingEntity, this, 2);
            breakGlass();
            PowersHandler.webShooting(shootingEntity, 1, getHand());

            // Cancels the web when any listed condition holds. These are: func_70093_af on the
            // shooter; an attached player with field_82175_bq set and no block within 1 below; the
            // firedWeb ability; or a positive value in any of the listed LegendsProperties
            // counters.
            if (shootingEntity.func_70093_af() || (field_70154_o != null && field_70154_o instanceof EntityPlayer && ((EntityPlayer) field_70154_o).field_82175_bq && !LegendsMathHelper.isBlockUnderneath((EntityPlayer) field_70154_o, 1))
                    || StatHelper.isAbilityActive(shootingEntity, Stat.firedWeb)
                    || LegendsProperties.WEB_BARRAGE.get(shootingEntity) > 0 || LegendsProperties.WEB_BULLET.get(shootingEntity) > 0
                    || LegendsProperties.VENOMOUS_BITE.get(shootingEntity) > 0 || LegendsProperties.KICK_BACKFLIP.get(shootingEntity) > 0
                    || LegendsProperties.ROUNDHOUSE_KICK.get(shootingEntity) > 0 || LegendsProperties.SWEEP_KICK.get(shootingEntity) > 0
                    || LegendsProperties.ACCELERATED_DECOY.get(shootingEntity)>0 || LegendsProperties.LIQUID_FORM.get(shootingEntity) > 0) {
                func_70106_y();
            }

            // While swinging is active, the shooter's box grown by 2 on each axis is checked for
            // living entities. A player is hit only if not in the shooter's guild and not allied.
            // nextInt(100) <= 25 matches 26 of 100 outcomes, so 5 is passed to the blunt-force
            // source 26% of the time, and 0 otherwise.
            if (StatHelper.isAbilityActive(shootingEntity, Stat.swinging)) {
                List list;
                list = this.field_70170_p.func_72839_b(shootingEntity, shootingEntity.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
                for (int i = 0; i < list.size(); ++i) {
                    Entity entity = (Entity)list.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entityLiving = (EntityLivingBase)entity;
                        if (entityLiving instanceof EntityPlayer) {
                            EntityPlayer player = (EntityPlayer) entityLiving;
                            if (!GuildHelper.isInSameGuild(shootingEntity, (EntityPlayer) entityLiving)
                                    && !GuildHelper.isAllied(shootingEntity, (EntityPlayer) entityLiving)) {
                                if (LegendsHelper.canAOEHit(shootingEntity, player)) {
                                    DamageHelper.attack(player, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entityLiving, shootingEntity, field_70170_p.field_73012_v.nextInt(100) <= 25 ? 5 : 0, false), DamageHelper.getProperDamage(entityLiving, shootingEntity, 1.0F, true, false));
                                    // The loop does not stop here, so every eligible entity in
                                    // range is hit in the same call, even after the web has been
                                    // marked for removal.
                                    func_70106_y();
                                }
                            }
                        } else {
                            if (!(entityLiving instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(shootingEntity, entityLiving)) {
                                    // Same attack as for players, but getProperDamage gets false
                                    // as its fourth argument instead of true.
                                    DamageHelper.attack(entityLiving, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entityLiving, shootingEntity, field_70170_p.field_73012_v.nextInt(100) <= 25 ? 5 : 0, false), DamageHelper.getProperDamage(entityLiving, shootingEntity, 1.0F, false, false));
                                    func_70106_y();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Initialises the rotation from the motion while both previous-rotation fields are still
        // 0.0, using the same formulas as setThrowableHeading.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float mag = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            field_70127_C = field_70125_A = (float)(Math.atan2(field_70181_x, mag) * 180.0D / Math.PI);
        }

        // This local block is the current block at the stored tile. It is compared later with the
        // field this.block captured at impact.
        Block block = this.field_70170_p.func_147439_a(xTile, yTile, zTile);

        // For any block whose material is not field_151579_a, the block's box is fetched after
        // func_149719_a. A position inside that box marks the web as stuck, even if the impact
        // code never ran.
        if (block.func_149688_o() != Material.field_151579_a) {
            block.func_149719_a(this.field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, xTile, yTile, zTile);

            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
                inGround = true;
            }
        }

        // Counts down the shake of 7 that is set on impact.
        if (arrowShake > 0) {
            --arrowShake;
        }

        if (inGround) {
            // When the shooter lacks field_70132_H and underBlockChecker2 passes,
            // PowersHandler.swinging is triggered with 5 and 0.
            if (shootingEntity != null && !shootingEntity.field_70132_H) {
                if (LegendsMathHelper.underBlockChecker2(shootingEntity)) {
                    PowersHandler.swinging(shootingEntity, 5, 0);
                }
            }

            // Pull the shooter towards the anchored web while swinging
            if (shootingEntity != null && !shootingEntity.func_70093_af()) {
                // The pull needs all of the following: no attached entity, the rightClicking
                // ability active, the shooter off the ground, the web unmoved since its previous
                // position, and a distance under 500.
                if (field_70154_o == null && StatHelper.isAbilityActive(shootingEntity, Stat.rightClicking)) {
                    if (!PlayerHelper.isGrounded(shootingEntity)) {
                        if (field_70169_q == field_70165_t && field_70167_r == field_70163_u && field_70166_s == field_70161_v) {
                            if (shootingEntity.func_70032_d(this) < 500) {
                                float underFix = 100;
                                shootingEntity.field_70143_R = 0.0F;
                                // Lifts the shooter by sin(Δy/100), where Δy is the web's height
                                // above the shooter. A web 20 blocks higher adds sin(0.2) ≈ 0.199.
                                // The fall field field_70143_R is zeroed first.
                                shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (field_70163_u - shootingEntity.field_70163_u)/underFix);
                                if (shootingEntity.func_70032_d(this) < 70) {
                                    if (shootingEntity.func_70032_d(this) <= 8) {
                                        if (shootingEntity.field_70701_bs > 0.1F) {
                                            // The shooter's yaw converted to radians. When
                                            // field_70701_bs exceeds 0.1, this pushes the shooter
                                            // 0.1 along that heading.
                                            float h = shootingEntity.field_70177_z * 0.017453292F;
                                            shootingEntity.field_70159_w -= MathHelper.func_76126_a(h) * 0.1;
                                            shootingEntity.field_70179_y += MathHelper.func_76134_b(h) * 0.1;
                                        }
                                        // The extra lift of sin(Δy/50) is applied only while the
                                        // shooter's vertical speed is below 0.7 in magnitude,
                                        // which caps how fast the pull can raise them.
                                        if (Math.abs(shootingEntity.field_70181_x) < 0.7){
                                            shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (field_70163_u - shootingEntity.field_70163_u)/(underFix/2));
                                        }
                                    } else {
                                        if (shootingEntity.func_70032_d(this) > 8) {
                                            // Between 8 and 70 from the web, the shooter is pushed
                                            // 0.15 along their own heading, with no check on
                                            // field_70701_bs.
                                            float h = shootingEntity.field_70177_z * 0.017453292F;
                                            shootingEntity.field_70159_w -= MathHelper.func_76126_a(h) * 0.15;
                                            shootingEntity.field_70179_y += MathHelper.func_76134_b(h) * 0.15;
                                            if (Math.abs(shootingEntity.field_70181_x) < 0.7){
                                                shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (field_70163_u - shootingEntity.field_70163_u)/(underFix/2));
                                            }
                                        }
                                    }
                                } else {
                                    // Beyond 70, the shooter is pulled by a hundredth of the
                                    // horizontal offset: a web 100 blocks east adds 1.0 to the x
                                    // motion. The vertical motion is replaced by cos(age) × 1.5,
                                    // which swings between -1.5 and 1.5.
                                    shootingEntity.field_70159_w += (field_70165_t - shootingEntity.field_70165_t) / underFix;
                                    shootingEntity.field_70179_y += (field_70161_v - shootingEntity.field_70161_v) / underFix;
                                    shootingEntity.field_70181_x = Math.cos(field_70173_aa) * 1.5;
                                }
                            }
                        }
                    }
                }
            }
            // Sets pitch to -10 on every anchored call.
            field_70125_A = -10;
            int k = this.field_70170_p.func_72805_g(xTile, yTile, zTile);
            // Staying stuck requires both the block and the metadata at the tile to match what was
            // captured at impact.
            if (block == this.block && k == inData) {
                ++ticksInGround;
            } else {
                // The block changed, so the web is released. Its motion is scaled by a random
                // factor in [0, 0.2) and both tick counters restart, so it flies again from the
                // next call on.
                inGround = false;
                field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
                field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
                field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        } else {
            if (shootingEntity != null) {
                // Any flight call with a shooter clears the swinging ability, so swinging only
                // lasts while the web is anchored.
                StatHelper.removeEffect(shootingEntity, Stat.swinging);
                // Pulls the shooter towards a guild mate the web is attached to. Like the anchored
                // pull, it applies only while the web is unmoved and within 500, using the same
                // lift and the same ≤8 heading push.
                if (field_70154_o != null && field_70154_o instanceof EntityPlayer && field_70169_q == field_70165_t && field_70167_r == field_70163_u && field_70166_s == field_70161_v) {
                    if (shootingEntity.func_70032_d(this) < 500) {
                        EntityPlayer player = (EntityPlayer) field_70154_o;
                        // Pull the shooter towards a guild mate held by the web
                        if (GuildHelper.isInSameGuild(shootingEntity, player)) {
                            float underFix = 100;
                            shootingEntity.field_70143_R = 0.0F;
                            shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (player.field_70163_u - shootingEntity.field_70163_u)/underFix);
                            if (shootingEntity.func_70032_d(player) < 70) {
                                if (shootingEntity.func_70032_d(player) <= 8) {
                                    if (shootingEntity.field_70701_bs > 0.1F) {
                                        float h = shootingEntity.field_70177_z * 0.017453292F;
                                        shootingEntity.field_70159_w -= MathHelper.func_76126_a(h) * 0.1;
                                        shootingEntity.field_70179_y += MathHelper.func_76134_b(h) * 0.1;
                                    }
                                    if (Math.abs(shootingEntity.field_70181_x)<0.7) {
                                        shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (player.field_70163_u - shootingEntity.field_70163_u) / (underFix / 2));
                                    }
                                } else {
                                    if (shootingEntity.func_70032_d(this) > 8) {
                                        float h = shootingEntity.field_70177_z * 0.017453292F;
                                        // Between 8 and 70, the pull is a hundredth of the
                                        // horizontal offset to the player, not a push along the
                                        // shooter's heading.
                                        shootingEntity.field_70159_w += (player.field_70165_t - shootingEntity.field_70165_t) / underFix;
                                        shootingEntity.field_70179_y += (player.field_70161_v - shootingEntity.field_70161_v) / underFix;
                                        if (Math.abs(shootingEntity.field_70181_x)<0.7) {
                                            shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (player.field_70163_u - shootingEntity.field_70163_u) / (underFix / 2));
                                        }
                                    }
                                }
                            } else {
                                // Beyond 100 from the held player, the web is removed. Between 70
                                // and 100, it pulls the shooter with the oscillating lift of
                                // cos(age) × 1.5.
                                if (shootingEntity.func_70032_d(player) > 100) {
                                    func_70106_y();
                                }else {
                                    shootingEntity.field_70159_w += (player.field_70165_t - shootingEntity.field_70165_t) / underFix;
                                    shootingEntity.field_70179_y += (player.field_70161_v - shootingEntity.field_70161_v) / underFix;
                                    shootingEntity.field_70181_x = Math.cos(field_70173_aa) * 1.5;
                                }
                            }
                        }
                    }
                }
            }
            ++ticksInAir;
            Vec3 vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // Traces blocks along this call's motion. A block hit then shortens the end point, so
            // only entities in front of the block are considered below.
            MovingObjectPosition movingobjectposition = this.field_70170_p.func_147447_a(vec3, vec31, false, true, false);
            vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (movingobjectposition != null)
            {
                vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            // Candidates come from the web's box stretched by the motion and grown by 1. An entity
            // counts only if func_70067_L is true and it is not the shooter during the first 5
            // flight calls. Each candidate's box is grown by 0.3 before it is intersected with the
            // segment.
            List list = this.field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double nearestDistance = 0.0D;
            int j;
            float f1;
            for (j = 0; j < list.size(); ++j) {
                Entity entity1 = (Entity)list.get(j);
                if (entity1.func_70067_L() && (entity1 != shootingEntity || ticksInAir >= 5)) {
                    f1 = 0.3F;
                    AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(f1, f1, f1);
                    MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3, vec31);
                    if (movingobjectposition1 != null) {
                        double distance = vec3.func_72438_d(movingobjectposition1.field_72307_f);
                        // Keeps the nearest entity crossed by the segment. A nearestDistance of 0 means none
                        // has been picked yet.
                        if (distance < nearestDistance || nearestDistance == 0.0D) {
                            entity = entity1;
                            nearestDistance = distance;
                        }
                    }
                }
            }

            if (entity != null) {
                // An entity hit takes priority over any block hit found by the ray trace.
                movingobjectposition = new MovingObjectPosition(entity);
            }

            if (movingobjectposition != null && movingobjectposition.field_72308_g != null && movingobjectposition.field_72308_g instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)movingobjectposition.field_72308_g;

                // A player hit is dropped when the player has field_75102_a, or when func_96122_a
                // returns false for them. The web then carries on as if nothing was struck.
                if (entityplayer.field_71075_bZ.field_75102_a || shootingEntity instanceof EntityPlayer && !shootingEntity.func_96122_a(entityplayer)) {
                    movingobjectposition = null;
                }
            }

            float speed;

            if (movingobjectposition != null) {
                if (movingobjectposition.field_72308_g != null) {
                    // Only living targets with a known shooter are handled. A non-living entity
                    // hit, or any hit with a null shooter, leaves the web flying on.
                    if (movingobjectposition.field_72308_g instanceof EntityLivingBase && shootingEntity != null) {
                        if (movingobjectposition.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer && movingobjectposition.field_72308_g != shootingEntity) {
                            EntityPlayer player = (EntityPlayer) movingobjectposition.field_72308_g;
                            // An enemy player, meaning neither in the shooter's guild nor allied,
                            // is attached and damaged, but only when func_70685_l is true for
                            // them.
                            if (!GuildHelper.isInSameGuild(shootingEntity, player)
                                    && !GuildHelper.isAllied(shootingEntity, player)) {
                                if (shootingEntity.func_70685_l(player)) {
                                    func_70078_a(movingobjectposition.field_72308_g);
                                    this.entity = movingobjectposition.field_72308_g;
                                    if (shootingEntity.func_70032_d(player) <= 10) {
                                        DamageHelper.attack(player, shootingEntity, LegendsDamageSource.causeWebDamage(player, shootingEntity, 5), DamageHelper.getProperDamage(player, shootingEntity, (float) damage, true, false));
                                    } else {
                                        float reducedDamage = 1.0F;
                                        DamageHelper.attack(player, shootingEntity, LegendsDamageSource.causeWebDamage(player, shootingEntity, 5), DamageHelper.getProperDamage(player, shootingEntity, reducedDamage, true, false));
                                    }
                                    // Disarming is tried only when the player's field_70737_aN is
                                    // exactly 10 after the attack. nextInt(100) < 10 passes true
                                    // in 10 of 100 cases.
                                    if (player.field_70737_aN == 10) {
                                        PowersHandler.disarm(shootingEntity, movingobjectposition.field_72308_g, shootingEntity.field_70170_p.field_73012_v.nextInt(100) < 10);
                                    }
                                    // A target whose height plus 1.5 is still below the shooter
                                    // gets 0.8 added to its vertical motion. A target 3 below
                                    // gives -3 + 1.5 = -1.5, so it receives the lift.
                                    double pullFix = player.field_70163_u + 1.5 - shootingEntity.field_70163_u;
                                    double fix = 0.8F;
                                    if (pullFix < 0) {
                                        player.field_70181_x += fix;
                                    }
                                }
                            } else {
                                // Guild mates are attached without damage. A player who is allied
                                // but not in the guild is neither attached nor damaged.
                                if (GuildHelper.isInSameGuild(shootingEntity, player) && shootingEntity.func_70685_l(player)) {
                                    func_70078_a(movingobjectposition.field_72308_g);
                                    this.entity = movingobjectposition.field_72308_g;
                                }
                            }
                        } else {
                            if (!(movingobjectposition.field_72308_g instanceof EntityPlayer)) {
                                // Non-player living targets are skipped when they share the
                                // shooter's alignment or are INonLiving. Damage is passed as a raw
                                // float, not through getProperDamage, and disarm is attempted on
                                // every such hit.
                                if (!LegendsHelper.hasSameAlignment(shootingEntity, movingobjectposition.field_72308_g)) {
                                    if (!(movingobjectposition.field_72308_g instanceof INonLiving)) {
                                        if (shootingEntity.func_70685_l(movingobjectposition.field_72308_g)) {
                                            func_70078_a(movingobjectposition.field_72308_g);
                                            this.entity = movingobjectposition.field_72308_g;

                                            if (shootingEntity.func_70032_d(movingobjectposition.field_72308_g) <= 10) {
                                                DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity, LegendsDamageSource.causeWebDamage(movingobjectposition.field_72308_g, shootingEntity, 5), (float) damage);
                                            } else {
                                                float reducedDamage = 1.0F;
                                                DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity, LegendsDamageSource.causeWebDamage(movingobjectposition.field_72308_g, shootingEntity, 5), reducedDamage);
                                            }

                                            PowersHandler.disarm(shootingEntity, movingobjectposition.field_72308_g, shootingEntity.field_70170_p.field_73012_v.nextInt(100) < 10);
                                            double pullFix = movingobjectposition.field_72308_g.field_70163_u + 1.5 - shootingEntity.field_70163_u;
                                            double fix = 1;
                                            if (pullFix < 0) {
                                                movingobjectposition.field_72308_g.field_70181_x += fix;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else
                {
                    // Block hit. The tile, block and metadata are recorded for the later
                    // still-stuck check. The motion is set to the offset to the hit point.
                    xTile = movingobjectposition.field_72311_b;
                    yTile = movingobjectposition.field_72312_c;
                    zTile = movingobjectposition.field_72309_d;
                    this.block = field_70170_p.func_147439_a(xTile, yTile, zTile);
                    this.inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    // Backs off 0.05 along the motion. Since the position update further down
                    // still adds the motion in this call, the web ends 0.05 short of the hit
                    // point. With a hit 0.5 ahead, the net travel is 0.45.
                    field_70165_t -= field_70159_w / speed * 0.05000000074505806D;
                    field_70163_u -= field_70181_x / speed * 0.05000000074505806D;
                    field_70161_v -= field_70179_y / speed * 0.05000000074505806D;
                    inGround = true;
                    arrowShake = 7;
                    setIsCritical(false);
                    // The block's func_149670_a is called with this web, except for blocks whose
                    // material is field_151579_a.
                    if (this.block.func_149688_o() != Material.field_151579_a) {
                        this.block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
                    }
                }
            }

            // When the critical bit is set, four particles are spawned at quarter steps along this
            // call's motion.
            if (getIsCritical()) {
                for (j = 0; j < 4; ++j) {
                    this.field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * j / 4.0D, field_70163_u + field_70181_x * j / 4.0D, field_70161_v + field_70179_y * j / 4.0D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
                }
            }

            // Movement runs even on the call that hit a block, using the motion just reset towards
            // the hit point.
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            // Motion keeps 99% per call, or 80% when func_70090_H is true. Half of f1 (0.025) is
            // then subtracted from the vertical motion, so a web with no vertical motion has
            // -0.025 after one call.
            float drag = 0.99F;
            f1 = 0.05F;

            if (this.func_70090_H()) {
                for (int l = 0; l < 4; ++l) {
                    float bubbleOffset = 0.25F;
                    this.field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * bubbleOffset, field_70163_u - field_70181_x * bubbleOffset, field_70161_v - field_70179_y * bubbleOffset, field_70159_w, field_70181_x, field_70179_y);
                }

                drag = 0.8F;
            }

            if (this.func_70026_G()) {
                this.func_70066_B();
            }

            field_70159_w *= drag;
            field_70181_x *= drag;
            field_70179_y *= drag;
            field_70181_x -= f1 / 2.0D;
            // Reapplies the moved position through func_70107_b, then calls func_145775_I.
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            this.func_145775_I();
        }

        // Drag the caught entity towards the shooter
        if (field_70154_o != null && shootingEntity != null) {
            // Enemy players, and any non-player attached entity, have their motion replaced, not
            // added to, by 0.2 of the offset to the shooter. One 10 blocks away moves at 2 per
            // call towards them. They are also slowed, and the web is removed after 200. Guild
            // mates and allies are never dragged and only face the 250 limit above.
            if (field_70154_o instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) field_70154_o;
                if (!GuildHelper.isInSameGuild(shootingEntity, player)
                        && !GuildHelper.isAllied(shootingEntity, player)) {
                    double xChange = shootingEntity.field_70165_t - field_70154_o.field_70165_t;
                    double yChange = shootingEntity.field_70163_u - field_70154_o.field_70163_u;
                    double zChange = shootingEntity.field_70161_v - field_70154_o.field_70161_v;
                    double overallChange = Math.sqrt(xChange * xChange + yChange * yChange + zChange * zChange);
                    double gravity = 0.2;
                    field_70154_o.field_70159_w = xChange * gravity;
                    field_70154_o.field_70181_x = yChange * gravity;
                    field_70154_o.field_70179_y = zChange * gravity;
                    if (field_70154_o instanceof EntityLivingBase) {
                        LegendsEffects.addSlowness((EntityLivingBase) field_70154_o, 10, 10);
                    }
                    if (this.field_70173_aa > 200) {
                        func_70106_y();
                    }
                }
            } else {
                double xChange = shootingEntity.field_70165_t - field_70154_o.field_70165_t;
                double yChange = shootingEntity.field_70163_u - field_70154_o.field_70163_u;
                double zChange = shootingEntity.field_70161_v - field_70154_o.field_70161_v;
                double overallChange = Math.sqrt(xChange * xChange + yChange * yChange + zChange * zChange);
                double gravity = 0.2;
                field_70154_o.field_70159_w = xChange * gravity;
                field_70154_o.field_70181_x = yChange * gravity;
                field_70154_o.field_70179_y = zChange * gravity;
                if (field_70154_o instanceof EntityLivingBase) {
                    LegendsEffects.addSlowness((EntityLivingBase) field_70154_o, 10, 10);
                }
                if (this.field_70173_aa > 200) {
                    func_70106_y();
                }
            }
        }
    }

    /**
     * Runs only while field_72995_K is false and the shooter has field_82175_bq set. It expects a
     * non-null shooter, which its sole caller guarantees.
     */
    private void breakGlass() {
        if (!field_70170_p.field_72995_K) {
            if (shootingEntity.field_82175_bq) {
                PowersHandler.breakGlass(shootingEntity);
            }
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74777_a("xTile", (short)xTile);
        nbt.func_74777_a("yTile", (short)yTile);
        nbt.func_74777_a("zTile", (short)zTile);
        nbt.func_74777_a("life", (short)ticksInGround);
        nbt.func_74774_a("inTile", (byte)Block.func_149682_b(block));
        nbt.func_74774_a("inData", (byte)inData);
        nbt.func_74774_a("shake", (byte)arrowShake);
        nbt.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        nbt.func_74780_a("damage", damage);
        nbt.func_74768_a("Hand", getHand());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound nbt) {
        xTile = nbt.func_74765_d("xTile");
        yTile = nbt.func_74765_d("yTile");
        zTile = nbt.func_74765_d("zTile");
        ticksInGround = nbt.func_74765_d("life");
        block = Block.func_149729_e(nbt.func_74771_c("inTile") & 255);
        inData = nbt.func_74771_c("inData") & 255;
        arrowShake = nbt.func_74771_c("shake") & 255;
        inGround = nbt.func_74771_c("inGround") == 1;

        if (nbt.func_150297_b("damage", 99)) {
            damage = nbt.func_74769_h("damage");
        }
        setHand(nbt.func_74762_e("Hand"));
    }

    /**
     * Whether this entity triggers walking effects on blocks.
     */
    protected boolean func_70041_e_() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return -1.0F;
    }

    /**
     * Sets the amount of damage the web will inflict when it hits a mob.
     */
    public void setDamage(double damage) {
        this.damage = damage;
    }

    /**
     * Returns the amount of damage the web will inflict when it hits a mob.
     */
    public double getDamage() {
        return damage;
    }

    /**
     * Sets the knockback strength.
     */
    public void setKnockbackStrength(int knockbackStrength) {
        this.knockbackStrength = knockbackStrength;
    }

    /**
     * Returns true if it's possible to attack this entity with an item.
     */
    public boolean func_70075_an() {
        return false;
    }

    /**
     * Whether the projectile has a stream of critical hit particles flying behind it.
     */
    public void setIsCritical(boolean isCritical) {
        byte b0 = field_70180_af.func_75683_a(16);

        if (isCritical) {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 | 1)));
        }
        else {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 & -2)));
        }
    }

    /**
     * Whether the projectile has a stream of critical hit particles flying behind it.
     */
    public boolean getIsCritical() {
        // True when bit 0 of slot 16 is set, whatever the other bits hold.
        byte b0 = field_70180_af.func_75683_a(16);
        return (b0 & 1) != 0;
    }

    /**
     * Called by the server when constructing the spawn packet.
     * Data should be added to the provided stream.
     *
     * @param buffer The packet data stream
     */
    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes the shooter's entity id, or -1 without a shooter, and then the hand.
        // readSpawnData must read in the same order.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        buffer.writeInt(hand);
    }

    /**
     * Called by the client when it receives a Entity spawn packet.
     * Data should be read out of the stream in the same way as it was written.
     *
     * @param additionalData The packet data stream
     */
    @Override
    public void readSpawnData(ByteBuf additionalData) {
        // Resolves the id in the client's world. A result that is not an EntityLivingBase leaves
        // shootingEntity unset. The hand is read second to match the write order.
        Entity shooter = field_70170_p.func_73045_a(additionalData.readInt());
        if (shooter instanceof EntityLivingBase){
            shootingEntity = (EntityPlayer) shooter;
        }
        hand = additionalData.readInt();
    }

    /**
     * Used by func_70037_a to restore the hand. It does not resend the value to clients.
     */
    public void setHand(int type) {
        hand = type;
    }

    public int getHand() {
        return hand;
    }
}
