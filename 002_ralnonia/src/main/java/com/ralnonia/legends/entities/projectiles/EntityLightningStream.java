/*
 * Implements a short-lived lightning projectile fired by a player: the player constructors record
 * damage, durability damage, grounding and a LightningStream type, and fill random offsets used to
 * scatter the drawn bolts. Each func_70071_h_ call counts progress. Once the stream expires, it
 * drops itself from the shooter's list in LightningStreamEventHandler. Until then, on the server
 * it looks up the shooter's target within 50 and damages it on the one tick where field_70173_aa
 * is 2, unless guild or alignment rules exclude it. The shooter reaches clients through the
 * spawn-data pair, which carries one entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.ILightningProperty;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningStreamEventHandler;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLightningStream extends EntityThrowable implements IEntityAdditionalSpawnData, ILightningProperty, ILegendsProjectile{

    public EntityPlayer shootingEntity;
    /**
     * Default only; the player constructors overwrite it with their attack argument, and
     * getDamageAmount returns it.
     */
    private float damage = 10;
    private int durabilityDamage = 0;
    public LightningStream type;
    /**
     * Twenty random floats: indices 0 to 9 feed x offsets and 10 to 19 feed z offsets in
     * getLightningPosVector. Only the two player constructors fill it.
     */
    public float[] lightningFactor;

    /**
     * Counts func_70071_h_ calls since spawn and decides when the stream expires.
     */
    public int progress;
    int grounding = 0;

    public EntityLightningStream(World world) {
        super(world);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    /**
     * Leaves durabilityDamage and grounding at 0, so player targets hit by this stream get those
     * values as 0.
     */
    public EntityLightningStream(World world, EntityPlayer player, float attack){
        super(world, player);
        this.func_70105_a(0.5F, 0.5F);
        damage = attack;
        durabilityDamage = 0;
        grounding = 0;
        shootingEntity = player;
        field_70145_X = true;
        field_70155_l = 10;
        field_70158_ak = true;
        if(shootingEntity != null){
            // type stays null when no player is given.
            type = LightningStream.getType(shootingEntity);
        }
        lightningFactor = new float[20];
        for(int i = 0; i < lightningFactor.length; i++)
            lightningFactor[i] = field_70146_Z.nextFloat();
    }

    public EntityLightningStream(World world, EntityPlayer player, float attack, int durabilityDamage, int grounding){
        super(world, player);
        this.func_70105_a(0.5F, 0.5F);
        damage = attack;
        this.durabilityDamage = durabilityDamage;
        this.grounding = grounding;
        shootingEntity = player;
        field_70145_X = true;
        field_70155_l = 10;
        field_70158_ak = true;
        if(shootingEntity != null){
            type = LightningStream.getType(shootingEntity);
        }
        lightningFactor = new float[20];
        for(int i = 0; i < lightningFactor.length; i++)
            lightningFactor[i] = field_70146_Z.nextFloat();
    }

    public EntityLightningStream(World world, double x, double y, double z){
        super(world, x, y, z);
        field_70155_l = 10;
        field_70158_ak = true;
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
        return shootingEntity;
    }

    @Override
    protected float func_70182_d(){
        return 3.0f;
    }

    @Override
    protected float func_70185_h(){
        return 0.0F;
    }

    /**
     * Scatters bolt i across the entity's width. With width 0.5, halfWidth is 0.25, and a factor
     * of 0.8 gives field_70165_t - 0.25 + 0.4, which is 0.15 past field_70165_t. Valid i is 0 to
     * 9, since 10+i must stay inside the 20-entry array.
     */
    public Vec3 getLightningPosVector(int i){
        float halfWidth = this.field_70130_N / 2.0F;
        return Vec3.func_72443_a(field_70165_t - halfWidth + lightningFactor[i] * field_70130_N, field_70163_u, field_70161_v - halfWidth + lightningFactor[10+i] * field_70130_N);
    }


    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        // Only block hits end the stream, and only when field_72995_K is false; entity hits do
        // nothing here because damage comes from the target lookup in func_70071_h_.
        if (!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {

            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        // progress is compared before it increments, so the test first passes on the 32nd call,
        // when progress was 31.
        if(progress++ > 30){
            func_70106_y();
            LinkedList<EntityLightningStream> list = LightningStreamEventHandler.getLightningFromPlayer(shootingEntity);
            // The shortened list is written back to streamDataMap under the same shooter key; the
            // return skips targeting on the expiring tick.
            if(list.contains(this)){
                list.remove(this);
                LightningStreamEventHandler.streamDataMap.put(shootingEntity, list);
            }
            return;
        }


        if(shootingEntity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) shootingEntity;
            // The target comes from the shooter's aim within 50, not from this entity's position
            // or collisions.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if( (! player.field_70170_p.field_72995_K) && (target instanceof EntityLivingBase) ) {
                if (player.func_70685_l(target)) {

                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                            // field_70173_aa equals 2 on one tick only, so each stream damages its
                            // target at most once. Player targets outside the shooter's guild get
                            // the stream's grounding and durabilityDamage in the damage source.
                            if (this.field_70173_aa == 2)
                                target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, shootingEntity, grounding, true, durabilityDamage),
                                        DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                        }
                    } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                        // Non-player targets are hit only when their alignment differs from the
                        // shooter's, with grounding fixed at 0 and the four-argument damage
                        // source.
                        if (this.field_70173_aa == 2)
                            target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, shootingEntity, 0, true),
                                    DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                    }
                }
            }
        }
    }

    public boolean shouldRenderInPass(int pass){
        // Drawn only in render pass 1.
        return pass == 1;
    }

    @SideOnly(Side.CLIENT)
    public Vec3 getPosition(float partialTicks){
        // At partialTicks 1.0 the current position is returned directly; otherwise each axis is
        // interpolated. For example, a previous value of 10, a current value of 12 and
        // partialTicks 0.25 give 10.5.
        if (partialTicks == 1.0F){
            return Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        }else{
            double x = field_70169_q + (field_70165_t - field_70169_q) * partialTicks;
            double y = field_70167_r + (field_70163_u - field_70167_r) * partialTicks;
            double z = field_70166_s + (field_70161_v - field_70166_s) * partialTicks;
            return Vec3.func_72443_a(x, y, z);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends a single int, the shooter's entity id or -1 when there is none; readSpawnData must
        // read exactly this.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // An id of -1, an unknown id, or a non-player entity leaves shootingEntity unset on this
        // side.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityPlayer) {
            this.shootingEntity = (EntityPlayer) shooter;
        }
    }
}
