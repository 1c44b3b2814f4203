/*
 * Runs a modifier screen with a saber input in slot 0, kyber crystal inputs in slots 1 and 2,
 * three result slots backed by a separate inventory, then the player inventory. Each change to the
 * inputs calls func_75130_a, which asks LightsaberHelper.getLightsaberModifierResult for the
 * output and then clears crystal inputs or results depending on whether an output exists. On
 * close, when field_72995_K is false, crystals, results and possibly the saber are passed to the
 * player's func_71019_a. func_75145_c returns true only while the stored position still holds the
 * saberModifier block and the player is within squared distance 64.
 */
package com.ralnonia.starwars.client.gui.sabermodifier;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.legends.containers.SlotFiltered;
import com.ralnonia.legends.containers.SlotFilteredWithException;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ItemKyberCrystal;
import com.ralnonia.starwars.items.ItemLightsaberBasicPart;
import com.ralnonia.starwars.items.ItemLightsaberPart;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ContainerSaberModifier extends ContainerBasic
{
	public InventoryLightsaberModifier craftMatrix;
    public IInventory craftResult;
    private EntityPlayer player;
    private World worldObj;
    
    /**
     * Block position captured at construction; func_75145_c checks both the block type and the
     * player's distance against it.
     */
    private int posX;
    private int posY;
    private int posZ;
    

    public ContainerSaberModifier(InventoryPlayer inventoryPlayer, World world, int x, int y,int z)
    {
    	craftMatrix = new InventoryLightsaberModifier(this);
    	craftResult = new InventorySaberModifierCraftResult();
    	this.player = inventoryPlayer.field_70458_d;
    	worldObj = world;
    	posX = x;
    	posY = y;
    	posZ = z;
    	
    	// Container slots 0 to 2 are the inputs and 3 to 5 the results; GuiSaberModifier reads
    	// container slot 0 to find the saber to preview.
    	this.func_75146_a(new SlotFiltered(this.craftMatrix, 0, 80, 64, RegisterItemsStarWars.lightsaber));
    	
        this.func_75146_a(new SlotFiltered(this.craftMatrix, 1, 19, 19, RegisterItemsStarWars.kyberCrystal)
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b()
            {
                return ItemLightsaberBase.kyberCrystalEmptySlotIcon;
            }
        });
        this.func_75146_a(new SlotFilteredWithException(this.craftMatrix, 2, 19, 37, RegisterItemsStarWars.kyberCrystal, new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, 0))
        {
            @SideOnly(Side.CLIENT)
            public IIcon func_75212_b()
            {
                return ItemLightsaberBase.kyberCrystalEmptySlotIcon;
            }
        });
        // These three slots map to indices 0, 1 and 2 of craftResult, not of craftMatrix.
        this.func_75146_a(new SlotLightsaberModifier(inventoryPlayer.field_70458_d, this.craftMatrix, this.craftResult, 0, 141, 27));
        this.func_75146_a(new SlotLightsaberModifier(inventoryPlayer.field_70458_d, this.craftMatrix, this.craftResult, 1, 132, 64));
        this.func_75146_a(new SlotLightsaberModifier(inventoryPlayer.field_70458_d, this.craftMatrix, this.craftResult, 2, 150, 64));
        this.addPlayerInventory(inventoryPlayer, 0, 0);
        
        // Runs the change callback once so the results match the starting inputs.
        this.func_75130_a(craftMatrix);
    }

    /**
     * Callback for when the crafting matrix is changed.
     */
    public void func_75130_a(IInventory inventory)
    {
    	ItemStack oldSaber = inventory.func_70301_a(0);
    	ItemStack kyber1 = inventory.func_70301_a(1);
    	ItemStack kyber2 = inventory.func_70301_a(2);
    	
    	
    	// Result slot 0 is recomputed only when at least one crystal is present; otherwise it
    	// keeps its old content unless cleared at the end.
    	if (kyber1 != null || kyber2 != null) {
            this.craftResult.func_70299_a(0, LightsaberHelper.getLightsaberModifierResult(this, craftMatrix, craftResult, this.player, this.worldObj));
    	}
    	// The helper is called a second time here; a null result empties result slots 1 and 2.
    	if (LightsaberHelper.getLightsaberModifierResult(this, craftMatrix, craftResult, this.player, this.worldObj) == null) {
    		this.craftResult.func_70299_a(1, (ItemStack)null);
    		this.craftResult.func_70299_a(2,(ItemStack)null);
    	} else {
    		// With an output and a saber, slot 1 is cleared only when the crystal's damage differs
    		// from the saber's "colorOld" (colorOld 3: meta 3 stays, meta 5 is removed), while
    		// slot 2 is always cleared.
    		if (oldSaber != null) {
    	    	// Requires the saber in slot 0 to carry a tag compound.
    	    	NBTTagCompound compoundOld = oldSaber.func_77978_p();
    	    	NBTTagCompound compoundOld1 = (NBTTagCompound) compoundOld.func_74775_l("Lightsaber");
    	    	
    	    	if (kyber1 != null) {
    	    		if (kyber1.func_77960_j() != compoundOld1.func_74762_e("colorOld")) {
    	        		this.craftMatrix.func_70299_a(1, null);
    	        	}
    	    	}
    	    	if (kyber2 != null) {
    	    		this.craftMatrix.func_70299_a(2, null);
    	    	}
    		} else {
    			// With an output but no saber, any crystal in either slot is cleared.
    			if (kyber1 != null) {
    				this.craftMatrix.func_70299_a(1, null);
    			}
    			if (kyber2 != null) {
    				this.craftMatrix.func_70299_a(2, null);
    			}
    		}
    	}
    	
    	// Without a saber, result slot 0 is always emptied, so no output stays without an input
    	// saber.
    	if (oldSaber == null) {
    		if (this.craftResult.func_70301_a(0) != null) {
    			this.craftResult.func_70299_a(0, null);
    		}
    	}
    }
    

    /**
     * Called when the container is closed.
     */
    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);

        if (!this.worldObj.field_72995_K)
        {
            // Crystal slots 1 and 2 are emptied with func_70304_b, and each non-null stack is
            // passed to the player.
            for (int j = 1; j < 3; ++j)
            {
                ItemStack crystal = this.craftMatrix.func_70304_b(j);

                if (crystal != null) {
                	player.func_71019_a(crystal, false);
                }
            }

            // Slot 0 is emptied during the first pass, so later passes see no saber; the saber
            // goes to the player only if the crystal slots then return null and that result slot
            // was empty.
            for (int i = 0; i < this.craftResult.func_70302_i_(); ++i)
            {
                ItemStack stack = this.craftResult.func_70304_b(i);
                ItemStack oldSaber = this.craftMatrix.func_70304_b(0);
                
                if (oldSaber != null && this.craftMatrix.func_70304_b(1) == null && this.craftMatrix.func_70304_b(2) == null && stack == null) {
                    player.func_71019_a(oldSaber, false);
                }
                if (stack != null) {
                	player.func_71019_a(stack, false);
                }
            }
        }
    }

    public boolean func_75145_c(EntityPlayer player)
    {
    	// An empty hand, or a held lightsaber, crystal, part or basic part, passes this check; any
    	// other held item sends a chat message and returns false.
    	if (player.func_71045_bC() != null) {
	    	if (player.func_71045_bC() == null || (!(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase) && !(player.func_71045_bC().func_77973_b() instanceof ItemKyberCrystal) && !(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberPart) && !(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberBasicPart))) {
		    	player.func_145747_a(new ChatComponentText("§cERROR: Must have nothing in hand"));
	    		return false;
	    	}
    	}
        
    	
    	// Squared distance 64 means the block centre must be at most 8 blocks away.
    	return worldObj.func_147439_a(posX, posY, posZ) != RegisterBlocksStarWars.saberModifier ? false : player.func_70092_e((double)posX + 0.5D, (double)posY + 0.5D, (double)posZ + 0.5D) <= 64.0D;
    	
    	
    	
            
    }

    /**
     * Called to transfer a stack from one inventory to the other eg. when shift clicking.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotID)
    {
        ItemStack result = null;
        return result;
    }


    /**
     * Whether the given slot may take part in merging stacks; the result slots never do.
     */
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        return slot.field_75224_c != this.craftResult && super.func_94530_a(stack, slot);
    }
}
