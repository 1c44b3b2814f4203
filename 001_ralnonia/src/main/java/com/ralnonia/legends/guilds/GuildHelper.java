/*
 * Keeps guild membership, leadership, invitations and alliances. Per-player values live in
 * LegendsProperties. Shared data lives in text files, one entry per line: a master list of guild
 * names, and for each guild a members file of player ID strings and an allegiances file of guild
 * names. Writers append a line, while removers copy every other non-blank line into a sibling Temp
 * file, delete the original and rename the copy over it. Each per-guild path is built by
 * concatenation and must pass isInGuildsFolder, and the readers return null for a missing file,
 * which callers treat as no data.
 */
package com.ralnonia.legends.guilds;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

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
     * A null player, a null stored name and "" all count as having no guild.
     */
    public static boolean hasGuild(EntityPlayer player)
    {
        return player != null ? LegendsProperties.GUILD.get(player) != null  && !LegendsProperties.GUILD.get(player).equals("") : false;
    }

    /**
     * Never returns null: a player without a guild gets "", which GuildEventHandler and
     * isInSameGuild compare against.
     */
    public static String getGuild(EntityPlayer player)
    {
        return hasGuild(player) ? LegendsProperties.GUILD.get(player) : "";
    }

    /**
     * Checks run in a fixed order: length at least 2, caller not already in a guild, length at
     * most maxGuildNameLength, path inside the guilds folder, and name not listed. The first check
     * that fails sends its message and nothing is stored. For example, "A" is refused as too short
     * before the caller's own guild is even looked at.
     */
    public static void createGuild(EntityPlayer player, String guild)
    {
        if (guild.length() >= 2)
        {
            if (hasGuild(player) == false)
            {
                if (guild.length() <= GuildReferences.maxGuildNameLength)
                {
                    // Names whose members file would fall outside the guilds folder are refused.
                    // After that, a name is taken when the list has a line equal to it, ignoring
                    // case, so with "Knights" listed the name "Knight" is free. With no list file
                    // every name passes.
                    if (!isInGuildsFolder(new File(LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + ".txt")))
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "That guild name is not allowed."));
                    }
                    else if (guildNameTaken(guild))
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "That guild name already taken."));
                    }
                    else
                    {
                        // The creator gets the leader flag and membership (the stored property
                        // plus a line in the members file), and the name is appended to the master
                        // list. If the name were missing from that list on a later tick,
                        // GuildEventHandler would make the creator leave.
                        setGuildLeader(guild, player);
                        joinGuild(player, guild);
                        writeGuild(guild);
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Created the guild: " + guild));
                    }
                }
                else
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild name is too long. Max characters is " + GuildReferences.maxGuildNameLength + "."));
                }
            }   else
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're already apart of another guild."));
            }
        }
        else
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild name is too short."));
        }
    }

    /**
     * Compares whole lines ignoring case, so "knights" is taken when "Knights" is listed. A read
     * error also gives null from readGuilds and so reports the name as free.
     */
    private static boolean guildNameTaken(String guild)
    {
        ArrayList guilds = readGuilds();
        if (guilds != null)
        {
            for (Object listed : guilds)
            {
                if (listed.toString().equalsIgnoreCase(guild))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The member line written is the string form of func_110124_au(), the same form that
     * leaveGuild, kickPlayer and dissolveAllegiance use. A null guild reaches the "No current
     * guild invitations" branch only for a guildless player, because "".equals(null) is false; a
     * player who already has a guild gets "already apart of a guild" instead.
     */
    public static void joinGuild(EntityPlayer player, String guild)
    {
        if (getGuild(player).equals(guild) == false)
        {
            if (!hasGuild(player))
            {
                if (guild != null)
                {
                    // The property and the members file are updated independently.
                    // writeGuildMembers reports neither an IO error nor a refused path back here,
                    // so the property is set in either case.
                    LegendsProperties.GUILD.set(player, guild);
                    writeGuildMembers(guild, player.func_110124_au().toString());
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Added " + player.getDisplayName() + " to " + guild + "."));
                }
                else
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "No current guild invitations."));
                }
            }
            else
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're already apart of a guild."));
            }
        }
        else
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You're already apart of this guild."));
        }
    }

    /**
     * The members file is named by the player's current guild, so the removal must run before
     * GUILD is cleared, which this order keeps. For a guildless player getGuild gives "", and
     * removePlayerFromGuildList skips any name shorter than 2 characters. The pending guild
     * invitation and the leader flag are cleared as well.
     */
    public static void leaveGuild(EntityPlayer player)
    {
        removePlayerFromGuildList(getGuild(player), player.func_110124_au().toString());
        LegendsProperties.GUILD.set(player, "");
        LegendsProperties.GUILD_INVITATION.set(player, "");
        LegendsProperties.GUILD_LEADER.set(player, false);
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You left your guild."));
    }

    /**
     * Same steps as leaveGuild, but the members file is chosen by the guild argument rather than
     * by the player's stored guild, and the message says the player was kicked.
     */
    public static void kickPlayer(EntityPlayer player, String guild)
    {
        removePlayerFromGuildList(guild, player.func_110124_au().toString());
        LegendsProperties.GUILD.set(player, "");
        LegendsProperties.GUILD_INVITATION.set(player, "");
        LegendsProperties.GUILD_LEADER.set(player, false);
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You were kicked out of your guild."));
    }

    /**
     * leaveGuild runs first, while GUILD still names the guild, so the caller's member line and
     * flags go before the files do. The name then leaves the master list, and this guild's members
     * and allegiances files are deleted. Other members keep their stored GUILD until their next
     * tick, when GuildEventHandler no longer finds the name and calls leaveGuild for them.
     */
    public static void disbanGuild(EntityPlayer player, String guild)
    {
        leaveGuild(player);
        removeGuildFromList(guild);
        deleteGuildMembersList(guild);
        deleteGuildAllegiencesList(guild);
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Disbanded the guild: " + guild));
    }

    /**
     * Sets only the player's leader flag; leadership is not written to any file.
     */
    public static void setGuildLeader(String guild, EntityPlayer player)
    {
        LegendsProperties.GUILD_LEADER.set(player, true);

    }

    /**
     * Each flag changes only for a player whose stored guild equals guild. The message to
     * newGuildLeader is sent whether or not the flag changed.
     */
    public static void setNewGuildLeader(String guild, EntityPlayer previousLeader, EntityPlayer newGuildLeader)
    {
        if (getGuild(previousLeader).equals(guild))
        {
            LegendsProperties.GUILD_LEADER.set(previousLeader, false);
        }
        if (getGuild(newGuildLeader).equals(guild))
        {
            LegendsProperties.GUILD_LEADER.set(newGuildLeader, true);
        }
        newGuildLeader.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "You are now the new leader of your guild."));

    }

    public static boolean isGuildLeader(EntityPlayer player)
    {

        return LegendsProperties.GUILD_LEADER.get(player);
    }


    public static void resetAllGuilds(EntityPlayer player)
    {
        if (GuildHelper.readGuilds() != null)
        {
            for (int i = 0; i < GuildHelper.readGuilds().size(); i++)
            {
                GuildHelper.deleteGuildMembersList(GuildHelper.readGuilds().get(i).toString());
                GuildHelper.deleteGuildMembersTempList(GuildHelper.readGuilds().get(i).toString());
                GuildHelper.deleteGuildAllegiencesList(GuildHelper.readGuilds().get(i).toString());
                GuildHelper.deleteGuildAllegiencesTempList(GuildHelper.readGuilds().get(i).toString());
            }
        }
        GuildHelper.deleteGuildList();
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Rest all guilds."));
    }

    /**
     * Both permission checks come down to the stored leader flag.
     */
    public static boolean canInviteToGuild(EntityPlayer player)
    {
        return isGuildLeader(player);
    }

    public static boolean canAllyWithGuild(EntityPlayer player)
    {
        return isGuildLeader(player);
    }

    /**
     * One pending guild invitation per player: a later invitation overwrites the earlier one.
     */
    public static void inviteToGuild(String guild, EntityPlayerMP player)
    {
        LegendsProperties.GUILD_INVITATION.set(player, guild);
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild invitation from: " + guild));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Type " + LegendsChatFormat.underline + "/guild join " + guild + LegendsChatFormat.reset + LegendsChatFormat.dark_gray + LegendsChatFormat.bold + " to join the guild."));
    }

    /**
     * Parsed as (friendly-fire rule off && player1 in a guild && same guild) || player1 in arena.
     * The arena test alone gives true, whatever the rule says. Example: both players in "Knights"
     * with the rule off gives true; with the rule on and player1 outside an arena it gives false.
     */
    public static boolean isInSameGuild(EntityPlayer player1, EntityPlayer player2)
    {

        GameRules gamerules = player1.field_70170_p.func_82736_K();
        return !gamerules.func_82766_b(LegendsGameRules.friendlyFire) && !getGuild(player1).equals("") && getGuild(player1).equals(getGuild(player2)) || LegendsZones.isInArena(player1) == true;
    }

    public static boolean isAllied(EntityPlayer player1, EntityPlayer player2)
    {

        GameRules gamerules = player1.field_70170_p.func_82736_K();
        // With the rule off and player1 in a guild that has an allegiances file, the answer is
        // whether any line equals player2's guild name. readGuildAllegiences re-reads the file on
        // each loop pass.
        if (!gamerules.func_82766_b(LegendsGameRules.friendlyFire) && !getGuild(player1).equals("") && getGuild(player2) != null && readGuildAllegiences(getGuild(player1)) != null)
        {
            for (int i = 0; i < readGuildAllegiences(getGuild(player1)).size(); i++) {
                if (readGuildAllegiences(getGuild(player1)).get(i).equals(getGuild(player2)) == true)
                {
                    return true;
                }
            }
            // Returns false here even inside an arena, because the arena test below is reached
            // only when the condition above fails.
            return false;
        }
        return LegendsZones.isInArena(player1) == true;
    }


    // Master guild list data


    public static ArrayList readGuilds()
    {
        // Returns null when the file is missing or reading fails, and an empty list for an empty
        // file. Lines are returned as stored, blank ones included. Callers match whole lines.
        try {
            // GuildReferences.fileDirectory names the master list file itself, read one guild name
            // per line.
            File file = new File(GuildReferences.fileDirectory);
            ArrayList<String> list = new ArrayList();

            if (!file.exists())
            {
                return null;
            }

            BufferedReader br = new BufferedReader(new FileReader(file));

            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null)
            {
                sb.append(line).append("\n");
                list.add(line);

            }

            br.close();

            return list;
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Appends the name followed by CRLF and creates the file when it is missing. No duplicate or
     * blank check happens here; createGuild makes the name checks first.
     */
    public static void writeGuild(String guild)
    {
        try
        {
            FileWriter fstream = new FileWriter(GuildReferences.fileDirectory, true);
            fstream.write(guild);
            fstream.write("\r\n");
            fstream.close();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Copies every line except exact, case-sensitive matches and blank lines to tempFileDirectory,
     * then swaps the copy in. Example: a list of "Knights", "", "Rangers" with guild "Knights"
     * leaves only "Rangers". A missing master file makes FileReader throw before the temp file is
     * opened, so the exception is printed and nothing changes.
     */
    public static void removeGuildFromList(String guild)
    {
        String inputFileName = GuildReferences.fileDirectory;
        String outputFileName = GuildReferences.tempFileDirectory;
        try
        {
            File inputFile = new File(inputFileName);
            File outputFile = new File(outputFileName);

            BufferedReader br = new BufferedReader(new FileReader(inputFile));
            BufferedWriter bw = new BufferedWriter(new FileWriter(outputFile));

            String line = null;

            while ((line = br.readLine()) != null)
            {
                if (!line.equals(guild) && !line.isEmpty())
                {
                    bw.write(line);
                    bw.newLine();
                }

            }

            // Closing the writer flushes the copy, so it must come before the copy replaces the
            // original.
            br.close();
            bw.close();


            if (!inputFile.exists())
            {
                LegendsHelper.log("Guild file doesn't exist");
            }
            else if (!inputFile.canWrite())
            {
                LegendsHelper.log("Guild file has no write permission");
            }
            else
            {
                // If delete succeeds but the rename fails, the master list is gone and the names
                // remain only in the temp file; this is only logged.
                if (inputFile.delete())
                {
                    LegendsHelper.log("Guild file updated!");

                    if (!outputFile.renameTo(inputFile))
                    {
                        LegendsHelper.log("Could not rename " + outputFileName + " to " + inputFileName);
                    }

                }
                else
                {
                    LegendsHelper.log("Guild file delete failed - reason unknown");
                }
            }

        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * After this, readGuilds returns null, which GuildEventHandler treats as every guild being
     * gone.
     */
    private static void deleteGuildList()
    {
        File inputFile = new File(GuildReferences.fileDirectory);

        if (!inputFile.exists())
        {
            LegendsHelper.log("Guild file doesn't exist");
        }
        else if (!inputFile.canWrite())
        {
            LegendsHelper.log("Guild file has no write permission");
        }
        else
        {
            if (inputFile.delete())
            {
                LegendsHelper.log("Guild file deleted!");
            }
            else
            {
                LegendsHelper.log("Guild file delete failed - reason unknown");
            }
        }
    }


    // Individual guild member list data


    public static ArrayList readGuildMembers(String guild)
    {
        try {

            // A name shorter than 2 characters, a path outside the guilds folder, "None" or a
            // missing file all give null; an existing empty file gives an empty list.
            if (guild.length() <= 1)
            {
                return null;
            }
            // The path is GUILDS_FOLDER, a separator, then "members" joined directly to the name
            // and ".txt", so "Knights" maps to membersKnights.txt.
            File file = new File(LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + ".txt");
            if (!isInGuildsFolder(file))
            {
                return null;
            }
            ArrayList<String> list = new ArrayList();
            if (guild.equals("") || guild.equals("None") || !file.exists())
            {
                return null;
            }

            BufferedReader br = new BufferedReader(new FileReader(file));

            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
                list.add(line);

            }

            br.close();

            return list;
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Appends one line per call with no duplicate check. A path outside the guilds folder is
     * dropped without a message.
     */
    public static void writeGuildMembers(String guild, String player)
    {
        try
        {
            String fileName = LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + ".txt";
            if (!isInGuildsFolder(new File(fileName)))
            {
                return;
            }
            FileWriter fstream = new FileWriter(fileName, true);
            fstream.write(player);
            fstream.write("\r\n");
            fstream.close();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same copy, delete and rename scheme as removeGuildFromList. For "Knights" it copies
     * membersKnights.txt into membersKnightsTemp.txt, and both paths must pass the folder check.
     * Every line equal to player is dropped, along with blank lines. A missing members file makes
     * FileReader throw, and the exception is only printed.
     */
    public static void removePlayerFromGuildList(String guild, String player)
    {
        if (guild.length() > 1)
        {
            String inputFileName = LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + ".txt";
            String outputFileName = LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + "Temp" + ".txt";
            if (!isInGuildsFolder(new File(inputFileName)) || !isInGuildsFolder(new File(outputFileName)))
            {
                return;
            }
            try
            {
                File inputFile = new File(inputFileName);
                File outputFile = new File(outputFileName);

                BufferedReader br = new BufferedReader(new FileReader(inputFile));
                BufferedWriter bw = new BufferedWriter(new FileWriter(outputFile));

                String line = null;

                while ((line = br.readLine()) != null)
                {
                    if (!line.equals(player) && !line.isEmpty())
                    {
                        bw.write(line);
                        bw.newLine();
                    }

                }

                br.close();
                bw.close();


                if (!inputFile.exists())
                {
                    LegendsHelper.log(guild + " file doesn't exist");
                }
                else if (!inputFile.canWrite())
                {
                    LegendsHelper.log(guild + " file has no write permission");
                }
                else
                {
                    if (inputFile.delete())
                    {
                        LegendsHelper.log(guild + " file updated!");

                        if (!outputFile.renameTo(inputFile))
                        {
                            LegendsHelper.log("Could not rename " + outputFileName + " to " + inputFileName);
                        }

                    }
                    else
                    {
                        LegendsHelper.log(guild + " delete failed - reason unknown");
                    }
                }

            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A missing or read-only file is logged and left as it is; the name is never removed from the
     * master list here.
     */
    private static void deleteGuildMembersList(String guild)
    {
        File inputFile = new File(LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + ".txt");
        if (!isInGuildsFolder(inputFile))
        {
            return;
        }

        if (!inputFile.exists())
        {
            LegendsHelper.log(guild + " file doesn't exist");
        }
        else if (!inputFile.canWrite())
        {
            LegendsHelper.log(guild + " file has no write permission");
        }
        else
        {
            if (inputFile.delete())
            {
                LegendsHelper.log(guild + " disbanded!");
            }
            else
            {
                LegendsHelper.log(guild + " delete failed - reason unknown");
            }
        }
    }

    /**
     * A Temp file is still present only when an earlier swap stopped before its rename, so this
     * clears that leftover.
     */
    private static void deleteGuildMembersTempList(String guild)
    {
        File inputFile = new File(LegendsReferences.GUILDS_FOLDER + File.separator + "members" + guild + "Temp.txt");
        if (!isInGuildsFolder(inputFile))
        {
            return;
        }

        if (!inputFile.exists())
        {
            LegendsHelper.log(guild + " file doesn't exist");
        }
        else if (!inputFile.canWrite())
        {
            LegendsHelper.log(guild + " file has no write permission");
        }
        else
        {
            if (inputFile.delete())
            {
                LegendsHelper.log(guild + " disbanded!");
            }
            else
            {
                LegendsHelper.log(guild + " delete failed - reason unknown");
            }
        }
    }



    // Guild allegiance data


    public static ArrayList readGuildAllegiences(String guild)
    {
        try {
            if (guild.length() <= 1)
            {
                return null;
            }
            // Named allegiancesX.txt, with the same null rules as readGuildMembers. Each line is a
            // guild name written by formAllegiance.
            File file = new File(LegendsReferences.GUILDS_FOLDER + File.separator + "allegiances" + guild + ".txt");
            if (!isInGuildsFolder(file))
            {
                return null;
            }
            ArrayList<String> list = new ArrayList();
            if (guild.equals("") || guild.equals("None") || !file.exists())
            {
                return null;
            }

            BufferedReader br = new BufferedReader(new FileReader(file));

            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
                list.add(line);

            }

            br.close();

            return list;
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Appends without checking for an existing entry, so forming the same allegiance twice lists
     * it twice. removeGuildFromAllegienceList later drops every copy in one pass, because it skips
     * each matching line.
     */
    public static void writeGuildAllegiences(String guild, String alliance)
    {
        try
        {
            String fileName = LegendsReferences.GUILDS_FOLDER + File.separator + "allegiances" + guild + ".txt";
            if (!isInGuildsFolder(new File(fileName)))
            {
                return;
            }
            FileWriter fstream = new FileWriter(fileName, true);
            fstream.write(alliance);
            fstream.write("\r\n");
            fstream.close();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes only this guild's own allegiances file. Other guilds' files that list this guild are
     * not touched here.
     */
    private static void deleteGuildAllegiencesList(String guild)
    {
        File inputFile = new File(LegendsReferences.GUILDS_FOLDER + File.separator + "allegiances" + guild + ".txt");
        if (!isInGuildsFolder(inputFile))
        {
            return;
        }

        if (!inputFile.exists())
        {
            LegendsHelper.log(guild + " file doesn't exist");
        }
        else if (!inputFile.canWrite())
        {
            LegendsHelper.log(guild + " file has no write permission");
        }
        else
        {
            if (inputFile.delete())
            {
                LegendsHelper.log(guild + " allegiences dissolved!");
            }
            else
            {
                LegendsHelper.log(guild + " delete failed - reason unknown");
            }
        }
    }

    private static void deleteGuildAllegiencesTempList(String guild)
    {
        File inputFile = new File(LegendsReferences.GUILDS_FOLDER + File.separator + "allegiances" + guild + "Temp.txt");
        if (!isInGuildsFolder(inputFile))
        {
            return;
        }

        if (!inputFile.exists())
        {
            LegendsHelper.log(guild + " file doesn't exist");
        }
        else if (!inputFile.canWrite())
        {
            LegendsHelper.log(guild + " file has no write permission");
        }
        else
        {
            if (inputFile.delete())
            {
                LegendsHelper.log(guild + " allegiences dissolved!");
            }
            else
            {
                LegendsHelper.log(guild + " delete failed - reason unknown");
            }
        }
    }

    /**
     * Drops every line equal to target, compared case-sensitively, plus any blank lines, from
     * guild's allegiances file by way of allegiancesXTemp.txt. For example, guild "Knights" with
     * target "Rangers" rewrites allegiancesKnights.txt without "Rangers".
     */
    public static void removeGuildFromAllegienceList(String guild, String target)
    {
        if (guild.length() > 1)
        {
            String inputFileName = LegendsReferences.GUILDS_FOLDER + File.separator + "allegiances" + guild + ".txt";
            String outputFileName = LegendsReferences.GUILDS_FOLDER + File.separator + "allegiances" + guild + "Temp" + ".txt";
            if (!isInGuildsFolder(new File(inputFileName)) || !isInGuildsFolder(new File(outputFileName)))
            {
                return;
            }
            try
            {
                File inputFile = new File(inputFileName);
                File outputFile = new File(outputFileName);

                BufferedReader br = new BufferedReader(new FileReader(inputFile));
                BufferedWriter bw = new BufferedWriter(new FileWriter(outputFile));

                String line = null;

                while ((line = br.readLine()) != null)
                {
                    if (!line.equals(target) && !line.isEmpty())
                    {
                        bw.write(line);
                        bw.newLine();
                    }

                }

                br.close();
                bw.close();


                if (!inputFile.exists())
                {
                    LegendsHelper.log(guild + " file doesn't exist");
                }
                else if (!inputFile.canWrite())
                {
                    LegendsHelper.log(guild + " file has no write permission");
                }
                else
                {
                    if (inputFile.delete())
                    {
                        LegendsHelper.log(guild + " file updated!");

                        if (!outputFile.renameTo(inputFile))
                        {
                            LegendsHelper.log("Could not rename " + outputFileName + " to " + inputFileName);
                        }

                    }
                    else
                    {
                        LegendsHelper.log(guild + " delete failed - reason unknown");
                    }
                }

            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Stores the offering guild on the receiving player. The timer is set to 1200 only when it is
     * exactly 0, so a repeated offer does not change a nonzero timer. GuildEventHandler clears the
     * invitation once the timer is 0 or below.
     */
    public static void setupAllegiance(String guild, EntityPlayerMP player)
    {
        if (!LegendsProperties.GUILD_ALLEGIANCE_INVITATION.get(player).equals(guild))
        {
            LegendsProperties.GUILD_ALLEGIANCE_INVITATION.set(player, guild);
        }

        if (LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.get(player) == 0)
        {
            LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.set(player, 1200);
        }

        player.func_145747_a(new ChatComponentText(
                LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Guild allegiance from: " + guild));

        player.func_145747_a(new ChatComponentText(
                "Type " + LegendsChatFormat.underline + "/guild truce " + guild + LegendsChatFormat.reset +
                        " to ally with the guild."));
    }




    /**
     * Writes both directions, so isAllied finds the alliance from either side: addTo lists
     * alliance, and alliance lists addTo.
     */
    public static void formAllegiance(String addTo, String alliance)
    {
        writeGuildAllegiences(addTo, alliance);
        writeGuildAllegiences(alliance, addTo);
    }

    /**
     * Members of both guilds are messaged only when both members files can be read, but both
     * allegiance files are rewritten in any case. Each member line is passed to
     * LegendsHelper.getPlayerFromUUID to find who receives the message.
     */
    public static void dissolveAllegiance(String addFrom, String removeFrom)
    {
        if (readGuildMembers(addFrom) != null && readGuildMembers(removeFrom) != null)
        {
            for (int i = 0; i < readGuildMembers(addFrom).size(); i++) {
                LegendsHelper.getPlayerFromUUID(readGuildMembers(addFrom).get(i).toString()).func_145747_a(new ChatComponentText("Your guild has broken allegiance with " + removeFrom + "."));
            }

            for (int i = 0; i < readGuildMembers(removeFrom).size(); i++) {
                LegendsHelper.getPlayerFromUUID(readGuildMembers(removeFrom).get(i).toString()).func_145747_a(new ChatComponentText( addFrom + " has broken allegiance with your guild."));
            }
        }
        // Removal runs in both directions, matching the two lines that formAllegiance wrote.
        removeGuildFromAllegienceList(addFrom, removeFrom);
        removeGuildFromAllegienceList(removeFrom, addFrom);
    }

    public static void dissolveAllAllegiances(String guild)
    {
        // The list is read once before the loop, so dissolveAllegiance rewriting this guild's own
        // file does not shift the indexes being walked.
        ArrayList allegiances = GuildHelper.readGuildAllegiences(guild);
        if (allegiances != null)
        {
           for (int i = 0; i < allegiances.size(); i++)
           {
                GuildHelper.dissolveAllegiance(guild, allegiances.get(i).toString());
           }

        }
    }

    /**
     * Canonical forms resolve "." and "..", so the file's parent must be GUILDS_FOLDER itself. For
     * example, the name "a/b" yields the parent GUILDS_FOLDER/membersa, which is not the base, so
     * the file is refused. A file in a subfolder is refused as well, and an IOException while
     * resolving also gives false.
     */
    private static boolean isInGuildsFolder(File file)
    {
        try
        {
            File base = new File(LegendsReferences.GUILDS_FOLDER + File.separator).getCanonicalFile();
            File parent = file.getCanonicalFile().getParentFile();
            return base.equals(parent);
        }
        catch (IOException ex)
        {
            return false;
        }
    }

}
