/*
 * Runs the eight-slot shatterdome recipe screen on top of ContainerBasic. Each change to
 * craftMatrix makes InventoryShatterdome call back into func_75130_a. When the tile entity has no
 * mech, that method checks for one fixed recipe and marks the tile with mech "kiryu" and its
 * materials flag. On close, func_75134_a clears the tile's owner, undoes a pending match and hands
 * each leftover stack back to the player.
 */
package com.ralnonia.kaiju.client.gui.shatterdome;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.items.RegisterItemsKaiju;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsChatFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class ContainerShatterdome extends ContainerBasic
{
	/**
	 * Created in the field initializer with this, before the constructor stores tileentity and
	 * player; InventoryShatterdome only keeps the reference, so the callbacks that read those
	 * fields come later.
	 */
	public InventoryShatterdome craftMatrix = new InventoryShatterdome(this);
	private TileEntityShatterdome tileentity;
	private EntityPlayer player;

	public ContainerShatterdome(InventoryPlayer inventoryPlayer, TileEntityShatterdome tile)
	{
		tileentity = tile;
		player = inventoryPlayer.field_70458_d;
		// Slot indices 0 to 7 follow the ingredient order in func_75130_a: 0 to 2 in a column at x
		// 56, 3 alone at (90, 68), 4 to 7 in a column at x 120, with rows 19 pixels apart.
		this.func_75146_a(new Slot(craftMatrix, 0, 56, 42));
		this.func_75146_a(new Slot(craftMatrix, 1, 56, 61));
		this.func_75146_a(new Slot(craftMatrix, 2, 56, 80));
		this.func_75146_a(new Slot(craftMatrix, 3, 90, 68));
		this.func_75146_a(new Slot(craftMatrix, 4, 120, 40));
		this.func_75146_a(new Slot(craftMatrix, 5, 120, 59));
		this.func_75146_a(new Slot(craftMatrix, 6, 120, 78));
		this.func_75146_a(new Slot(craftMatrix, 7, 120, 97));
		this.addPlayerInventory(inventoryPlayer, 40, 34);

		// On a fresh matrix every slot is null, so this first check returns without touching the
		// tile entity.
		this.func_75130_a(craftMatrix);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
	}

	@Override
	public void func_75130_a(IInventory inventory)
	{
		ItemStack ingredient1 = inventory.func_70301_a(0);
		ItemStack ingredient2 = inventory.func_70301_a(1);
		ItemStack ingredient3 = inventory.func_70301_a(2);
		ItemStack ingredient4 = inventory.func_70301_a(3);
		ItemStack ingredient5 = inventory.func_70301_a(4);
		ItemStack ingredient6 = inventory.func_70301_a(5);
		ItemStack ingredient7 = inventory.func_70301_a(6);
		ItemStack ingredient8 = inventory.func_70301_a(7);
		// Only a non-null tile entity with a null or empty mech is checked, and any empty slot
		// ends the check here; a tile that already holds a mech falls through to the final else.
		if (tileentity!=null && (tileentity.getMech()==null || tileentity.getMech().equals(""))&&(ingredient1==null||ingredient2==null||ingredient3==null||ingredient4==null||ingredient5==null||ingredient6==null||ingredient7==null||ingredient7==null||ingredient8==null))
		{
			return;
		}
		else if(tileentity!=null && (tileentity.getMech()==null || tileentity.getMech().equals(""))&&ingredient1!=null && ingredient2!=null && ingredient3!=null && ingredient4!=null && ingredient5!=null && ingredient6!=null && ingredient7!=null && ingredient7!=null && ingredient8!=null)
		{
			// Slot 1 needs at least 10, slot 5 at least 1 and slot 7 at least 32, while slots 2,
			// 3, 4 and 6 need exactly 64; slot 0 only needs the right item. For example, 63 of the
			// bone item in slot 2 fails the match.
			if (ingredient1.func_77973_b()==Item.func_150898_a(RegisterBlocksKaiju.godzillaSkull)&&ingredient2.func_77973_b()==RegisterItemsKaiju.gCell&&ingredient2.field_77994_a>=10&&ingredient3.func_77973_b()==RegisterItemsKaiju.gBone&&ingredient3.field_77994_a==64&&ingredient4.func_77973_b()==RegisterItems.techHigh&&ingredient4.field_77994_a==64&&ingredient5.func_77973_b()==RegisterItems.titaniumPlate&&ingredient5.field_77994_a==64&&ingredient6.func_77973_b()==Item.func_150898_a(Blocks.field_150461_bJ)&&ingredient6.field_77994_a>=1&&ingredient7.func_77973_b()==Item.func_150898_a(Blocks.field_150451_bX)&&ingredient7.field_77994_a==64&&ingredient8.func_77973_b()==RegisterItems.rocket&&ingredient8.field_77994_a>=32)
			{
				// A match only marks the tile and removes no ingredient; if Kiryu is already
				// stationed for this player, the tile is left as it was and the player gets the
				// two-part message instead.
				if(!KaijuHelper.isKiryuStationed(player))
				{
					tileentity.setMech("kiryu");
					tileentity.setMaterials(true);
				}
				else
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray+"Kiryu has already been built. Hit deploy to call it to this"));
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray+" shatterdome."));
					player.func_71053_j();
				}
			}
		}
		else 
		{
			return;
		}
		
	}
	
	
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
	if (!player.field_70170_p.field_72995_K)
	{

		  tileentity.setOwner("");
		  // A recipe matched but not built (Build clears the flag) is undone, as its items go back.
		  if (tileentity.hasMaterials())
		  {
			  tileentity.setMech("");
			  tileentity.setMaterials(false);
		  }

      // func_70304_b empties each slot without calling back into func_75130_a, so the recipe is
      // not rechecked while the matrix is drained.
      for (int i = 0; i < craftMatrix.func_70302_i_(); ++i)
      {
      	ItemStack itemstack = craftMatrix.func_70304_b(i);

          if (itemstack != null)
          {
              player.func_71019_a(itemstack, false);
          }
      }
	}

	}

	/**
	 * Returns null for every slot, so this method moves no stack.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotID)
	{
		ItemStack itemstack = null;
		return itemstack;
	}
	/**
	 * Called to determine if the current slot is valid for the stack merging
	 * (double-click) code. The stack passed in is null for the initial slot
	 * that was double-clicked.
	 */
	@Override
	public boolean func_94530_a(ItemStack stack, Slot slot)
	{
		return super.func_94530_a(stack, slot);
	}
}
