/*
 * Runs at the START of each local player's client tick and turns the flags set by KeyHandler into
 * LegendsAbilitiesPacket messages to the server, each tagged with a number for its key. Ability
 * keys need a key-down event, a false func_146241_e on the HUD chat and a null field_71462_r. The
 * attack branch needs none of these and sends every other tick instead. Some game bindings are
 * also forced released while the player is frozen or using an ItemBlaster.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.packets.LegendsAbilitiesPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.items.weapons.ItemBlaster;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.GameRules;

import org.lwjgl.input.Keyboard;

public class LegendsKeyHandler {

    /**
     * keyTag holds the tag of the last packet sent. The mapping is R 0, F 1, C 2, X 3, V 4, G 5, H
     * 6, Z 7, animation 8, modifier 9, armor 10 and attack 11, so X and V are swapped relative to
     * KeyHandler's field order.
     */
    int keyTag = 0;

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(TickEvent.PlayerTickEvent event) {

        EntityPlayer player = event.player;
        GameRules gameRules = event.player.field_70170_p.func_82736_K();

        // Only the START event of the local player's tick acts, while KeyHandler's flags are set.
        if (event.side.equals(Side.SERVER) || event.phase != TickEvent.Phase.START || player != Minecraft.func_71410_x().field_71439_g) {
            return;
        }

        // While the frozen ability is active, the binding in field_74311_E is set released through
        // KeyBinding.func_74510_a with its key code, on every tick.
        if (AbilityHelper.isAbilityActive(player, Ability.frozen)) {
            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151463_i(), false);
        }

        int key = Keyboard.getEventKey();
        boolean state = Keyboard.getEventKeyState();

        // The branches are independent ifs, so if several pressed flags are true in one tick, each
        // sends its own packet in the order below and keyTag ends on the last one.
        if (state && KeyHandler.rKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 0;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.fKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 1;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.cKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 2;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.xKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 3;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.vKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 4;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.gKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 5;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.hKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 6;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        // Z also needs the LegendsGameRules.specials boolean rule to be on in the player's world.
        if (state && KeyHandler.zKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && gameRules.func_82766_b(LegendsGameRules.specials)) {
            keyTag = 7;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        // The animation tag is not sent while F3 is held down.
        if (state && KeyHandler.animationKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && !Keyboard.isKeyDown(Keyboard.KEY_F3)) {
            keyTag = 8;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.modifierKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 9;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        if (state && KeyHandler.armorKeyPressed && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
            keyTag = 10;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
        }

        // The attack branch skips the state and screen checks and sends only on even tick counts;
        // for example, holding the binding for 10 ticks from an even count sends 5 packets with
        // tag 11.
        if (Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d() && LegendsHelper.getTicks(player) % 2 == 0) {
            keyTag = 11;
            PacketsHandler.NETWORK.sendToServer(new LegendsAbilitiesPacket(player, keyTag));
            // The null check guards func_77973_b; when func_71039_bw is true and the held item is
            // an ItemBlaster, the attack binding is then forced released.
            if (player.func_71045_bC() != null)
                if (player.func_71039_bw() && player.func_71045_bC().func_77973_b() instanceof ItemBlaster) {
                    KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                }
        }
    }
}
