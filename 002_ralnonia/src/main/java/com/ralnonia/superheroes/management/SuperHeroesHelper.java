/*
 * Turns menu requests into armor, gadgets and block checks for a player. craftSuit,
 * craftIronManArmor and makeIronManArmor run a chain of guards (armor worn, registry membership,
 * tokens through TokenManager, materials through CraftingHelper, and legacy rank for
 * makeIronManArmor), then consume the cost and write each suit piece into numbered slots 4
 * (helmet) down to 1 (boots) with func_70062_b. convertSuit swaps the suit of the character the
 * player already is for a token fee. When a guard fails, one red bold chat message goes out and
 * nothing is charged. kryptoniteInArea scans blocks around the player, and the two equip methods
 * place an Iron Man mark with preset wear.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.characters.Thor;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;

/**
 * Has no fields; every method works only through its arguments and the static helpers and
 * registries it calls.
 */
public class SuperHeroesHelper {
	
    /**
     * Crafts the base suit, or the alternate suit called name, onto a player who wears no armor.
     * The price is the character's cost, plus the alt's extra cost for an alternate. The player
     * must also hold the character's materials. Both are taken only after every check has passed.
     */
    public static void craftSuit(EntityPlayer player, LegendsCharacter character, String name) {
    	// Runs before any check, so it happens even when crafting is refused.
    	player.func_71053_j();
    	// A null character and a player already wearing armor are rejected together with the same
    	// message.
    	if (!(character == null) && !SuitCheckerHelper.hasArmorOn(player)) {
            // Only characters listed by SuperHeroesCharacterManager.getAllCraftableCharacters can
            // be built here.
            if(SuperHeroesCharacterManager.getAllCraftableCharacters().contains(character)) {
            	if(character.hasAlts()){
                	// Null and "Default" both pick the base suit; because null is caught here,
                	// name is non-null in the else branch where name.equals is called.
                	if (name == null || name.equals("Default")) {
    	                // Funds are checked before materials, so a player short on both sees only
    	                // the funds message.
    	                if (character.getCost() <= TokenManager.getTokens(player)) {
    	                    if (CraftingHelper.hasMaterials(player,character)) {
    		                    // Materials and tokens are both removed before any piece is
    		                    // placed, and only after both checks have passed.
    		                    CraftingHelper.consumeMaterials(player, character.getMaterials());
    		                    TokenManager.removeTokens(player, character.getCost(), true);
    		                    // Three-piece suits fill slots 3, 2 and 1 only; slot 4 is not
    		                    // written.
    		                    if(character instanceof I3SlotSuit) {
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
    		                    } else {
    		                    	player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
    		                    }
    		                } else { 
    		                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
    	                    }
    	                } else {
    	                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
    	                }	
        	        } else {
        	        	// Walks the alternates by index and acts only on the one whose
        	        	// getAltNames(i) equals name. If no name matches, the loop ends without
        	        	// charging, equipping or sending a message.
        	        	for(int i = 0; i < character.getAltSuits().size(); i++) {
        	        		if(name.equals(character.getAltNames(i))) {
        	        			// The alt price is added to the base price, e.g. cost 1000 and alt
        	        			// cost 250 means the player needs at least 1250 tokens.
        	        			if(character.getCost() + character.getAltCost(i) <= TokenManager.getTokens(player)) {
        	        				// The material check and removal use the base character's
        	        				// materials, the same as the default path.
        	        				if(CraftingHelper.hasMaterials(player,character)) {
        	        					CraftingHelper.consumeMaterials(player, character.getMaterials());
        	        					TokenManager.removeTokens(player, character.getCost() + character.getAltCost(i), true);
        	        					// Thor's alternates do not have a fixed size, so their
        	        					// item indices are written out per alt. Alts 0 and 3 take
        	        					// four items (0 to 3 and 10 to 13). Alts 1, 2 and 4 take
        	        					// three items (4 to 6, 7 to 9, 14 to 16). This covers 17
        	        					// entries of getAltSuitsItem in total.
        	        					if(character instanceof Thor) {
        	    	                    	if(i == 0) {
        	    	                    		player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0)));
            	    	                    	player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1)));
            	    	                    	player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2)));
            		                    		player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3)));
        	    	                    	} else if(i == 1) {
            	    	                    	// Three-piece Thor alts leave slot 4 unwritten.
            	    	                    	player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(4)));
            	    	                    	player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(5)));
            		                    		player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(6)));
        	    	                    	} else if(i == 2) {
        	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(7)));
        	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(8)));
        		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(9)));
        	    	                    	} else if(i == 3) {
        	    	                    		player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(10)));
        	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(11)));
        	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(12)));
        		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(13)));
        	    	                    	} else if(i == 4) {
        	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(14)));
        	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(15)));
        		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(16)));
        	    	                    	}
        	    	                    } else if(character instanceof I3SlotSuit) {
        	    	                    	// Each three-piece alt owns three consecutive entries
        	    	                    	// starting at i*3, e.g. alt 2 uses items 6, 7 and 8
        	    	                    	// for slots 3, 2 and 1.
        	    	                    	player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*3)));
        	    	                    	player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(i*3+1)));
    		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*3+2)));
        	    	                    } else {	    	                    	
        	    	                    	// Each four-piece alt owns four consecutive entries
        	    	                    	// starting at i*4, e.g. alt 1 uses items 4 to 7 for
        	    	                    	// slots 4 down to 1.
        	    	                    	player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(i*4)));
        	    	                    	player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*4+1)));
        	    	                    	player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(i*4+2)));
    		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*4+3)));
        	    	                    }
        	    	                } else { 
        	    	                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
        	                        }
        	    	            } else {
        	    	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
        	    	            }	
        	        		}
        	        	}
        	        }
        	    } else {
        	    	// Characters without alternates ignore name and follow the same price,
        	    	// material and slot rules as the default path above.
        	    	if (character.getCost() <= TokenManager.getTokens(player)) {
	                    if (CraftingHelper.hasMaterials(player,character)) {
		                    CraftingHelper.consumeMaterials(player, character.getMaterials());
		                    TokenManager.removeTokens(player, character.getCost(), true);
		                    if(character instanceof I3SlotSuit) {
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
		                    } else {
		                    	player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
		                    }
		                } else { 
		                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
	                    }
	                } else {
	                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
	                }
        	    }    
            } else {
            	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not craftable."));
            }
        } else {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
        }
    }
    
    /**
     * Builds an Iron Man mark for tokens alone; unlike craftSuit, no materials are checked or
     * consumed.
     */
    public static void craftIronManArmor(EntityPlayer player, IronMan character) {
    	player.func_71053_j();
    	if (!(character == null) && !SuitCheckerHelper.hasArmorOn(player)) {
            // The mark must be one of the entries in IronManArmorManager.getAllArmors.
            if(IronManArmorManager.getAllArmors().contains(character)) {      
                if (character.getCost() <= TokenManager.getTokens(player)) {
                    // Tokens are removed before the pieces are placed, and only after the balance
                    // check passed.
                    TokenManager.removeTokens(player, character.getCost(), true);
                    if(character instanceof I3SlotSuit) {
                        player.func_70062_b(3, new ItemStack(character.getChestplate()));
                        player.func_70062_b(2, new ItemStack(character.getLeggings()));
                        player.func_70062_b(1, new ItemStack(character.getBoots()));
                    } else {
            		    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                        player.func_70062_b(3, new ItemStack(character.getChestplate()));
                        player.func_70062_b(2, new ItemStack(character.getLeggings()));
                        player.func_70062_b(1, new ItemStack(character.getBoots()));
                    }
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                }	
            } else {
            	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That armor is not craftable."));
            }
        } else {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
        }
    }
    
    /**
     * Switches the player to a different suit of the character they already are. There is no armor
     * check, so the numbered slots written below are overwritten whatever they hold. The fee is a
     * flat 5000 tokens for the base suit, or 5000 plus the alt's cost for an alternate; no
     * materials are used.
     */
    public static void convertSuit(EntityPlayer player, LegendsCharacter character, String name) {
    	player.func_71053_j();
    	// The requested character must be the same object as LegendsHelper.getCharacter(player),
    	// so a player can convert only within their current character.
    	if (!(character == null) && !(LegendsHelper.getCharacter(player) == null) && LegendsHelper.getCharacter(player) == character) {
        		if(SuperHeroesCharacterManager.getAllCraftableCharacters().contains(character)) {
        			if(character.hasAlts()) {
        				// As in craftSuit, null or "Default" selects the base suit, and the else
        				// branch can call name.equals safely.
        				if (name == null || name.equals("Default")) {   					
                        	// The base-suit conversion fee is fixed at 5000 regardless of the
                        	// character's own cost.
                        	if (5000 <= TokenManager.getTokens(player)) {
                            	TokenManager.removeTokens(player, 5000, true);
                            	if(character instanceof I3SlotSuit) {
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
        		                } else {
        		                    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
        	                    }
    	                	} else {
    	                		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
    	                		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = " + 5000 + " tokens."));
    	            		}
    	        		} else {
    	        			// Only the alternate whose name equals name is converted; an unmatched
    	        			// name produces no charge and no message.
    	        			for(int i = 0; i < character.getAltSuits().size(); i++) {
        	        			if(name.equals(character.getAltNames(i))) {
    	                			// e.g. an alt cost of 250 makes the conversion fee 5250, the
    	                			// same total quoted in the message if the player is short.
    	                			if(character.getAltCost(i) + 5000 <= TokenManager.getTokens(player)) {
    	                				TokenManager.removeTokens(player, character.getAltCost(i) + 5000, true);
    	            					if(character instanceof Thor) {
    	    	                    		if(i == 0) {
    	    	                    			player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0)));
        	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1)));
        	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2)));
        		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3)));
    	    	                    		} else if(i == 1) {
    	    	                    			// Clearing slot 4 means a helmet from the previous
    	    	                    			// suit does not stay on with a three-piece alt.
    	    	                    			player.func_70062_b(4, null);
        	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(4)));
        	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(5)));
        		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(6)));
    	    	                    		} else if(i == 2) {
    	    	                    			player.func_70062_b(4, null);
    	    	                    			player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(7)));
    	    	                    			player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(8)));
    		                    				player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(9)));
    	    	                    		} else if(i == 3) {
    	    	                    			player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(10)));
    	    	                    			player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(11)));
    	    	                    			player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(12)));
    		                    				player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(13)));
    	    	                    		} else if(i == 4) {
    	    	                    			player.func_70062_b(4, null);
    	    	                    			player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(14)));
    	    	                    			player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(15)));
    		                    				player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(16)));
    	    	                    		}
    	    	                    	} else if(character instanceof I3SlotSuit) {
    	    	                    		// Three-piece alts clear slot 4 and use the same i*3
    	    	                    		// indexing as craftSuit, e.g. alt 1 uses items 3, 4
    	    	                    		// and 5.
    	    	                    		player.func_70062_b(4, null);
    	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*3)));
    	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(i*3+1)));
    		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*3+2)));
    	    	                    	} else {	    	                    	
    	    	                    		// Four-piece alts overwrite all four slots, so slot 4
    	    	                    		// needs no separate clearing.
    	    	                    		player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(i*4)));
    	    	                    		player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*4+1)));
    	    	                    		player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(i*4+2)));
    		                    			player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*4+3)));
    	    	                    	}
    	                			} else {
    	                				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
    	        	                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = " + (character.getAltCost(i) + 5000) + " tokens."));
    	                			}
    	        				}
    	        			}
    	        		}
    	        	} else {
    	        		// Characters without alternates reach this branch, so they cannot be
    	        		// converted, and they get the same message as non-craftable characters.
    	        		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
    	        	}
        		} else {
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
        		}       		
        	} else {
        		// Reached for a null character, a player with no current character, or a different
        		// character than requested.
        		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert your suit to desired."));
        	}    	
    }
    
    /**
     * Lets players of the stark legacy build Iron Man marks in order, paying only materials. A
     * successful build can raise their legacy rank and marks one placed piece with the StarkLegacy
     * tag.
     */
    public static void makeIronManArmor(EntityPlayer player, IronMan character) {
    	player.func_71053_j();
    	// The legacy check comes first, so other players see only the legacy message whatever else
    	// is wrong.
    	if(LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark) {
    		if (!(character == null) && !SuitCheckerHelper.hasArmorOn(player)) {
        		if(IronManArmorManager.getAllArmors().contains(character)) {
        			// A mark with index n needs rank at least n - 1, e.g. index 4 is allowed from
        			// rank 3 upward.
        			if(LegacyHelper.getRank(player) >= Integer.valueOf(character.getIndex()) - 1) {
            			if (CraftingHelper.hasMaterials(player,character)) {
                            CraftingHelper.consumeMaterials(player, character.getMaterials());
                            if(character instanceof I3SlotSuit) {
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
    		            	    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }
                            // The rank only ever rises: building mark 4 at rank 3 sets rank 4,
                            // while rebuilding an earlier mark at rank 5 leaves rank 5.
                            if(LegacyHelper.getRank(player) < character.getIndex()) {
                            	LegacyHelper.setRank(player, character.getIndex());
                            }
                            // Tags the stack returned by func_82169_q(2) after the pieces are
                            // placed, so it sees the newly built armor.
                            setStarkLegacyUse(player, player.func_82169_q(2));
                        } else {
                           	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                        }
            		} else {
            			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Must learn predecessor first."));
            		}
        		} else {
            		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That armor is not craftable."));
            	} 
            } else {
            	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
            }
    	} else {
    		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Not correct Legacy."));
    	}       
    }
    
    /**
     * Adds a StarkLegacy = true entry to the given stack through func_74757_a. This happens only
     * when armor is non-null and func_77942_o returns false, which creates a fresh NBTTagCompound
     * first. Stacks for which func_77942_o returns true keep their existing tag unchanged.
     */
    public static void setStarkLegacyUse(EntityPlayer player, ItemStack armor) {
		if(armor != null && !armor.func_77942_o()) {
    		NBTTagCompound tag = new NBTTagCompound();
    		armor.func_77982_d(tag);
    		armor.func_77978_p().func_74757_a("StarkLegacy", true);
    	}
	}

	/**
	 * Sells a gadget looked up by name through BatcomputerHelper.getGadgetFromName and charges its
	 * getCost. The stack size depends on the gadget, and a sound plays only on a completed sale.
	 */
	public static void buyGadget(EntityPlayer player, String name) {
		// A null name and a lack of inventory space both end in the inventory-space message.
		if(name != null && LegendsHelper.inventoryHasSpaceForItem(player)) {
    		// The looked-up object is both cast to Item here and asked for getCost below, so
    		// gadgets must provide both.
    		Item gadget = (Item) BatcomputerHelper.getGadgetFromName(name);
    		if(TokenManager.getTokens(player) >= BatcomputerHelper.getGadgetFromName(name).getCost()) {
        		TokenManager.removeTokens(player, BatcomputerHelper.getGadgetFromName(name).getCost(), true);
        		// Compared by identity with the registered exGelCanister item, which is sold as a
        		// stack of 64.
        		if(gadget == RegisterItemsSuperHeroes.exGelCanister) {
        			player.field_71071_by.func_70441_a(new ItemStack(gadget,64,0));
        		} else if(name.contains("Batarang") || name.contains("Pellet") || name.contains("Grenade")) {
        			player.field_71071_by.func_70441_a(new ItemStack(gadget,5,0));
        		} else {
        			player.field_71071_by.func_70441_a(new ItemStack(gadget));
        		}
        		// Plays "random.orb" at 1.0F and 1.0F on the player only after tokens were taken
        		// and the item added.
        		player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
        	} else {
        		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds."));
        	}
    	} else {
    		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough inventory space."));
    	}		
	}
	
	/**
	 * Reports whether any kryptonite block lies in a box around the player. The min arguments are
	 * added to the player's box minimum and the max arguments to its maximum, so negative mins and
	 * positive maxes widen the search.
	 */
	public static boolean kryptoniteInArea(EntityPlayer player, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		// Each corner is floored to a block coordinate, e.g. box minX 10.3 with minX = -2 gives
		// floor(8.3) = 8, and box maxX 10.9 with maxX = 2 gives floor(12.9) = 12.
		int offsetMinX = MathHelper.func_76128_c(player.field_70121_D.field_72340_a + minX);
		int offsetMinY = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + minY);
		int offsetMinZ = MathHelper.func_76128_c(player.field_70121_D.field_72339_c + minZ);
	    int offsetMaxX = MathHelper.func_76128_c(player.field_70121_D.field_72336_d + maxX);
	    int offsetMaxY = MathHelper.func_76128_c(player.field_70121_D.field_72337_e + maxY);
	    int offsetMaxZ = MathHelper.func_76128_c(player.field_70121_D.field_72334_f + maxZ);
	    
	    // Both bounds are inclusive, so the example above checks the five columns 8 through 12 on
	    // X.
	    for(int ix = offsetMinX; ix <= offsetMaxX; ++ix) {
            for(int iy = offsetMinY; iy <= offsetMaxY; ++iy) {
                for(int iz = offsetMinZ; iz <= offsetMaxZ; ++iz) {
                    Block b = player.field_70170_p.func_147439_a(ix, iy, iz);

                    // Air blocks are skipped before the comparison with
                    // RegisterBlocksSuperHeroes.kryptonite.
                    if(!b.isAir(player.field_70170_p, ix, iy, iz)) {
                    	if(b == RegisterBlocksSuperHeroes.kryptonite) {
                    		// Stops at the first kryptonite block found, without scanning the rest
                    		// of the box.
                    		return true;
                        }
                    }
                }
            }
        }
		
		// Reached only when no block in the whole box is kryptonite, including when a min exceeds
		// its max and a loop does not run.
		return false;
	}
    
    /**
     * Places all four pieces of mark and then applies preset wear to each. It does nothing unless
     * func_82169_q returns null for every index 0 through 3.
     */
    public static void equipIronManSuit(EntityPlayer player, IronMan mark, int duraH, int duraC, int duraL, int duraB){
		if(player.func_82169_q(0) == null && player.func_82169_q(1) == null && player.func_82169_q(2) == null && player.func_82169_q(3) == null) {
			player.func_70062_b(4, new ItemStack(mark.getHelmet()));
            player.func_70062_b(3, new ItemStack(mark.getChestplate()));
            player.func_70062_b(2, new ItemStack(mark.getLeggings()));
            player.func_70062_b(1, new ItemStack(mark.getBoots()));  
            // Each piece gets func_77972_a with its current func_77960_j value plus the matching
            // dura argument, e.g. a value of 0 and duraH 40 passes 40. Indices 3, 2, 1 and 0 pair
            // with duraH, duraC, duraL and duraB.
            player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + duraH, player);
            player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + duraC, player);
            player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + duraL, player);
            player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + duraB, player);
    	}	
    }
	
	/**
	 * Same placement and wear as equipIronManSuit, but func_82169_q(2) is not required to be null.
	 * This variant proceeds in the case where only that index is occupied, and the slot 3 write
	 * replaces what was there.
	 */
	public static void forceEquipIronManSuit(EntityPlayer player, IronMan mark, int duraH, int duraC, int duraL, int duraB){
		if(player.func_82169_q(0) == null && player.func_82169_q(1) == null && player.func_82169_q(3) == null) {
			player.func_70062_b(4, new ItemStack(mark.getHelmet()));
            player.func_70062_b(3, new ItemStack(mark.getChestplate()));
            player.func_70062_b(2, new ItemStack(mark.getLeggings()));
            player.func_70062_b(1, new ItemStack(mark.getBoots()));  
            // Wear is applied in the same index order and with the same current-value-plus-dura
            // sum as equipIronManSuit.
            player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + duraH, player);
            player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + duraC, player);
            player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + duraL, player);
            player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + duraB, player);
    	}	
    }
}
