/*
 * Manages guilds by combining per-player properties with plain text files in the guilds folder.
 * Property slot 36 holds a player's guild name, 37 a pending invitation and 38 a leader flag.
 * guilds.txt lists one guild per line, and each guild has a members<name>.txt file of player
 * UUIDs. Create, join, leave and disband update both the properties and the files, and report
 * outcomes in chat. Removals copy a file to a temporary file without the target line, then delete
 * the original and rename the copy.
 */
package com.ralnonia.legends.guilds;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;

public class GuildHelper {

	/**
	 * A null slot 36 and an empty one both count as having no guild.
	 */
	public static boolean hasGuild(EntityPlayer player) {
		return player != null
				? LegendsProperties.getString(player, 36) != null
						&& !LegendsProperties.getString(player, 36).equals("")
				: false;
	}

	/**
	 * Returns "" rather than null, so callers can compare with equals directly.
	 */
	public static String getGuild(EntityPlayer player) {
		return hasGuild(player) ? LegendsProperties.getString(player, 36) : "";
	}

	/**
	 * The checks run in this order: at least 2 characters, no current guild, at most
	 * maxGuildNameLength characters, a valid member file path, and then a unique name. For
	 * example, "A" is rejected as too short before anything else is checked.
	 */
	public static void createGuild(EntityPlayer player, String guildName) {
		if (guildName.length() >= 2) {
			if (!hasGuild(player)) {
				if (guildName.length() <= GuildReferences.maxGuildNameLength) {
					// membersFile returns null when the resulting file would not sit directly in
					// the guilds folder. For example, a name containing a path separator places
					// the file in a subfolder.
					if (membersFile(guildName, ".txt") == null) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray
								+ LegendsChatFormat.bold + "Guild name contains characters that are not allowed."));
					} else if (!guildNameTaken(guildName)) {
						// setGuildLeader only touches slot 38, so joinGuild's hasGuild check still
						// passes. joinGuild then sets slot 36 and creates the member file with the
						// creator's UUID.
						setGuildLeader(guildName, player);
						joinGuild(player, guildName);

						// The guild is appended to guilds.txt only after its member file exists.
						writeGuild(guildName);

						player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray
								+ LegendsChatFormat.bold + "Created the guild: " + guildName));
					} else {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray
								+ LegendsChatFormat.bold + "That guild name already taken."));
					}
				} else {
					player.func_145747_a(new ChatComponentText(
							LegendsChatFormat.dark_gray + LegendsChatFormat.bold
									+ "Guild name is too long. Max characters is " + GuildReferences.maxGuildNameLength + "."));
				}
			} else {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
						+ "You're already apart of another guild."));
			}
		} else {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
					+ "Guild name is too short."));
		}
	}

	/**
	 * The comparison ignores case, so an existing "Knights" blocks creating "knights".
	 */
	private static boolean guildNameTaken(String guildName) {
		ArrayList guilds = readGuilds();
		if (guilds != null) {
			for (Object guild : guilds) {
				if (guild.toString().equalsIgnoreCase(guildName)) {
					return true;
				}
			}
		}
		return false;
	}

	public static void joinGuild(EntityPlayer player, String guildName) {
		// getGuild never returns null, so a null guildName passes this check and is reported below
		// as having no invitation.
		if (!getGuild(player).equals(guildName)) {
			if (!hasGuild(player)) {
				if (guildName != null) {
					LegendsPropertyModifier.set(player, 36, guildName);
					// Appends one UUID line per member to the guild's member file.
					writeGuildMembers(guildName, player.func_110124_au().toString());

					player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray
							+ LegendsChatFormat.bold + "Added " + player.getDisplayName() + " to " + guildName + "."));
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray
							+ LegendsChatFormat.bold + "No current guild invitations."));
				}
			} else {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
						+ "You're already apart of a guild."));
			}
		} else {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
					+ "You're already apart of this guild."));
		}
	}

	public static void leaveGuild(EntityPlayer player) {
		// The member file must be resolved before slot 36 is cleared, because getGuild reads that
		// slot. Clearing first would make removePlayerFromGuildList get "" and skip the file.
		removePlayerFromGuildList(getGuild(player), player.func_110124_au().toString());
		LegendsPropertyModifier.set(player, 36, "");
		LegendsPropertyModifier.set(player, 37, "");
		LegendsPropertyModifier.set(player, 38, false);

		player.func_145747_a(new ChatComponentText(
				LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You left your guild."));
	}

	public static void kickPlayer(EntityPlayer player, String guildName) {
		// This works like leaveGuild, but takes the guild name from the caller instead of the
		// player's slot.
		removePlayerFromGuildList(guildName, player.func_110124_au().toString());
		LegendsPropertyModifier.set(player, 36, "");
		LegendsPropertyModifier.set(player, 37, "");
		LegendsPropertyModifier.set(player, 38, false);

		player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
				+ "You were kicked out of your guild."));
	}

	public static void disbanGuild(EntityPlayer player, String guildName) {
		// leaveGuild runs first, so this player's UUID is removed while the guild is still listed.
		// Other members keep slot 36 until the player tick check sees the guild missing from
		// guilds.txt and makes them leave.
		leaveGuild(player);
		removeGuildFromList(guildName);
		deleteGuildMembersList(guildName);
		player.func_145747_a(new ChatComponentText(
				LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Disbanded the guild: " + guildName));
	}

	public static void setGuildLeader(String guildName, EntityPlayer player) {
		LegendsPropertyModifier.set(player, 38, true);
	}

	/**
	 * Each flag changes only if that player currently belongs to guildName, but the new leader
	 * gets the message either way.
	 */
	public static void setNewGuildLeader(String guildName, EntityPlayer oldLeader, EntityPlayer newLeader) {
		if (getGuild(oldLeader).equals(guildName)) {
			LegendsPropertyModifier.set(oldLeader, 38, false);
		}
		if (getGuild(newLeader).equals(guildName)) {
			LegendsPropertyModifier.set(newLeader, 38, true);
		}

		newLeader.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
				+ "You are now the new leader of your guild."));
	}

	public static boolean isGuildLeader(EntityPlayer player) {
		return LegendsProperties.getBoolean(player, 38);
	}

	/**
	 * Deletes every member file and temp file named in guilds.txt, then guilds.txt itself. Players
	 * keep their slot 36 value until the tick check, which finds no readable list and calls
	 * leaveGuild.
	 */
	public static void resetAllGuilds(EntityPlayer player) {
		if (readGuilds() != null) {
			for (int i = 0; i < readGuilds().size(); ++i) {
				GuildHelper.deleteGuildMembersList(readGuilds().get(i).toString());
				GuildHelper.deleteGuildMembersTempList(readGuilds().get(i).toString());
			}
		}
		deleteGuildList();
		player.func_145747_a(
				new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Rest all guilds."));
	}

	/**
	 * Only the leader flag decides invite rights.
	 */
	public static boolean canInviteToGuild(EntityPlayer player) {
		return GuildHelper.isGuildLeader(player);
	}

	public static void inviteToGuild(String guild, EntityPlayerMP player) {
		// Slot 37 records the pending invitation, which is separate from current membership in
		// slot 36.
		LegendsPropertyModifier.set(player, 37, guild);
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold
				+ "Guild invitation from: " + guild));
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Type " + LegendsChatFormat.underline + "/guild join "
				+ guild + LegendsChatFormat.reset + LegendsChatFormat.dark_gray + LegendsChatFormat.bold + " to join the guild."));
	}

	public static boolean isInSameGuild(EntityPlayer player, EntityPlayer player2) {
		GameRules gameRules = player.field_70170_p.func_82736_K();

		// Two guildless players do not match, because the check requires a non-empty guild for the
		// first player.
		return !gameRules.func_82766_b(LegendsGameRules.friendlyFire) && !getGuild(player).equals("")
				&& getGuild(player).equals(getGuild(player2));
	}

	// Guild Loader

	public static ArrayList readGuilds() {
		BufferedReader reader;
		StringBuffer stringBuffer;
		try {
			File file = new File(GuildReferences.fileDirectory);

			ArrayList<String> guilds = new ArrayList<String>();
			String line = null;

			// A missing guilds.txt returns null, which is distinct from an empty list for an empty
			// file. Callers such as the player tick check treat null as meaning no guild exists.
			if (!file.exists()) {
				return null;
			}

			reader = new BufferedReader(new FileReader(file));

			stringBuffer = new StringBuffer();

			while ((line = reader.readLine()) != null) {
				stringBuffer.append(line);
				stringBuffer.append("\n");

				// Every line becomes an entry, including blank lines left in the file.
				guilds.add(line);
			}
			reader.close();

			return guilds;
		} catch (IOException e) {
			// On a read error the method falls through and returns null, just as for a missing
			// file.
			e.printStackTrace();
		}
		return null;
	}

	public static void writeGuild(String guildName) {
		try {
			// Opening in append mode adds the new guild without rewriting the existing list.
			FileWriter writer = new FileWriter(GuildReferences.fileDirectory, true);

			writer.write(guildName);
			writer.write("\r\n"); // write new line

			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void removeGuildFromList(String guildName) {
		String inputFileName = GuildReferences.fileDirectory;
		String outputFileName = GuildReferences.tempFileDirectory;

		File inputFile;
		File outputFile;
		BufferedReader reader;
		BufferedWriter writer;
		try {
			inputFile = new File(inputFileName);
			outputFile = new File(outputFileName);

			reader = new BufferedReader(new FileReader(inputFile));
			writer = new BufferedWriter(new FileWriter(outputFile));

			String line = null;

			while ((line = reader.readLine()) != null) {
				// Matching here is exact and case-sensitive, unlike guildNameTaken. Blank lines
				// are also dropped, so the rewritten list is compacted.
				if ((line.equals(guildName)) || line.isEmpty()) {
					// skip the removed guild and blank lines
				} else {
					writer.write(line);
					writer.newLine();
				}
			}

			reader.close();
			writer.close();

			// check if old file exists
			if (!inputFile.exists()) {
				LegendsHelper.log("Guild file doesn't exist");
			}

			// check if old file has write permission
			else if (!inputFile.canWrite()) {
				LegendsHelper.log("Guild file has no write permission");
			}

			// try to delete old file
			else if (inputFile.delete()) {
				LegendsHelper.log("Guild file updated!");

				// try to rename file
				if (!outputFile.renameTo(inputFile)) {
					LegendsHelper.log("Could not rename " + outputFileName + " to " + inputFileName);
				}
			}

			else {
				LegendsHelper.log("Guild file delete failed - reason unknown");
			}

		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reports each outcome only through the log and never throws, so callers continue whether or
	 * not the file was removed.
	 */
	private static void deleteGuildList() {
		// check if old file exists
		File inputFile = new File(GuildReferences.fileDirectory);

		if (!inputFile.exists()) {
			LegendsHelper.log("Guild file doesn't exist");
		}

		// check if old file has write permission
		else if (!inputFile.canWrite()) {
			LegendsHelper.log("Guild file has no write permission");
		}

		else if (inputFile.delete()) {
			LegendsHelper.log("Guild file deleted!");
		}

		else {
			LegendsHelper.log("Guild file delete failed - reason unknown");
		}
	}

	// =================================
	// Guild Members
	// =================================
	public static ArrayList readGuildMembers(String guild) {
		BufferedReader reader;
		StringBuffer stringBuffer;
		try {
			// Names shorter than 2 characters return null before any file access; this covers the
			// "" that getGuild gives a guildless player.
			if (guild.length() <= 1) {
				return null;
			}
			File file = membersFile(guild, ".txt");
			if (file == null) {
				return null;
			}

			ArrayList<String> members = new ArrayList<String>();
			String line = null;

			// The string "None" is also treated as no guild, alongside a missing member file.
			if ((guild.equals("") || guild.equals("None")) || !file.exists()) {
				return null;
			}

			reader = new BufferedReader(new FileReader(file));

			stringBuffer = new StringBuffer();

			while ((line = reader.readLine()) != null) {
				stringBuffer.append(line);
				stringBuffer.append("\n");

				members.add(line);
			}
			reader.close();

			return members;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void writeGuildMembers(String guild, String uuid) {
		try {
			// When membersFile rejects the name, the method returns without writing anything.
			File file = membersFile(guild, ".txt");
			if (file == null) {
				return;
			}
			FileWriter writer = new FileWriter(file, true);

			writer.write(uuid);
			writer.write("\r\n"); // write new line

			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void removePlayerFromGuildList(String guild, String uuid) {
		// The length guard means a guildless player's "" leaves the member files untouched.
		if (guild.length() > 1) {
			// These path strings appear only in the rename-failure log message; the files actually
			// read and written come from membersFile.
			String inputFileName = LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + ".txt";
			String outputFileName = LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + "Temp.txt";

			File inputFile;
			File outputFile;
			BufferedReader reader;
			BufferedWriter writer;
			try {
				inputFile = membersFile(guild, ".txt");
				outputFile = membersFile(guild, "Temp.txt");
				if (inputFile == null || outputFile == null) {
					return;
				}

				reader = new BufferedReader(new FileReader(inputFile));
				writer = new BufferedWriter(new FileWriter(outputFile));

				String line = null;

				while ((line = reader.readLine()) != null) {
					// A case-sensitive match on the UUID string skips that member, and blank lines
					// are dropped as well.
					if ((line.equals(uuid)) || line.isEmpty()) {
						// skip the removed member and blank lines
					} else {
						writer.write(line);
						writer.newLine();
					}
				}

				reader.close();
				writer.close();

				// check if old file exists
				if (!inputFile.exists()) {
					LegendsHelper.log(guild + " file doesn't exist");
				}

				// check if old file has write permission
				else if (!inputFile.canWrite()) {
					LegendsHelper.log(guild + " file has no write permission");
				}

				// try to delete old file
				else if (inputFile.delete()) {
					LegendsHelper.log(guild + " file updated!");

					// try to rename file
					if (!outputFile.renameTo(inputFile)) {
						LegendsHelper.log("Could not rename " + outputFileName + " to " + inputFileName);
					}
				}

				else {
					LegendsHelper.log(guild + " delete failed - reason unknown");
				}

			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Logs the outcome instead of throwing, and returns silently when membersFile rejects the
	 * name.
	 */
	private static void deleteGuildMembersList(String guild) {
		// check if old file exists
		File inputFile = membersFile(guild, ".txt");

		if (inputFile == null) {
			return;
		}

		if (!inputFile.exists()) {
			LegendsHelper.log(guild + " file doesn't exist");
		}

		// check if old file has write permission
		else if (!inputFile.canWrite()) {
			LegendsHelper.log(guild + " file has no write permission");
		}

		else if (inputFile.delete()) {
			LegendsHelper.log(guild + " disbanded!");
		}

		else {
			LegendsHelper.log(guild + " delete failed - reason unknown");
		}
	}

	/**
	 * Removes a leftover members<name>Temp.txt that an earlier member removal left behind when its
	 * rename did not happen.
	 */
	private static void deleteGuildMembersTempList(String guild) {
		// check if old file exists
		File inputFile = membersFile(guild, "Temp.txt");

		if (inputFile == null) {
			return;
		}

		if (!inputFile.exists()) {
			LegendsHelper.log(guild + " file doesn't exist");
		}

		// check if old file has write permission
		else if (!inputFile.canWrite()) {
			LegendsHelper.log(guild + " file has no write permission");
		}

		else if (inputFile.delete()) {
			LegendsHelper.log(guild + " disbanded!");
		}

		else {
			LegendsHelper.log(guild + " delete failed - reason unknown");
		}
	}

	/**
	 * Builds "members" + guild + suffix inside GUILDS_FOLDER and returns it only when its
	 * canonical parent is the folder itself. For example, "Knights" with ".txt" gives
	 * membersKnights.txt and is accepted. "a/b" resolves under a membersa subfolder and returns
	 * null. A canonicalisation error also returns null.
	 */
	private static File membersFile(String guild, String suffix) {
		File folder = LegendsReferences.GUILDS_FOLDER;
		File file = new File(folder, "members" + guild + suffix);
		try {
			if (folder.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
				return file;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
