/*
 * Keeps admin player IDs in a plain text file at LegendsReferences.adminDirectory, one
 * func_110124_au string per line. setAdmin appends or removes an entry, while isAdmin and
 * isAdminAround read the whole file on each query. Removal copies the list into
 * LegendsReferences.tempAdminDirectory and swaps that copy in for the original. Nothing is cached
 * in memory, so the file is the only shared state, and I/O errors are printed rather than thrown
 * to callers.
 */
package com.ralnonia.legends.management;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class AdminHelper {

    /**
     * Adding does not check for an existing entry, so the same ID can be written more than once.
     * Removal drops every line that matches.
     */
    public static void setAdmin(EntityPlayer player, boolean admin){
        if(admin){
            writeAdmin(player.func_110124_au().toString());
        }else if(!admin){
            removeAdminFromList(player.func_110124_au().toString());
        }
    }

    /**
     * Gives false when the file is missing or cannot be read, because readAdmins returns null in
     * both cases.
     */
    public static boolean isAdmin(EntityPlayer player){
        if(readAdmins() != null){
            if(readAdmins().contains(player.func_110124_au().toString())){
                return true;
            }
        }
        return false;
    }

    /**
     * Tests each player among the entities func_72839_b returns for the player's box grown by 25
     * on every axis, and returns on the first admin found. A null player gives false.
     */
    public static boolean isAdminAround(EntityPlayer player){
        if(player != null){
            List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25D, 25D, 25D));
            for (int i = 0; i < list.size(); i++){
                Entity entity = (Entity) list.get(i);
                if(entity instanceof EntityPlayer){
                    if(isAdmin((EntityPlayer)entity)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void clearAdmins() {
        deleteAdminList();
    }

    /**
     * Returns null, not an empty list, when the file does not exist or reading fails, so callers
     * must check for null. An existing empty file gives an empty list, and blank lines are kept as
     * empty strings.
     */
    public static ArrayList readAdmins(){
        try {
            File file = new File(LegendsReferences.adminDirectory);
            ArrayList<String> admins = new ArrayList<String>();
            if(!file.exists()){
                return null;
            }
            BufferedReader reader = new BufferedReader(new FileReader(file));
            StringBuffer stringBuffer = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line).append("\n");
                admins.add(line);
            }
            reader.close();
            return admins;
        }catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeAdmin(String name){
        try{
            // Opens in append mode and ends each entry with CRLF. readLine strips that terminator,
            // so readAdmins and removeAdminFromList compare against the bare ID.
            FileWriter writer = new FileWriter(LegendsReferences.adminDirectory, true);
            writer.write(name);
            writer.write("\r\n");
            writer.close();
        } catch(IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Blank lines are dropped along with exact matches, so every removal also compacts the file.
     * The copy must be fully written and closed before the original is deleted and the temp file
     * renamed over it.
     */
    public static void removeAdminFromList(String name){
        String inputFileName = LegendsReferences.adminDirectory;
        String outputFileName = LegendsReferences.tempAdminDirectory;
        try {
            File inputFile = new File(inputFileName);
            File outputFile = new File(outputFileName);
            BufferedReader reader = new BufferedReader(new FileReader(inputFile));
            BufferedWriter writer = new BufferedWriter(new FileWriter(outputFile));
            String line = null;
            while ((line = reader.readLine()) != null) {
                if (!line.equals(name) && !line.isEmpty()) {
                    writer.write(line);
                    writer.newLine();
                }
            }
            reader.close();
            writer.close();
            if (!inputFile.exists()) {
                LegendsHelper.log("Admin file doesn't exist");
            }else{
                if (!inputFile.canWrite()) {
                    LegendsHelper.log("Admin file has no write permission");
                }else{
                    if (inputFile.delete()) {
                        // The log reports an update once the original is deleted, before the
                        // rename that puts the new list in its place.
                        LegendsHelper.log("Admin file updated!");
                        if (!outputFile.renameTo(inputFile)) {
                            LegendsHelper.log("Could not rename " + outputFileName + " to " + inputFileName);
                        }
                    }else{
                        LegendsHelper.log("Admin file delete failed - reason unknown");
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs and leaves the file alone when it is missing or not writable. After a successful
     * delete, isAdmin reports false for every player.
     */
    private static void deleteAdminList(){
        File inputFile = new File(LegendsReferences.adminDirectory);
        if (!inputFile.exists()) {
            LegendsHelper.log("Admin file doesn't exist");
        }else{
            if (!inputFile.canWrite()) {
                LegendsHelper.log("Admin file has no write permission");
            }else{
                if (inputFile.delete()) {
                    LegendsHelper.log("Admin file deleted!");
                }else{
                    LegendsHelper.log("Admin file delete failed - reason unknown");
                }
            }
        }
    }
}
