/*
 * Tile entity for the adamantium bath that keeps an owner name and an on flag, saves them to NBT
 * and sends the same NBT to clients as its description packet. Each tile update calls the bath
 * block's random-tick method, so that logic runs every tick rather than only on random ticks, and
 * counts down a player timer that hasPlayer reports. The IPower checks accept a facing only when
 * metadata and direction form one of four fixed pairs.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.blocks.BlockAdamantiumBath;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityAdamantiumBath extends TileEntity implements IPower {

	private String owner = "";
	private boolean isOn = false;
	/**
	 * Counts ticks, not seconds, and is not written to NBT, so it starts at zero after a reload.
	 */
	private int playerTimer = 0;

	@Override
	public void func_145845_h() {
		// The arguments are not used: updateTick reads the tile's own world and position fields.
		updateTick(this.field_145850_b, this.field_145851_c,
				this.field_145848_d, this.field_145849_e, null);
	}
	
	public void updateTick(World world, int x, int y, int z, Random rand) {
		float radius = 6.0F;
		AxisAlignedBB.func_72330_a((double) this.field_145851_c, (double) this.field_145848_d, (double) this.field_145849_e, (double) (this.field_145851_c + 1), (double) (this.field_145848_d + 1), (double) (this.field_145849_e + 1)).func_72314_b((double) radius, (double) radius, (double) radius);

		// Let the bath block run its own tick logic every tile update
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != null && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockAdamantiumBath)
			((BlockAdamantiumBath) this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);

		// Drops by one per tick and stops at zero.
		if (playerTimer > 0)
			playerTimer--;
	}
	
	/**
	 * An infinite render box keeps the tile from being culled when its block is off screen.
	 */
	public AxisAlignedBB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		this.owner = nbt.func_74779_i("owner");
		this.isOn = nbt.func_74767_n("isOn");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);

		new NBTTagList();

		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("isOn", this.isOn);
	}

	/**
	 * The description packet carries the full NBT from func_145841_b, and onDataPacket reads it
	 * back, so the client copy of owner and isOn matches the server.
	 */
	@Override
	public Packet func_145844_m() {
		NBTTagCompound syncData = new NBTTagCompound();
		func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1,
				syncData);
	}

	@Override
	public void onDataPacket(NetworkManager netManager,
			S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	/**
	 * Also marks the block for update, which resends the description packet; setActivated and
	 * setPlayerTimer call this, but setOwner does not, so an owner change alone is not pushed to
	 * clients.
	 */
	@Override
	public void func_70296_d() {
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		super.func_70296_d();
	}

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public boolean isActivated() {
		return this.isOn;
	}

	public void setActivated(boolean ison) {
		this.isOn = ison;
		func_70296_d();
	}

	@Override
	public boolean isFacingCorrectDirection(World world, int posX, int posY,
			int posZ, ForgeDirection[] direction) {
		// Reads indexes 2 to 5, so the array must have at least 6 entries. Each index is paired
		// with one metadata value: 2 with 3, 3 with 2, 5 with 4, 4 with 5.
		return (direction[2] == ForgeDirection.NORTH && world.func_72805_g(posX, posY, posZ) == 3)
				||(direction[3] == ForgeDirection.SOUTH && world.func_72805_g(posX, posY, posZ) == 2)
				||(direction[5] == ForgeDirection.EAST && world.func_72805_g(posX, posY, posZ) == 4)
				||(direction[4] == ForgeDirection.WEST && world.func_72805_g(posX, posY, posZ) == 5);
	}
	
	/**
	 * The direction must be the counterpart of the metadata: e.g. metadata 3 accepts only
	 * direction 2, and metadata 4 only 5.
	 */
	@Override
	public boolean isFacingCorrectDirection(World world, int posX, int posY,
			int posZ, int direction) {
		int meta = world.func_72805_g(posX, posY, posZ);
		return (meta == 4 && direction == 5) || (meta == 3 && direction == 2) || (meta == 5 && direction == 4) || (meta == 2 && direction == 3);
	}

	/**
	 * Duration is in seconds, converted at 20 ticks per second: 5 gives 100 ticks.
	 */
	public void setPlayerTimer(int duration) {
		playerTimer = (duration * 20);
		func_70296_d();
	}
	
	public boolean hasPlayer() {
		return playerTimer > 0;
	}
}
