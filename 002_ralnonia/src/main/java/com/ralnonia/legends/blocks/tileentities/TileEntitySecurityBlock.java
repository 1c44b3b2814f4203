/*
 * Runs a security unit that, while active and while its owner is online in this world, scans a box
 * around itself every tick and applies its configured responses to the players and other living
 * things inside. The owner is stored as a UUID string and resolved again on each tick through
 * getOwner. Each mode is a plain flag set through its setter, saved by func_145841_b and reloaded
 * by func_145839_a. Client copies stay current because func_145844_m builds a packet from the same
 * save code, onDataPacket loads it, and func_70296_d asks the world to resend the block after a
 * change.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

public class TileEntitySecurityBlock extends TileEntity 
{
	/**
	 * Holds the owner's UUID, not a name; empty until setOwner is called.
	 */
	private String owner = "";
	/**
	 * Cache of the resolved owner, overwritten on each active tick and never saved.
	 */
	private EntityPlayer player;
	/**
	 * Size in blocks of both the scan box and the owner's protection distance. The default of 5
	 * applies only to a new block; a loaded block takes the saved value.
	 */
	private int radius = 5;
	private String unitName = "Unnamed";
	private boolean enabled = false;
	private boolean alert = false;
	private boolean alertCoords = false;
	/**
	 * Read through isInPrivateMode. When true, intruders in the owner's guild are left alone.
	 */
	private boolean guildBypass = true;
	private double tpX = 0.0D;
	private double tpY = 0.0D;
	private double tpZ = 0.0D;
	private boolean tpMode = false;
	private boolean trap = false;
	private boolean dampenPowers = false;
	private boolean stayAwake = false;
	private boolean protection = false;
	private boolean pvp = false;
	private boolean killMode = false;
	
	/**
	 * Runs each tick. It does nothing unless the block is active and the stored UUID resolves to a
	 * player in this world.
	 */
	public void func_145845_h()
	{
		if(getOwner(field_145850_b) != null && isActive())
		{
			player = getOwner(field_145850_b);
			
			if(player != null)
			{
				// The owner is tested by straight-line distance from the block's corner, so an
				// owner inside a corner of the scan box can still be outside this range.
				if(player.func_70011_f((double) this.field_145851_c, (double) this.field_145848_d, (double) this.field_145849_e) <= (double) this.getRadius() && (isProtectionActive() || isPVPEnabled()))
				{
					PlayerHelper.setInvincible(player, 1);
				}
				
				// The box is the block's unit cube grown by the radius on every side. For example,
				// radius 5 at x=10 covers x from 5 to 16. The owner is passed as the excluded
				// entity, so the owner never appears in the list.
				List list = field_145850_b.func_72839_b(player, AxisAlignedBB.func_72330_a((double)this.field_145851_c, (double)this.field_145848_d, (double)this.field_145849_e, (double)(this.field_145851_c + 1), (double)(this.field_145848_d + 1), (double)(this.field_145849_e + 1)).func_72314_b((double)getRadius(), (double)getRadius(), (double)getRadius()));
				
				for(int i = 0; i < list.size(); ++i)
				{
		            Entity entity = (Entity)list.get(i);
		            
		            if(entity instanceof EntityPlayer)
		            {
		            	EntityPlayer intruder = (EntityPlayer) entity;
		            	
		            	// A guild member is spared only while private mode is on. With it off,
		            	// guild members are handled like anyone else.
		            	if((!GuildHelper.isInSameGuild(player, intruder) || !isInPrivateMode()))
		            	{
		            		// Players with clearance 3 or higher skip every response below, but
		            		// the PVP invincibility after this block still reaches them.
		            		if(HolocronI.getSecurityClearance(intruder) < 3)
		            		{
		            			// Alerts and teleports run only where the world is not remote,
		            			// that is, on the server.
		            			if(!this.player.field_70170_p.field_72995_K)
		            			{
		            				// Fires on ticks where the owner's counter is a multiple of
		            				// 100. With several intruders present on such a tick, the
		            				// owner gets one alert for each of them.
		            				if(this.isInAlertMode() && LegendsHelper.getTicks(player) % 100 == 0)
		                			{
		                				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Alert!"));
		                				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + intruder.getDisplayName() + " is at location: " + this.getUnitName()));
		                				
		                				if(this.displayAlertCoords())
		                				{
		                					// Prints at most two decimal places, so 12.3456 shows
		                					// as 12.35.
		                					DecimalFormat df = new DecimalFormat();
		                			        df.setMaximumFractionDigits(2);
		                					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + intruder.getDisplayName() + "'s position: " + df.format(intruder.field_70165_t) + ", " +  df.format(intruder.field_70163_u) + ", " + df.format(intruder.field_70161_v)));
		                				}
		                			}
		                			
		            				// Each response uses this same two-step rule: clearance below
		            				// 2 is always hit, and clearance exactly 2 is hit only when
		            				// the owner's own clearance is 3.
		            				if(this.isInTpMode() && HolocronI.getSecurityClearance(intruder) < 2)
		            				{
		            					if(intruder instanceof EntityPlayerMP)
				                        {
				                            EntityPlayerMP intruderMP = (EntityPlayerMP) intruder;
				                            
				                            // The intruder is dismounted first. Then they are
				                            // moved to the stored point, and their current yaw and
				                            // pitch are kept.
				                            intruderMP.func_70078_a((Entity) null);
				                            intruderMP.field_71135_a.func_147364_a((double) this.getTpCoords().field_72450_a, (double) this.getTpCoords().field_72448_b, (double) this.getTpCoords().field_72449_c, intruderMP.field_70177_z, intruderMP.field_70125_A);
				            			}
		            				}
		            				
		            				else if(this.isInTpMode() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(this.field_145850_b)) == 3)
		            				{
		            					if(intruder instanceof EntityPlayerMP)
				                        {
				                            EntityPlayerMP intruderMP = (EntityPlayerMP) intruder;
				                            
				                            intruderMP.func_70078_a((Entity) null);
				                            intruderMP.field_71135_a.func_147364_a((double) this.getTpCoords().field_72450_a, (double) this.getTpCoords().field_72448_b, (double) this.getTpCoords().field_72449_c, intruderMP.field_70177_z, intruderMP.field_70125_A);
				            			}
		            				}
		            			}
		            			
		            			// Trap, dampening, stay-awake and kill responses sit outside the
		            			// server-only check, so they run on both sides.
		            			if(this.isInTrapMode() && HolocronI.getSecurityClearance(intruder) < 2)
		            			{
		            				LegendsEffects.addSlowness(intruder, 100, 100);
                                	// Zeroing the velocity stops any momentum the intruder carries
                                	// into the area.
                                	intruder.field_70159_w = 0.0D;
                					intruder.field_70181_x = 0.0D;
                					intruder.field_70179_y = 0.0D;
                					
                					// A creative-mode intruder is switched to survival, and that
                					// change remains after they leave.
                					if(intruder.field_71075_bZ.field_75098_d)
                					{
                						intruder.func_71033_a(WorldSettings.GameType.SURVIVAL);
                					}
                					
                					// Closes whatever screen the intruder has open.
                					intruder.func_71053_j();
		            			}
		            			
		            			else if(this.isInTrapMode() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(this.field_145850_b)) == 3)
		            			{
		            				LegendsEffects.addSlowness(intruder, 100, 100);
                                	intruder.field_70159_w = 0.0D;
                					intruder.field_70181_x = 0.0D;
                					intruder.field_70179_y = 0.0D;
                					
                					if(intruder.field_71075_bZ.field_75098_d)
                					{
                						intruder.func_71033_a(WorldSettings.GameType.SURVIVAL);
                					}
                					
                					intruder.func_71053_j();
		            			}
		            			
		            			// Passes 2 to PowersHandler.voidAbilities on every tick the
		            			// intruder stays inside.
		            			if(this.isDampeningPowers() && HolocronI.getSecurityClearance(intruder) < 2)
		            			{
		            				PowersHandler.voidAbilities(intruder, 2);
		            			}
		            			
		            			else if(this.isDampeningPowers() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(this.field_145850_b)) == 3)
		            			{
		            				PowersHandler.voidAbilities(intruder, 2);
		            			}
		            			
		            			if(this.isDreamWorldDefensesActive() && HolocronI.getSecurityClearance(intruder) < 2)
		            			{
		            				PowersHandler.stayAwake(intruder, 1);
		            			}
		            			
		            			else if(this.isDreamWorldDefensesActive() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(this.field_145850_b)) == 3)
		            			{
		            				PowersHandler.stayAwake(intruder, 1);
		            			}
		            			
		            			// Kill mode removes the intruder by marking the entity dead,
		            			// without dealing damage.
		            			if(this.isKillModeEnabled() && HolocronI.getSecurityClearance(intruder) < 2)
		            			{
		            				intruder.func_70106_y();
		            			}
		            			
		            			else if(this.isKillModeEnabled() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(this.field_145850_b)) == 3)
		            			{
		            				intruder.func_70106_y();
		            			}
		            		}
		            	}
		                
		                // Every player in the box gets this, whatever their clearance or guild.
		                // The owner is excluded from the list and gets it only through the
		                // distance check above.
		                if(isPVPEnabled())
		                {
		                	PlayerHelper.setInvincible(intruder, 1);
		                }
		            }
		            
		            else if(entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer))
		            {
		            	EntityLivingBase living = (EntityLivingBase) entity;
		            	
		            	if(this.isKillModeEnabled())
			            {
			            	if(living instanceof EntityTameable)
			            	{
			            		EntityTameable pet = (EntityTameable) living;
			            		
			            		// Tamed pets are removed only when someone other than the owner
			            		// owns them. Untamed pets (no owner) and the owner's own pets are
			            		// spared.
			            		if(pet.func_70902_q() != null && pet.func_70902_q() != (EntityLivingBase) player)
			            		{
			            			pet.func_70106_y();
			            		}
			            	}
			            	
			            	else
			            	{
			            		// Any other living entity in the box is removed.
			            		living.func_70106_y();
			            	}
			            }
		            }
				}
			}
		}
	}
	
	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Keys must match those written in func_145841_b, including "trapMode" for the trap field.
        // A missing key reads as empty, false or zero, so a tag without "radius" gives radius 0
        // rather than 5.
        owner = nbt.func_74779_i("owner");
        unitName = nbt.func_74779_i("unitName");
        enabled = nbt.func_74767_n("enabled");
        radius = nbt.func_74762_e("radius");
        alert = nbt.func_74767_n("alert");
        alertCoords = nbt.func_74767_n("alertCoords");
        guildBypass = nbt.func_74767_n("guildBypass");
        tpX = nbt.func_74769_h("tpX");
        tpY = nbt.func_74769_h("tpY");
        tpZ = nbt.func_74769_h("tpZ");
        tpMode = nbt.func_74767_n("tpMode");
        trap = nbt.func_74767_n("trapMode");
        dampenPowers = nbt.func_74767_n("dampenPowers");
        stayAwake = nbt.func_74767_n("stayAwake");
        protection = nbt.func_74767_n("protection");
        pvp = nbt.func_74767_n("pvp");
        killMode = nbt.func_74767_n("killMode");
    }
	
	@Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        // Writes every setting, so the disk save and the client sync share one format.
        super.func_145841_b(nbt);
        NBTTagList nbttaglist = new NBTTagList();
        nbt.func_74778_a("owner", owner);
        nbt.func_74778_a("unitName", unitName);
        nbt.func_74757_a("enabled", enabled);
        nbt.func_74768_a("radius", radius);
        nbt.func_74757_a("alert", alert);
        nbt.func_74757_a("alertCoords", alertCoords);
        nbt.func_74757_a("guildBypass", guildBypass);
        nbt.func_74780_a("tpX", tpX);
        nbt.func_74780_a("tpY", tpY);
        nbt.func_74780_a("tpZ", tpZ);
        nbt.func_74757_a("tpMode", tpMode);
        nbt.func_74757_a("trapMode", trap);
        nbt.func_74757_a("dampenPowers", dampenPowers);
        nbt.func_74757_a("stayAwake", stayAwake);
        nbt.func_74757_a("protection", protection);
        nbt.func_74757_a("pvp", pvp);
        nbt.func_74757_a("killMode", killMode);
    }
	
	public boolean isUseableByPlayer(EntityPlayer player)
    {
        // The tile must still be the one at its position, and the player must be within 8 blocks
        // of the block centre. The limit of 64 is that distance squared.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }
	
	public Packet func_145844_m()
    {
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        // Sends the full saved state, so the client sees every flag and the owner UUID.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }
	
	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
    {
        // The client replaces its whole state with the packet's copy.
        this.func_145839_a(packet.func_148857_g());
    }

	@Override
	public void func_70296_d()
    {
        // Schedules a block update so a fresh func_145844_m packet goes out. The setters do not
        // call this themselves, so callers must call it after a change.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }
	
	public String getOwnerID()
	{
		return this.owner;
	}
	
	/**
	 * Returns null whenever the stored UUID does not resolve to a player in the given world.
	 */
	public EntityPlayer getOwner(World world)
	{
		// Looks the UUID up in the given world only, so an owner in another dimension counts as
		// absent.
		if(LegendsHelper.getPlayerFromUUID(world, this.getOwnerID()) != null)
		{
			return LegendsHelper.getPlayerFromUUID(world, this.getOwnerID());
		}
		
		return null;
	}
	
	public void setOwner(EntityPlayer owner)
	{
		// The UUID is kept, so the owner is the same after a relog or restart.
		this.owner = owner.func_110124_au().toString();
	}
	
	public String getUnitName()
	{
		return this.unitName;
	}
	
	public void setUnitName(String name)
	{
		this.unitName = name;
	}
	
	public boolean isActive()
	{
		return this.enabled;
	}
	
	public void setActive(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public int getRadius()
	{
		return this.radius;
	}
	
	/**
	 * No range check is made. The value goes straight into the box size and the owner distance
	 * test.
	 */
	public void setRadius(int amount)
	{
		this.radius = amount;
	}
	
	public boolean isInAlertMode()
	{
		return this.alert;
	}
	
	public void setAlerts(boolean alert)
	{
		this.alert = alert;
	}
	
	public boolean displayAlertCoords()
	{
		return this.alertCoords;
	}
	
	public void setAlertCoords(boolean alertCoords)
	{
		this.alertCoords = alertCoords;
	}
	
	/**
	 * True by default, so a new block ignores guild members until this is turned off.
	 */
	public boolean isInPrivateMode()
	{
		return this.guildBypass;
	}
	
	public void setGuildBypass(boolean guildBypass)
	{
		this.guildBypass = guildBypass;
	}
	
	public Vec3 getTpCoords()
	{
		// Builds a new vector on each call, from coordinates that default to 0, 0, 0 until
		// setTpCoords is called.
		return Vec3.func_72443_a(this.tpX, this.tpY, this.tpZ);
	}
	
	public void setTpCoords(double x, double y, double z)
	{
		this.tpX = x;
		this.tpY = y;
		this.tpZ = z;
	}
	
	public boolean isInTpMode()
	{
		return this.tpMode;
	}
	
	public void setTpMode(boolean tpMode)
	{
		this.tpMode = tpMode;
	}
	
	public boolean isInTrapMode()
	{
		return this.trap;
	}
	
	public void setTrapMode(boolean trap)
	{
		this.trap = trap;
	}
	
	public boolean isDampeningPowers()
	{
		return this.dampenPowers;
	}
	
	public void dampenPowers(boolean dampenPowers)
	{
		this.dampenPowers = dampenPowers;
	}
	
	public boolean isDreamWorldDefensesActive()
	{
		return this.stayAwake;
	}
	
	public void setDreamWorldDefenses(boolean stayAwake)
	{
		this.stayAwake = stayAwake;
	}
	
	public boolean isProtectionActive()
	{
		return this.protection;
	}
	
	public void setProtection(boolean protection)
	{
		this.protection = protection;
	}
	
	public boolean isPVPEnabled()
	{
		return this.pvp;
	}
	
	public void setPVP(boolean pvp)
	{
		this.pvp = pvp;
	}
	
	public boolean isKillModeEnabled()
	{
		return this.killMode;
	}
	
	public void setKillMode(boolean killMode)
	{
		this.killMode = killMode;
	}
}
