/*
 * Backs a symbiote chamber with a selected legacy, power and symbiote type, and in func_145845_h
 * hands off to the BlockSymbioteChamber at its own position. Legacy and power are saved by name
 * and resolved through LegacyManager on load. The update packet carries the same NBT and is read
 * back on arrival, so both copies hold the same three values. Two overloads compare a side with
 * the block's metadata.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.blocks.BlockSymbioteChamber;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySymbioteChamberOff extends TileEntitySymbioteChamber implements IPower {

   public LegendsLegacy legacy;
   public LegacyPower power;
   public String symbioteType;

   /**
    * Skips the call if the block at this position is no longer a BlockSymbioteChamber, so the cast
    * below is never tried on another block type.
    */
   public void func_145845_h() {
      if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != null && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockSymbioteChamber) {
         ((BlockSymbioteChamber)this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
      }

   }

   public String getInventoryName() {
      return "gui.symbiotechamber";
   }

   public boolean hasCustomInventoryName() {
      return false;
   }

   /**
    * The legacy and power come back as whatever LegacyManager maps the saved names to.
    */
   public void func_145839_a(NBTTagCompound nbt) {
      super.func_145839_a(nbt);
      this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
      this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
      this.symbioteType = nbt.func_74779_i("Symbiote");
   }

   /**
    * Null values are left out, so a tile with nothing selected writes only the superclass data.
    */
   public void func_145841_b(NBTTagCompound nbt) {
      super.func_145841_b(nbt);
      new NBTTagList();
      if(this.legacy != null) {
         nbt.func_74778_a("SelectedLegacy", this.legacy.getName());
      }

      if(this.power != null) {
         nbt.func_74778_a("SelectedPower", this.power.getName());
      }

      if(this.symbioteType != null) {
         nbt.func_74778_a("Symbiote", this.symbioteType);
      }

   }

   /**
    * Reuses func_145841_b, so the packet carries exactly what a save would.
    */
   public Packet func_145844_m() {
      NBTTagCompound syncData = new NBTTagCompound();
      this.func_145841_b(syncData);
      return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
   }

   public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
      this.func_145839_a(packet.func_148857_g());
   }

   public void func_70296_d() {
      this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
      super.func_70296_d();
   }

   @Override
   public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction) {
      // Reads fixed slots, so the array needs at least six entries: metadata 3 pairs with NORTH in
      // slot 2, 2 with SOUTH in slot 3, 4 with EAST in slot 5, and 5 with WEST in slot 4.
      return direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3 || direction[3] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2 || direction[5] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4 || direction[4] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5;
   }

   @Override
   public boolean isFacingCorrectDirection(World world, int x, int y, int z, int direction) {
      int meta = world.func_72805_g(x, y, z);
      // Accepts the same pairs as the array overload with sides given as ForgeDirection ordinals:
      // metadata 3 with direction 2 returns true, while direction 3 returns false.
      return meta == 4 && direction == 5 || meta == 3 && direction == 2 || meta == 5 && direction == 4 || meta == 2 && direction == 3;
   }
}
