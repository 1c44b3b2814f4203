// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    /** The client's own player and the world it is in (set when it joins a world). */
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    /** The open screen, or null while playing. */
    public net.minecraft.client.gui.GuiScreen field_71462_r;
    private static Minecraft instance;
    public TextureManager field_71446_o = new TextureManager();
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    /** Whether the game keeps running; func_71400_g stops it. */
    public volatile boolean field_71425_J = true;
    public net.minecraft.client.renderer.EntityRenderer field_71460_t = new net.minecraft.client.renderer.EntityRenderer();
    public net.minecraft.client.particle.EffectRenderer field_71452_i = new net.minecraft.client.particle.EffectRenderer();
    private final net.minecraft.client.audio.SoundHandler soundHandler = new net.minecraft.client.audio.SoundHandler();

    public Minecraft() {
        instance = this;
        RenderManager.field_78727_a.field_78733_k = this.field_71474_y;
    }

    public net.minecraft.client.audio.SoundHandler func_147118_V() {
        return this.soundHandler;
    }

    public void func_71400_g() {
        this.field_71425_J = false;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return this.field_71446_o;
    }
}
