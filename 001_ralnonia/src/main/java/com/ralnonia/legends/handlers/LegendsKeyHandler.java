/*
 * Turns the local player's key presses and held mouse bindings into ability requests for the
 * server, or opens client menus such as the weapon wheel, skill tree and disguise selection.
 * onKeyInput first keeps only the local player's START phase. It then forces two movement bindings
 * to read as released while certain states hold, and reads the current LWJGL keyboard event once.
 * After that it runs a fixed series of independent checks. Each check that passes writes a number
 * into keyTag and either opens a menu through Main.proxy or sends a LegendsAbilitiesPacket
 * carrying that number. Several checks can fire in the same tick.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.armors.AbstractSingleArmor;
import com.ralnonia.legends.items.weapons.ItemPistol;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IDisguise;
import com.ralnonia.legends.management.interfaces.INoWheelMenu;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.packets.LegendsAbilitiesPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.items.weapons.ItemBlaster;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGunFlag;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;

import org.lwjgl.input.Keyboard;

public class LegendsKeyHandler {

    /**
     * Code that tells the server which input fired, from 0 to 28. It is a field, but each branch
     * that reads it assigns it just before building its packet, so every packet carries its own
     * branch's value and a value left from an earlier tick is never read.
     */
    int keyTag = 0;

    /**
     * Timestamp of the last keyboard event acted on. It starts at 0, so the first event with any
     * other timestamp counts as new. Comparing against it lets one event's key code be acted on in
     * only one tick while that event stays current.
     */
    long lastKeyEventNanos;

    public LegendsKeyHandler() {
    }

    /**
     * Only the START event of the local player's tick gets past the checks below, so the body runs
     * once per tick, while KeyHandler's flags for that tick are set.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(TickEvent.PlayerTickEvent e) {
        EntityPlayer player = e.player;
        // Read only by the Z branch's specials check.
        GameRules gameRules = player.field_70170_p.func_82736_K();
        ItemStack lightsaber;
        // Keyboard and Minecraft client state exist only on the client, so server-side events stop
        // here, as do START events and ticks of players other than the local one.
        if (e.side == Side.SERVER || e.phase != TickEvent.Phase.START || player != Minecraft.func_71410_x().field_71439_g) {
            return;
        }
        // The binding in field_74311_E is forced released when field_70154_o is set and any one of
        // three tests holds: that entity is a living entity with carryTimer active, it is a player
        // whose PICKUP value is positive, or this player's own CONSTRICT value is positive. Each
        // test repeats the null check because the three are joined by ||.
        if ((player.field_70154_o != null && player.field_70154_o instanceof EntityLivingBase && StatHelper.isAbilityActive((EntityLivingBase) player.field_70154_o, Stat.carryTimer)) ||
                (player.field_70154_o != null && player.field_70154_o instanceof EntityPlayer && LegendsProperties.PICKUP.get((EntityPlayer) player.field_70154_o) > 0) ||
                (player.field_70154_o != null && LegendsProperties.CONSTRICT.get(player) > 0)) {
            // Passing false for the binding's key code makes it read as not pressed. Doing this on
            // every START tick keeps it released for as long as the condition holds.
            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151463_i(), false);
        }
        // Same release for the binding in field_74314_A, while POUNCE is positive or
        // PlayerHelper.cantMove reports true.
        if (LegendsProperties.POUNCE.get(player) > 0 || PlayerHelper.cantMove(player)) {
            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151463_i(), false);
        }
        // These two values come from the current LWJGL keyboard event, not from a live key state.
        // They are used by isDown in every branch and by the raw key-code checks below. key is
        // KEY_NONE when the current event was already seen on an earlier tick.
        long eventNanos = Keyboard.getEventNanoseconds();
        int key = eventNanos != lastKeyEventNanos ? Keyboard.getEventKey() : Keyboard.KEY_NONE;
        lastKeyEventNanos = eventNanos;
        // Unlike key, isDown is not cleared for an event already seen, so once a press is the
        // current event it stays true on later ticks. Branches that test a KeyHandler flag then
        // depend on that flag to decide whether they fire again, while the raw key-code branches
        // are limited by key itself.
        boolean isDown = Keyboard.getEventKeyState();
        // Held lightsaber, if any. A non-null value also lets the X and specialization branches
        // act without a character or legacy.
        lightsaber = LightsaberHelper.getCurrentLightsaber(player);
        LightsaberHelper.getEquippedLightsaber2(player);
        if (e.side == Side.CLIENT) {
            // The R, F, C, X, V and H branches share one pattern: a press with the flag set and
            // the two client-state checks passing. Then, if the player has a character, an active
            // legacy, or an AbstractSingleArmor item in the stack from func_82169_q(2), the weapon
            // wheel opens when the legacy class is an IWeaponWheel whose ability in a given slot
            // is weaponWheel; otherwise the tag goes to the server. The slot differs per key: R
            // checks 1, F 2, C 3, V 4, X 6 and H 7, so X sends tag 3 yet looks at slot 6.
            if (isDown && KeyHandler.rKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 0;
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 1) == LegacyRegistry.weaponWheel) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.fKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 1;
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 2) == LegacyRegistry.weaponWheel) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.cKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 2;
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 3) == LegacyRegistry.weaponWheel) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.xKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 3;
                // X alone also accepts a held lightsaber, so a player with only a lightsaber still
                // sends tag 3.
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor) || lightsaber != null) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 6) == LegacyRegistry.weaponWheel) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.vKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 4;
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 4) == LegacyRegistry.weaponWheel) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.gKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 5;
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                    // G can also open the wheel from the character side: the character must be an
                    // IWeaponWheel, must not be an INoWheelMenu, and its canOpenWheel must agree.
                    // The legacy test here uses slot 5.
                    if ((LegendsHelper.getCharacter(player) instanceof IWeaponWheel && !(LegendsHelper.getCharacter(player) instanceof INoWheelMenu) && ((IWeaponWheel) LegendsHelper.getCharacter(player)).canOpenWheel(player)) ||
                            (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 5) == LegacyRegistry.weaponWheel)) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.hKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 6;
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel && LegacyHelper.getAbility(player, 7) == LegacyRegistry.weaponWheel) {
                        Main.proxy.openWeaponWheel(player);
                    } else {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown && KeyHandler.zKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                // Tag 7 is sent only while the specials game rule is on, and this branch never
                // opens the wheel. With the rule off nothing happens, not even the keyTag write.
                if (gameRules.func_82766_b(LegendsGameRules.specials)) {
                    keyTag = 7;
                    if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            // The animation key needs no character or legacy. It is ignored while F3 is held, so
            // key combinations with F3 don't trigger it.
            if (isDown && KeyHandler.animationKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && !Keyboard.isKeyDown(Keyboard.KEY_F3)) {
                keyTag = 8;
                PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
            }
            // The skill tree opens only when both field_70153_n and field_70154_o are null, the
            // player is not in an animation, and func_70115_ae is false. Opening is local, and tag
            // 9 is never sent.
            if (isDown && KeyHandler.legacyKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null &&
                    player.field_70153_n == null && player.field_70154_o == null && !PlayerHelper.isInAnimation(player) && !player.func_70115_ae()) {
                keyTag = 9;
                // At or below zero the menu opens; otherwise the wait is shown in whole seconds by
                // integer division, e.g. 59 ticks shows 2 and 19 shows 0, though the menu still
                // stays closed.
                if (LegendsProperties.TICKS_SINCE_HIT.get(player) <= 0) {
                    Main.proxy.openSkillTree(player);
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open legacy menu for " +
                            LegendsProperties.TICKS_SINCE_HIT.get(player) / 20 + " secs."));
                }
            }
            // Blocked while MASK_TIMER is positive. A shapeshift legacy with selectDisguise in
            // ability slot 10 opens disguise selection locally. Every other case, including a
            // player with no character or legacy, sends tag 10.
            if (isDown && KeyHandler.armorKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && LegendsProperties.MASK_TIMER.get(player) <= 0) {
                keyTag = 10;
                if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IShapeshift && LegacyHelper.getAbility(player, 10) == LegacyRegistry.selectDisguise) {
                    Main.proxy.openSelectDisguise(player);
                } else {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                }
            }
            // Unlike the key branches above, this reads whether the binding in field_74312_F is
            // held now rather than the keyboard event. getTicks % 2 limits it to every other tick,
            // e.g. ticks 10 and 12 but not 11. It needs a character, a legacy, or
            // WEAPONS_RESTRICTIONS off, then takes the first case that matches the held item.
            if (Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d()) {
                if (LegendsHelper.getTicks(player) % 2 == 0) {
                    keyTag = 11;
                    if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || !LegendsProperties.WEAPONS_RESTRICTIONS.get(player)) {
                        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistol) {
                            // Each weapon case sends tag 11 only when its reload or cooldown value
                            // is exactly 0 and func_71039_bw is true, then releases the binding so
                            // it reads as not held until set again. Pistol, joker gun, joker flag
                            // and blaster re-check func_71039_bw after sending before they
                            // release; cold and heat gun release without that check.
                            if ((LegendsProperties.PISTOL_RELOAD.get(player) == 0) && player.func_71039_bw()) {
                                PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                                if (player.func_71039_bw())
                                    KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                            }
                        } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemColdGun) {
                            if (((PlayerHelper.getColdGunCooldown(player) == 0)) && player.func_71039_bw()) {
                                PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                            }
                        } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun) {
                            // The heat gun uses the same cold-gun cooldown getter, so both items
                            // wait on one value.
                            if (((PlayerHelper.getColdGunCooldown(player) == 0)) && player.func_71039_bw()) {
                                PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                            }
                        } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemJokerGun) {
                            if ((LegendsProperties.JOKER_PISTOL_RELOAD.get(player) == 0) && player.func_71039_bw()) {
                                PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                                if (player.func_71039_bw())
                                    KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                            }
                        } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemJokerGunFlag) {
                            if ((LegendsProperties.JOKER_PISTOL_FLAG.get(player) == 0) && player.func_71039_bw()) {
                                PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                                if (player.func_71039_bw())
                                    KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                            }
                        } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBlaster && player.func_71039_bw()) {
                            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                            if (player.func_71039_bw())
                                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                        } else if (LegendsProperties.FORCE_LIFT.get(player) || LegendsProperties.FORCE_CRUSH.get(player) || LegendsProperties.LIGHTNING_LIFT.get(player) ||
                                LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_STRANGLE.get(player) || LegendsProperties.TELEKINETIC_LIFT.get(player) > 0) {
                            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                        }
                    }
                }
            }
            if (isDown && KeyHandler.classKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 12;
                // Tag 12 needs a character or an active legacy; armor alone is not enough here.
                if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player)) {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                }
            }
            if (isDown && KeyHandler.specializationKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() &&
                    Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 13;
                // A character that is an IDisguise opens disguise selection locally and sends
                // nothing. Otherwise a character, an active legacy or a held lightsaber sends tag
                // 13.
                if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IDisguise) {
                    Main.proxy.openSelectDisguise(player);
                } else if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player) || lightsaber != null) {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                }
            }
            // Like the attack check, this reads the binding in field_74313_G as held now and acts
            // on even ticks only. PlayerHelper.canSendRightClickPacket decides last whether tag 14
            // goes out.
            if (Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()) {
                if (LegendsHelper.getTicks(player) % 2 == 0) {
                    keyTag = 14;
                    if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player)) {
                        if (PlayerHelper.canSendRightClickPacket(player)) {
                            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                        }
                    }
                }
            }
            // Raw key-code branches like this one fire once per new keyboard event, since key is
            // KEY_NONE for an event already seen. Single & on two booleans gives the same value as
            // && here.
            if (isDown & key == Keyboard.KEY_HOME) {
                keyTag = 15;
                // Tag 15 needs one of the two listed UUIDs, both LEGACY_VERIFY flags set, and
                // MAG_TELEPORT at or below zero.
                if ((player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {
                    if (LegendsProperties.MAG_TELEPORT.get(player) <= 0) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown & key == Keyboard.KEY_INSERT) {
                keyTag = 16;
                // Same gate as the HOME branch, without the MAG_TELEPORT check.
                if ((player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                }
            }
            if (isDown && KeyHandler.durabilityKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                keyTag = 17;
                // Tag 17 is assigned but no packet is built. The display flag is set on the client
                // through setWithoutNotify to the opposite of what
                // PlayerHelper.hasDurabilityDisplay reports.
                LegendsProperties.DURABILITY_DISPLAY.setWithoutNotify(player, !PlayerHelper.hasDurabilityDisplay(player));
            }
            // Numpad 1-9, rate-limited by the ability cooldown
            if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
                // The cooldown check wraps all nine numpad branches, and key holds a single code,
                // so at most one of them runs per tick. Each adds abilityCooldown with 10 and 0
                // before testing for a character or legacy, so a press starts the cooldown even
                // when nothing is sent. The nine codes map, in listed order, to tags 18 through
                // 26, and each sends only for an IWeaponWheel character or legacy class.
                if (isDown && key == 79 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 18;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 80 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 19;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 81 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 20;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 75 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 21;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 76 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 22;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 77 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 23;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 71 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 24;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 72 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 25;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
                if (isDown && key == 73 && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                    StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
                    keyTag = 26;
                    if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)) {
                        PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                    }
                }
            }
            if (isDown & key == 68) {
                keyTag = 27;
                // Tag 27 goes out for the two listed UUIDs with both verify flags set, or for a
                // third UUID with no flag check.
                if ((player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                } else if (player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000003"))) {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                }
            }
            if (isDown & key == 78) {
                keyTag = 28;
                // Tag 28 uses the same gate as the INSERT branch.
                if ((player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {
                    PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
                }
            }
        }
    }
}
