/*
 * Defines a gravity-free throwable energy projectile with an initial velocity of 4. It carries its
 * shooter, a damage value and the shooter's entity id in its spawn data. When it hits a block on
 * the server it calls func_70106_y. Unless non-destructive mode is on or it is inside a Legends
 * zone, it also breaks blocks of eight listed materials around the hit. In func_70071_h_, when the
 * shooter is a player, it may strike the player's looked-at target when field_70173_aa equals 2,
 * and it damages living entities near the projectile that pass guild, alliance and AOE checks.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityBioOrganicEnergyBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Stays null for the world-only and coordinate constructors until readSpawnData finds a living
	 * entity for the received id; all damage logic in func_70071_h_ is skipped while it is null or
	 * not a player.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Defaults to 5 unless the damage constructor supplies a value.
	 */
	private float damage = 5.0F;

    private int breakingTime;

    private int prevBreakingTime;

    private int field_75358_j = -1;

    /**
     * Leaves shootingEntity null and damage at its default; every constructor sets the same two
     * inherited fields.
     */
    public EntityBioOrganicEnergyBlast(World world)
    {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityBioOrganicEnergyBlast(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    /**
     * Same as the shooter constructor but overrides the default damage with dmg, which both the
     * targeted hit and near-range area hits use.
     */
    public EntityBioOrganicEnergyBlast(World world, EntityLivingBase shooter, float dmg)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = dmg;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityBioOrganicEnergyBlast(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
	@Override
	public float getDamageAmount() {
		return this.damage;
	}
	
	@Override
	public int getPiercing() {
		return 3;
	}




	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

    /**
     * Returns the initial velocity of the entity.
     */
    protected float func_70182_d()
    {
        return 4.0F;
    }

    /**
     * returns the gravity of the entity.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hit)
    {
    	GameRules gameRules = this.field_70170_p.func_82736_K();	
    	// Block hits end the projectile on the server only; entity hits do not reach func_70106_y
    	// here.
    	if(!field_70170_p.field_72995_K) {
        	if(hit != null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        		this.func_70106_y();
    	}

		// Block breaking needs three conditions: server side, the nonDestructiveMode rule off, and
		// the projectile outside a Legends zone.
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) { 

			if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {

				// The hit block's coordinates anchor the search region.
				int i = hit.field_72311_b;
				int j = hit.field_72312_c;
				int k = hit.field_72309_d;

				// Break and drop blocks of the listed materials around the impact point
				for (int x = 0; x < 2; x++){

					// With x, y and z each 0 or 1 and x and z applied as both plus and minus, the
					// region spans i-1..i+1, j..j+1 and k-1..k+1. For example, a hit at (10, 64,
					// 10) covers x 9..11, y 64..65 and z 9..11, 18 positions in all. Positions
					// with x or z at 0 are visited more than once.
					for (int z = 0; z < 2; z++){

						for (int y = 0; y < 2; y++){


							// Each of the four checks tests the current block's material against
							// the same eight materials. A match first calls func_149697_b with the
							// block's metadata, then replaces the block with
							// Blocks.field_150350_a.
							if((field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151581_o || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151597_y || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151569_G)){
								field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(field_70170_p, i + x, j + y, k + z, field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
								field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
							}

							// Mirror of the previous check with x subtracted.
							if((field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151581_o || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151597_y || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151569_G)){
								field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(field_70170_p, i - x, j + y, k + z, field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
								field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
							}
							// Mirror with z subtracted.
							if((field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151581_o || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151597_y || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151569_G)){
								field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(field_70170_p, i + x, j + y, k - z, field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
								field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
							}
							// Mirror with both x and z subtracted.
							if((field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151581_o || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151584_j || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151597_y || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151569_G)) {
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
        // The inherited behaviour runs first, so movement and impact handling happen before the
        // checks below.
        super.func_70071_h_();

        // Once field_70173_aa reaches 10, func_70106_y is called, but the rest of this method
        // still runs in the same call.
        if (this.field_70173_aa >= 10) {
            this.func_70106_y();
        }


        if(shootingEntity != null) {

        	if(shootingEntity instanceof EntityPlayer) {

        		EntityPlayer player = (EntityPlayer) shootingEntity;

        		// Looks up a target up to 50.0 away from the player rather than near the
        		// projectile.
        		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0);

        			// The target must also pass the player's func_70685_l check.
        			if(target instanceof EntityLivingBase && player.func_70685_l(target)) {


        				if(target instanceof EntityPlayer) {

        					// Player targets are hit only if they share no guild or alliance with
        					// the shooter, and only when field_70173_aa equals 2, so this direct
        					// strike fires at most once per projectile.
        					if((!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) && field_70173_aa == 2) {
        						DamageHelper.attack(target, player, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));
        					}

        				}
        				else if(!(target instanceof EntityPlayer) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, target)) && field_70173_aa == 2) {
        					// Non-player targets instead need a different alignment from the
        					// shooter, and the fourth argument to getProperDamage is false here,
        					// where the player branch passes true.
        					DamageHelper.attack(target, player, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, damage, false, false));
        				}
        			}

        	}


        }

		if(shootingEntity != null && shootingEntity instanceof EntityPlayer) {


			EntityPlayer player = (EntityPlayer)shootingEntity;

			// Gathers entities, other than the shooter, in the projectile's bounding box expanded
			// by 2 in each direction.
			List list2 = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

			// Invoked with fixed offsets on every call of this method while the shooter is a
			// player, whether or not any entity is found nearby.
			PowersHandler.shockWaveDestruction(player, -5, -5, -5, 5, 10, 5);

			// Unlike the targeted strike, this area damage has no field_70173_aa check, so it can
			// repeat on each call until the projectile is gone.
			for (int i = 0; i < list2.size(); ++i)
			{
				Entity entity1 = (Entity)list2.get(i);

				if (entity1 instanceof EntityLivingBase)
				{

					if(entity1 instanceof EntityPlayer) {

						EntityPlayer target = (EntityPlayer) entity1;

						// Player victims must be outside the shooter's guild and alliances and
						// pass canAOEHit.
						if((!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) && LegendsHelper.canAOEHit(player, target)) {

							// Targets farther than 10 blocks from the shooter take reduced damage
							if(player.func_70032_d(target) <= 10F) {
								// Distance is measured from the shooter, not the projectile. A
								// target 8 blocks away takes the full damage value, while one 12
								// blocks away takes 2.0.
								DamageHelper.attack(target, player, LegendsDamageSource.causeLaserDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, damage, true, false));
							}
							else {
								// Only this far target takes 2.0; the field keeps its value.
								float reducedDamage = 2.0F;
								DamageHelper.attack(target, player, LegendsDamageSource.causeLaserDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, reducedDamage, true, false));

							}
						}

					}
					else if (!(entity1 instanceof EntityPlayer)) {

						// Non-player victims only need canAOEHit; there is no alignment check
						// here, unlike the targeted strike.
						if(LegendsHelper.canAOEHit(player, entity1)) {

							// Same 10-block rule as for players: within 10 the damage field is
							// used, beyond it 2.0.
							if(player.func_70032_d(entity1) <= 10F) {
								DamageHelper.attack(entity1, player, LegendsDamageSource.causeLaserDamage((EntityLivingBase) entity1, player, 5, true), DamageHelper.getProperDamage((EntityLivingBase) entity1, player, damage, true, false));
							}
							else {
								float reducedDamage = 2.0F;
								DamageHelper.attack(entity1, player, LegendsDamageSource.causeLaserDamage((EntityLivingBase) entity1, player, 5, true), DamageHelper.getProperDamage((EntityLivingBase) entity1, player, reducedDamage, true, false));
							}
						}
					}


				}
			}
		}

		

	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes the shooter's entity id, or -1 when there is none; readSpawnData must read
		// exactly this one int.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}


	@Override
	public void readSpawnData(ByteBuf buffer) {

		// Resolves the id in the local world.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

		// If the lookup does not yield a living entity, shootingEntity keeps its current value.
		if(shooter instanceof EntityLivingBase) {

			this.shootingEntity = (EntityLivingBase) shooter;

		}

	}


}
