/*
 * Shows a single shared radial wheel of eight slots and turns a click into a slot choice. activate
 * opens INSTANCE only while no screen is set, and deactivate clears the screen only when INSTANCE
 * is still the one shown; the static active flag, also cleared in m_7861_, gates clicks.
 */
package com.ralnonia.legends.client.gui.radial;

import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheel;
import com.ralnonia.legends.utils.client.GuiAngleHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class RadialMenuScreen extends Screen{

    public final static RadialMenuScreen INSTANCE = new RadialMenuScreen();
    public static boolean active = false;

    public RadialMenuScreen()
    {
        super(Component.m_237115_("legendsmod.radialmenu.title"));
    }

    public static void activate()
    {
        if(Minecraft.m_91087_().f_91080_ == null)
        {
            active = true;
            Minecraft.m_91087_().m_91152_(INSTANCE);
        }
    }

    public static void deactivate()
    {
        active = false;
        if(Minecraft.m_91087_().f_91080_ == INSTANCE)
        {
            Minecraft.m_91087_().m_91152_(null);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button)
    {
        // Clicks are ignored until RadialMenu.animationTimer is back to 0.
        if (active && RadialMenu.animationTimer == 0)
        {
            double mouseAngle = GuiAngleHelper.getMouseAngle();

            // Shifts the angle by 22.5 degrees and mirrors it so it lines up with the slot sectors
            // below; correctAngle then normalises it.
            mouseAngle -= 22.5;
            mouseAngle = 360 - mouseAngle;
            mouseAngle = GuiAngleHelper.correctAngle(mouseAngle);

            if(!getMinecraft().f_91066_.f_92062_)
            {
                // Each slot i spans the open range i*45 to i*45+45, so a corrected angle of 100
                // picks slot 2, and an angle exactly on a boundary matches nothing, leaving the
                // click unhandled.
                for (int i = 0; i < 8; i++)
                {
                    double currAngle = i * 45.0;
                    double nextAngle = currAngle + 45.0;
                    currAngle = GuiAngleHelper.correctAngle(currAngle);
                    nextAngle = GuiAngleHelper.correctAngle(nextAngle);

                    boolean mouseIn = mouseAngle > currAngle && mouseAngle < nextAngle;

                    if (mouseIn)
                    {
                        MenuItem menuItem = RadialMenu.getActiveArray(getMinecraft().f_91074_)[i];

                        if (menuItem != null) //can't select empty rad items
                        {
                            // Only a left click on a filled slot applies the ability locally and
                            // sends the slot index to the server to keep it in step.
                            if (button == 0) //0 corresponds to left click
                            {
                                menuItem.updateAbility(Minecraft.m_91087_().f_91074_, i);
                                LegendsNetworkManager.sendToServer(new ServerPacketSyncRadialWheel(i));
                            }
                        }

                        // Any click inside a sector, even on an empty slot or with another button,
                        // closes the wheel and resets the ability.
                        deactivate();
                        RadialMenu.resetAbility(Minecraft.m_91087_().f_91074_);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void m_7861_()
    {
        super.m_7861_();
        RadialMenuScreen.active = false;
    }

    @Override
    public boolean m_7043_()
    {
        return false;
    }
}
