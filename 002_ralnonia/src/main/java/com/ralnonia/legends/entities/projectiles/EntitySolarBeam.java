/*
 * A beam projectile that returns 0 from func_70185_h and is removed once field_70173_aa reaches
 * 100, or on a server-side block hit. On such a hit, with nonDestructiveMode off and outside
 * Legends zones, a struck block other than Blocks.field_150357_h may be replaced with fire or
 * Blocks.field_150359_w. The block's func_149712_f value must lie between 0 and 5. While the
 * shooter is a player, the player's target is hit once, at field_70173_aa == 2, with laser damage
 * that carries durability. The shooter's id reaches clients through the spawn data methods.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntitySolarBeam extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {


    public EntityLivingBase shootingEntity;
    /**
     * The defaults of 10 for damage and 1 for durability hold for every constructor except the
     * four-argument one.
     */
    private float damage = 10F;
    private int durability = 1;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntitySolarBeam(World world)
    {
        super(world);

        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntitySolarBeam(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    /**
     * damage goes to DamageHelper.getProperDamage, and durability becomes the last argument of
     * causeLaserDamage.
     */
    public EntitySolarBeam(World world, EntityLivingBase shooter, float damage, int durability)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.durability = durability;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntitySolarBeam(World world, double x, double y, double z)
    {
        super(world, x, y, z);

        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return this.shootingEntity;
    }

    @Override
    protected float func_70182_d()
    {
        return 4f;
    }

    @Override
    protected float func_70185_h()
    {
        return 0f;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        if(!this.field_70170_p.field_72995_K)
        {
            if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
            {
                // Only block hits outside Legends zones change blocks. Entity hits skip this
                // branch.
                if(hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
                {
                    int x = hit.field_72311_b;
                    int y = hit.field_72312_c;
                    int z = hit.field_72309_d;
                    Block hittingBlock = field_70170_p.func_147439_a(x, y, z);
                    if(hittingBlock != Blocks.field_150357_h)
                        if (hittingBlock.func_149712_f(field_70170_p, x, y, z) >= 0F && hittingBlock.func_149712_f(field_70170_p, x, y, z) <= 5F) {
                            // Blocks.field_150354_m becomes Blocks.field_150359_w. Every other
                            // block that qualifies becomes Blocks.field_150480_ab.
                            if (hittingBlock == Blocks.field_150354_m)
                                field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
                            else
                                field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                        }
                }
            }

            // Only block hits remove the beam, and only on the server. After an entity hit the
            // beam keeps flying.
            if(hit != null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
                func_70106_y();
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Removal is requested at 100 counts, but the targeting below still runs in the same call.
        if(this.field_70173_aa >= 100)
            func_70106_y();
        // Unlike the impact logic, this targeting has no field_72995_K check, so it is not limited
        // to the server.
        if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)this.shootingEntity;
            // LegendsHelper.getTarget is called with 50, and the instanceof test rejects a null
            // result.
            EntityLivingBase targetEnity = LegendsHelper.getTarget(player, 50);
            if(targetEnity instanceof EntityLivingBase)
            {
                // func_70685_l between the player and the target must pass before either branch
                // deals damage.
                if(player.func_70685_l(targetEnity))
                    if((targetEnity instanceof EntityPlayer))
                    {
                        if(!GuildHelper.isInSameGuild(player, (EntityPlayer)targetEnity))
                            if(this.field_70173_aa == 2)
                                targetEnity.func_70097_a(LegendsDamageSource.causeLaserDamage(targetEnity, shootingEntity, 0, durability), DamageHelper.getProperDamage(targetEnity, shootingEntity, damage, true, false));
                    } else if(!(targetEnity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, targetEnity)) {
                        // Non-player targets are hit once, at count 2, unless they share the
                        // shooter's alignment. The fourth getProperDamage argument is false here
                        // and true for players.
                        if(this.field_70173_aa == 2)
                            targetEnity.func_70097_a(LegendsDamageSource.causeLaserDamage(targetEnity, shootingEntity, 0, durability), DamageHelper.getProperDamage(targetEnity, shootingEntity, damage, false, false));
                    }
            }

        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 marks a missing shooter. readSpawnData then finds no living entity and leaves the
        // field null.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // A null or non-living lookup result leaves shootingEntity unchanged, because instanceof
        // rejects both.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) shooter;
    }
}
