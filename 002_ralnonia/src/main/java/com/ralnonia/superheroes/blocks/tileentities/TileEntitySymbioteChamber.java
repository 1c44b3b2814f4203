/*
 * Keeps a selected legacy, power, symbiote type and owner name on a block entity, and saves them
 * to NBT and syncs them to clients. The description packet is built by the NBT writer, and
 * onDataPacket passes the packet's compound back to the NBT reader, so disk and network share one
 * set of keys. Marking the entity dirty also flags the block for an update, which resends that
 * packet. Two facing checks compare the block's metadata against either a direction array or an
 * integer type.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySymbioteChamber extends TileEntity implements IPower {

	/**
	 * Legacy and power are saved by getName() and looked up by name through LegacyManager on load,
	 * so only their names survive a save.
	 */
	public LegendsLegacy legacy;
	public LegacyPower power;
	public String symbioteType;
	
	/**
	 * Starts as an empty string and is always written, while the three fields above are skipped
	 * whenever they are null.
	 */
	private String owner = "";
	
	/**
	 * The infinite box keeps the renderer from being culled by the block's own bounds.
	 */
	public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    public String getInventoryName()
    {
        return "gui.symbiotechamber";
    }

    public boolean hasCustomInventoryName()
    {
        return false;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
        this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
		// A key the writer skipped because its value was null reads back as an empty string, so
		// symbioteType comes back as "" rather than null.
		this.symbioteType = nbt.func_74779_i("Symbiote");
		this.owner = nbt.func_74779_i("owner");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagList list = new NBTTagList();
        if(legacy != null) { nbt.func_74778_a("SelectedLegacy", legacy.getName()); }
        if(power != null) { nbt.func_74778_a("SelectedPower", power.getName()); }
        if(symbioteType != null) { nbt.func_74778_a("Symbiote", symbioteType); }
        nbt.func_74778_a("owner", owner);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound syncData = new NBTTagCompound();
        func_145841_b(syncData);
        // Packs the full NBT state from the writer above into an update packet for this block's
        // coordinates, with action 1.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_70296_d() {
        // Flags this position for a block update before the default dirty handling, so clients
        // receive the description packet again.
        field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }
    
    /**
     * Pairs array index 2 NORTH with metadata 3, index 4 SOUTH with 2, index 3 EAST with 4 and
     * index 5 WEST with 5. For example, directions[2]==NORTH with metadata 3 gives true. Indexes
     * up to 5 can be read, so the array needs at least six entries.
     */
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] directions){    	
    	return ( (directions[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3 ) ||
        (directions[4] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2 ) || 
        (directions[3] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4 ) ||
        (directions[5] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5 ) ); 
    }

	/**
	 * Reads the metadata once and matches it to type in fixed pairs: 4 with 5, 3 with 2, 5 with 4
	 * and 2 with 3. For example, meta 3 with type 2 gives true, and meta 3 with type 3 gives
	 * false.
	 */
	public boolean isFacingCorrectDirection(World world, int x, int y, int z, int type) {
		int meta = world.func_72805_g(x, y, z);
		return ( (meta == 4 && type == 5 ) ||
		        (meta == 3 && type == 2 ) || 
		        (meta == 5 && type == 4 ) ||
		        (meta == 2 && type == 3 ) ); 
	}
	
	
	public void setSymbiote(String symbioteType) {
		this.symbioteType = symbioteType;	
	}
	
	public String getSymbiote() {
		return symbioteType;
	}
	
	public String getOwner() {
		return owner;
	}
	
	public void setOwner(String name) {
		this.owner = name;
	}

}
