/*
 * Keeps a player's morph state as a name string in property 48 and resolves it to a Morph through
 * MorphManager. morph toggles: a player already morphed gets the new tag with the morphed argument
 * false, otherwise the tag with the argument true, while morphInto only morphs in. Both accept a
 * morph only when hasIllegalArmor is false and either the character or the active legacy class
 * implements IMorph and lists the morph's name. The remaining methods are morph type checks, the
 * armor rule, animation filtering and symbiote colour conversions used by the event handler and
 * morph classes.
 */
package com.ralnonia.legends.morph;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.legacy.ItemLegacySuitArmor;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class MorphHelper {
	public static final String swimTag = "swimming";
	public static final String wallClimbTag = "wallClimbing";
	
	/**
	 * Order of checks is armor, then character, then legacy class; a player with neither an IMorph
	 * character nor an IMorph active legacy class gets no change and no message.
	 */
	public static void morph(EntityPlayer player, Morph morph) {
		if(morph != null) {
			if(!hasIllegalArmor(player)) {
				// An IMorph character takes priority; the legacy class is consulted only when this
				// check fails.
				if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMorph) {
					IMorph legacy = (IMorph)LegendsHelper.getCharacter(player);
					if(legacy.morphs(player).contains(morph.getName())) {
						// Already morphed: the tag still becomes the requested name, but the
						// morphed argument is false, so this branch is the way out of a morph.
						if(isMorphed(player)) {
							setMorphTag(player, morph.getName());
							PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
									PlayerHelper.getLegacyClawNumber(player), 
		    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
		    						PlayerHelper.getSpeedsterTrailColor(player), 
		    						PlayerHelper.getMarkCalled(player), false, 
		    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
							// Property 47 is set to 0.1 in both branches, whether morphing in or
							// out.
							LegendsPropertyModifier.set(player, 47, 0.1F);
						}else if(!isMorphed(player)) {
							setMorphTag(player, morph.getName());
							PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
									PlayerHelper.getLegacyClawNumber(player), 
		    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
		    						PlayerHelper.getSpeedsterTrailColor(player), 
		    						PlayerHelper.getMarkCalled(player), true, 
		    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
							LegendsPropertyModifier.set(player, 47, 0.1F);
						}
					}else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
				}else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph) {
					IMorph legacy = (IMorph)LegacyHelper.getLegacyClass(player);
					if(legacy.morphs(player).contains(morph.getName())) {
						if(isMorphed(player)) {
							setMorphTag(player, morph.getName());
							PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
									PlayerHelper.getLegacyClawNumber(player), 
		    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
		    						PlayerHelper.getSpeedsterTrailColor(player), 
		    						PlayerHelper.getMarkCalled(player), false, 
		    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
							LegendsPropertyModifier.set(player, 47, 0.1F);
						}else if(!isMorphed(player)) {
							setMorphTag(player, morph.getName());
							PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
									PlayerHelper.getLegacyClawNumber(player), 
		    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
		    						PlayerHelper.getSpeedsterTrailColor(player), 
		    						PlayerHelper.getMarkCalled(player), true, 
		    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
							LegendsPropertyModifier.set(player, 47, 0.1F);
						}
					}else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
				}
			}else if(!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't morph with current armor on."));
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "--Use legacy armor--"));
			}
			// Runs after all checks even when the morph was refused; isMorphed is read after the
			// toggle, so a morph-in passes 1 and a morph-out 14, both with 1000000.
			if(morph instanceof MorphSymbiote) {
				// Pitch is 1 divided by a value in [0.8, 1.2), giving about 0.83 up to 1.25.
				player.field_70170_p.func_72956_a(player, "sum:symbiotetransform", 2.0F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				if(isMorphed(player)) {
					AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, 1);
				}else AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, 14);
			}
		}
	}
	
	/**
	 * One-way variant: a player who is already morphed keeps the current tag and flag and gets no
	 * message.
	 */
	public static void morphInto(EntityPlayer player, Morph morph) {
		if(morph != null) {
			// Captured before any change so the symbiote sound and effect fire only on a
			// transition from unmorphed to morphed.
			boolean wasMorphed = isMorphed(player);
			if(!hasIllegalArmor(player)) {
				if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMorph) {
					IMorph legacy = (IMorph)LegendsHelper.getCharacter(player);
					if(legacy.morphs(player).contains(morph.getName())) {
						if(!isMorphed(player)) {
							setMorphTag(player, morph.getName());
							PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
									PlayerHelper.getLegacyClawNumber(player), 
		    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
		    						PlayerHelper.getSpeedsterTrailColor(player), 
		    						PlayerHelper.getMarkCalled(player), true, 
		    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
							LegendsPropertyModifier.set(player, 47, 0.1F);
						}
					}else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
				}else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph) {
					IMorph legacy = (IMorph)LegacyHelper.getLegacyClass(player);
					if(legacy.morphs(player).contains(morph.getName())) {
						if(!isMorphed(player)) {
							setMorphTag(player, morph.getName());
							PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), 
									PlayerHelper.getLegacyClawNumber(player), 
		    						PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), 
		    						PlayerHelper.getSpeedsterTrailColor(player), 
		    						PlayerHelper.getMarkCalled(player), true, 
		    						PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
							LegendsPropertyModifier.set(player, 47, 0.1F);
						}
					}else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
				}
			}else if(!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't morph with current armor on."));
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "--Use legacy default armor--"));
			}
			if(morph instanceof MorphSymbiote && !wasMorphed && isMorphed(player)) {
				player.field_70170_p.func_72956_a(player, "sum:symbiotetransform", 2.0F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, 1);
			}
		}
	}
	
	/**
	 * Entities other than players are never morphed.
	 */
	public static boolean isMorphed(EntityLivingBase player) {
		if(player instanceof EntityPlayer) {
			return PlayerHelper.isMorphed((EntityPlayer) player);
		}else return false;
	}
	
	/**
	 * Only clearing is handled; passing true changes nothing.
	 */
	public static void setMorphed(EntityLivingBase player, boolean morphed) {
		if(player instanceof EntityPlayer && !morphed) {
			setMorphTag(player, "");
		}
	}
	
	/**
	 * Property 48 holds the morph name for players; other entities get an empty tag.
	 */
	public static String getMorphTag(EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			return LegendsProperties.getString((EntityPlayer)entity, 48);
		}
		return "";
	}
	
	public static void setMorphTag(EntityLivingBase entity, String tag) {
		if(entity instanceof EntityPlayer) {
			LegendsPropertyModifier.set((EntityPlayer) entity, 48, tag);
		}
	}
	
	/**
	 * Returns null when no registered morph's getName equals the tag.
	 */
	public static Morph getMorphClass(EntityPlayer player) {
		return MorphManager.getMorphFromName(getMorphTag(player));
	}
	
	/**
	 * Calls straight through, so this and getMorphedOffset require a tag that resolves to a
	 * registered morph.
	 */
	public static float getMorphedScale(EntityPlayer player) {
		return getMorphClass(player).getScale(player);
	}
	
	public static float getMorphedOffset(EntityPlayer player) {
		return getMorphClass(player).getOffset(player);
	}
	
	/**
	 * The same two sources morph() accepts: an active IMorph legacy class or an IMorph character.
	 */
	public static boolean canMorph(EntityPlayer player) {
		return (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMorph);
	}
	
	/**
	 * func_82169_q slots 0 to 3 are checked and any non-null item that is not ItemLegacySuitArmor
	 * counts, yet an IMorph character makes the result false regardless; one such item with a
	 * non-IMorph character gives true.
	 */
	public static boolean hasIllegalArmor(EntityPlayer player) {
		return ((player.func_82169_q(0) != null && !(player.func_82169_q(0).func_77973_b() instanceof ItemLegacySuitArmor)) 
				|| (player.func_82169_q(1) != null  && !(player.func_82169_q(1).func_77973_b() instanceof ItemLegacySuitArmor)) 
				|| (player.func_82169_q(2) != null && !(player.func_82169_q(2).func_77973_b() instanceof ItemLegacySuitArmor)) 
				|| (player.func_82169_q(3) != null && !(player.func_82169_q(3).func_77973_b() instanceof ItemLegacySuitArmor))) 
					&& (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof IMorph));
	}
	
	/**
	 * The blacklist applies only while morphed with a resolvable morph; otherwise every tag is
	 * allowed.
	 */
	public static boolean isAnimationAllowed(EntityPlayer player, String tag) {
		if(isMorphed(player) && getMorphClass(player) != null) {
			return !getMorphClass(player).animationBlacklist().contains(tag);
		}else return true;
	}
	
	/** Morph Checks **/
	
	public static boolean isWolf(EntityPlayer player) {
		// Each check needs the morphed flag as well as the class, so a tag left set without the
		// flag reads as false.
		return (isMorphed(player) && getMorphClass(player) instanceof MorphWolf);
	}
	
	public static boolean isBat(EntityPlayer player) {
		return (isMorphed(player) && getMorphClass(player) instanceof MorphBat);
	}
	
	public static boolean isVampireBeast(EntityPlayer player) {
		return (isMorphed(player) && getMorphClass(player) instanceof MorphVampireBeast);
	}
	
	public static boolean isSymbiote(EntityPlayer player) {
		return (isMorphed(player) && getMorphClass(player) instanceof MorphSymbiote);
	}
	
	/**
	 * Falls back to black for non-players and when PlayerHelper returns null.
	 */
	public static String getSymbioteType(Entity entity) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if(PlayerHelper.getSymbioteType(entity) != null) {
				return PlayerHelper.getSymbioteType(entity);
			}else return "black";
		}else return "black";
	}
	
	/**
	 * Tag must be non-null; unknown names map to 0, the code for black, so converting back yields
	 * black.
	 */
	public static int convertSymbioteTypeToInt(String tag) {
		if(tag.equals("black")) return 0;
		if(tag.equals("green")) return 1;
		if(tag.equals("orange")) return 2;
		if(tag.equals("red")) return 3;
		if(tag.equals("white")) return 4;
		if(tag.equals("purple")) return 5;
		if(tag.equals("venom")) return 6;
		return 0; 
	}
	
	/**
	 * Values outside 0 to 6 fall back to black.
	 */
	public static String convertSymbioteTypeToString(int type) {
		if(type == 0) return "black";
		if(type == 1) return "green";
		if(type == 2) return "orange";
		if(type == 3) return "red";
		if(type == 4) return "white";
		if(type == 5) return "purple";
		if(type == 6) return "venom";
		return "black"; 
	}
	
	/**
	 * Builds a new list on each call in code order, so the entry at index i converts to i.
	 */
	public static List<String> getSymbioteTypes() {
		List<String> types = Lists.newArrayList();
		types.add("black");
		types.add("green");
		types.add("orange");
		types.add("red");
		types.add("white");
		types.add("purple");
		types.add("venom");
		return types;
	}
}
