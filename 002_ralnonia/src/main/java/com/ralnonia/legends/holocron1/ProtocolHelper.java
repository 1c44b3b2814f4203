/*
 * Parses a space-separated command and applies it to one TileEntitySecurityBlock, replying to the
 * player with gray status lines. The first token picks the branch: /on and /off switch the unit,
 * /protocol uses the second token as a setting name and usually the third as its value, and
 * /system prints every setting. Several settings check the clearance stored through HolocronI, so
 * the result depends on when that value was last set. Unknown tokens and malformed values are
 * ignored and get no reply.
 */
package com.ralnonia.legends.holocron1;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.management.LegendsChatFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class ProtocolHelper {

    /**
     * Matching is exact and case-sensitive, so "/ON" or " /on" with a leading space matches no
     * branch and does nothing.
     */
    public static void executeProtocol(EntityPlayer player, TileEntitySecurityBlock unit, String command){
        // split drops trailing empty strings but keeps inner ones, so "/protocol  radius 5" with
        // two spaces gives ["/protocol", "", "radius", "5"] and no setting matches.
        String[] commands = command.split(" ");
        if(commands == null || commands[0] == null) return;
        // /on and /off do the same as "/protocol on" and "/protocol off", and none of these checks
        // clearance.
        if(commands[0].equals("/on")){
            unit.setActive(true);
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Booting system..."));
        }else if(commands[0].equals("/off")){
            unit.setActive(false);
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Shutting down system..."));
        }else if(commands[0].equals("/protocol")){
            // Each setting below reads its value from commands[2]. Extra tokens after it are
            // ignored, except by forcefield.
            if(commands.length > 1 && commands[1] != null){
                if(commands[1].equals("name") || commands[1].equals("assign")){
                    if(commands.length > 2 && commands[2] != null){
                        // Only the third token is stored, so "/protocol name Main Gate" sets the
                        // name to "Main".
                        unit.setUnitName(commands[2]);
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Unit name set to: " + commands[2]));
                    }
                }else if(commands[1].equals("enable") || commands[1].equals("activate") || commands[1].equals("on")){
                    unit.setActive(true);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Booting system..."));
                }else if(commands[1].equals("disable") || commands[1].equals("deactivate") || commands[1].equals("off")){
                    unit.setActive(false);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Shutting down system..."));
                }else if(commands[1].equals("radius")){
                    if(commands.length > 2 && commands[2] != null){
                        int radius;
                        try {
                            radius = Integer.parseInt(commands[2]);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Negative radii are rejected with no reply, while zero is accepted.
                        if(radius < 0) return;
                        // Radii up to 100 need no clearance. For 101 or more the player needs
                        // clearance 2 or higher: at clearance 1, "radius 150" gets the refusal and
                        // the unit keeps its old radius.
                        if(radius > 100 && HolocronI.getSecurityClearance(player) < 2) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Your clearance level doesn't allow radius to be set that high."));
                        } else {
                            unit.setRadius(radius);
                            // The raw token is echoed, so "+050" is reported as typed even though
                            // parseInt stores 50.
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Radius set to: " +commands[2]));
                        }
                    }
                }else if(commands[1].equals("alert")) {
                    if (commands.length > 2 && commands[2] != null) {
                        // Only the exact lowercase strings "true" and "false" are acted on. Any
                        // other value leaves the unit unchanged and sends no reply.
                        if (commands[2].equals("true")) {
                            unit.setAlerts(true);
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Alert enabled."));
                        } else if (commands[2].equals("false")) {
                            unit.setAlerts(false);
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Alert disabled."));
                        }
                    }

                }else if(commands[1].equals("coords")){
                    // Alert coordinates need clearance 1 or higher, while the plain alert switch
                    // above needs none.
                    if(HolocronI.getSecurityClearance(player) >= 1){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.setAlertCoords(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Alert coords enabled."));
                            }else if(commands[2].equals("false")){
                                unit.setAlertCoords(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Alert coords disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }else if(commands[1].equals("private")){
                    // The word is inverted: "private true" turns guild bypass off and "private
                    // false" turns it on.
                    if(commands.length > 2 && commands[2] != null){
                        if(commands[2].equals("true")){
                            unit.setGuildBypass(false);
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Guild bypass disabled."));
                        }else if(commands[2].equals("false")){
                            unit.setGuildBypass(true);
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Guild bypass enabled."));
                        }
                    }
                }else if(commands[1].equals("forcefield")){
                    if(commands.length > 2 && commands[2] != null){
                        // With six or more tokens, tokens 3 to 5 are read as teleport coordinates.
                        // Only "true" is handled in this form, so "forcefield false 1 2 3" does
                        // nothing.
                        if(commands.length > 5){
                            if(commands[3] != null && commands[4] != null && commands[5] != null){
                                if(commands[2].equals("true")) {
                                    double tpX, tpY, tpZ;
                                    try {
                                        tpX = Double.parseDouble(commands[3]);
                                        tpY = Double.parseDouble(commands[4]);
                                        tpZ = Double.parseDouble(commands[5]);
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    // parseDouble accepts "NaN" and "Infinity", so this check
                                    // rejects input like "forcefield true 0 Infinity 0" before any
                                    // state changes.
                                    if(!isFinite(tpX) || !isFinite(tpY) || !isFinite(tpZ)) return;
                                    // Mode and coordinates are set only after all three parse and
                                    // pass the check, so one bad coordinate leaves both untouched.
                                    unit.setTpMode(true);
                                    unit.setTpCoords(tpX, tpY, tpZ);
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Forcefield enabled with teleport coords: " + commands[3] + ", " + commands[4] + ", " + commands[5]));
                                }
                            }
                        }else{
                            // With three to five tokens the coordinates are never read, so
                            // "forcefield true 1 2" enables the mode without calling setTpCoords.
                            if(commands[2].equals("true")) {
                                unit.setTpMode(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Forcefield enabled."));
                            } else if(commands[2].equals("false")) {
                                unit.setTpMode(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Forcefield disabled."));
                            }
                        }
                    }
                }else if(commands[1].equals("protection")){
                    // Protection, trap, dampen and stay-awake all need clearance 2 or higher.
                    // Below that the player gets the red refusal and the unit is not touched.
                    if(HolocronI.getSecurityClearance(player) >= 2){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.setProtection(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Protection enabled."));
                            }else if(commands[2].equals("false")){
                                unit.setProtection(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Protection disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }else if(commands[1].equals("pvp")){
                    // PVP needs only clearance 1. The replies describe true as "prevention
                    // enabled", while /system prints the same flag under the label PVP.
                    if(HolocronI.getSecurityClearance(player) >= 1){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.setPVP(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "PVP prevention enabled."));
                            }else if(commands[2].equals("false")){
                                unit.setPVP(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "PVP prevention disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }else if(commands[1].equals("trap")){
                    if(HolocronI.getSecurityClearance(player) >= 2){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.setTrapMode(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Trap Mode enabled."));
                            }else if(commands[2].equals("false")){
                                unit.setTrapMode(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Trap Mode disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }else if(commands[1].equals("dampen")){
                    if(HolocronI.getSecurityClearance(player) >= 2){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.dampenPowers(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Power Dampener enabled."));
                            }else if(commands[2].equals("false")){
                                unit.dampenPowers(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Power Dampener disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }else if(commands[1].equals("stay-awake")){
                    if(HolocronI.getSecurityClearance(player) >= 2){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.setDreamWorldDefenses(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Dream World defenses enabled."));
                            }else if(commands[2].equals("false")){
                                unit.setDreamWorldDefenses(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Dream World defenses disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }else if(commands[1].equals("kill-mode")){
                    // This test uses equality, not >=. setSecurityClearance stores at most 3, so
                    // only the top list qualifies, and any stored value above 3 would be refused.
                    if(HolocronI.getSecurityClearance(player) == 3){
                        if(commands.length > 2 && commands[2] != null){
                            if(commands[2].equals("true")){
                                unit.setKillMode(true);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Instant Kill Mode enabled."));
                            }else if(commands[2].equals("false")){
                                unit.setKillMode(false);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Instant Kill Mode disabled."));
                            }
                        }
                    } else {
                        displayClearanceError(player);
                    }
                }
            }
        }else if(commands[0].equals("/system")){
            // The diagnostics are sent only when field_72995_K of the player's world is false,
            // whereas the setting branches above reply in every case.
            if(!player.field_70170_p.field_72995_K){
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "System Diagnostics"));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Unit Name: " + unit.getUnitName()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Status: " + (unit.isActive() ? "Online" : "Offline")));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Radius: " + unit.getRadius()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Alert Enabled: " + unit.isInAlertMode()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Display Detected Position: " + unit.displayAlertCoords()));
                // isInPrivateMode is shown under the label Guild Bypass, so read it next to the
                // inverted private command above.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Guild Bypass: " + unit.isInPrivateMode()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Forcefield: " + unit.isInTpMode()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Protection: " + unit.isProtectionActive()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "PVP: " + unit.isPVPEnabled()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Trap Mode: " + unit.isInTrapMode()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Power Dampener: " + unit.isDampeningPowers()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Dream World Defenses: " + unit.isDreamWorldDefensesActive()));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Instant Kill Mode: " + unit.isKillModeEnabled()));
            }

        }
    }

    /**
     * Returns false for NaN and for either infinity, and true for every other double.
     */
    private static boolean isFinite(double value){
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * Callers reach this only after a clearance test fails. It changes nothing on the unit and
     * sends its red message only when field_72995_K is false.
     */
    public static void displayClearanceError(EntityPlayer player){
        if(!player.field_70170_p.field_72995_K)
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You don't have a high enough clearance for this protocol."));
    }

}
