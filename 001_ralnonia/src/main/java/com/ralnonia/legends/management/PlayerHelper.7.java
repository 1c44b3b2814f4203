package com.ralnonia.legends.management;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IMaxRank;
import com.ralnonia.legends.management.interfaces.IMoving;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.superheroes.legacy.LegacySymbiote;
import com.ralnonia.superheroes.legacy.LegacyWebCrawler;
import com.ralnonia.superheroes.management.ironman.IronMan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;

/*
 * Static helper methods that query and change a player's character, legacy, ability and animation state.
 */
public class PlayerHelper {

	/**
	 * The result is never below 1. IMaxRank characters always report 6, a raw rank below 1 reports
	 * 1, and having no character also gives 1.
	 */
	public static int getCharacterRank(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null) {
			if (LegendsHelper.getCharacter(player) instanceof IMaxRank) {
				return 6;
			}
			return LegendsHelper.getCharacter(player).getRank(player) < 1 ? 1 : LegendsHelper.getCharacter(player).getRank(player);
		}
		return 1;
	}
	
	/**
	 * Same clamping as above, but for a given character instead of the player's current one.
	 */
	public static int getCharacterRank(LegendsCharacter character, EntityPlayer player) {
		if (character != null) {
			if (character instanceof IMaxRank) {
				return 6;
			}
			return character.getRank(player) < 1 ? 1 : character.getRank(player);
		}
		return 1;
	}
	
	/**
	 * Returns 0 when there is no character or it has no skill-point property.
	 */
	public static int getCharacterSkillPoints(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).getSkillPoints(player) != null) {
			int skillPoints = (Integer)LegendsHelper.getCharacter(player).getSkillPoints(player).get(player);
			return skillPoints;
		}
		return 0;
	}
	
	public static int getCharacterSkillPoints(LegendsCharacter character, EntityPlayer player) {
		if (character != null && character.getSkillPoints(player) != null) {
			int skillPoints = (Integer)character.getSkillPoints(player).get(player);
			return skillPoints;
		}
		return 0;
	}
	
	/**
	 * Points go to the character only while its raw rank is below 6. Otherwise they go to an
	 * active legacy that still has powers to learn. If neither applies, nothing changes and the
	 * display timer is not started.
	 */
	public static void addSkillPoints(EntityPlayer player, int amount) {
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).getSkillPoints(player) != null && LegendsHelper.getCharacter(player).getRank(player) < 6) {
			// The increment runs only when field_72995_K is false, but the display timer below is
			// set either way.
			if (!player.field_70170_p.field_72995_K) {
				LegendsHelper.getCharacter(player).getSkillPoints(player).incr(player, amount);
			}
			LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.set(player, 100);
		} else if (LegacyHelper.isActive(player) && !LegacyHelper.hasLearnedAllLegacyPowers(player)) {
			// Stark legacies keep their points in SKILLPTS_IRONMAN rather than going through
			// LegacyHelper.addSkillPoints.
			if (LegacyHelper.isStarkLegacy(player)) {
				if (!player.field_70170_p.field_72995_K) {
					LegendsProperties.SKILLPTS_IRONMAN.incr(player, amount);
				}
			} else {
				LegacyHelper.addSkillPoints(player, amount);
			}
			LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.set(player, 100);
		}
	}
	
	/**
	 * Cost to leave the current clamped rank: 1 costs 10, 2 costs 25, 3 costs 50, 4 costs 75, and
	 * 5 or higher costs 100.
	 */
	public static int getCharacterRankUpCost(EntityPlayer player) {
		if (getCharacterRank(player) == 1) {
			return 10;
		} else if (getCharacterRank(player) == 2) {
			return 25;
		} else if (getCharacterRank(player) == 3) {
			return 50;
		} else if (getCharacterRank(player) == 4) {
			return 75;
		} else if (getCharacterRank(player) >= 5) {
			return 100;
		}
		return 10;
	}
	
	/**
	 * Gives the cost of reaching the given rank, which is the cost at rank - 1. For example, rank
	 * 3 costs 25. Rank 2 and anything at or below 1 cost 10, and rank 6 or above costs 100.
	 */
	public static int getCharacterRankUpCost(EntityPlayer player, int rank) {
		if (rank-1 == 1) {
			return 10;
		} else if (rank-1 == 2) {
			return 25;
		} else if (rank-1 == 3) {
			return 50;
		} else if (rank-1 == 4) {
			return 75;
		} else if (rank-1 >= 5) {
			return 100;
		}
		return 10;
	}
	
	/**
	 * A rank-up needs a character, a clamped rank below 6 and at least the rank-up cost in skill
	 * points. The shortfall message shows the difference. For example, a cost of 25 with 18 points
	 * gives "7 points needed."
	 */
	public static void rankUpCharacter(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null) {
			if (getCharacterRank(player) < 6) {
				if (getCharacterSkillPoints(player) >= getCharacterRankUpCost(player)) {
					LegendsHelper.getCharacter(player).rankUp(player);
				} else {
					player.func_71053_j();
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough skill points. " + (getCharacterRankUpCost(player)-getCharacterSkillPoints(player)) + " points needed."));
				}
			} else {
				player.func_71053_j();
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Character is already at max rank."));
			}
		}
	}
	
	/**
	 * Sent only when field_72995_K is false.
	 */
	public static void sendUnlearnedAbilityMessage(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability not learned yet. See Portable Modular Device."));
		}
	}
	
	public static boolean areCharacterRanksBypassed(EntityPlayer player) {
		GameRules gameRules = player.field_70170_p.func_82736_K();
		return gameRules.func_82766_b(LegendsGameRules.bypassCharacterRanks) || player.field_71075_bZ.field_75098_d;
	}
	
	/**
	 * Falls back to the player's own UUID when there is no disguise or the profile lookup returns
	 * null.
	 */
	public static String getDisguisedUUID(EntityPlayer player) {
		String disguise = LegendsProperties.DISGUISE.get(player);
		if (disguise != null) {
			GameProfile profile = LegendsServerHelper.lookupProfile(disguise);
			if (profile != null) {
				return profile.getId().toString();
			}
		}
		return player.func_110124_au().toString();
	}
	
	public static int getColdGunCooldown(EntityPlayer player) {
		return LegendsProperties.COLD_GUN_COOLDOWN.get(player);
	}
	
	public static boolean isBlackFlash(EntityPlayer player) {
		return LegendsProperties.IS_BLACK_FLASH.get(player);
	}
	
	public static boolean wasBlackFlash(EntityPlayer player) {
		return LegendsProperties.WAS_BLACK_FLASH.get(player) > 0;
	}
	
	/**
	 * Appends the UUID plus CRLF to blackflash.txt. A write failure is only printed, and the flag
	 * and broadcast still happen.
	 */
	public static void setBlackFlash(EntityPlayer player) {
		try {
	        FileWriter writer = new FileWriter(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt", true);
	        writer.write(player.func_110124_au().toString());
	        writer.write("\r\n");
	        writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        LegendsProperties.IS_BLACK_FLASH.set(player, true);
        // Announces to every player in the server's player list.
        Iterator iterator = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();
        while (iterator.hasNext()) {
            EntityPlayer player1 = (EntityPlayer) iterator.next();
            player1.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + player.getDisplayName() + " has become Black Flash."));
        }
	}
	
	public static int getBlackFlashType(EntityPlayer player) {
		return LegendsProperties.BLACK_FLASH_TYPE.get(player);
	}
	
	public static void setBlackFlashType(EntityPlayer player, int type) {
		LegendsProperties.BLACK_FLASH_TYPE.set(player, type);
	}
	
	/**
	 * Returns one entry per line. A missing file or a read error gives null, while an empty file
	 * gives an empty list, so callers must handle both.
	 */
	public static ArrayList getBlackFlashUUID() {
	    try {
	        File file = new File(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt");
	        ArrayList<String> uuids = new ArrayList<String>();
	
	        if (!file.exists()) {
	            return null;
	        }
	
	        BufferedReader reader = new BufferedReader(new FileReader(file));
	        String line = null;
	        StringBuffer stringBuffer = new StringBuffer();
	        while ((line = reader.readLine()) != null) {
	            stringBuffer.append(line).append("\n");
	            uuids.add(line);
	        }
	        reader.close();
	
	        return uuids;
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    } 
	}
	
	/**
	 * The broadcast is skipped without a server, but the timer and file deletion still run.
	 * WAS_BLACK_FLASH set to 1200 keeps wasBlackFlash true while it stays above 0.
	 */
	public static void resetBlackFlash(EntityPlayer player) {
		if (MinecraftServer.func_71276_C() != null && MinecraftServer.func_71276_C().func_71203_ab().field_72404_b != null) {
	        Iterator iterator = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();
	        while (iterator.hasNext()) {
	            EntityPlayer player1 = (EntityPlayer) iterator.next();
	            player1.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "A new player can now become Black Flash."));
	        }
		}
		LegendsProperties.WAS_BLACK_FLASH.set(player, 1200);
		// The outcome of the deletion is only logged, and no failure here throws.
		File inputFile = new File(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt");
		if (!inputFile.exists()) {
			LegendsHelper.log("blackflash.txt file doesn't exist");
		} else if (!inputFile.canWrite()) {
			LegendsHelper.log("blackflash.txt file has no write permission");
		} else if (inputFile.delete()) {
			LegendsHelper.log("blackflash.txt deleted");
		} else {
			LegendsHelper.log("blackflash.txt delete failed - reason unknown");
		}
	}
	
	/**
	 * Unlike the overload above, this does not check func_71276_C() for null and does not set
	 * WAS_BLACK_FLASH.
	 */
	public static void resetBlackFlash() {
        Iterator iterator = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();
        while (iterator.hasNext()) {
            EntityPlayer player = (EntityPlayer) iterator.next();
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "A new player can now become Black Flash."));
        }
		File inputFile = new File(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt");
		if (!inputFile.exists()) {
			LegendsHelper.log("blackflash.txt file doesn't exist");
		} else if (!inputFile.canWrite()) {
			LegendsHelper.log("blackflash.txt file has no write permission");
		} else if (inputFile.delete()) {
			LegendsHelper.log("blackflash.txt deleted");
		} else {
			LegendsHelper.log("blackflash.txt delete failed - reason unknown");
		}
	}
	
	/**
	 * True while any listed move counter is above 0 or any listed state holds. A new move that
	 * should suppress the flying animation has to be added here.
	 */
	public static boolean overrideFlyingAnimation(EntityPlayer player) {
		return (isBlocking(player) || isLunging(player) || isRamming(player) || isDodging(player) || 
				LegendsProperties.SUPER_FLARE.get(player) > 0 || LegendsProperties.BRACELET_BASH.get(player) > 0 || LegendsProperties.THUNDER_WAVE.get(player) > 0 || 
				LegendsProperties.ELECTRO_BALL.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || 
				LegendsProperties.STORM_STRIKER.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.LIGHTNING_VORTEX.get(player) > 0 || 
				LegendsProperties.BIFROST.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || 
				LegendsProperties.CANNONBALL.get(player) > 0 || LegendsProperties.STEADY_GROUND.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.swinging) ||
				isGliding(player) || LegendsProperties.PICKUP.get(player) > 0 || LegendsProperties.DRACULA_TELEPORT.get(player) > 0 || 
				LegendsProperties.LIGHTNING_CLASH.get(player) > 0 || (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw()) || 
				LegendsProperties.FIRE_PILLAR.get(player) > 0 || LegendsProperties.DIVE_BOMB.get(player) > 0 || LegendsProperties.SCORCHED_EARTH.get(player) > 0 ||
				LegendsProperties.FATALITY.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0 || LegendsProperties.BAT_SLAM.get(player) > 0 || 
				LegendsProperties.GOD_OF_THUNDER.get(player) > 0 || LegendsProperties.HEAT_ARRAY.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0 ||
				LegendsProperties.PHASE_SINK.get(player) > 0 || LegendsProperties.STORM_SLAM.get(player) > 0);
	}
	
	/**
	 * Only the five listed tool classes count. An empty hand gives false.
	 */
	public static boolean isHoldingWeapon(EntityPlayer player) {
		return (player.func_71045_bC() != null && 
				   (player.func_71045_bC().func_77973_b() instanceof ItemSword ||
					player.func_71045_bC().func_77973_b() instanceof ItemAxe ||
					player.func_71045_bC().func_77973_b() instanceof ItemPickaxe ||
					player.func_71045_bC().func_77973_b() instanceof ItemSpade ||
					player.func_71045_bC().func_77973_b() instanceof ItemHoe));
	}
	
	/**
	 * The Spider-Man PS4 suit counts only while its mask is on.
	 */
	public static boolean hasDurabilityDisplay(EntityPlayer player) {
		return (SuitCheckerHelper.isWearingIronMan(player) || SuitCheckerHelper.isWearingWarMachine(player) || SuitCheckerHelper.isWearingIronSpider(player) ||
				(SuitCheckerHelper.isWearingSpiderManPS4(player) && !isMaskOff(player)) || LegendsProperties.DURABILITY_DISPLAY.get(player));
	}
	
	/**
	 * The character must not be null. Characters without alts always report false.
	 */
	public static boolean hasUnlockedAlt(EntityPlayer player, LegendsCharacter character, String alt) {
		if (character.hasAlts()) {
			return character.isAltUnlocked(player, alt);
		}
		return false;
	}
	
	/**
	 * Unlocked alts are kept as one comma-separated string. For example, with "a" stored,
	 * unlocking "b" stores "a,b". Unlocking an alt that is already present refunds 10 tokens
	 * instead. A null reference leaves everything unchanged.
	 */
	public static void unlockAlt(EntityPlayer player, LegendsCharacter character, String alt) {
		if (character.hasAlts()) {
			if (character.getUnlockedAltsReference(player) == null) return;
			// An empty list or empty string means this is the first alt, so it replaces the value
			// rather than being appended after a leading comma.
			if (LegendsHelper.getAltList(player, character.getUnlockedAltsReference(player)).isEmpty() || character.getUnlockedAltsReference(player).equals("")) {
				character.updateAltsReference(player, alt);
			} else if (!LegendsHelper.getAltList(player, character.getUnlockedAltsReference(player)).contains(alt)) {
				character.updateAltsReference(player, character.getUnlockedAltsReference(player) + "," + alt);
			} else if (LegendsHelper.getAltList(player, character.getUnlockedAltsReference(player)).contains(alt)) {
				TokenManager.addTokens(player, 10, true);
			}
		}
	}
	
	/**
	 * Clearing to "" makes the next unlockAlt take its first-alt branch.
	 */
	public static void lockAlts(EntityPlayer player, LegendsCharacter character) {
		if (character.hasAlts()) {
			if (character.getUnlockedAltsReference(player) == null) return;
			character.updateAltsReference(player, "");
		}
	}
	
	public static int getFlightTakeOff(EntityPlayer player) {
		return LegendsProperties.FLIGHT_TAKEOFF.get(player);
	}
	
	public static boolean canGlide(EntityPlayer player) {
		return ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IGliding) ||
				(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IGliding));
	}
	
	public static boolean hasMovingSound(EntityPlayer player) {
		return ((LegendsHelper.getCharacter(player) != null &&
				(LegendsHelper.getCharacter(player) instanceof IMoving && ((IMoving)LegendsHelper.getCharacter(player)).isCheckingForMovement(player) || 
				LegendsHelper.getCharacter(player) instanceof ISpeedster)) ||
			   (LegacyHelper.isActive(player) &&
			    (LegacyHelper.getLegacyClass(player) instanceof IMoving && ((IMoving)LegacyHelper.getLegacyClass(player)).isCheckingForMovement(player) ||
			    LegacyHelper.getLegacyClass(player) instanceof ISpeedster)));
	}
	
	public static boolean isTechUser(EntityPlayer player) {
		return ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ITech) ||
				(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ITech));
	}
	
	/**
	 * Duration is given in seconds and stored as ticks at 20 per second, so 5 becomes 100. The
	 * warning is sent on every call, even when the stored value already matches.
	 */
	public static void loseControlHulk(EntityPlayer player, int duration) {
		if (!player.field_70170_p.field_72995_K) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You begin losing control of the monster."));
		}
		if (LegendsProperties.LOSE_CONTROL_HULK.get(player) != duration*20) {
			LegendsProperties.LOSE_CONTROL_HULK.set(player, duration*20);
		}
	}
	
	/**
	 * PREV_POSITION is read as text in the form "x:y|z". For example, "1.5:64.0|-3.2" gives (1.5,
	 * 64.0, -3.2). A string missing either separator throws StringIndexOutOfBoundsException, and a
	 * non-numeric part throws NumberFormatException.
	 */
	public static Vec3 getPrevPosition(EntityPlayer player) {
		String s = LegendsProperties.PREV_POSITION.get(player).toString();
		return Vec3.func_72443_a(Double.valueOf(s.substring(0, s.indexOf(":"))), Double.valueOf(s.substring(s.indexOf(":")+1, s.indexOf("|"))), 
				Double.valueOf(s.substring(s.indexOf("|")+1, s.length())));
	}
	
	/**
	 * Writes only when the value differs. The same holds for the animation type setters below.
	 */
	public static void renderSizeChange(EntityPlayer player, int duration) {
		if (LegendsProperties.RENDER_SIZE_CHANGE.get(player) != duration) {
			LegendsProperties.RENDER_SIZE_CHANGE.set(player, duration);
		}
	}
	
	public static boolean isSymbiote(EntityPlayer player) {
		return ((LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacySymbiote) || 
				(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISymbiote));
	}
	
	public static boolean hasSpiderSense(EntityPlayer player) {
		return (SuitCheckerHelper.isWearingSpiderMan(player) && !SuitCheckerHelper.isWearingSpiderMan2099(player)) || 
				(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWebCrawler);
	}
	
	public static boolean isBlinded(EntityPlayer player) {
		return player.func_70644_a(Potion.field_76440_q) || player.func_70644_a(LegendsEffects.blindingLight) || player.func_70644_a(LegendsEffects.smokeScreen) ||
				player.func_70644_a(LegendsEffects.fog) || player.func_70644_a(LegendsEffects.blizzard);
	}
	
	/**
	 * -1 means no target. A non-living entity is ignored, so the previous target stays in place.
	 */
	public static void setTrackingEntity(EntityPlayer player, Entity entity) {
		if (entity == null) {
			if (LegendsProperties.SCENT_TRACKING_ENTITY.get(player) != -1) {
				LegendsProperties.SCENT_TRACKING_ENTITY.set(player, -1);
			}
		} else if (entity instanceof EntityLivingBase && LegendsProperties.SCENT_TRACKING_ENTITY.get(player) != entity.func_145782_y()) {
			LegendsProperties.SCENT_TRACKING_ENTITY.set(player, entity.func_145782_y());
		}
	}
	
	/**
	 * The entity must not be null. With no target set, the stored value is -1.
	 */
	public static boolean isScentTrackingEntity(EntityPlayer player, EntityLivingBase entity) {
		return entity.func_145782_y() == LegendsProperties.SCENT_TRACKING_ENTITY.get(player);
	}
	
	public static boolean hasShapeshifted(EntityPlayer player) {
		return LegendsProperties.SHAPESHIFT.get(player);
	}
	
	/**
	 * An active SPIDER_SLINGSHOT overrides the stored hand and forces 0.
	 */
	public static int getWebHand(EntityPlayer player) {
		return LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0 ? 0 : LegendsProperties.WEB_HAND.get(player);
	}
	
	/**
	 * Returns 0 when the player has no character or it is not IronMan.
	 */
	public static int getIronManMark(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan) {
			return ((IronMan)LegendsHelper.getCharacter(player)).getIndex();
		}
		return 0;
	}
	
	public static int getFlyingAnimationType(EntityPlayer player) {
		return LegendsProperties.FLYING_ANIMATION_TYPE.get(player);
	}
	
	public static void setFlyingAnimationType(EntityPlayer player, int type) {
		if (getFlyingAnimationType(player) != type) {
			LegendsProperties.FLYING_ANIMATION_TYPE.set(player, type);
		}
	}
	
	public static int getLevitationAnimationType(EntityPlayer player) {
		return LegendsProperties.LEVITATION_ANIMATION_TYPE.get(player);
	}
	
	public static void setLevitationAnimationType(EntityPlayer player, int type) {
		if (getLevitationAnimationType(player) != type) {
			LegendsProperties.LEVITATION_ANIMATION_TYPE.set(player, type);
		}
	}
	
	/**
	 * Values 1 and 2 pick their own result. Anything else, including 0, gives 152.
	 */
	public static int getIronSpiderModel(EntityPlayer player) {
		return LegendsProperties.IRONSPIDER_MODEL.get(player) == 1 ? 142 : 
			   LegendsProperties.IRONSPIDER_MODEL.get(player) == 2 ? 240 : 152;
	}
	
	/**
	 * Cycles 0, 1, 2, then back to 0. Any other stored value is left unchanged.
	 */
	public static void cycleIronSpiderModel(EntityPlayer player) {
		if (LegendsProperties.IRONSPIDER_MODEL.get(player) == 0) {
			LegendsProperties.IRONSPIDER_MODEL.set(player, 1);
		} else if (LegendsProperties.IRONSPIDER_MODEL.get(player) == 1) {
			LegendsProperties.IRONSPIDER_MODEL.set(player, 2);
		} else if (LegendsProperties.IRONSPIDER_MODEL.get(player) == 2) {
			LegendsProperties.IRONSPIDER_MODEL.set(player, 0);
		}
	}
	
	/**
	 * Only value 1 depends on isWearingSymbioteSpiderManSamRami. Every other value gives 240.
	 */
	public static int getSymbioteSpiderManModel(EntityPlayer player) {
		return LegendsProperties.SYMBIOTE_SPIDERMAN_MODEL.get(player) == 1 ? (SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(player) ? 143 : 0) : 240;
	}
}
