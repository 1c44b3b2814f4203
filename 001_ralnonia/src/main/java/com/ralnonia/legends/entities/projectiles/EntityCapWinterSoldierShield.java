/*
 * Defines a thrown shield projectile that the thrower steers by where they look, that turns to
 * come back, and that damages, knocks back and can slow what it hits before a shield item goes
 * back to the thrower. Its phase lives in two synced int slots of field_70180_af: RETURNING_ID
 * holds 0 while outgoing, 1 while returning and 2 on a later return, and STUN_ID holds 1 for a
 * stunning throw. func_70071_h_ uses those flags to choose each tick's velocity, and in phase 1 of
 * a non-stun throw it also damages nearby entities. func_70184_a handles each contact, advances
 * the phase and, where game rules and zones allow, breaks nearby blocks. The spawn data and NBT
 * methods carry the shooter and the flags to the other side and into saves.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityCapWinterSoldierShield extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    int targetID = 0;
    /**
     * Slot number in field_70180_af for the phase flag; returning_flag only supplies the slot's
     * starting value.
     */
    public final int RETURNING_ID = 16;
    public int returning_flag = 0;
    public final int STUN_ID = 17;
    public int stun_flag = 0;
    /**
     * Base damage per hit; the five-argument constructor overwrites it, and the world-only
     * constructor keeps 5.0.
     */
    private float damage = 5.0F;

    /**
     * No shooter, item or stun flag is set here, so shootingEntity stays null until readSpawnData
     * finds it, and func_70071_h_ ends any shield whose shooter is null.
     */
    public EntityCapWinterSoldierShield(World world) {
        super(world);
        func_70105_a(0.5F, 0.2F);

    }

    /**
     * The shooter must in practice be an EntityPlayer, because func_70184_a and func_70071_h_ cast
     * it to one; stun is stored as 1 or 0 in the STUN_ID slot.
     */
    public EntityCapWinterSoldierShield(World world, EntityLivingBase player, Item item, float damage_, boolean stun) {
        super(world, player);
        shootingEntity = player;
        dropItem = item;
        damage = damage_;
        setStun(stun ? 1 : 0);
        func_70105_a(0.5F, 0.5F);
    }

    public float getDamageAmount() {
        return damage;
    }

    public int getPiercing() {
        return 3;
    }

    /**
     * Set only by the five-argument constructor or by readSpawnData; a null value makes
     * func_70071_h_ end the shield on its next tick.
     */
    EntityLivingBase shootingEntity;
    Item dropItem;

    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        return 4.0F;
    }

    /**
     * RETURNING_ID and STUN_ID are final fields with constant initializers, so their uses compile
     * to 16 and 17, and returning_flag and stun_flag read as int zeros before their initializers
     * run; both slots therefore start at 0 even if this runs during a superclass constructor.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(RETURNING_ID, returning_flag);
        field_70180_af.func_75682_a(STUN_ID, stun_flag);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer){
        int id = -1;
        if(shootingEntity != null){
            id = shootingEntity.func_145782_y();
        }
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData){
        int id = additionalData.readInt();
        try{
            if(id >= 0)shootingEntity = (EntityLivingBase)field_70170_p.func_73045_a(id);
        }catch(Exception ignored){}
    }

    /**
     * Saves both flags as ints under the keys returning and stun; shootingEntity is not part of
     * this data.
     */
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("returning", isReturning());
        nbt.func_74768_a("stun", getStun());
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        setReturning(nbt.func_74762_e("returning"));
        setStun(nbt.func_74762_e("stun"));
    }

    /**
     * Writes the slot only when the new value differs from the stored one.
     */
    public void setReturning(int flag) {
        if (isReturning() != flag) {
            field_70180_af.func_75692_b(RETURNING_ID, flag);
        }
    }

    public int isReturning() {
        return field_70180_af.func_75679_c(RETURNING_ID);
    }

    public void setStun(int flag) {
        if (getStun() != flag) {
            field_70180_af.func_75692_b(STUN_ID, flag);
        }
    }

    public int getStun() {
        return field_70180_af.func_75679_c(STUN_ID);
    }

    /**
     * Builds a new list of seven materials on each call; the block-breaking loop calls it for
     * every position it checks.
     */
    public static List breakableMaterials(){
        List<Material> materials = Lists.newArrayList();
        materials.add(Material.field_151589_v);
        materials.add(Material.field_151592_s);
        materials.add(Material.field_151572_C);
        materials.add(Material.field_151585_k);
        materials.add(Material.field_151597_y);
        materials.add(Material.field_151582_l);
        materials.add(Material.field_151569_G);
        return materials;
    }

    /**
     * Splits first on the stun flag, then on whether an entity was hit and a shooter exists. In
     * the stun branch a non-shooter entity is affected only while the phase is 0, so a returning
     * stun shield passes through entities; in the other branch entities are hit in any phase. The
     * block-breaking step at the end runs after every branch.
     */
    protected void func_70184_a(MovingObjectPosition hitPos) {

        GameRules gameRules = field_70170_p.func_82736_K();
        // The cast throws ClassCastException for a non-player shooter; a null shooter passes
        // through as null and sends every contact to the no-entity branches.
        EntityPlayer player = (EntityPlayer) shootingEntity;

        if (getStun() == 1) {
            if (hitPos.field_72308_g != null && player != null) {
                // Catching the shield: one shield item goes into the player's inventory and the
                // entity is removed.
                if (hitPos.field_72308_g == player) {

                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capWinterSoldierShield, 1));
                    PowersHandler.shieldThrow(player, false);
                    field_70170_p.func_72956_a(player, "sum:shieldhit0", 1.0F, 5.5F);
                    func_70106_y();
                }
                else
                {
                    if (isReturning() == 0) {
                        if (hitPos.field_72308_g instanceof EntityLivingBase) {
                            EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
                            if (entity instanceof EntityPlayer) {
                                // Players in the thrower's guild, or allied with it, take no
                                // damage or effects.
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) &&
                                        !GuildHelper.isAllied(player, (EntityPlayer) entity)) {
                                    // Damage goes through getProperDamage with its fourth argument
                                    // true for players and false for other mobs, which matches the
                                    // non-stun branch.
                                    DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player,5,true),
                                            DamageHelper.getProperDamage(entity,shootingEntity,damage,true,false));
                                    DamageHelper.knockback(entity, shootingEntity, 0.25D);
                                    PowersHandler.staggeredSync(entity, 5);
                                    if (getStun() == 1) {
                                        PowersHandler.staggeredSync(entity, 5);
                                        LegendsEffects.addSlowness(entity, 100, 10);
                                    }
                                }
                            } else {
                                // Non-player mobs are hit unless LegendsHelper.hasSameAlignment
                                // matches them with the shooter, and they get twice the player
                                // knockback, 0.5 against 0.25.
                                if (!(entity instanceof EntityPlayer) &&
                                        !LegendsHelper.hasSameAlignment(shootingEntity,entity)) {
                                    DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player,5,true),
                                            DamageHelper.getProperDamage(entity, shootingEntity,damage, false, false));
                                    DamageHelper.knockback(entity, shootingEntity, 0.5D);
                                    if (getStun() == 1) {
                                        LegendsEffects.addSlowness(entity, 100, 10);
                                    }
                                }
                            }
                        }
                        // Zeroing the three velocity fields while the phase is still 0 stops the
                        // forward flight at the point of contact; func_70071_h_ then sets the
                        // return velocity.
                        if (isReturning() == 0) {
                            field_70159_w = 0.0D;
                            field_70181_x = 0.0D;
                            field_70179_y = 0.0D;
                        }
                        if (isReturning() == 0) {
                            setReturning(1);
                        } else {
                            // A returning shield older than 10 ticks moves to state 2.
                            if ((isReturning() == 1) && (field_70173_aa > 10)) {
                                setReturning(2);
                            }
                        }
                        // The pitch divides 1.1 by a value in [0.8, 1.2), so it ranges from about
                        // 0.92 up to 1.375; the sound name ends in 0 or 1.
                        field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
                    }
                }
            } else {
                // Reached for a block or empty contact, or when there is no shooter. Unlike the
                // entity branches this sets phase 1 unconditionally, so a shield in phase 2 drops
                // back to 1.
                if (isReturning() == 0) {
                    this.field_70159_w = 0.0D;
                    this.field_70181_x = 0.0D;
                    this.field_70179_y = 0.0D;
                }
                setReturning(1);

                // The sound plays at the shield, but only when a shooter exists.
                if (player != null) {
                    field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
                }
            }
        } else if (hitPos.field_72308_g != null && player != null) {
            if (hitPos.field_72308_g == player)
            {
                // When the player holds the mjolnir item and is mid-swing on an even tick, this
                // calls the three-argument PowersHandler.shieldThrow with 10.0F and removes the
                // shield without adding a shield item; on odd ticks, or without the swing, the
                // shield is caught normally.
                if((player.field_82175_bq && field_70173_aa % 2 == 0) && player.func_71045_bC() != null &&
                        player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir){
                    PowersHandler.shieldThrow(player, false);
                    field_70170_p.func_72956_a(this, "sum:shieldhit0", 1.0F, 5.5F);
                    PowersHandler.shieldThrow(player, 10.0F, false);
                    func_70106_y();
                }else{
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capWinterSoldierShield, 1));
                    PowersHandler.shieldThrow(player, false);
                    field_70170_p.func_72956_a(this, "sum:shieldhit0", 1.0F, 5.5F);
                    func_70106_y();
                }
            }
            else
            {
                // Uses the same guild, alliance and alignment filters as the stun branch, but is
                // reached in any phase, so a returning shield hits entities here too.
                if (hitPos.field_72308_g instanceof EntityLivingBase) {
                    EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
                    if (entity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) &&
                                !GuildHelper.isAllied(player, (EntityPlayer) entity)) {
                            DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player,5,true),
                                    DamageHelper.getProperDamage(entity,shootingEntity,damage,true,false));
                            DamageHelper.knockback(entity, shootingEntity, 0.25D);
                            if (getStun() == 1) {
                                PowersHandler.staggeredSync(entity, 5);
                                LegendsEffects.addSlowness(entity, 100, 10);
                            }
                        }
                    } else {
                        if (!(entity instanceof EntityPlayer) &&
                                !LegendsHelper.hasSameAlignment(shootingEntity,entity)) {
                            DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player,5,true),
                                    DamageHelper.getProperDamage(entity, shootingEntity,damage, false, false));
                            DamageHelper.knockback(entity, shootingEntity, 0.5D);
                            if (getStun() == 1) {
                                LegendsEffects.addSlowness(entity, 100, 10);
                            }
                        }
                    }
                }
                // A returning shield that hits an entity at tick 8 stays in phase 1, while one
                // that hits at tick 12 moves to phase 2.
                if (isReturning() == 0) {
                    field_70159_w = 0.0D;
                    field_70181_x = 0.0D;
                    field_70179_y = 0.0D;
                }
                if (isReturning() == 0) {
                    setReturning(1);
                } else {
                    if ((isReturning() == 1) && (field_70173_aa > 10)) {
                        setReturning(2);
                    }
                }
                field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }
        } else {
            // Same block-or-empty handling as in the stun branch, including the reset of phase 2
            // back to 1.
            if (isReturning() == 0) {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }
            setReturning(1);

            if (player != null) {
                field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }
        }



        // Blocks break only when field_72995_K is false and the nonDestructiveMode game rule is
        // off.
        if (!field_70170_p.field_72995_K && !this.field_70170_p.field_72995_K
                && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))) {
            // The hit must be a block and the shield must be outside any Legends zone; i, j and k
            // are the hit block's coordinates.
            if ((hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) && (!LegendsZones.isInLegendsZone(this))) {
                int i = hitPos.field_72311_b;
                int j = hitPos.field_72312_c;
                int k = hitPos.field_72309_d;

                // Break breakable blocks in a small area around the hit block, in all four horizontal directions
                for (int x = 0; x < 2; x++) {
                    // With x, z and y each 0 or 1, and the four sign pairs below, the checked
                    // region spans i-1 to i+1, j to j+1 and k-1 to k+1, which is 18 positions;
                    // positions at a zero offset are visited more than once, and later visits see
                    // Blocks.field_150350_a where a block was already cleared.
                    for (int z = 0; z < 2; z++) {
                        for (int y = 0; y < 2; y++) {
                            // A position is cleared when its material is in breakableMaterials()
                            // or its block is Blocks.field_150329_H. func_149697_b is called with
                            // the position's func_72805_g value and 0 before the position is set,
                            // so it still reads the original block.
                            if (breakableMaterials().contains(field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o()) || field_70170_p.func_147439_a(i + x, j + y, k + z) == Blocks.field_150329_H) {
                                field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(field_70170_p, i + x, j + y, k + z, field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
                                field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
                            }

                            if (breakableMaterials().contains(field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o()) || field_70170_p.func_147439_a(i - x, j + y, k + z) == Blocks.field_150329_H) {
                                field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(field_70170_p, i - x, j + y, k + z, field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
                                field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
                            }

                            if (breakableMaterials().contains(field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o()) || field_70170_p.func_147439_a(i + x, j + y, k - z) == Blocks.field_150329_H) {
                                field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(field_70170_p, i + x, j + y, k - z, field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
                                field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
                            }
                            if (breakableMaterials().contains(field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o()) || field_70170_p.func_147439_a(i - x, j + y, k - z) == Blocks.field_150329_H) {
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
    public void func_70071_h_() {
        super.func_70071_h_();

        // Ends the shield after tick 110, or when the shooter is null or has field_70128_L set;
        // the rest of this tick still runs.
        if ((field_70173_aa > 110) || (shootingEntity == null) || (shootingEntity.field_70128_L)) {
            func_70106_y();
        }

        // From tick 96 on, while a shooter exists, PowersHandler.shieldThrow(player, false) is
        // called on every tick until the shield is removed at tick 111.
        if ((field_70173_aa > 95) && (shootingEntity != null)) {
            PowersHandler.shieldThrow((EntityPlayer) shootingEntity, false);
        }

        // Contact sweep for a returning non-stun shield: each living entity other than the
        // shooter, inside the shield's box widened by 1.0 on each axis, plays the shieldhit0 sound
        // and is attacked with the raw damage value rather than getProperDamage. An entity that
        // stays in range is attacked again on every tick of phase 1.
        if (isReturning() == 1 && getStun() == 0) {
            List list = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

            for (int i = 0; i < list.size(); i++) {
                Entity entity1 = (Entity) list.get(i);
                if ((entity1 instanceof EntityLivingBase) && (entity1 != shootingEntity)) {
                    EntityLivingBase entity = (EntityLivingBase) entity1;
                    // Players are skipped when they share a guild with the thrower or are allied
                    // with it. A player target falls through to the else branch when the shooter
                    // is not an EntityPlayer, and is skipped there; non-player mobs get no
                    // alignment check, unlike in func_70184_a.
                    if ((entity instanceof EntityPlayer) && (shootingEntity instanceof EntityPlayer)) {
                        if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity) &&
                                !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
                            field_70170_p.func_72956_a(entity, "sum:shieldhit0", 1.0F, 5.5F);
                            DamageHelper.attack((EntityPlayer) entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity,5,false),
                                    damage);
                            if (getStun() == 1) {
                                PowersHandler.staggeredSync(entity, 5);
                                LegendsEffects.addSlowness(entity, 100, 10);
                            }
                            // After tick 20 a hit moves phase 1 to 2, which ends this sweep and
                            // the homing below unless a later block contact resets the phase to 1.
                            if ((isReturning() == 1) && (field_70173_aa > 20)) {
                                setReturning(2);
                            }
                        }
                    } else {
                        if (!(entity instanceof EntityPlayer)) {
                            field_70170_p.func_72956_a(entity, "sum:shieldhit0", 1.0F, 5.5F);
                            DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity,5,false),
                                    damage);
                            if ((isReturning() == 1) && (field_70173_aa > 20)) {
                                setReturning(2);
                            }
                        }
                    }
                }
            }
        }

        // Caps the outgoing phase at 20 ticks. A state 2 set above is kept.
        if (field_70173_aa > 20 && isReturning() == 0) {
            setReturning(1);
        }
        // In phase 0 the velocity is the shooter's normalized look vector times 0.95, set again
        // each tick, so the outgoing shield turns as the thrower turns their view.
        if (shootingEntity != null) {
            if (isReturning() == 0) {
                Vec3 looking = shootingEntity.func_70040_Z().func_72432_b();
                double speed = 0.95D;
                field_70159_w = (looking.field_72450_a * speed);
                this.field_70181_x = (looking.field_72448_b * speed);
                this.field_70179_y = (looking.field_72449_c * speed);
            } else if ((shootingEntity instanceof EntityPlayer) && (isReturning() == 1) &&
                    (LegendsHelper.getTarget((EntityPlayer) shootingEntity, 10.0D) != null) && getStun() == 0) {
                // Phase 1 of a non-stun throw homes at speed 3 on whatever LegendsHelper.getTarget
                // returns within 10.0, aiming at field_72338_b plus half of field_70131_O.
                EntityLivingBase target = LegendsHelper.getTarget((EntityPlayer) shootingEntity, 10.0D);
                double d = func_70068_e(target);
                double dx = target.field_70165_t - this.field_70165_t;
                double dy = target.field_70121_D.field_72338_b + target.field_70131_O * 0.5D - this.field_70163_u;
                double dz = target.field_70161_v - this.field_70161_v;
                double speed = 3.0D;

                // Each offset is divided by d / 2 and then scaled, so each velocity equals offset
                // * 2 * speed / d: for dx = 4 and d = 16, dx becomes 0.5 and the x velocity
                // becomes 1.5.
                dx /= d / 2.0D;
                dy /= d / 2.0D;
                dz /= d / 2.0D;
                field_70159_w = (dx * speed);
                this.field_70181_x = (dy * speed);
                this.field_70179_y = (dz * speed);
            } else {
                // Every other case, including phase 2, any stun throw and phase 1 with no target,
                // flies back toward the shooter at speed 4, aiming at field_72338_b plus 0.6 of
                // field_70131_O.
                double d = func_70068_e(shootingEntity);
                double dx = shootingEntity.field_70165_t - this.field_70165_t;
                double dy = shootingEntity.field_70121_D.field_72338_b + shootingEntity.field_70131_O * 0.6D - this.field_70163_u;
                double dz = shootingEntity.field_70161_v - this.field_70161_v;
                double speed = 4.0D;

                dx /= d / 2.0D;
                dy /= d / 2.0D;
                dz /= d / 2.0D;
                field_70159_w = (dx * speed);
                this.field_70181_x = (dy * speed);
                this.field_70179_y = (dz * speed);
            }
        }
    }

    @Override
    public boolean func_70067_L(){
        return true;
    }
}
