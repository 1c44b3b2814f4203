/*
 * Carries a key press from client to server as a key tag, the sender's dimension and entity id,
 * and dispatches it to the matching ability. fromBytes and toBytes share one field order (byte,
 * int, int, int), so a field added to one must go in at the same position in the other. The
 * Handler loads the world for the dimension and then passes the tag through a run of independent
 * blocks: character armor abilities, legacy suit armor, mask toggling, lightsaber ignition and
 * blade extension, single-piece armor, legacy power slots, and blaster firing. These blocks are
 * not exclusive, so one tag can match several of them in a single message, and they run in source
 * order.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.armors.AbstractSingleArmor;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.ItemLegacySuitArmor;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.items.weapons.ItemMandoBlaster;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.text.DecimalFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class LegendsAbilitiesPacket implements IMessage {
    /**
     * Message kind, sent as a single byte. The (player, keyTag) constructor leaves it at 0. Values
     * outside -128..127 change in transit, because writeByte keeps the low 8 bits and readByte
     * sign-extends them: 200 arrives as -56.
     */
    public int id;
    /**
     * The handler uses dimension to find the server world. All player actions go to the player
     * bound to the connection, whatever playerID holds.
     */
    private int dimension, playerID;
    /**
     * The handler branches on this code. 0-7 are ability keys, 8 is cinematic mode, 9 is blade
     * extension, 10 is armor ability or mask, and 11 is blaster fire. Key 3 also toggles the
     * lightsaber.
     */
    private int keyTag;
    /**
     * The network layer creates the message through this constructor and then fills it with
     * fromBytes.
     */
    public LegendsAbilitiesPacket(){}

    /**
     * Sets only id. dimension, playerID and keyTag stay 0, so a handler receiving this message
     * sees key 0 in dimension 0.
     */
    public LegendsAbilitiesPacket(byte id) {
        this.id = id;
    }

    /**
     * Reads the dimension id and entity id on the sending side. id stays 0.
     */
    public LegendsAbilitiesPacket(EntityPlayer player, int keyTag) {
        dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        this.keyTag = keyTag;
    }

    /**
     * Reads in exactly the order toBytes writes. A mismatch would shift every later field.
     */
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readByte();
        dimension = buf.readInt();
        playerID = buf.readInt();
        this.keyTag = buf.readInt();
    }

    /**
     * The id byte comes first, so the three ints start at offset 1 and the payload is 13 bytes
     * long.
     */
    public void toBytes(ByteBuf buf) {
        buf.writeByte(this.id);
        buf.writeInt(dimension);
        buf.writeInt(playerID);
        buf.writeInt(keyTag);
    }


    public static class Handler implements IMessageHandler<LegendsAbilitiesPacket, IMessage> {
        @Override
        public IMessage onMessage(LegendsAbilitiesPacket message, MessageContext ctx) {
           // Takes the player from the server connection, not from playerID in the payload, so
           // each message acts on its own sender.
           EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);
            // A dimension that is not loaded drops the message before any key is handled,
            // including key 11.
            if (world == null) return null;
            if(player!= null && player instanceof EntityPlayer) {
                // Read once before any block runs. The key 3 and key 9 blocks use this value even
                // if an earlier block changed the player's items in the same message.
                ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
                LightsaberHelper.getEquippedLightsaber2(player);
                // Cinematic key. It sits before the abilities-void guard, so it responds even
                // while abilities are void.
                if (message.keyTag == 8) {
                    if (LegendsHelper.isCinematicMode()){
                        PlayerHelper.getAnimation(player);
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"Cinematic Mode disabled. Must be enabled in config."));
                    }
                }
                 // Every block from here to the blaster section is skipped while abilities are
                 // void. Keys 8 and 11 are handled outside this guard.
                 if (! PlayerHelper.areAbilitiesVoid(player)) {
                    // The item in armor slot 2 decides which ability set answers the key.
                    if (player.func_82169_q(2) != null) {
                        if (player.func_82169_q(2).func_77973_b() instanceof ItemLegendsCharacterArmor) {
                            // Keys 0, 1 and 2 call suit abilities 1, 2 and 3. Keys 4 and 5 call
                            // suit abilities 4 and 5, key 6 the utility ability and key 7 the
                            // special ability. Each of these also requires canPerformAbility.
                            if (message.keyTag == 0) {
                                if (LegendsHelper.canUseKey(player,0) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility1(player);
                            }
                            if (message.keyTag == 1) {
                                if (LegendsHelper.canUseKey(player,1) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility2(player);
                            }
                            if (message.keyTag == 2) {
                                if (LegendsHelper.canUseKey(player,2) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility3(player);
                            }
                            if (message.keyTag == 3) {
                                // Key 3 equips weapons after canUseKey alone, without
                                // canPerformAbility. The lightsaber block further down reacts to
                                // the same key in the same message.
                                if (LegendsHelper.canUseKey(player,3))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).weaponsEquip(player);
                            }
                            if (message.keyTag == 4) {
                                if (LegendsHelper.canUseKey(player,4) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility4(player);
                            }
                            if (message.keyTag == 5) {
                                if (LegendsHelper.canUseKey(player,5) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility5(player);
                            }
                            if (message.keyTag == 6) {
                                if (LegendsHelper.canUseKey(player,6) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).utilityAbility(player);
                            }
                            if (message.keyTag == 7) {
                                if (LegendsHelper.canUseKey(player,7) && PlayerHelper.canPerformAbility(player))
                                ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).specialAbility(player);
                            }
                        }
                    }
                    if (player.func_82169_q(2) != null) {
                        if (player.func_82169_q(2).func_77973_b() instanceof ItemLegacySuitArmor) {
                            // This key 10 check and the mask block below are separate. A player
                            // who meets both conditions gets the armor ability and a mask toggle
                            // from one press.
                            if (message.keyTag == 10) {
                                if (LegendsHelper.canUseKey(player,10))
                                ((ItemLegacySuitArmor) player.func_82169_q(2).func_77973_b()).armorAbility(player);
                            }
                        }
                    }

                     if (player.func_82169_q(2) != null) {
                         if (LegendsHelper.getCharacter(player) != null)
                             if (LegendsHelper.getCharacter(player) instanceof IRemovableMask) {
                                 if (message.keyTag == 10) {
                                     if (LegendsHelper.canUseKey(player,10)) {
                                         // Flips the mask flag held in the second string variable:
                                         // "true" when the mask was on, "false" when it was off.
                                         // setStringVariables rewrites all nine values, so the
                                         // other eight are read back and passed in unchanged, in
                                         // the setter's parameter order.
                                         if (!PlayerHelper.isMaskOff(player))  {
                                             PlayerHelper.setStringVariables(player,
                                                     PlayerHelper.getCurrentArrowName(player),
                                                     "true",
                                                     PlayerHelper.getHideGui(player),
                                                     PlayerHelper.getStringTemp4(player),
                                                     PlayerHelper.getStringTemp5(player),
                                                     PlayerHelper.getStringTemp6(player),
                                                     PlayerHelper.getStringTemp7(player),
                                                     PlayerHelper.getStringTemp8(player),
                                                     PlayerHelper.getStringTemp9(player));
                                         } else if (PlayerHelper.isMaskOff(player)) {
                                             PlayerHelper.setStringVariables(player,
                                                     PlayerHelper.getCurrentArrowName(player),
                                                     "false",
                                                     PlayerHelper.getHideGui(player),
                                                     PlayerHelper.getStringTemp4(player),
                                                     PlayerHelper.getStringTemp5(player),
                                                     PlayerHelper.getStringTemp6(player),
                                                     PlayerHelper.getStringTemp7(player),
                                                     PlayerHelper.getStringTemp8(player),
                                                     PlayerHelper.getStringTemp9(player));
                                         }
                                         // The sound plays after either branch, at volume 0.5 and
                                         // pitch 1.
                                         player.field_70170_p.func_72956_a(player, "mob.horse.leather", 0.5F, 1F);
                                     }
                                 }
                             }
                     }

                    // Ignition happens only on a server world with a current lightsaber. The
                    // player passes the gate through canUseWeapon or by having an IForceUser
                    // character.
                    if (message.keyTag == 3) {
                        if (lightsaber != null && !world.field_72995_K)
                            if (PlayerHelper.canUseWeapon(player) ||
                                    (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceUser)) {
                                // IForceUser characters skip the canEquip check entirely. Anyone
                                // else who fails it gets the electric damage source applied with
                                // an amount of 0F, plus addSlowness(100, 10). If the saber's owner
                                // is found in this world, the owner is sent the coordinates of the
                                // attempt.
                                if (!LightsaberHelper.canEquip(lightsaber, player) && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof IForceUser))) {
                                    player.func_70097_a(LegendsDamageSource.causeElectricDamage(player, player, 5, false), 0F);
                                    LegendsEffects.addSlowness(player, 100, 10);
                                    if (LegendsHelper.getPlayerFromUUID(world, LightsaberHelper.getOwnerID(lightsaber)) != null) {
                                        // Coordinates are shown with at most two decimals. For
                                        // example, x = 12.3456 is formatted as 12.35 and 64.0 as
                                        // 64.
                                        DecimalFormat df = new DecimalFormat();
                                        df.setMaximumFractionDigits(2);
                                        LegendsHelper.getPlayerFromUUID(world, LightsaberHelper.getOwnerID(lightsaber)).func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Lightsaber activation attempted at: "+df.format(player.field_70165_t)+", "+df.format(player.field_70163_u)+", "+df.format(player.field_70161_v)));
                                    }
                                } else {
                                    // Passing the inverse of isActive makes the key a toggle: a
                                    // lit blade goes out and an unlit one ignites, keeping the
                                    // current blade length.
                                    LightsaberHelper.ignite(player, !ItemLightsaberBase.isActive(lightsaber), LightsaberHelper.getCurrentBladeLength(lightsaber));
                                }
                            } else {
                                // This else pairs with the canUseWeapon condition, not with the
                                // lightsaber check. A missing saber or a client-side world
                                // therefore produces no message.
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Can't use weapon in current state. You must be a force user."));
                            }
                    } else if (message.keyTag == 9) {
                        // Key 9 lengthens only dual-phase sabers, calling extendBladeLength with
                        // 15 on each press.
                        if (lightsaber != null)
                            if (LightsaberHelper.isDualPhase(lightsaber))
                                LightsaberHelper.extendBladeLength(lightsaber, 15);
                    }
                    // With no legacy powers and no character, key 0 fires the single-piece armor
                    // ability. This gate checks isIntangible instead of canPerformAbility.
                    if (!LegacyHelper.hasLegacy(player) && LegendsHelper.getCharacter(player) == null && player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor) {
                        if (message.keyTag == 0) {
                            if (LegendsHelper.canUseKey(player,0) && !PlayerHelper.isIntangible(player)) {
                                ((AbstractSingleArmor) player.func_82169_q(2).func_77973_b()).ability(player);
                            }
                        }
                    }
                     // hasLegacy makes this block and the one above mutually exclusive.
                     if (LegacyHelper.hasLegacy(player) && LegendsHelper.getCharacter(player) == null) {
                         // Records the pressed key as the current ability for every tag that
                         // reaches this point, except 7, which is stored as 1. Key 4 stores 4, key
                         // 7 stores 1, and key 10 stores 10.
                         LegacyHelper.setCurrentAbility(player, (message.keyTag != 7 ? message.keyTag : 1));
                         // A single-piece armor item in slot 2 takes key 0 ahead of legacy slot 1.
                         if (LegendsHelper.getCharacter(player) == null && player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor) {
                             if (message.keyTag == 0) {
                                 if (LegendsHelper.canUseKey(player, 0) && !PlayerHelper.isIntangible(player)) {
                                     ((AbstractSingleArmor) player.func_82169_q(2).func_77973_b()).ability(player);
                                 }
                             }
                         } else {
                             // Without that armor, key 0 presses the ability in legacy slot 1.
                             if (message.keyTag == 0)
                                 if (LegendsHelper.canUseKey(player, 0) && PlayerHelper.canPerformAbility(player))
                                     if (LegacyHelper.getAbility(player, 1) != null) {
                                         if (LegacyHelper.getAbility(player,1).getType() != PowerType.passive)
                                             LegacyHelper.getAbility(player, 1).keyPressed(player);
                                     }
                         }
                         // The remaining keys map to legacy slots: 1→2, 2→3, 3→6, 4→4, 5→5, 6→7
                         // and 7→8. The key does nothing if the slot is empty or holds a passive
                         // ability.
                         if (message.keyTag == 1)
                             if (LegendsHelper.canUseKey(player, 1) && PlayerHelper.canPerformAbility(player))
                                 if (LegacyHelper.getAbility(player, 2) != null) {
                                     if (LegacyHelper.getAbility(player,2).getType() != PowerType.passive)
                                         LegacyHelper.getAbility(player, 2).keyPressed(player);
                                 }
                         if (message.keyTag == 2)
                             if (LegendsHelper.canUseKey(player, 2) && PlayerHelper.canPerformAbility(player))
                                 if (LegacyHelper.getAbility(player, 3) != null) {
                                     if (LegacyHelper.getAbility(player,3).getType() != PowerType.passive)
                                         LegacyHelper.getAbility(player, 3).keyPressed(player);
                                 }
                         if (message.keyTag == 3)
                             if (LegendsHelper.canUseKey(player, 3) && PlayerHelper.canPerformAbility(player))
                                 if (LegacyHelper.getAbility(player, 6) != null) {
                                     if (LegacyHelper.getAbility(player,6).getType() != PowerType.passive)
                                         LegacyHelper.getAbility(player, 6).keyPressed(player);
                                 }
                         if (message.keyTag == 4)
                             if (LegendsHelper.canUseKey(player, 4) && PlayerHelper.canPerformAbility(player))
                                 if (LegacyHelper.getAbility(player, 4) != null) {
                                     if (LegacyHelper.getAbility(player,4).getType() != PowerType.passive)
                                         LegacyHelper.getAbility(player, 4).keyPressed(player);
                                 }
                         if (message.keyTag == 5)
                             if (LegendsHelper.canUseKey(player, 5) && PlayerHelper.canPerformAbility(player))
                                 if (LegacyHelper.getAbility(player, 5) != null) {
                                     if (LegacyHelper.getAbility(player,5).getType() != PowerType.passive)
                                         LegacyHelper.getAbility(player, 5).keyPressed(player);
                                 }
                         if (message.keyTag == 6)
                            if (LegendsHelper.canUseKey(player, 6) && PlayerHelper.canPerformAbility(player))
                                if (LegacyHelper.getAbility(player, 7) != null) {
                                    if (LegacyHelper.getAbility(player, 7).getType() != PowerType.passive) {
                                        LegacyHelper.getAbility(player, 7).keyPressed(player);
                                    }
                                }
                         if (message.keyTag == 7)
                             if (LegendsHelper.canUseKey(player, 7) && PlayerHelper.canPerformAbility(player))
                                 if (LegacyHelper.getAbility(player, 8) != null) {
                                     if (LegacyHelper.getAbility(player, 8).getType() != PowerType.passive){
                                         LegacyHelper.getAbility(player, 8).keyPressed(player);
                                     }
                                 }
                     }
                }
                // fires the blaster the player is currently using
                if (message.keyTag == 11) {
                    if (PlayerHelper.canPerformAbility(player)) {
                        if (player.func_71045_bC() != null && player.func_71039_bw()) {
                            if (player.func_71045_bC().func_77973_b() instanceof ItemMandoBlaster) {
                                player.func_71045_bC();
                                // Each Mando blaster shot adds 4 to cooldown. A shot is allowed
                                // only while cooldown is below 100 and overheat is exactly 0. For
                                // example, cooldown 96 fires and becomes 100; the next press finds
                                // 100, sets overheat to 100 and does not fire. With cooldown below
                                // 100 and overheat above 0, the press does nothing.
                                if (PlayerHelper.getBlasterCooldown(player) < 100.0F && PlayerHelper.getBlasterOverHeat(player) == 0.0F) {
                                    // setFloatVariables2 rewrites all seven floats. Cooldown is
                                    // the third argument and overheat the fourth; the other five
                                    // are read back and passed in unchanged.
                                    PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player),
                                            PlayerHelper.getMark5Damage(player),
                                            PlayerHelper.getBlasterCooldown(player)+4.0F,
                                            PlayerHelper.getBlasterOverHeat(player),
                                            PlayerHelper.getCrystalBonding(player),
                                            PlayerHelper.getFloat2Temp6(player),
                                            PlayerHelper.getFloat2Temp7(player));
                                    PowersHandler.laserBlast(player, "red", 10, 0, 0);
                                } else if (PlayerHelper.getBlasterCooldown(player) >= 100.0F) {
                                    PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player),
                                            PlayerHelper.getMark5Damage(player),
                                            PlayerHelper.getBlasterCooldown(player),
                                            100.0F,
                                            PlayerHelper.getCrystalBonding(player),
                                            PlayerHelper.getFloat2Temp6(player),
                                            PlayerHelper.getFloat2Temp7(player));
                                }
                            }

                            if (player.func_71045_bC() != null && player.func_71039_bw()) {
                                if (player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle) {
                                    player.func_71045_bC();
                                    // One sniper shot adds 100 to cooldown and sets overheat to
                                    // 100 at once. Another shot through this path has to wait
                                    // until overheat is 0 again and cooldown is below 100.
                                    if (PlayerHelper.getBlasterCooldown(player) < 100.0F && PlayerHelper.getBlasterOverHeat(player) == 0.0F) {
                                        PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player),
                                                PlayerHelper.getMark5Damage(player),
                                                PlayerHelper.getBlasterCooldown(player)+100.0F,
                                                100.0F,
                                                PlayerHelper.getCrystalBonding(player),
                                                PlayerHelper.getFloat2Temp6(player),
                                                PlayerHelper.getFloat2Temp7(player));
                                        PowersHandler.laserBlast(player, "orange", 100, 25, 10);
                                    } else if (PlayerHelper.getBlasterCooldown(player) >= 100.0F) {
                                        PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player),
                                                PlayerHelper.getMark5Damage(player),
                                                PlayerHelper.getBlasterCooldown(player),
                                                100.0F,
                                                PlayerHelper.getCrystalBonding(player),
                                                PlayerHelper.getFloat2Temp6(player),
                                                PlayerHelper.getFloat2Temp7(player));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No reply message is sent.
            return null;
        }
    }


}
