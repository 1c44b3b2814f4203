/*
 * Stores the planet chosen on a galactic map block and keeps clients in step. The planet is saved
 * by name under "SelectedPlanet" and looked up again through LegendsDimensionManager when read.
 * The description packet carries that same tag, onDataPacket feeds it into the NBT read, and
 * markDirty flags the block for update so a new packet goes out.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityGalacticMap extends TileEntity {

	public Planet planet;

	public AxisAlignedBB getRenderBoundingBox() {
		// An unbounded box keeps the renderer from culling this block at any view angle.
		return INFINITE_EXTENT_AABB;
	}

	public String getInventoryName() {
		return "gui.galacticmap";
	}

	public boolean hasCustomInventoryName() {
		return false;
	}


	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		// Whatever the lookup returns replaces the current planet; a missing tag reads as an empty
		// name.
		planet = LegendsDimensionManager.getPlanetFromName(nbt.func_74779_i("SelectedPlanet"));
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);

		NBTTagList nbttaglist = new NBTTagList();
		// With no planet the tag is left out, so a later read looks up an empty name.
		if(planet != null) {
			nbt.func_74778_a("SelectedPlanet", planet.getName());
		}

	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound syncData = new NBTTagCompound();
		this.func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_70296_d() {
		// Flags the block so clients receive the new planet, then lets the base class record the
		// change.
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		super.func_70296_d();
	}
}
