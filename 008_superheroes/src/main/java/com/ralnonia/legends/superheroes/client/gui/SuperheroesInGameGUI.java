package com.ralnonia.legends.superheroes.client.gui;

import com.ralnonia.legends.superheroes.client.sounds.JarvisMusicHandler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.joml.Matrix4f;

/**
 * Drives the add-on's player HUDs: each client tick they refresh from the local player, and each
 * frame they draw with the world pose and camera position of the level just drawn. The projection
 * scales of that frame are kept so the HUDs can place world points on the screen
 * (screen x = camera x / depth * scale x, likewise for y). The Beyond interface drives itself.
 */
public final class SuperheroesInGameGUI {
    private static List<PlayerGUI> guis;
    private static EnergySystemGUI jarvisSystems;
    private static Matrix4f worldMatrix = new Matrix4f();
    private static Vec3 cameraPos = Vec3.f_82478_;
    private static float projectionScaleX = 1.0F;
    private static float projectionScaleY = 1.0F;

    private SuperheroesInGameGUI() {
    }

    public static void registerEvents() {
        Minecraft minecraft = Minecraft.m_91087_();
        jarvisSystems = new EnergySystemGUI(minecraft);
        guis = List.of(jarvisSystems, new BlueBeetleInterfaceGUI(minecraft), new CompanionOverlayGUI(minecraft),
                new HawkeyeQuiverGUI(minecraft), new OverclockGUI(minecraft), new SymbioteRageGUI(minecraft),
                new GammaRageGUI(minecraft), new GammaFuryGUI(minecraft), new NovaResonanceGUI(minecraft),
                new WillpowerGUI(minecraft));
        MinecraftForge.EVENT_BUS.addListener(SuperheroesInGameGUI::onClientTick);
        MinecraftForge.EVENT_BUS.addListener(SuperheroesInGameGUI::onRenderLevel);
        MinecraftForge.EVENT_BUS.addListener(SuperheroesInGameGUI::onRenderGui);
    }

    public static float getProjectionScaleX() {
        return projectionScaleX;
    }

    public static float getProjectionScaleY() {
        return projectionScaleY;
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (event.phase != TickEvent.Phase.END) return;
        if (player != null) {
            for (PlayerGUI gui : guis) {
                gui.tick(player);
            }
        }
        // The J.A.R.V.I.S music follows the suit's systems; without a world it stops its track.
        JarvisMusicHandler.tick(Minecraft.m_91087_(), jarvisSystems.areSystemsBooted());
    }

    private static void onRenderLevel(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_LEVEL) return;
        worldMatrix = new Matrix4f(event.getPoseStack().m_85850_().m_252922_());
        cameraPos = event.getCamera().m_90583_();
        // A perspective projection holds 1 / tan(fov / 2) in m11, divided by the aspect ratio in m00.
        projectionScaleX = event.getProjectionMatrix().m00();
        projectionScaleY = event.getProjectionMatrix().m11();
    }

    private static void onRenderGui(RenderGuiEvent.Post event) {
        if (Minecraft.m_91087_().f_91074_ == null) return;
        for (PlayerGUI gui : guis) {
            gui.render(event.getGuiGraphics(), worldMatrix, cameraPos);
        }
    }
}
