/*
 * Defines the mod's fifteen key bindings and, on each client tick of the local player, turns them
 * into static boolean flags that other handlers read. The constructor creates and registers the
 * bindings, so it must run before any tick reads them; onKeyInput then rewrites every flag from
 * scratch each tick. Pressed flags come from func_151468_f and hold flags from func_151470_d on
 * the same binding. Both kinds also require the latest LWJGL keyboard event to be a key-down and
 * LegendsHelper.isNotInMenu() to be true.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsKeyBinding;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

public class KeyHandler {

    /**
     * The bindings are static and reassigned by the constructor, so readers see the instances from
     * the most recent construction; they are null until then.
     */
    public static LegendsKeyBinding R_KEY;
    public static LegendsKeyBinding F_KEY;
    public static LegendsKeyBinding C_KEY;
    public static LegendsKeyBinding V_KEY;
    public static LegendsKeyBinding G_KEY;
    public static LegendsKeyBinding X_KEY;
    public static LegendsKeyBinding H_KEY;
    public static LegendsKeyBinding Z_KEY;
    public static LegendsKeyBinding ANIMATION_KEY;
    public static LegendsKeyBinding MODIFIER_KEY;
    public static LegendsKeyBinding ARMOR_KEY;
    public static LegendsKeyBinding LEGACY_KEY;
    public static LegendsKeyBinding CLASS_KEY;
    public static LegendsKeyBinding SPECIALIZATION_KEY;
    public static LegendsKeyBinding DURABILITY_KEY;

    /**
     * One pressed flag per binding; each is true only for a tick in which its binding passed
     * func_151468_f and the shared gates, and goes false on the next tick that fails any check.
     */
    public static boolean rKeyPressed = false;
    public static boolean fKeyPressed = false;
    public static boolean cKeyPressed = false;
    public static boolean vKeyPressed = false;
    public static boolean gKeyPressed = false;
    public static boolean xKeyPressed = false;
    public static boolean hKeyPressed = false;
    public static boolean zKeyPressed = false;
    public static boolean animationKeyPressed = false;
    public static boolean modifierKeyPressed = false;
    public static boolean armorKeyPressed = false;
    public static boolean legacyKeyPressed = false;
    public static boolean classKeyPressed = false;
    public static boolean specializationKeyPressed = false;
    public static boolean durabilityKeyPressed = false;

    /**
     * Hold flags exist only for the first eleven bindings; LEGACY_KEY, CLASS_KEY,
     * SPECIALIZATION_KEY and DURABILITY_KEY have none, so giving one a hold flag means adding both
     * a field and a check in onKeyInput.
     */
    public static boolean rKeyHold = false;
    public static boolean fKeyHold = false;
    public static boolean cKeyHold = false;
    public static boolean vKeyHold = false;
    public static boolean gKeyHold = false;
    public static boolean xKeyHold = false;
    public static boolean hKeyHold = false;
    public static boolean zKeyHold = false;
    public static boolean animationKeyHold = false;
    public static boolean modifierKeyHold = false;
    public static boolean armorKeyHold = false;

    /**
     * Each construction builds new binding objects and registers them, so constructing KeyHandler
     * again registers a fresh set under the same description keys.
     */
    public KeyHandler() {

        // The first argument is the description key that names the binding; R through Z get their
        // matching letter as the default key.
        R_KEY = new LegendsKeyBinding("key.legends.keyr.desc", Keyboard.KEY_R);
        F_KEY = new LegendsKeyBinding("key.legends.keyf.desc", Keyboard.KEY_F);
        C_KEY = new LegendsKeyBinding("key.legends.keyc.desc", Keyboard.KEY_C);
        V_KEY = new LegendsKeyBinding("key.legends.keyv.desc", Keyboard.KEY_V);
        G_KEY = new LegendsKeyBinding("key.legends.keyg.desc", Keyboard.KEY_G);
        X_KEY = new LegendsKeyBinding("key.legends.keyx.desc", Keyboard.KEY_X);
        H_KEY = new LegendsKeyBinding("key.legends.keyh.desc", Keyboard.KEY_H);
        Z_KEY = new LegendsKeyBinding("key.legends.keyz.desc", Keyboard.KEY_Z);
        // KEY_NONE leaves these without a default key until the player binds one.
        ANIMATION_KEY = new LegendsKeyBinding("key.legends.keyanimation.desc", Keyboard.KEY_NONE);
        MODIFIER_KEY = new LegendsKeyBinding("key.legends.keymodifier.desc", Keyboard.KEY_NONE);
        ARMOR_KEY = new LegendsKeyBinding("key.legends.armor.desc", Keyboard.KEY_NONE);
        LEGACY_KEY = new LegendsKeyBinding("key.legends.legacy.desc", Keyboard.KEY_NONE);
        CLASS_KEY = new LegendsKeyBinding("key.legends.class.desc", Keyboard.KEY_NONE);
        SPECIALIZATION_KEY = new LegendsKeyBinding("key.legends.specialization.desc", Keyboard.KEY_NONE);
        DURABILITY_KEY = new LegendsKeyBinding("key.legends.durability.desc", Keyboard.KEY_NONE);

        // Registration adds each binding to the client's controls list, where the player can
        // rebind it.
        ClientRegistry.registerKeyBinding(R_KEY);
        ClientRegistry.registerKeyBinding(F_KEY);
        ClientRegistry.registerKeyBinding(C_KEY);
        ClientRegistry.registerKeyBinding(V_KEY);
        ClientRegistry.registerKeyBinding(G_KEY);
        ClientRegistry.registerKeyBinding(X_KEY);
        ClientRegistry.registerKeyBinding(H_KEY);
        ClientRegistry.registerKeyBinding(Z_KEY);
        ClientRegistry.registerKeyBinding(ANIMATION_KEY);
        ClientRegistry.registerKeyBinding(MODIFIER_KEY);
        ClientRegistry.registerKeyBinding(ARMOR_KEY);
        ClientRegistry.registerKeyBinding(LEGACY_KEY);
        ClientRegistry.registerKeyBinding(CLASS_KEY);
        ClientRegistry.registerKeyBinding(SPECIALIZATION_KEY);
        ClientRegistry.registerKeyBinding(DURABILITY_KEY);
    }

    /**
     * With receiveCanceled = true the handler is also invoked for canceled events.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(TickEvent.PlayerTickEvent event) {

        EntityPlayer player = event.player;

        // Keyboard reads local LWJGL input, which only exists on the client. The server-side tick,
        // and the ticks of players other than the local one, therefore leave the flags untouched.
        if (event.side.equals(Side.SERVER) || player != Minecraft.func_71410_x().field_71439_g) {
            return;
        }

        int key = Keyboard.getEventKey();
        // state is the down/up state of the current LWJGL keyboard event, not of any one binding's
        // key, and it gates every flag below. For example, if the latest event is the release of
        // some unrelated key, state is false and every pressed and hold flag goes false on this
        // tick, even for a key still held.
        boolean state = Keyboard.getEventKeyState();

        // Every flag is written on both paths, so a stale true never survives a tick: when state
        // is true, the binding check passes and no menu is open, rKeyPressed becomes true, and any
        // failed condition sets it false. The && order also means func_151468_f and isNotInMenu()
        // are not called at all while state is false.
        if (state && R_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            rKeyPressed = true;
        } else {
            rKeyPressed = false;
        }

        if (state && F_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            fKeyPressed = true;
        } else {
            fKeyPressed = false;
        }

        if (state && C_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            cKeyPressed = true;
        } else {
            cKeyPressed = false;
        }

        if (state && V_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            vKeyPressed = true;
        } else {
            vKeyPressed = false;
        }

        if (state && G_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            gKeyPressed = true;
        } else {
            gKeyPressed = false;
        }

        if (state && X_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            xKeyPressed = true;
        } else {
            xKeyPressed = false;
        }

        if (state && H_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            hKeyPressed = true;
        } else {
            hKeyPressed = false;
        }

        if (state && Z_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            zKeyPressed = true;
        } else {
            zKeyPressed = false;
        }

        if (state && ANIMATION_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            animationKeyPressed = true;
        } else {
            animationKeyPressed = false;
        }

        if (state && MODIFIER_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            modifierKeyPressed = true;
        } else {
            modifierKeyPressed = false;
        }

        if (state && ARMOR_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            armorKeyPressed = true;
        } else {
            armorKeyPressed = false;
        }

        if (state && LEGACY_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            legacyKeyPressed = true;
        } else {
            legacyKeyPressed = false;
        }

        if (state && CLASS_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            classKeyPressed = true;
        } else {
            classKeyPressed = false;
        }

        if (state && SPECIALIZATION_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            specializationKeyPressed = true;
        } else {
            specializationKeyPressed = false;
        }

        if (state && DURABILITY_KEY.func_151468_f() && LegendsHelper.isNotInMenu()) {
            durabilityKeyPressed = true;
        } else {
            durabilityKeyPressed = false;
        }

        // Hold flags use func_151470_d but share the same state and menu gates, so readers see
        // them false in any tick where those gates fail, whatever the binding itself reports.
        if (state && R_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            rKeyHold = true;
        } else {
            rKeyHold = false;
        }

        if (state && F_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            fKeyHold = true;
        } else {
            fKeyHold = false;
        }

        if (state && C_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            cKeyHold = true;
        } else {
            cKeyHold = false;
        }

        if (state && V_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            vKeyHold = true;
        } else {
            vKeyHold = false;
        }

        if (state && G_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            gKeyHold = true;
        } else {
            gKeyHold = false;
        }

        if (state && X_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            xKeyHold = true;
        } else {
            xKeyHold = false;
        }

        if (state && H_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            hKeyHold = true;
        } else {
            hKeyHold = false;
        }

        if (state && Z_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            zKeyHold = true;
        } else {
            zKeyHold = false;
        }

        if (state && ANIMATION_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            animationKeyHold = true;
        } else {
            animationKeyHold = false;
        }

        if (state && MODIFIER_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            modifierKeyHold = true;
        } else {
            modifierKeyHold = false;
        }

        if (state && ARMOR_KEY.func_151470_d() && LegendsHelper.isNotInMenu()) {
            armorKeyHold = true;
        } else {
            armorKeyHold = false;
        }
    }
}
