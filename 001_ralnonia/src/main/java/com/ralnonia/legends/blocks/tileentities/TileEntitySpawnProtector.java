/*
 * Tile entity for a spawn-protection zone: each update, it marks every living entity in a tall box
 * around the block with the isInSpawn effect and, when PVP is on, sets INVINCIBLE on players
 * inside. It then forwards the update to the BlockSpawnProtector at its position and, on the
 * client, sometimes shows a footstep particle. The owner UUID, radius and PVP flag are saved to
 * NBT and synced through an update packet built from the same compound.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.blocks.BlockSpawnProtector;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntitySpawnProtector extends TileEntity {
    /**
     * Holds the owner's UUID as a string.
     */
    private String owner = "";
    private EntityPlayer player;
    private int radius = 15;
    private boolean pvp = false;

    @Override
    public void func_145845_h() {
        List list;
        // Grows the block cell by radius horizontally and by 256 vertically. For example, radius
        // 15 at (100, 64, 100) spans x and z from 85 to 116 and y from -192 to 321.
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(getRadius(), 256.0, getRadius());
        list = field_145850_b.func_72872_a(EntityLivingBase.class, box);
        for (int i = 0; i < list.size(); i++) {
            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entity;
                // Re-applied only once the effect has lapsed, so an entity staying inside keeps
                // one effect of 100, 100 rather than getting a new one each update.
                if (!StatHelper.isAbilityActive(living, Stat.isInSpawn)) {
                    StatHelper.addEffect(living, Stat.isInSpawn, 100, 100);
                }
                if (this.isPVPEnabled()) {
                    if (living instanceof EntityPlayer) {
                        // INVINCIBLE is set to 20 each update, so it stays topped up while a
                        // player remains in the box.
                        LegendsProperties.INVINCIBLE.setWithoutNotify((EntityPlayer) living, 20);
                    }
                }
            }
        }
        if((this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)) != null && (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockSpawnProtector))
        {
            ((BlockSpawnProtector) this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);

            // With spread at 0, every particle velocity is multiplied to zero, so the random
            // values do not change the motion.
            float spread = 0F;
            double motX = field_145850_b.field_73012_v.nextFloat() * 2.0F - 1.0F;
            double motY = field_145850_b.field_73012_v.nextFloat() * 2.0F - 1.0F;
            double motZ = field_145850_b.field_73012_v.nextFloat() * 2.0F - 1.0F;
            Side side = FMLCommonHandler.instance().getSide();
            // Runs only on the client side and, with nextInt(10) == 0, on about one update in ten.
            if (side.isClient() && field_145850_b.field_73012_v.nextInt(10) == 0) {
                field_145850_b.func_72869_a("footstep", field_145851_c + 0.5F, field_145848_d + 0.015F, field_145849_e + 0.5F, motX * spread, motY * spread, motZ * spread);
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        owner = compound.func_74779_i("owner");
        // A tag without radius reads as 0, replacing the default of 15.
        radius = compound.func_74762_e("radius");
        pvp = compound.func_74767_n("pvp");
    }

    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        new NBTTagList();
        compound.func_74778_a("owner", owner);
        compound.func_74768_a("radius", radius);
        compound.func_74757_a("pvp", pvp);
    }

    public boolean isUseableByPlayer(EntityPlayer player) {
        // Passes only while this instance is still at its position and the player is within 8
        // blocks of the block centre.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }

    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // Sends the full saved state; onDataPacket reads it back through the same method.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }

    public void func_70296_d()
    {
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }

    public String getOwnerID() { return this.owner; }

    public EntityPlayer getOwner(World world) {
        // Returns null when the helper finds no player for the stored UUID; on success, the UUID
        // is looked up twice.
        if (LegendsHelper.getPlayerFromUUID(this.getOwnerID()) != null) {
            return LegendsHelper.getPlayerFromUUID(this.getOwnerID());
        } else return null;
    }

    public void setOwner(EntityPlayer owner) {
        // Stores the player's UUID as a string; a null owner throws.
        this.owner = owner.func_110124_au().toString();
    }

    public int getRadius() { return this.radius; }

    public void setRadius(int amount) { this.radius = amount; }

    public boolean isPVPEnabled() { return this.pvp; }

    public void setPVP(boolean pvp) { this.pvp = pvp; }
}
