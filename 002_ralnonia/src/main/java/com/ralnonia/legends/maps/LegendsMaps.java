/*
 * Installs map dimensions into the current world save and reports whether they are installed.
 * addMap copies a map's asset folder into a folder of the save and treats a file named reference,
 * plus the map version, plus .txt inside it as the install marker. The hasInstalledMap overloads
 * look for that marker under DIM plus the dimension ID, so they agree with addMap only when save
 * names that folder. sendMissingMapMessage gives the player a clickable chat prompt.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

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
     * This is refreshed from the current save root each time a map is added or checked.
     */
    public static String SAVES_FOLDER = DimensionManager.getCurrentSaveRootDirectory().toString();

    public static void addMap(LegendsDimension dimension, String save) {

        // Dimensions that do not implement ILegendsMap are ignored without error.
        if(dimension instanceof ILegendsMap) {

            ILegendsMap map = (ILegendsMap) dimension;

            try {
                File mapAssets = new File(map.getAssetFolder());
                // The save root is read again here because it depends on the world currently
                // loaded.
                SAVES_FOLDER = DimensionManager.getCurrentSaveRootDirectory().toString();
                File targetFile = new File(SAVES_FOLDER, save);
                // For version 3 the marker is reference3.txt inside the target folder, so raising
                // getVersion makes an existing copy count as missing and triggers a reinstall.
                File referenceFile = new File(targetFile + File.separator + "reference" + map.getVersion() + ".txt");

                if (!referenceFile.getCanonicalFile().exists()) {
                    LegendsHelper.log("Generating Map: " + dimension.getDisplayName());
                    // The target folder is deleted before copying so that files from an older
                    // version do not remain. An IOException is only printed, and the method
                    // returns normally.
                    FileUtils.deleteDirectory(targetFile);
                    FileUtils.copyDirectory(mapAssets, targetFile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean hasInstalledMap(String mapName) {

        SAVES_FOLDER = DimensionManager.getCurrentSaveRootDirectory().toString();
        File targetFile = new File(SAVES_FOLDER, "DIM" + LegendsDimensionManager.getDimensionFromName(mapName).getID());
        // A dimension that does not implement ILegendsMap falls back to an unversioned
        // reference.txt marker.
        File referenceFile = new File(targetFile + File.separator + "reference.txt");

        if(LegendsDimensionManager.getDimensionFromName(mapName) instanceof ILegendsMap) {
            ILegendsMap map = (ILegendsMap) LegendsDimensionManager.getDimensionFromName(mapName);
            referenceFile = new File(targetFile + File.separator + "reference" + map.getVersion() + ".txt");
        }

        return referenceFile.exists();
    }

    public static boolean hasInstalledMap(int id) {

        // An unknown ID and a dimension that does not implement ILegendsMap both report not
        // installed.
        if(LegendsDimensionManager.getDimensionFromID(id) != null) {

            if (LegendsDimensionManager.getDimensionFromID(id) instanceof ILegendsMap) {

                ILegendsMap map = (ILegendsMap) LegendsDimensionManager.getDimensionFromID(id);

                SAVES_FOLDER = DimensionManager.getCurrentSaveRootDirectory().toString();
                File referenceFile = new File(SAVES_FOLDER, "DIM" + id + File.separator + "reference" + map.getVersion() + ".txt");

                return referenceFile != null && referenceFile.exists();

            } else
                return false;

        } else return false;
    }

    public static void sendMissingMapMessage(EntityPlayer player) {

        // Clicking the text opens a fixed URL for the installation instructions.
        ClickEvent messageChatClickEvent = new ClickEvent(ClickEvent.Action.OPEN_URL, "https://chat.example/invite");
        ChatStyle clickableChatStyle = new ChatStyle().func_150241_a(messageChatClickEvent);

        ChatComponentText messageChatComponent = new ChatComponentText("Maps not installed or up to date. " + LegendsChatFormat.underline + "Click here" + LegendsChatFormat.reset + " for installation instructions.");
        messageChatComponent.func_150255_a(clickableChatStyle);

        player.func_145747_a(messageChatComponent);
    }

}
