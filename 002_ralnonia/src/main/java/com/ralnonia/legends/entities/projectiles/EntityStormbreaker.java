/*
 * A thrown hammer that flies where its thrower is looking, turns back toward the thrower after any
 * hit or once field_70173_aa passes 35, and is caught when it collides with the thrower.
 * func_70071_h_ steers it each tick, and func_70184_a handles collisions: a catch returns the
 * item, living targets take damage and bleeding, and block impacts can clear nearby blocks. The
 * two methods share the returning flag, which the hit handler sets and which makes the tick method
 * stop following the look direction and pull the hammer back. The shooter is sent in spawn data so
 * the receiving side can steer as well.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityStormbreaker extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    int targetID = 0;
    EntityLivingBase shootingEntity;
    /**
     * Once set to true it is never cleared in this class, so after the first hit or after 35 the
     * hammer only pulls back toward the thrower.
     */
    public boolean returning;
    Item dropItem;
    boolean charged;
    /**
     * Counts consecutive ticks whose forward ray trace hits a block; above 30 the hammer is handed
     * back to its thrower and removed.
     */
    private int inBlockTicks;
    /**
     * Neither constructor changes this, so every throw uses 30 as the base passed to
     * DamageHelper.getProperDamage.
     */
    private float damage = 30;

    public EntityStormbreaker(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityStormbreaker(World world, EntityLivingBase player, Item item, boolean charged)
    {
        super(world, player);
        shootingEntity = player;
        this.dropItem = item;
        this.charged = charged;
        this.inBlockTicks = 0;
        this.func_70105_a(0.5F, 0.5F);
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

    protected float func_70185_h()
    {
        return 0F;
    }
    protected float func_70182_d()
    {
        return 3;
    }

    public void writeSpawnData(ByteBuf buffer) {
        // -1 marks a missing shooter; readSpawnData skips the lookup for negative ids, so the
        // shooter stays null on that side.
        int id = -1;
        if (this.shootingEntity != null) {
            id = this.shootingEntity.func_145782_y();
        }
        buffer.writeInt(id);
    }

    public void readSpawnData(ByteBuf additionalData) {
        int id = additionalData.readInt();
        // If the looked-up entity is not an EntityLivingBase, the cast throws and the catch leaves
        // shootingEntity unchanged.
        try {
            if (id >= 0)
                this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Every branch below treats the shooter as a player, including the damage sources and the
        // catch handling.
        EntityPlayer player = (EntityPlayer)shootingEntity;

        if(hitPos.field_72308_g != null)
        {
            // Colliding with the thrower counts as a catch: a fresh stormbreaker stack (not
            // dropItem) goes into the inventory, and on the server it is passed to func_71019_a if
            // func_70441_a returns false. Then the hammerThrow effect is cleared and the catch
            // sound plays.
            if(hitPos.field_72308_g == player)
            {
                ItemStack caughtHammer = new ItemStack(RegisterItemsSuperHeroes.stormbreaker, 1);
                if (!player.field_71071_by.func_70441_a(caughtHammer) && !this.field_70170_p.field_72995_K)
                    player.func_71019_a(caughtHammer, false);
                AbilityHelper.removeEffectAndSync(player, Ability.hammerThrow);
                this.field_70170_p.func_72956_a(player, "sum:hammercatch", 2.0F, 1.0F);
                this.func_70106_y();
            }
            else if(hitPos.field_72308_g instanceof EntityLivingBase)
            {
                EntityLivingBase entity = (EntityLivingBase)hitPos.field_72308_g;

                if(entity instanceof EntityPlayer)
                {
                    // A player in the thrower's guild takes nothing, yet returning and the hit
                    // sound below still happen.
                    if(!GuildHelper.isInSameGuild(player, (EntityPlayer)entity))
                    {
                        entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 10, true), DamageHelper.getProperDamage(entity, player, this.damage, true, false));
                        LegendsEffects.addBleeding(entity, 30, 1);
                        // Armor damage applies only to players and only while field_70173_aa is
                        // under 10; players get a blunt-force value of 10, other entities 5.
                        if(this.field_70173_aa < 10)
                        {
                            int strength = 2;
                            DamageHelper.damageArmor((EntityPlayer)entity, strength, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 10, true));
                        }
                    }
                }
                else if(!(entity instanceof  EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity))
                {
                    entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true), DamageHelper.getProperDamage(entity, player, this.damage, false, false));
                    LegendsEffects.addBleeding(entity, 30, 1);
                }
                // Any living-entity hit starts the return, even when the guild or alignment check
                // skipped the damage.
                this.returning = true;
                Random rand = new Random();

                // The pitch is 1.1 divided by a value from 0.8 up to just under 1.2, so it falls
                // between about 0.917 and 1.375.
                this.field_70170_p.func_72956_a(player, "sum:hammerhit", 2.0F, 1.1F / (rand.nextFloat() * 0.4F + 0.8F));
            }
            else
            {
                // Hitting a non-living entity stops the hammer and starts the return without
                // damage or sound.
                this.field_70159_w = 0;
                this.field_70181_x = 0;
                this.field_70179_y = 0;
                this.returning = true;
            }
        }
        else
        {
            // With no entity hit, the velocity is zeroed before returning, so the tick method's
            // pull starts from rest; the sound plays only when a player is known.
            this.field_70159_w = 0;
            this.field_70181_x = 0;
            this.field_70179_y = 0;
            this.returning = true;
            Random rand = new Random();

            if(player != null)
            {
                this.field_70170_p.func_72956_a(player, "sum:hammerhit", 2.0F, 1.1F / (rand.nextFloat() * 0.4F + 0.8F));
            }
        }

        // Block clearing runs only on the server and only while the nonDestructiveMode rule is
        // off.
        if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
        {
            MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
            MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;

            if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
            {
                // The loops run x, y and z over 0 and 1, and the four mirrored checks below flip
                // the signs of x and z. A hit at (10, 64, 10) therefore covers x 9 to 11, y 64 to
                // 65 and z 9 to 11, 18 positions in all. Positions where x or z is 0 are visited
                // more than once.
                int i = hitPos.field_72311_b;
                int j = hitPos.field_72312_c;
                int k = hitPos.field_72309_d;

                // Break breakable blocks in the area around the impact point
                for(int x = 0; x < 2; x++)
                {
                    for(int z = 0; z < 2; z++)
                    {
                        for(int y = 0; y < 2; y++)
                        {
                            // A position is cleared when its block's material matches any listed
                            // Material field. func_149697_b is called with the metadata from
                            // func_72805_g, and the position is then set to Blocks.field_150350_a.
                            // Because the block is read again on every check, a second visit to
                            // the same position tests the replacement block's material.
                            if (field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151569_G)
                            {
                                field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(field_70170_p, i + x, j + y, k + z, field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
                                field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
                            }

                            // The same test and replacement are repeated for the three mirrored
                            // quadrants, -x, -z, and -x with -z.
                            if (field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(field_70170_p, i - x, j + y, k + z, field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
                                field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
                            }

                            if (field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(field_70170_p, i + x, j + y, k - z, field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
                                field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
                            }

                            if (field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(i - x, j + y, k - z).func_149697_b(field_70170_p, i - x, j + y, k - z, field_70170_p.func_72805_g(i - x, j + y, k - z), 0);
                                field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_70071_h_()
    {
        // The superclass tick runs first, so the motion set below takes effect on the next tick.
        super.func_70071_h_();

        // The server removes the hammer after 300, when the shooter is gone, or when the shooter's
        // field_70128_L is set; the rest of this tick still runs.
        if((this.field_70173_aa > 300 || shootingEntity == null || shootingEntity.field_70128_L) && !this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }

        // This forces the return even if nothing was hit.
        if(this.field_70173_aa > 35)
        {
            this.returning = true;
        }

        if(shootingEntity != null)
        {
            // The swing sound plays at the shooter on every even value of field_70173_aa.
            if(this.field_70173_aa % 2 == 0)
            {
                this.field_70170_p.func_72956_a(shootingEntity, "sum:swing", 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }

            if(!this.returning)
            {
                // On the way out, the velocity is replaced each tick by the shooter's normalized
                // look vector times 0.95, so the hammer follows the thrower's aim instead of
                // keeping its own momentum.
                Vec3 looking = shootingEntity.func_70040_Z().func_72432_b();
                double motionScale = 0.95;
                this.field_70159_w = looking.field_72450_a * motionScale;
                this.field_70181_x = looking.field_72448_b * motionScale;
                this.field_70179_y = looking.field_72449_c * motionScale;
            }
            else
            {
                // Each offset is divided by d/2 and scaled by 0.95, then added to the current
                // motion, so the pull builds up rather than replacing the velocity. For example,
                // with d = 4 and an x offset of 4, the hammer gains 4 / 2 × 0.95 = 1.9 on the x
                // axis.
                double d = this.func_70068_e(shootingEntity);
                double x = shootingEntity.field_70165_t - this.field_70165_t;
                // The aim height is the bottom of the shooter's box, field_72338_b, plus 0.6 of
                // field_70131_O.
                double y = shootingEntity.field_70121_D.field_72338_b + shootingEntity.field_70131_O * 0.6 - this.field_70163_u;
                double z = shootingEntity.field_70161_v - this.field_70161_v;
                double pullStrength = 0.95;
                x /= d / 2;
                y /= d / 2;
                z /= d / 2;
                this.field_70159_w += x * pullStrength;
                this.field_70181_x += y * pullStrength;
                this.field_70179_y += z * pullStrength;
            }
        }

        Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x,
                field_70161_v + field_70179_y);
        // This traces from the current position to the position one motion step ahead; the result
        // only feeds the inBlockTicks counting below.
        MovingObjectPosition hit = this.field_70170_p.func_72933_a(start, end);
        start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x,
                field_70161_v + field_70179_y);

        if(hit != null) {
            end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b,
                    hit.field_72307_f.field_72449_c);
        }

        // A block hit adds one, an entity hit resets the count, and a null result (nothing ahead)
        // leaves it unchanged.
        if(hit != null) {
            if(hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                this.inBlockTicks++;
            } else {
                this.inBlockTicks = 0;
            }
        }

        if(this.inBlockTicks > 30) {
            // With a living shooter, the effect is cleared and a new stack is added on the server,
            // and func_70106_y runs on both sides. Without one, only the server removes the
            // hammer.
            if(shootingEntity != null && !(shootingEntity.field_70128_L))
            {
                final EntityPlayer player = (EntityPlayer) shootingEntity;
                AbilityHelper.removeEffectAndSync(player, Ability.hammerThrow);
                if(!this.field_70170_p.field_72995_K)
                {
                    ((EntityPlayer) shootingEntity).field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.stormbreaker, 1));
                }
                this.func_70106_y();
            }
            else
            {
                if(!this.field_70170_p.field_72995_K)
                {
                    this.func_70106_y();
                }
            }
        }

        // Yaw comes from atan2(x motion, z motion) and pitch from atan2(y motion, horizontal
        // speed), both converted to degrees.
        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
        float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70125_A = (float)(Math.atan2(this.field_70181_x, horizontal) * 180.0D / Math.PI);

        // The previous angles are shifted by 360 until the difference lies in [-180, 180). For
        // example, a previous yaw of 170 and a new one of -170 give a difference of -340, so the
        // previous value becomes -190.
        while(this.field_70125_A - this.field_70127_C < -180.0F)
        {
            this.field_70127_C -= 360.0F;
        }

        while(this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }

        while(this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }

        while(this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }

        // Each angle then moves 20% from its previous value toward the new one; in the example
        // above, the yaw becomes -190 + 20 × 0.2 = -186. The pitch result is then multiplied by 5.
        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70125_A *= 5;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
    }


}
