/*
 * A 1F by 1F projectile whose effects all come from its update method, since func_70184_a is
 * empty. Each update runs the EntityThrowable movement and requests removal once field_70173_aa
 * reaches 100. When field_72995_K is true and a shooter is known, it spawns ten particles coloured
 * by LegendsRenderHelper.getProperFireColor. With an EntityPlayer shooter and field_72995_K false,
 * it hits the player's target within 50 once, at field_70173_aa 2, and then sweeps living entities
 * around the fireball for burn damage and slowness. Both paths share the damage field, so a
 * halving in the first carries into the sweep.
 */
package com.ralnonia.legends.entities.projectiles.mobs;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLargeFireball extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    public EntityLivingBase shootingEntity;
    /**
     * Halved once at field_70173_aa 2 if the chosen target is farther than 20, and the sweep then
     * keeps using the halved value; for example 5F against a target at 25 becomes 2.5F for every
     * later area hit.
     */
    private float damage = 5F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityLargeFireball(World world) {
        super(world);
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1F, 1F);

    }

    public EntityLargeFireball(World world, EntityLivingBase thrower) {
        super(world, thrower);
        shootingEntity = thrower;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1F, 1F);
    }

    public EntityLargeFireball(World world, EntityLivingBase thrower, float damage) {
        super(world, thrower);
        shootingEntity = thrower;
        this.damage = damage;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1F, 1F);
    }

    public EntityLargeFireball(World world, double x, double y, double z) {
        super(world, x, y, z);
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1F, 1F);
    }

    @Override
    public float getDamageAmount(){
        return damage;
    }

    @Override
    public int getPiercing(){
        return 3;
    }

    public Entity getShooter(){
        return shootingEntity;
    }

    @Override
    protected float func_70182_d() {
        return 4F;
    }

    @Override
    protected float func_70185_h() {
        return 0F;
    }

    /**
     * Empty, so touching a block or entity neither deals damage nor removes the fireball; only the
     * field_70173_aa check in the update ends it.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
    }

    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        if(field_70173_aa >= 100){
            this.func_70106_y();
        }
        // Each offset is (nextFloat - 0.5) * 0.2, within 0.1 of the fireball per axis and raised
        // 0.5 on y; each motion component is within 0.05 either way.
        for(int i = 0; i < 10; i++){
            float spread = .2f;
            float spread1 = .1f;
            if(field_70170_p.field_72995_K && shootingEntity != null){
                LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), field_70165_t + ((field_70146_Z.nextFloat() - 0.5F) * spread), field_70163_u + ((field_70146_Z.nextFloat() - 0.5F) * spread) + 0.5D, field_70161_v + ((field_70146_Z.nextFloat() - 0.5F) * spread), (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1);
            }
        }
        // Only a player shooter causes damage or slowness, and only on the server. With any other
        // shooter, and on the client, the fireball is purely visual.
        if(!field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shootingEntity;
            // The target comes from the player, not from where the fireball is, so it can be hit
            // wherever the fireball flies as long as the player passes func_70685_l.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if(target instanceof EntityLivingBase) {
                if(player.func_70685_l(target)) {
                    if(target instanceof EntityPlayer) {
                        // Guild members and allies are skipped; the field_70173_aa == 2 test sits
                        // in the same condition, so stagger and slowness also happen only on that
                        // update.
                        if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target) && field_70173_aa == 2){
                            if(player.func_70032_d(target) <= 20){
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                            } else {
                                // Beyond 20 the halved damage goes through target.func_70097_a
                                // directly rather than through DamageHelper.attack.
                                damage /= 2F;
                                target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                            }
                            PowersHandler.staggeredSync(target, 5);
                            LegendsEffects.addSlowness(target, 100, 6);
                        }
                    } else {
                        // The addSlowness(target, 100, 100) below is outside the field_70173_aa ==
                        // 2 test, so a visible mob of another alignment is slowed on every server
                        // update while damage lands once.
                        if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)){
                            if(field_70173_aa == 2){
                                if(player.func_70032_d(target) <= 20){
                                    DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                                } else {
                                    damage /= 2F;
                                    DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                                }
                            }
                            LegendsEffects.addSlowness(target, 100, 100);
                        }
                    }
                }
            }
            // Runs on every server update, not only at field_70173_aa 2, so an entity that stays
            // in field_70121_D grown by func_72314_b(2, 2, 2) is hit repeatedly, including the
            // primary target.
            List nearbyEntities = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(2, 2, 2));
            for(int i = 0; i < nearbyEntities.size(); i++){
                Entity nearby = (Entity) nearbyEntities.get(i);
                if(!(nearby instanceof EntityLivingBase))
                    continue;
                if(!LegendsHelper.canAOEHit(player, nearby))
                    continue;
                // After canAOEHit passes, players outside the shooter's guild and alliances get
                // damage, stagger and slowness 100, 6; other living entities of a different
                // alignment get damage and slowness 100, 100 without stagger.
                if(nearby instanceof EntityPlayer) {
                    EntityPlayer target2 = (EntityPlayer) nearby;
                    if(!GuildHelper.isInSameGuild(player, target2) && !GuildHelper.isAllied(player, target2)){
                        DamageHelper.attack(target2, player, LegendsDamageSource.causeBurnDamage(target2, shootingEntity, 5, true), DamageHelper.getProperMagicDamage(target2, shootingEntity, damage, true));
                        PowersHandler.staggeredSync(target2, 5);
                        LegendsEffects.addSlowness(target2, 100, 6);
                    }
                } else {
                    if(!(nearby instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, nearby)){
                        DamageHelper.attack(nearby, player, LegendsDamageSource.causeBurnDamage((EntityLivingBase)nearby, shootingEntity, 5, true), DamageHelper.getProperMagicDamage((EntityLivingBase)nearby, shootingEntity, damage, false));
                        LegendsEffects.addSlowness((EntityLivingBase) nearby, 100, 100);
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if(entity instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) entity;
    }
}
