/*
 * Tile entity for an owner-bound security zone: each update, while enabled and while its owner is
 * a loaded player in this world, it scans the box around the block for other players and applies
 * the configured responses to them. The responses are alerts to the owner, teleport to stored
 * coordinates, trapping, lethal damage and short invincibility, each gated by a flag and by
 * HolocronI security clearance. All settings live in fields with plain getters and setters, are
 * saved to NBT, and are synced to clients through an update packet built from the same compound.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.entity.Entity;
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

public class TileEntitySecurityBlock extends TileEntity {
    /**
     * Holds the owner's UUID. Nothing below runs unless that UUID resolves to an EntityPlayer
     * in this world.
     */
    private String owner = "";
    /**
     * Refreshed from getOwner at the start of each active update; used as the message target and
     * as the attacker in the damage source.
     */
    private EntityPlayer player;
    private int radius = 5;
    private String unitName = "Unnamed";
    private boolean enabled = false;
    private boolean alert = false;
    private boolean alertCoords = false;
    /**
     * Read by isInPrivateMode; when true, players in the owner's guild are left alone.
     */
    private boolean guildBypass = true;
    // Teleport Activation
    private double tpX = 0;
    private double tpY = 0;
    private double tpZ = 0;
    private boolean tpMode = false;
    // Trap Mode
    private boolean trap = false;
    private boolean protection = false;
    private boolean pvp = false;
    private boolean killMode = false;

    @Override
    public void func_145845_h()
    {
        // Set the player
        if (isActive() && getOwner(field_145850_b) != null)
        {
            player = getOwner(field_145850_b);
            if (player != null)
            {
                // Distance is measured to the block's corner coordinates, not its centre. With
                // radius 5, the owner must be within 5 blocks to get INVINCIBLE set to 20 while
                // protection or PVP is on.
                if (player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= getRadius())
                {
                    if (isProtectionActive() || isPVPEnabled())
                    {
                        LegendsProperties.INVINCIBLE.setWithoutNotify(player, 20);
                    }
                }
                List list;
                // The one-block cell is grown by radius on every axis, so radius 5 at (0, 64, 0)
                // spans (-5, 59, -5) to (6, 70, 6). The owner is passed as the excluded entity and
                // never appears in the list.
                AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(getRadius(), getRadius(), getRadius());
                list = field_145850_b.func_72839_b(player, box);
                for (int i = 0; i < list.size(); i++)
                {
                    Entity entity = (Entity) list.get(i);
                    if (entity instanceof EntityPlayer)
                    {
                        EntityPlayer intruder = (EntityPlayer) entity;
                        // An intruder is skipped only when both share a guild and guild bypass is
                        // on; with bypass off, even guild mates are handled.
                        if (!GuildHelper.isInSameGuild(player, intruder) || !isInPrivateMode())
                        {
                            // Intruders with security clearance 3 are ignored
                            if (HolocronI.getSecurityClearance(intruder) < 3)
                            {
                                // Alerts and teleports run only where the world is not remote; the
                                // trap and kill steps below sit outside this check.
                                if (!player.field_70170_p.field_72995_K)
                                {
                                    // Keyed to the owner's tick count, so each qualifying intruder
                                    // triggers at most one alert per 100 ticks, on ticks 0, 100,
                                    // 200 and so on.
                                    if (isInAlertMode() && LegendsHelper.getTicks(player) % 100 == 0)
                                    {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Alert!"));
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + intruder.getDisplayName() + " is at location: " + getUnitName()));
                                        if (displayAlertCoords())
                                        {
                                            // Caps the shown coordinates at two decimals, so
                                            // 12.3456 prints as 12.35.
                                            DecimalFormat df = new DecimalFormat();
                                            df.setMaximumFractionDigits(2);
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + intruder.getDisplayName() + "'s position: " + df.format(intruder.field_70165_t) + ", " + df.format(intruder.field_70163_u) + ", " + df.format(intruder.field_70161_v)));
                                        }
                                    }

                                    // Teleport the intruder if the security clearance allows it.
                                    if (isInTpMode() && HolocronI.getSecurityClearance(intruder) < 2)
                                    {
                                        if(intruder instanceof EntityPlayerMP) {
                                            EntityPlayerMP entityplayermp = (EntityPlayerMP)intruder;
                                            // Dismounts the intruder before moving them, then sets
                                            // the position to the stored coordinates while keeping
                                            // their yaw and pitch.
                                            entityplayermp.func_70078_a((Entity)null);
                                            entityplayermp.field_71135_a.func_147364_a(getTpCoords().field_72450_a, getTpCoords().field_72448_b, getTpCoords().field_72449_c, entityplayermp.field_70177_z, entityplayermp.field_70125_A);
                                        }

                                    } else if (isInTpMode() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(field_145850_b)) == 3 && intruder instanceof EntityPlayerMP)
                                    {
                                        EntityPlayerMP entityplayermp = (EntityPlayerMP)intruder;
                                        entityplayermp.func_70078_a((Entity)null);
                                        entityplayermp.field_71135_a.func_147364_a(getTpCoords().field_72450_a, getTpCoords().field_72448_b, getTpCoords().field_72449_c, entityplayermp.field_70177_z, entityplayermp.field_70125_A);
                                    }
                                }

                                // Stop players if the security clearance is correct
                                if (isInTrapMode() && HolocronI.getSecurityClearance(intruder) < 2)
                                {
                                    // Repeats every update while the intruder stays in range:
                                    // slowness, zeroed motion, creative switched to survival, and
                                    // any open screen closed.
                                    LegendsEffects.addSlowness(intruder, 100, 100);
                                    intruder.field_70159_w = 0; intruder.field_70181_x = 0; intruder.field_70179_y = 0;
                                    if(intruder.field_71075_bZ.field_75098_d) {
                                        intruder.func_71033_a(WorldSettings.GameType.SURVIVAL);
                                    }
                                    intruder.func_71053_j();

                                } else if (isInTrapMode() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(field_145850_b)) == 3)
                                {
                                    LegendsEffects.addSlowness(intruder, 100, 100);
                                    intruder.field_70159_w = 0; intruder.field_70181_x = 0; intruder.field_70179_y = 0;
                                    if(intruder.field_71075_bZ.field_75098_d) {
                                        intruder.func_71033_a(WorldSettings.GameType.SURVIVAL);
                                    }
                                    intruder.func_71053_j();
                                }

                                // Kill the intruder if the security clearance allows it.
                                if (isKillModeEnabled() && HolocronI.getSecurityClearance(intruder) < 2)
                                {
                                    // Float.MAX_VALUE is passed as the damage amount, with the
                                    // owner as the attacker in the brutality damage source.
                                    DamageHelper.attack(intruder, player, LegendsDamageSource.causeBrutalityDamage(intruder, player, 0), Float.MAX_VALUE);

                                } else if (isKillModeEnabled() && HolocronI.getSecurityClearance(intruder) == 2 && HolocronI.getSecurityClearance(this.getOwner(field_145850_b)) == 3)
                                {
                                    DamageHelper.attack(intruder, player, LegendsDamageSource.causeBrutalityDamage(intruder, player, 0), Float.MAX_VALUE);
                                }
                            }
                        }

                        // Sits outside the guild and clearance checks, so with PVP on, every
                        // player in the box, guild mates and high clearance included, gets
                        // INVINCIBLE set to 5 each update.
                        if (isPVPEnabled())
                        {
                            LegendsProperties.INVINCIBLE.setWithoutNotify(intruder, 5);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Keys mirror the write method, including trap, which is saved as trapMode. Missing keys
        // read as empty, 0 or false and replace the field defaults: radius 5 becomes 0, and guild
        // bypass true becomes false.
        owner = compound.func_74779_i("owner");
        unitName = compound.func_74779_i("unitName");
        enabled = compound.func_74767_n("enabled");
        radius = compound.func_74762_e("radius");
        alert = compound.func_74767_n("alert");
        alertCoords = compound.func_74767_n("alertCoords");
        guildBypass = compound.func_74767_n("guildBypass");
        tpX = compound.func_74769_h("tpX");
        tpY = compound.func_74769_h("tpY");
        tpZ = compound.func_74769_h("tpZ");
        tpMode = compound.func_74767_n("tpMode");
        trap = compound.func_74767_n("trapMode");
        protection = compound.func_74767_n("protection");
        pvp = compound.func_74767_n("pvp");
        killMode = compound.func_74767_n("killMode");
    }

    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        new NBTTagList();
        compound.func_74778_a("owner", owner);
        compound.func_74778_a("unitName", unitName);
        compound.func_74757_a("enabled", enabled);
        compound.func_74768_a("radius", radius);
        compound.func_74757_a("alert", alert);
        compound.func_74757_a("alertCoords", alertCoords);
        compound.func_74757_a("guildBypass", guildBypass);
        compound.func_74780_a("tpX", tpX);
        compound.func_74780_a("tpY", tpY);
        compound.func_74780_a("tpZ", tpZ);
        compound.func_74757_a("tpMode", tpMode);
        compound.func_74757_a("trapMode", trap);
        compound.func_74757_a("protection", protection);
        compound.func_74757_a("pvp", pvp);
        compound.func_74757_a("killMode", killMode);
    }

    public boolean isUseableByPlayer(EntityPlayer player) {
        // This instance must still be at its position, and the player must be within 8 blocks of
        // the block centre, a squared distance of at most 64.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }

    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // Packs every saved setting into the packet; onDataPacket reads it back through the same
        // method, so clients also receive the owner UUID and teleport coordinates.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }

    public void func_70296_d()
    {
        super.func_70296_d();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    public String getOwnerID() { return this.owner; }

    public EntityPlayer getOwner(World world) {
        // Returns null when the stored UUID is not a loaded player in the given world.
        if (LegendsHelper.getPlayerFromUUID(world, getOwnerID()) != null) {
            return LegendsHelper.getPlayerFromUUID(world, getOwnerID());
        } else return null;
    }

    /**
     * Reads the player's UUID directly, so a null owner throws.
     */
    public void setOwner(EntityPlayer owner)
    {
        // Stores the UUID, which stays the same across relogs and restarts.
        this.owner = owner.func_110124_au().toString();
    }

    public String getUnitName() { return unitName; }

    public void setUnitName(String name) { this.unitName = name; }

    // Main Activation
    public boolean isActive() { return this.enabled; }

    public void setActive(boolean active) { this.enabled = active; }

    // Radius
    public int getRadius() { return this.radius; }

    /**
     * No bounds are checked; the value is used directly as the owner distance limit and as the box
     * growth, so 0 shrinks the scan box to the block's own cell.
     */
    public void setRadius(int amount) { this.radius = amount; }

    // Alerts
    public boolean isInAlertMode() { return this.alert; }

    public void setAlerts(boolean alerts) { this.alert = alerts; }

    public boolean displayAlertCoords() { return this.alertCoords; }

    public void setAlertCoords(boolean alertCoords) { this.alertCoords = alertCoords; }

    /**
     * Returns the guildBypass flag; the update loop treats true as private mode, which spares
     * guild mates.
     */
    public boolean isInPrivateMode() { return this.guildBypass; }

    public void setGuildBypass(boolean guildBypass) { this.guildBypass = guildBypass; }

    // TP Activation
    public Vec3 getTpCoords() { return Vec3.func_72443_a(tpX, tpY, tpZ); }

    public void setTpCoords(double x, double y, double z) { this.tpX = x; this.tpY = y; this.tpZ = z; }

    public boolean isInTpMode() { return this.tpMode; }

    public void setTpMode(boolean tpMode) { this.tpMode = tpMode; }

    // Trap Activation
    public boolean isInTrapMode() { return this.trap; }

    public void setTrapMode(boolean trapMode) { this.trap = trapMode; }

    // Actual Protection
    public boolean isProtectionActive() { return this.protection; }

    public void setProtection(boolean protection) { this.protection = protection; }

    public boolean isPVPEnabled() { return this.pvp; }

    public void setPVP(boolean pvp) { this.pvp = pvp; }

    public boolean isKillModeEnabled() { return this.killMode; }

    public void setKillMode(boolean killMode) { this.killMode = killMode; }
}
