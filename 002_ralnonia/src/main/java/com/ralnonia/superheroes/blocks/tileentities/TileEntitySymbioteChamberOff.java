/*
 * Extends the symbiote chamber entity with its own copies of the legacy, power and symbiote
 * fields, while reusing the parent's NBT keys, packet format and facing rules. Each override first
 * calls the parent, which handles the parent's fields and the owner, and then reads or writes this
 * class's copies under the same keys. The description packet and onDataPacket go through these
 * overrides, so client sync carries the values held here.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.interfaces.IPower;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySymbioteChamberOff extends TileEntitySymbioteChamber implements IPower {
	
	/**
	 * These three fields hide the parent's fields of the same names. Code in this class sees these
	 * copies, while inherited methods such as setSymbiote and getSymbiote work on the parent's
	 * copies.
	 */
	public LegendsLegacy legacy;
	public LegacyPower power;
	public String symbioteType;	
	
	@Override
	public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

	@Override
    public String getInventoryName()
    {
        return "gui.symbiotechamber";
    }

	@Override
    public boolean hasCustomInventoryName()
    {
        return false;
    }
	
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // The parent first reads these keys into its own fields and reads the owner. The lines
        // below then fill this class's copies from the same compound.
        super.func_145839_a(nbt);
        this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
        this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
		this.symbioteType = nbt.func_74779_i("Symbiote");
    }

	@Override
    public void func_145841_b(NBTTagCompound nbt) {
        // The parent writes its values first. These writes then overwrite the same keys with this
        // class's values when they are non-null, so the saved data takes these copies.
        super.func_145841_b(nbt);
        NBTTagList list = new NBTTagList();
        if(legacy != null) { nbt.func_74778_a("SelectedLegacy", legacy.getName()); }
        if(power != null) { nbt.func_74778_a("SelectedPower", power.getName()); }
        if(symbioteType != null) { nbt.func_74778_a("Symbiote", symbioteType); }
    }

	@Override
    public Packet func_145844_m() {
        NBTTagCompound syncData = new NBTTagCompound();
        // The writer call dispatches to the override above, so the packet holds this class's
        // values for the shared keys.
        func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

	@Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

	@Override
    public void func_70296_d() {
        // Runs the default dirty handling, then resends the block to clients.
        super.func_70296_d();
        field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
    
	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z,
			ForgeDirection[] directions) {
        return ( (directions[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3 ) ||
	            (directions[4] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2 ) || 
	            (directions[3] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4 ) ||
	            (directions[5] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5 ) );
	}
	
	public boolean isFacingCorrectDirection(World world, int x, int y, int z, int type) {
		int meta = world.func_72805_g(x, y, z);
		return ( (meta == 4 && type == 5 ) ||
		        (meta == 3 && type == 2 ) || 
		        (meta == 5 && type == 4 ) ||
		        (meta == 2 && type == 3 ) ); 
	}

}
