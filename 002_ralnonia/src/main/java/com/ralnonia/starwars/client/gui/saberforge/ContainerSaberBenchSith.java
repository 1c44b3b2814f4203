/*
 * Container for the Sith saber bench. It lays out twenty filtered part slots over a 22-stack craft
 * matrix, two product slots backed by craftResult, and the player inventory. Each set or split on
 * the matrix calls back into func_75130_a. That method asks LightsaberHelper for a lightsaber
 * product built with the tile entity's emitter, switch, body and pommel, and also for a saberstaff
 * product once both lightsaber slots hold a stack. Shift-clicks route parts into their slots by
 * item and metadata, and closing the screen on the server drops every matrix stack at the player.
 */
package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.legends.containers.SlotFiltered;
import com.ralnonia.legends.containers.SlotFilteredStack;
import com.ralnonia.legends.containers.SlotFilteredWithException;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.DualInventoryCraftResult;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ItemKyberCrystal;
import com.ralnonia.starwars.items.ItemLightsaberBasicPart;
import com.ralnonia.starwars.items.ItemLightsaberPart;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ContainerSaberBenchSith extends ContainerBasic
{
	/**
	 * Built with this container as its event handler, so every set or split on it reruns
	 * func_75130_a. Container slots 0 to 19 are added with matrix indices 0 to 19, so the two
	 * numberings agree.
	 */
	public InventoryLightsaberBenchSith craftMatrix = new InventoryLightsaberBenchSith(this);
    /** The crafting result inventory. */
    public IInventory craftResult = new DualInventoryCraftResult();
    /**
     * Supplies the emitter, switch, body and pommel passed to the lightsaber product helper, and
     * has its owner reset when the screen closes on the server.
     */
    private TileEntityLightsaberBenchSith tileentity;
    private EntityPlayer player;
	private World worldObj;
	/**
	 * Block position used by func_75145_c for the block type and distance checks.
	 */
	private int posX;
	private int posY;
	private int posZ;
    
	/**
	 * All fields must be assigned before the final func_75130_a call, which reads player, worldObj
	 * and tileentity. Slots go in as matrix 0 to 19, then the two result slots as container slots
	 * 20 and 21, then the player inventory, and func_82846_b hard-codes these positions.
	 */
	public ContainerSaberBenchSith(InventoryPlayer inventoryPlayer, World worldIn, int posXIn, int posYIn, int posZIn, TileEntityLightsaberBenchSith tile) {
		player = inventoryPlayer.field_70458_d;
		tileentity = tile;
		worldObj = worldIn;
		posX = posXIn;
		posY = posYIn;
		posZ = posZIn;
		// Each part slot is an anonymous subclass whose client-only func_75212_b returns the
		// outline icon drawn while the slot is empty.
		func_75146_a(new SlotFiltered(craftMatrix, 0, 214, 141,RegisterItemsStarWars.focusingCrystal) 
	  	{
		    @SideOnly(Side.CLIENT)
		    public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.focusingCrystalEmptySlotIcon;
		    }
	  	});
		func_75146_a(new SlotFiltered(craftMatrix, 1, 232, 141,RegisterItemsStarWars.recognitionChip) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.recognitionChipEmptySlotIcon;
		    }
		});
		// Slots 2 and 3 take a metadata 0 focusing crystal stack, and shift-click tries them after
		// slot 0 for that crystal.
		func_75146_a(new SlotFilteredStack(craftMatrix, 2, 277, 72,new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0)) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.focusingCrystalBrightEmptySlotIcon;
		    }
		});		
		func_75146_a(new SlotFilteredStack(craftMatrix, 3, 277, 90,new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0)) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.focusingCrystalBrightEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 4, 186, 110,RegisterItemsStarWars.bladeNob) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.nobEmptySlotIcon;
		    }
		});
		
		// Slots 5 and 6 take lenses through SlotLens, and shift-click fills 5 first, then 6.
		func_75146_a(new SlotLens(craftMatrix, 5, 204,110) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.lensEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotLens(craftMatrix, 6, 222, 110) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.lensEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 7, 88, 26,RegisterItemsStarWars.stabilizingRing) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.stabilizingRingEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 8, 88, 44,RegisterItemsStarWars.modCircuits) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.modCircuitsEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 9, 88, 62,RegisterItemsStarWars.fieldEnergizer) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.fieldEnergizerEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 10, 88, 80,RegisterItemsStarWars.fieldEnergizer) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.fieldEnergizerEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 11, 88, 98,RegisterItemsStarWars.diatiumPowerCell) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.diatiumPowerCellEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 12, 88, 116,RegisterItemsStarWars.powerVortex) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.powerVortexEmptySlotIcon;
		    }
		});
		func_75146_a(new SlotFiltered(craftMatrix, 13, 88, 134,RegisterItemsStarWars.powerInsulator) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.powerInsulatorEmptySlotIcon;
		    }
		});

		// Shift-click sends only the metadata 7 focusing crystal here, and SlotLens refuses that
		// metadata.
		func_75146_a(new SlotLensPointed(craftMatrix, 14, 277, 36) 
	  	{
		    @SideOnly(Side.CLIENT)
		    public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.lensPointedBrightEmptySlotIcon;
		    }
	  	});
		func_75146_a(new SlotFiltered(craftMatrix, 15, 277, 54,RegisterItems.techHigh) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.highTechBrightEmptySlotIcon;
		    }
		});	
		//kyber
		func_75146_a(new SlotFiltered(craftMatrix, 16, 196, 141,RegisterItemsStarWars.kyberCrystal) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.kyberCrystalEmptySlotIcon;
		    }
		});
		// Shift-click sends a metadata 0 kyber crystal only to slot 16, while any other kyber
		// crystal tries 16 first, then this slot.
		func_75146_a(new SlotFilteredWithException(craftMatrix, 17, 277, 108,RegisterItemsStarWars.kyberCrystal, new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, 0)) {
		      @SideOnly(Side.CLIENT)
		      public IIcon func_75212_b()
		    {
		      return ItemLightsaberBase.kyberCrystalBrightEmptySlotIcon;
		    }
		});		
		//lightsabers
		func_75146_a(new SlotFiltered(craftMatrix, 18, 324, 53,RegisterItemsStarWars.lightsaber));
		func_75146_a(new SlotFiltered(craftMatrix, 19, 324, 96,RegisterItemsStarWars.lightsaber));
		//saber product
		func_75146_a(new SlotLightsaberForgeSith(inventoryPlayer.field_70458_d, this.craftMatrix, this.craftResult, 0, 266, 137));
		func_75146_a(new SlotLightsaberForgeSith(inventoryPlayer.field_70458_d, this.craftMatrix, this.craftResult, 1, 359, 71));
		
		// Shift-click assumes the player slots start right after the two result slots.
		this.addPlayerInventory(inventoryPlayer, 98, 79);
		// Computes the first products while the matrix is still empty, so the result can come only
		// from the tile entity's parts.
		this.func_75130_a(craftMatrix);
		
	}

	/**
	 * Recomputes the products after any craftMatrix change. Result slot 0 is rewritten every time.
	 * Result slot 1 is cleared, then filled only when both lightsaber slots 18 and 19 hold a stack.
	 */
	@Override
	public void func_75130_a(IInventory inventory){
	    // Read from the passed inventory, which is the matrix whenever the matrix itself triggers
	    // this call.
	    ItemStack product1 = inventory.func_70301_a(18);
	    ItemStack product2 = inventory.func_70301_a(19);
		// Clearing slot 1 first means a saberstaff product vanishes as soon as either lightsaber
		// slot empties.
		craftResult.func_70299_a(1, null);
	    craftResult.func_70299_a(0, LightsaberHelper.getLightsaberBenchProductSith(this, craftMatrix, this.player, this.worldObj, tileentity.lightsaberEmitter, tileentity.lightsaberSwitch, tileentity.lightsaberBody, tileentity.lightsaberPommel));
	    	if (product1 != null && product2 != null){
				craftResult.func_70299_a(1, LightsaberHelper.getSaberstaffBenchProductSith(this, craftMatrix, this.player, this.worldObj));
	    	}	
	}
	
    @Override
    public void func_75142_b()
    {
        super.func_75142_b();       
    }
    
    /**
     * Callback for when the crafting gui is closed.
     */
    
    @Override
    public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
    	// field_72995_K is true on the client, so the owner reset and the drops happen only on the
    	// server side.
    	if (!worldObj.field_72995_K){
	    	tileentity.setOwner("");
		    // Walks all 22 matrix stacks. func_70304_b empties each slot without notifying the
		    // container, so the products are not recomputed for every removal. Only matrix stacks
		    // are dropped, and craftResult is left alone.
		    for (int i = 0; i < this.craftMatrix.func_70302_i_(); ++i)
		    {
		    	ItemStack itemstack = this.craftMatrix.func_70304_b(i);
		    	if (itemstack != null)
		    	{
		    		player.func_71019_a(itemstack, false);
		    	}
		    }
    	}
	    	
	}
    
    /**
     * Determines whether supplied player can use this container
     */
    
    @Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Passes when the hand is empty or holds a lightsaber, kyber crystal, lightsaber part or
		// basic part item. Any other held item sends the chat error and refuses use; for example,
		// a stick gives false, while a kyber crystal moves on to the block check.
		if (player.func_71045_bC()!=null && (player.func_71045_bC()==null || (!(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase) && !(player.func_71045_bC().func_77973_b() instanceof ItemKyberCrystal) && !(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberPart) && !(player.func_71045_bC().func_77973_b() instanceof ItemLightsaberBasicPart)))){
	    	player.func_145747_a(new ChatComponentText("\u00a7cERROR: Must have nothing in hand"));
	    	return false;
	    }
		// Also requires the block at the stored position to still be the Sith saber bench and the
		// squared distance to its centre to be at most 64, that is within 8 blocks. Returning
		// false makes the game close the screen.
		return this.worldObj.func_147439_a(this.posX, this.posY, this.posZ) != RegisterBlocksStarWars.saberBenchSith ? false : player.func_70092_e((double)this.posX + 0.5D, (double)this.posY + 0.5D, (double)this.posZ + 0.5D) <= 64.0D;
	}
    
    /**
     * Called when a player shift-clicks on a slot. You must override this or you will crash when someone does that.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotID)
    {
        // Stays null when nothing moved; otherwise it holds a copy of the clicked stack as it was
        // before the move.
        ItemStack itemstack = null;
        // field_75151_b holds slots in add order, so slotID indexes the layout built in the
        // constructor.
        Slot slot = (Slot)this.field_75151_b.get(slotID);
        
        // Container slot positions fixed by the constructor's add order, where 0 to 19 are also
        // matrix indices.
        final int FOCUSING_CRYSTAL_1=0;
        final int MODIFICATION=1;
        final int DUALPHASE=2;
        final int WATERPROOF=3;
        final int EXTENDEDBLADE=4;
        final int LENSES_1=5;
    	final int LENSES_2=6;
        final int STABILIZINGRING=7;
        final int MODCIRCUITS=8;
        final int FIELDENERGIZER_1=9;
        final int FIELDENERGIZER_2=10;
        final int DIATIUMPOWERCELL=11;
        final int POWERVORTEXRING=12;
        final int POWERINSULATOR=13;
        final int POINTED=14;
        final int SHOTO=15;
        final int CRYSTAL=16;
        final int MULTICOLOR=17;
        final int LIGHTSABER1=18;
        final int LIGHTSABER2=19;
        final int OUTPUT=20;
        final int OUTPUT2=21;

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            // The copy keeps the pre-move size for the final comparison and the return value.
            itemstack = itemstack1.func_77946_l();
            // Unlocalized name plus damage as one string; for example, name "item.x" with damage 1
            // gives "item.x1". The strings below are built the same way from fixed metadata, so
            // equality picks out one item and metadata.
            String item1 = (itemstack1.func_77977_a()+itemstack1.func_77952_i());
            String focusingCrystal0 = (new ItemStack(RegisterItemsStarWars.focusingCrystal,1,0).func_77977_a()+new ItemStack(RegisterItemsStarWars.focusingCrystal,1,0).func_77952_i());
            String focusingCrystal1 = (new ItemStack(RegisterItemsStarWars.focusingCrystal,1,1).func_77977_a()+new ItemStack(RegisterItemsStarWars.focusingCrystal,1,1).func_77952_i());
            String pointedLens = (new ItemStack(RegisterItemsStarWars.focusingCrystal,1,7).func_77977_a()+new ItemStack(RegisterItemsStarWars.focusingCrystal,1,7).func_77952_i());
            String blueKyberCrystal = (new ItemStack(RegisterItemsStarWars.kyberCrystal,1,0).func_77977_a()+new ItemStack(RegisterItemsStarWars.kyberCrystal,1,0).func_77952_i());
            // Lens test: the name holds the focusing crystal text and the damage runs from 2 to
            // one less than the focusing crystal count. Metadata 7 also passes, but the pointed
            // lens check catches it earlier.
            boolean isLens = item1.contains("item.legendsstarwarsfocusingCrystal")&&itemstack1.func_77952_i()>=2&&itemstack1.func_77952_i()<=LightsaberExtentions.getFocusingCrystals().length-1;
			// Merges into container indices 22 to 57 (the end is exclusive), filling from the
			// highest index first.
			if (slotID == OUTPUT)//try adding to inventory then update and do your stuff
            {
                if (!this.func_75135_a(itemstack1, OUTPUT2+1, OUTPUT2+36+1, true))
                {
                    // Null means the product stays in its slot because none of it fit into the
                    // player slots.
                    return null;
                }

                // Hands the original and moved stacks to the result slot so it can react to the
                // amount taken.
                slot.func_75220_a(itemstack1, itemstack);
            }
            else if (slotID > OUTPUT)
            {
            	// Reached for container slot 21 and the player slots. Slots 0 to 19 match neither
            	// branch, so shift-clicking a part out of the bench moves nothing and ends in the
            	// null return below.
            	if(itemstack1.func_77973_b()==RegisterItemsStarWars.lightsaber){
                    // Each range spans one slot. The && tries the second slot only when the first
                    // took nothing, and null comes back only if both refused.
                    if (!this.func_75135_a(itemstack1, LIGHTSABER1, LIGHTSABER1+1, false)&&!this.func_75135_a(itemstack1, LIGHTSABER2, LIGHTSABER2+1, false))
                    {
                        return null;
                    }
            	}else if(itemstack1.func_77973_b()==RegisterItemsStarWars.kyberCrystal){
            		// A metadata 0 kyber crystal may go only to slot 16, while others try 16, then
            		// 17.
            		if (item1.equals(blueKyberCrystal)){
                        if (!this.func_75135_a(itemstack1, CRYSTAL, CRYSTAL+1, false))
                        {
                            return null;
                        }            			
            		}
            		else{	
                        if (!this.func_75135_a(itemstack1, CRYSTAL, CRYSTAL+1, false)&&!this.func_75135_a(itemstack1, MULTICOLOR, MULTICOLOR+1, false))
                        {
                            return null;
                        }
            		}
                }else if(itemstack1.func_77973_b()==RegisterItemsStarWars.focusingCrystal){
            		// A metadata 0 focusing crystal tries slot 0, then 2, then 3. Metadata 1 goes
            		// only to slot 0, metadata 7 only to 14, and other lenses to 5, then 6. A
            		// focusing crystal matching none of these stays in place.
            		if (item1.equals(focusingCrystal0)){
                        if (!this.func_75135_a(itemstack1, FOCUSING_CRYSTAL_1, FOCUSING_CRYSTAL_1+1, false)&&!this.func_75135_a(itemstack1, DUALPHASE, DUALPHASE+1, false)&&!this.func_75135_a(itemstack1, WATERPROOF, WATERPROOF+1, false))
                        {
                            return null;
                        }            			
            		}else if(item1.equals(focusingCrystal1)){
                        if (!this.func_75135_a(itemstack1, FOCUSING_CRYSTAL_1, FOCUSING_CRYSTAL_1+1, false))
                        {
                            return null;
                        }            			
            			
            		} else if(item1.equals(pointedLens)){
                        if (!this.func_75135_a(itemstack1, POINTED, POINTED+1, false))
                        {
                            return null;
                        }                			
            		} else if(isLens){
                        if (!this.func_75135_a(itemstack1, LENSES_1, LENSES_1+1, false)&&!this.func_75135_a(itemstack1, LENSES_2, LENSES_2+1, false))
                        {
                            return null;
                        }                         			
            		}
            		
                }else if(itemstack1.func_77973_b()==RegisterItemsStarWars.recognitionChip){
                    // Each remaining part type maps to one fixed slot, except field energizers,
                    // which try 9, then 10.
                    if (!this.func_75135_a(itemstack1, MODIFICATION, MODIFICATION+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.bladeNob){
                    if (!this.func_75135_a(itemstack1, EXTENDEDBLADE, EXTENDEDBLADE+1, false))
                    {
                        return null;
                    }
                }else if(itemstack1.func_77973_b()==RegisterItemsStarWars.stabilizingRing){
                    if (!this.func_75135_a(itemstack1, STABILIZINGRING, STABILIZINGRING+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.modCircuits){
                    if (!this.func_75135_a(itemstack1, MODCIRCUITS, MODCIRCUITS+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.fieldEnergizer){
                    if (!this.func_75135_a(itemstack1, FIELDENERGIZER_1, FIELDENERGIZER_1+1, false)&&!this.func_75135_a(itemstack1, FIELDENERGIZER_2, FIELDENERGIZER_2+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.diatiumPowerCell){
                    if (!this.func_75135_a(itemstack1, DIATIUMPOWERCELL, DIATIUMPOWERCELL+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.powerVortex){
                    if (!this.func_75135_a(itemstack1, POWERVORTEXRING, POWERVORTEXRING+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.powerInsulator){
                    if (!this.func_75135_a(itemstack1, POWERINSULATOR, POWERINSULATOR+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItems.techHigh){
                    if (!this.func_75135_a(itemstack1, SHOTO, SHOTO+1, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.lightsaber || itemstack1.func_77973_b()==RegisterItemsStarWars.doubleLightsaber){//shift click product to inventory
                    // Only double lightsabers reach this, since lightsabers match the first test.
                    // They go to container slots 49 to 57, with 58 as the exclusive end.
                    if (!this.func_75135_a(itemstack1, OUTPUT+29, OUTPUT+38, false))
                    {
                        return null;
                    }
                }
                else if(itemstack1.func_77973_b()==RegisterItemsStarWars.lightsaber || itemstack1.func_77973_b()==RegisterItemsStarWars.doubleLightsaber)//take product from inventory
                {
                    return null;
                }
            }
            // A fully moved stack empties the slot; otherwise the slot is only marked changed.
            if (itemstack1.field_77994_a == 0){
                slot.func_75215_d((ItemStack)null);
            }
            else{
                slot.func_75218_e();
            }
            // An unchanged size means nothing moved. A non-null return makes the game repeat the
            // shift-click while the slot holds the same item, so returning null here ends that.
            if (itemstack1.field_77994_a == itemstack.field_77994_a){
                return null;
            }
            // Pickup callback, run with what is left in the slot after a successful move.
            slot.func_82870_a(player, itemstack1);
        }
        return itemstack;
    }
    
    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        // Keeps the two result slots out of the double-click collect merge, so products leave only
        // through the result slot's own pickup.
        return slot.field_75224_c != this.craftResult && super.func_94530_a(stack, slot);
    }
    
}
