/*
 * A tamed, invulnerable statue entity that stands in for a dropped Stormbreaker and flies back to
 * its owner when recalled. Data-watcher slot 22 holds the recall state: the living update sets it
 * to 1 when either of the owner's summon properties is positive, the tick update then steers the
 * entity toward the owner, and a catch by collision or by a bare-handed interaction clears it,
 * toggles the item in the owner's inventory and removes the entity. While idle it holds still and
 * forces its chunk through a Forge ticket. Collisions during a recall hurt other living entities,
 * except players who are guildmates or allies of the owner.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class EntityStormbreakerStatue extends EntityTameable implements IEntityAdditionalSpawnData, INonLiving {
	/**
	 * Slot 22 stores the recall state: 1 means flying back to the owner and 0 means idle. Slot 18
	 * mirrors health, slot 19 holds a 0/1 byte, and slot 16 carries the angry bit.
	 */
	public final int CALLED_ID = 22;
	/**
	 * Used only as the initial value when slot 22 is registered. Afterwards the live value sits in
	 * the data watcher, not in this field.
	 */
	public int called = 0;
	public String station_location = "";
	private float lastPos;
	private float customRotation = 0F;
	/**
	 * Stays null until loadChunks or loadTicket supplies a ticket. It is reused afterwards, so at
	 * most one ticket is requested per entity.
	 */
	private ForgeChunkManager.Ticket chunkTicket;

    /**
     * Saved to NBT. On each living update, true forces the entity's current chunk and false
     * unforces it.
     */
    private boolean isUpdating = false;

	public EntityStormbreakerStatue(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70178_ae = true;
		this.func_70648_aU();
		this.func_70903_f(false);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
	}

	public boolean func_70650_aV() {
		return true;

	}

	@Override
	public boolean func_85032_ar() {
		return true;
	}

	@Override
	protected void func_70629_bd() {
		// Copies current health into slot 18 so the synced value follows it.
		this.field_70180_af.func_75692_b(18, Float.valueOf(this.func_110143_aJ()));

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Slots must be registered here, before any read or write. Slot 22 is registered from an
		// int, which is why isCalled can read it back with the int getter.
		this.field_70180_af.func_75682_a(18, new Float(this.func_110143_aJ()));
		this.field_70180_af.func_75682_a(19, new Byte((byte) 0));
		this.field_70180_af.func_75682_a(this.CALLED_ID, this.called);
	}

	/**
	 * Returns the raw slot value. Only 1 and 0 are tested elsewhere, so any other value leaves
	 * both the recall and the idle branches inactive.
	 */
	public int isCalled() {
		return this.field_70180_af.func_75679_c(this.CALLED_ID);
	}

	public void callWeapon(int id) {
		this.field_70180_af.func_75692_b(this.CALLED_ID, id);

	}

	public void setUpdating(boolean updating) {
		this.isUpdating = updating;
	}
	
	public boolean isUpdating() {
		return this.isUpdating;
	}

	/**
	 * Writes exactly one float, which readSpawnData must read back in the same order.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeFloat(this.customRotation);
		
	}

	public void readSpawnData(ByteBuf additionalData) {
		this.customRotation = additionalData.readFloat();
		// Applies the placement rotation right away so the client shows the same facing as the
		// server.
		this.setCustomRotationStuff();
		
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74776_a("customRotation", this.customRotation);
		// Routed back through callWeapon on load, so a recall in progress survives a save and
		// reload.
		nbt.func_74768_a("CalledID", this.isCalled());
		nbt.func_74757_a("isUpdating", this.isUpdating());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Only the field is restored here. The yaw fields are set from it when spawn data is read
		// or when setPlacementRotation runs.
		this.customRotation = nbt.func_74760_g("customRotation");
		this.callWeapon(nbt.func_74762_e("CalledID"));
		this.setUpdating(nbt.func_74767_n("isUpdating"));
	}

	protected Item func_146068_u() {
		return Item.func_150899_d(-1);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Resets accumulated fall distance every tick.
		this.field_70143_R = 0;
		if (this.func_70902_q() != null) {
			if (this.isCalled() == 1) {
				this.func_70625_a(this.func_70902_q(), 10.0F, 10.0F);
			}
		}
		// The chunk state follows the isUpdating flag on every tick. The idle branch below sets
		// that flag, so forcing starts on the tick after the entity first becomes idle.
		if (!this.isUpdating()) {
			this.unloadChunks();
		}
		else {
			this.loadChunks();
		}
		if (this.func_70902_q() != null) { 
			if (this.func_70902_q() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) this.func_70902_q();
				// Either summon property being positive starts a recall. A catch resets both
				// properties to 0, so they do not restart it.
				if (LegendsProperties.SUMMON_STORMBREAKER.get(player) > 0 || LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0)
					this.callWeapon(1);
				// Idle: stop horizontal drift and keep the chunk forced. Recalled: enable noClip
				// so the flight path ignores blocks.
				if (this.isCalled() == 0) { 
					this.setUpdating(true);
					this.field_70159_w = 0D;
					this.field_70179_y = 0D;
				} else { 
					this.field_70145_X = true;
				}
			}
			
		}
		// Removed after more than 6000 ticks of existence, whatever its recall state.
		if (this.field_70173_aa > 6000)
			this.func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.func_70902_q() != null) {
			if (this.func_70902_q() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) this.func_70902_q();
				if (this.isCalled() == 1) {
					// Each offset is divided by half of the func_70068_e value and then scaled by
					// 10.95. For example, with that value 4 and dx 2, the x motion becomes 2 / 2 *
					// 10.95 = 10.95. The y offset targets 40% of the owner's height above the
					// bottom of its bounding box.
					double d = this.func_70068_e(player);
					double dx = player.field_70165_t - this.field_70165_t;
					double dy = (player.field_70121_D.field_72338_b + player.field_70131_O * 0.4D) - this.field_70163_u;
					double dz = player.field_70161_v - this.field_70161_v;
					double speed = 10.95;
					dx = dx / (d / 2D);
					dy = dy / (d / 2D);
					dz = dz / (d / 2D);
					this.field_70159_w = dx * speed;
					this.field_70181_x = dy * speed;
					this.field_70179_y = dz * speed;
					// The spin sound plays on every 4th tick, at a pitch between 1/1.2 and 1/0.8.
					if (this.field_70173_aa % 4 == 0)
						this.field_70170_p.func_72956_a(this, "sum:mjolnir_spin", 2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
					// Yaw comes from the horizontal motion and pitch from the vertical motion
					// against the horizontal speed, both converted to degrees.
					this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
					float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
					this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontalSpeed) * 180.0D / Math.PI);
					// These loops shift the previous angles so each one lies within 180 degrees of
					// the new angle, which keeps the 0.2 blend below from turning the long way
					// round. For example, with yaw 170 and previous -170, the previous value
					// becomes 190, and the blended yaw is 190 + (170 - 190) * 0.2 = 186.
					while (this.field_70125_A - this.field_70127_C < -180.0F) {
						this.field_70127_C -= 360.0F;
					}
					while (this.field_70125_A - this.field_70127_C >= 180.0F) {
						this.field_70127_C += 360.0F;
					}
					while (this.field_70177_z - this.field_70126_B < -180.0F) {
						this.field_70126_B -= 360.0F;
					}
					while (this.field_70177_z - this.field_70126_B >= 180.0F) {
						this.field_70126_B += 360.0F;
					}
					this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
					// After blending, pitch is multiplied by 5.
					this.field_70125_A *= 5F;
					this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
				}
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Rejects every damage source. Together with the invulnerability override above, the
		// statue cannot be hurt.
		return false;
	}

	public boolean func_70652_k(Entity entity) {
		return false;
	}

	@Override
	public void func_70903_f(boolean tamed) {
		super.func_70903_f(tamed);
	}

	public boolean func_70104_M() {
		return false;
	}
	
	@Override
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack itemstack = player.field_71071_by.func_70448_g();

		// Only reacts to an empty hand on a tamed statue. Every other case falls straight through
		// to the parent handling.
		if (this.func_70909_n() && itemstack == null) {
			if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer && player.equals(this.func_70902_q())) {
				// The owner must wear one of the two checked suits, and HAMMER_THROW must be
				// false, for a pickup to happen.
				if (SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorEndgame(player)) {
					if (!LegendsProperties.HAMMER_THROW.get(player)) {
						this.callWeapon(0);
					
						if (LegendsProperties.DROPPED_STORMBREAKER.get(player) != 0)
							LegendsProperties.DROPPED_STORMBREAKER.set(player, 0);
					
						// Adds a Stormbreaker if the player has none. Otherwise it passes the item
						// to func_146026_a instead of adding another one.
						if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker))
							player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.stormbreaker));
						else
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
						this.field_70170_p.func_72956_a(player, "sum:hammercatch", 1.0F, 1.0F);
						this.func_70106_y();
					}
					
				} else if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "" + LegendsChatFormat.italic + "It won't seem to budge."));
				}
			} else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "" + LegendsChatFormat.italic + "It won't seem to budge."));
			}
		}
		// Runs even after a pickup has removed the entity.
		return super.func_70085_c(player);
	}

	@Override
	protected void func_82167_n(Entity entity) {
		// Non-living entities skip all of the special handling and reach only the parent
		// collision.
		if (entity instanceof EntityLivingBase) {

			if (this.func_70902_q() != null) {
				if (this.func_70902_q() instanceof EntityPlayer) {
					if (entity instanceof EntityPlayer) {
						if (entity.equals(this.func_70902_q())) {
							EntityPlayer player = (EntityPlayer) entity;
							// Catching by collision requires the owner to be worthy and a recall
							// to be in progress. Unlike interaction, no suit check applies.
							if (PlayerHelper.isWorthy(player)) {
								if (this.isCalled() == 1) {
									if (LegendsProperties.SUMMON_STORMBREAKER.get((EntityPlayer) entity) != 0)
										LegendsProperties.SUMMON_STORMBREAKER.set((EntityPlayer) entity, 0);
									if (LegendsProperties.SUMMON_ASGARDWEAPONS.get((EntityPlayer) entity) != 0)
										LegendsProperties.SUMMON_ASGARDWEAPONS.set((EntityPlayer) entity, 0);
									if (LegendsProperties.DROPPED_STORMBREAKER.get(player) != 0)
										LegendsProperties.DROPPED_STORMBREAKER.set(player, 0);
									this.callWeapon(0);
									if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.stormbreaker))
										player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.stormbreaker));
									else
										player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
									this.field_70170_p.func_72956_a(player, "sum:hammercatch", 1.0F, 1.0F);
									this.func_70106_y();									
								}
							}
						} else if (!GuildHelper.isInSameGuild((EntityPlayer) this.func_70902_q(), (EntityPlayer) entity) && !GuildHelper.isAllied((EntityPlayer) this.func_70902_q(), (EntityPlayer) entity)) {
							if (this.isCalled() == 1) {
								// Blunt damage is scaled by DamageHelper from a base of 2.0,
								// followed by a -0.5 knockback. The hit sound plays only on the
								// server, and only when the target is not invulnerable.
								DamageHelper.attack(entity, this.func_70902_q(), LegendsDamageSource.causeBluntForceDamage(entity, (EntityPlayer) func_70902_q(), 10, true), DamageHelper.getProperDamage((EntityLivingBase) entity, (EntityPlayer) this.func_70902_q(), 2.0f, true, false));
								DamageHelper.knockback(entity, (EntityPlayer) this.func_70902_q(), -0.5D);
								if (!this.field_70170_p.field_72995_K && !entity.func_85032_ar())
									this.field_70170_p.func_72956_a(this, "sum:hammerhit", 2F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
							}															
						}
					} else {
						// Living entities that are not players get no guild or alliance check and
						// are hit on every collision during a recall.
						if (this.isCalled() == 1) {
							DamageHelper.attack(entity, this.func_70902_q(), LegendsDamageSource.causeBluntForceDamage(entity, (EntityPlayer) func_70902_q(), 10, true), DamageHelper.getProperDamage((EntityLivingBase) entity, (EntityPlayer) this.func_70902_q(), 2.0f, true, false));
							DamageHelper.knockback(entity, (EntityPlayer) this.func_70902_q(), -0.5D);
							if (!this.field_70170_p.field_72995_K && !entity.func_85032_ar())
								this.field_70170_p.func_72956_a(this, "sum:hammerhit", 2F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
						}
					}
				}
			}

		}
		super.func_82167_n(entity);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte status) {
		super.func_70103_a(status);
	}

	public boolean isAngry() {
		// Uses bit value 2 of the byte in slot 16, which the parent class registers.
		return (this.field_70180_af.func_75683_a(16) & 2) != 0;
	}

	public void setAngry(boolean angry) {
		byte b0 = this.field_70180_af.func_75683_a(16);

		if (angry) {
			this.field_70180_af.func_75692_b(16, (byte) (b0 | 2));
		} else {
			// A mask of -3 clears only bit value 2. For example, a byte of 3 becomes 3 & -3 = 1.
			this.field_70180_af.func_75692_b(16, (byte) (b0 & -3));
		}
	}

	/**
	 * Stores the flag as 1 or 0 in slot 19. The getter below tests for exactly 1.
	 */
	public void func_70918_i(boolean flag) {
		if (flag) {
			this.field_70180_af.func_75692_b(19, (byte) 1);
		} else {
			this.field_70180_af.func_75692_b(19, (byte) 0);
		}
	}

	public boolean func_70922_bv() {
		return this.field_70180_af.func_75683_a(19) == 1;
	}

	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * This function is used when two same-species animals in 'love mode' breed
	 * to generate the new baby animal.
	 */
	public EntityAgeable func_90011_a(EntityAgeable entity) {
		return null;
	}

	/**
	 * Side 0 or 1 takes the angle from the look vector: look (x 0, z 1) gives atan2(1, 0) = 90
	 * degrees, minus 90 = 0. Sides 2 to 5 use fixed angles, and any other side leaves the angle at
	 * 0.
	 */
	public void setPlacementRotation(Vec3 look, int side) {
		int r = 0;
		if (side == 0 || side == 1) // if on top or bottom, face along the look direction
		{
			r = (int) (Math.atan2(look.field_72449_c, look.field_72450_a) * 360 / (Math.PI * 2));
			r -= 90;
		} else if (side == 2) // if placing on front side of block
		{
			r = 180;
		} else if (side == 3) // if placing on back side of block
		{
			r = 0;
		} else if (side == 4) // if placing on left side of block
		{
			r = 90;
		} else if (side == 5) // if placing on right side of block
		{
			r = 270;
		}
		this.customRotation = r;
		this.setCustomRotationStuff();
	}

	/**
	 * Setting the current and previous values of every yaw field to the same angle stops
	 * interpolation from swinging the model toward an old rotation.
	 */
	private void setCustomRotationStuff() {
		float r = this.customRotation;
		this.field_70759_as = r; // headYaw;
		this.field_70758_at = r; // prevRotationYawHead;
		this.field_70177_z = r; // rotationYaw;
		this.field_70126_B = r; // prevRotationYaw;
		this.field_70712_bm = r;
		this.field_70761_aq = r; // renderYawOffset;
		this.field_70760_ar = r; // prevRenderYawOffset;
		this.field_70704_bt = 0.0f;
	}
	
	public void loadChunks() {
		// Runs only on the server. If Forge refuses a ticket, the method returns without forcing
		// anything.
		if (!field_70170_p.field_72995_K) {
			if (this.chunkTicket == null) 
				this.chunkTicket = ForgeChunkManager.requestTicket(Main.modInstance, field_70170_p, ForgeChunkManager.Type.NORMAL); 
			
			if (this.chunkTicket == null)
				return;
			this.chunkTicket.getModData().func_74768_a("type", 0);
			this.chunkTicket.getModData().func_74768_a("blockX", field_70176_ah);
			this.chunkTicket.getModData().func_74768_a("blockY", field_70164_aj);
			this.chunkTicket.getModData().func_74768_a("blockZ", field_70164_aj);
			
			// Forces the chunk the entity currently occupies.
			ForgeChunkManager.forceChunk(chunkTicket, new ChunkCoordIntPair(field_70176_ah, field_70164_aj));
		}
	}
	
	public void unloadChunks() {
			// Unforces the chunk the entity currently occupies, using the stored ticket.
			ForgeChunkManager.unforceChunk(this.chunkTicket, new ChunkCoordIntPair(field_70176_ah, field_70164_aj));
	}
	
	/**
	 * Keeps an existing ticket but always forces the chunk with the ticket that was passed in.
	 */
	public void loadTicket(ForgeChunkManager.Ticket ticket) {
		if (this.chunkTicket == null)
			this.chunkTicket = ticket;
		ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(field_70176_ah, field_70164_aj);
		ForgeChunkManager.forceChunk(ticket, loadChunk);	
	}



}
