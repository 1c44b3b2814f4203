/*
 * Copies bundled map folders into the current save and checks whether they are installed. A marker
 * file named "reference<version>.txt" inside the target folder records installation. addMap copies
 * only when the marker for the current version is missing, refreshMap always recopies, and both
 * hasInstalledMap variants look for the marker under "DIM<id>". addMap never writes the marker
 * itself, so it stops recopying only if the asset folder contains the marker.
 * sendMissingMapMessage is the chat notice for a failed check.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.packets.AbstractLegendsPacket.MessageException;

import java.io.File;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraftforge.common.DimensionManager;

import org.apache.commons.io.FileUtils;

public class LegendsMaps {

    /**
     * Last known save root; refreshed from the current save each time a map is installed or checked.
     */
    public static String SAVES_FOLDER = savesFolder();

    /**
     * It assigns the field as well as returning it, so every caller below also updates
     * SAVES_FOLDER.
     */
    private static String savesFolder() {
        File root = DimensionManager.getCurrentSaveRootDirectory();
        if (root != null) SAVES_FOLDER = root.toString();
        return SAVES_FOLDER;
    }

    public static void addMap(LegendsDimension dimension, String save) {

        if (dimension instanceof ILegendsMap) {
            ILegendsMap map = (ILegendsMap) dimension;

            try {
                File mapAssets = new File(map.getAssetFolder());
                File targetFile = new File (savesFolder(), save);
                // The version is part of the marker's name: if getVersion() returns 2, the marker
                // is "<save>/reference2.txt", and a marker left by an older version no longer
                // counts.
                File referenceFile = new File(targetFile + File.separator + "reference" + map.getVersion() + ".txt");

                if (!referenceFile.getCanonicalFile().exists()) {
                    LegendsHelper.log("Generating Map: " + dimension.getDisplayName());
                    // Deleting first removes files from an older install that the new assets lack.
                    // An IOException is only printed, which leaves the folder in whatever state it
                    // had reached.
                    FileUtils.deleteDirectory(targetFile);
                    FileUtils.copyDirectory(mapAssets, targetFile);
                }
            } catch (IOException io) {
                io.printStackTrace();
            }
        }
    }

    /**
     * Unlike addMap, this ignores the marker and reports an IO failure as a MessageException
     * naming the map and the cause. Dimensions that are not maps are skipped without notice, as in
     * addMap.
     */
    public static void refreshMap(LegendsDimension dimension, String save) throws MessageException {

        if (dimension instanceof ILegendsMap) {
            ILegendsMap map = (ILegendsMap) dimension;

            try {
                File mapAssets = new File(map.getAssetFolder());
                File targetFile = new File (savesFolder(), save);

                LegendsHelper.log("Refreshing Map: " + dimension.getDisplayName());

                FileUtils.deleteDirectory(targetFile);
                FileUtils.copyDirectory(mapAssets, targetFile);
            } catch (IOException io) {
                throw new MessageException("Could not refresh map: " + dimension.getDisplayName() + " (" + io.getMessage() + ")");
            }
        }
    }

    public static boolean hasInstalledMap(String mapName) {
        // The folder is always "DIM" plus the id; the unversioned "reference.txt" is checked only
        // for dimensions that are not an ILegendsMap.
        File targetFile = new File (savesFolder(), "DIM" + LegendsDimensionManager.getDimensionFromName(mapName).getID());
        File referenceFile = new File(targetFile + File.separator + "reference.txt");

        if (LegendsDimensionManager.getDimensionFromName(mapName) instanceof ILegendsMap) {
            ILegendsMap map = (ILegendsMap) LegendsDimensionManager.getDimensionFromName(mapName);

            referenceFile = new File(targetFile + File.separator + "reference" + map.getVersion() + ".txt");
        }

        return referenceFile.exists();
    }

    /**
     * Unknown ids and dimensions that are not maps give false. For a map with id 5 whose
     * getVersion() returns 3, it checks "<save root>/DIM5/reference3.txt".
     */
    public static boolean hasInstalledMap(int id) {
        if (LegendsDimensionManager.getDimensionFromID(id) != null) {
            if (LegendsDimensionManager.getDimensionFromID(id) instanceof ILegendsMap) {
                ILegendsMap map = (ILegendsMap) LegendsDimensionManager.getDimensionFromID(id);
                File referenceFile = new File(savesFolder(), "DIM" + id  + File.separator + "reference" + map.getVersion() + ".txt");
                return referenceFile != null && referenceFile.exists();
            } else return false;
        } else return false;
    }

    /**
     * Sends one chat line that opens the installation page when clicked; the underline covers only
     * "Click here", and reset ends it.
     */
    public static void sendMissingMapMessage(EntityPlayer player) {
        ClickEvent messageChatClickEvent = new ClickEvent(ClickEvent.Action.OPEN_URL, "https://maps-help.example/install");
        ChatStyle clickableChatStyle = new ChatStyle().func_150241_a(messageChatClickEvent);
        ChatComponentText messageChatComponent = new ChatComponentText("Maps not installed or up to date. " + LegendsChatFormat.underline + "Click here" + LegendsChatFormat.reset + " for installation instructions.");
        messageChatComponent.func_150255_a(clickableChatStyle);
        player.func_145747_a(messageChatComponent);
    }
}
