/*
 * A projectile with func_70182_d returning 4.0F and func_70185_h returning 0.0F. When it hits a
 * living entity and has a known shooter, it picks one of three damage paths depending on whether
 * the target and the shooter are players. After that it spawns crit particles and may break a
 * fragile block. Player targets are damaged through DamageHelper.attack and may get
 * PowersHandler.staggeredSync, while other targets go through func_70097_a. The shooter's id
 * travels in the spawn data, and the ILegendsProjectile getters expose the damage, a fixed
 * piercing value and the shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityPiercingBullet extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    public EntityLivingBase shootingEntity;
    public float arrowShake;
    /**
     * Defaults to 2. The constructor value reaches only non-player targets, because a player hit
     * overwrites it with 10 or 2 before attacking.
     */
    public int damage = 2;
    /**
     * When true, player targets take 10 damage and get a staggeredSync of 10 instead of the
     * default 2 damage.
     */
    public boolean bypassDurability = false;

    public EntityPiercingBullet (World world) {
        super(world);
    }


    public EntityPiercingBullet (World world, EntityLivingBase shooter, int damage, boolean bypassDurability)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.bypassDurability = bypassDurability;
    }

    public EntityPiercingBullet (World world, EntityLivingBase shooter, double x, double y, double z)
    {
        super(world, x, y, z);
        this.shootingEntity = shooter;
    }

    @Override
    public float getDamageAmount() {
        return this.damage;
    }

    @Override
    public int getPiercing() {
        // A fixed 2, independent of damage and bypassDurability.
        return 2;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }


    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Gets the initial speed at which the entity is thrown.
     */
    protected float func_70182_d()
    {
        return 4.0F;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {

        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Nothing is damaged when the hit has no entity, the entity is not an EntityLivingBase, or
        // the shooter is unknown, for example when readSpawnData resolved no living entity.
        if (hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase && shootingEntity != null) {
            if ((hitPos.field_72308_g instanceof EntityPlayer) && (shootingEntity instanceof EntityPlayer)) {
                // Guild members and allies are not hurt
                if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity,(EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) shootingEntity,(EntityPlayer) hitPos.field_72308_g)) {
                    if (bypassDurability) {
                        // Assigning the field rather than a local makes the change persist for
                        // getDamageAmount and for any later hit.
                        damage = 10;
                        PowersHandler.staggeredSync((EntityPlayer)hitPos.field_72308_g, 10);
                    } else {
                        damage = 2;
                    }
                    // This stagger is added on top of any bypassDurability stagger, so with both
                    // set staggeredSync runs twice on one hit.
                    if (LegendsProperties.MINIGUN.get(shootingEntity) > 0) {
                        PowersHandler.staggeredSync((EntityPlayer)hitPos.field_72308_g, 10);
                    }
                    DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causePiercingBulletDamage(hitPos.field_72308_g, shootingEntity, 0), damage);
                }
            } else if ((hitPos.field_72308_g instanceof EntityPlayer) && !(shootingEntity instanceof EntityPlayer)) {
                if (bypassDurability) {
                    damage = 10;
                    PowersHandler.staggeredSync((EntityPlayer)hitPos.field_72308_g, 10);
                } else {
                    damage = 2;
                }
                DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causePiercingBulletDamage(hitPos.field_72308_g, shootingEntity, 0), damage);
            } else if (!(hitPos.field_72308_g instanceof EntityPlayer)){
                // Non-player targets take the unmodified damage field through func_70097_a with a
                // bullet damage source, not DamageHelper.
                hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBulletDamage(hitPos.field_72308_g, shootingEntity, 0), damage);
            }
        }

        // Eight particles spawn at field_70165_t, field_70163_u and field_70161_v on every impact,
        // whether or not anything was damaged.
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_72869_a("crit", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }

        // Fragile blocks at the hit position are destroyed unless destruction is disabled
        if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
        {
            // Coordinates are read from hitPos; blocks are only broken when no entity was hit.
            int i = hitPos.field_72311_b;
            int j = hitPos.field_72312_c;
            int k = hitPos.field_72309_d;
            // Only block hits qualify: an entity hit leaves the block untouched even though the
            // outer condition passed. A block whose material matches one of the ten listed is
            // replaced with Blocks.field_150350_a.
            if (hitPos.field_72308_g == null && (field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151592_s ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151588_w ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151598_x ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151570_A ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151594_q ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151589_v ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151569_G ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151582_l ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151585_k ||
                    field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151591_t))
                field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
            this.func_70106_y();
        }

        // This runs even when nonDestructiveMode or a Legends zone skipped the section above, so
        // the projectile is still removed in those cases.
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The check is strict >, so removal happens once field_70173_aa reaches 151, later than
        // the wave's 100.
        if (this.field_70173_aa > 150)
            func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter. Any id that does not resolve to an EntityLivingBase leaves
        // shootingEntity unchanged in readSpawnData.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity entity = field_70170_p.func_73045_a(buffer.readInt());
        if(entity instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) entity;
    }
}
