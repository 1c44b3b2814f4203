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
    /** The game's clock at 20 ticks a second; the project finds it by its type. */
    private final net.minecraft.util.Timer field_71428_T = new net.minecraft.util.Timer(20.0F);
    public TextureManager field_71446_o = new TextureManager();
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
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
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return this.field_71446_o;
    }

    public final net.minecraft.profiler.Profiler field_71424_I = new net.minecraft.profiler.Profiler();

    public net.minecraft.client.gui.GuiIngame field_71456_v = new net.minecraft.client.gui.GuiIngame(this);

    public net.minecraft.client.multiplayer.PlayerControllerMP field_71442_b;

    public net.minecraft.entity.EntityLivingBase field_71451_h;

    public net.minecraft.util.MovingObjectPosition field_71476_x;

    public net.minecraft.entity.Entity field_147125_j;

    private net.minecraft.util.Session session = new net.minecraft.util.Session("Player", java.util.UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", ""), "-");

    private boolean isGamePaused;

    private final net.minecraft.client.resources.IResourceManager resourceManager = new net.minecraft.client.resources.IResourceManager() {
    };

    public net.minecraft.client.network.NetHandlerPlayClient netHandler;

    public net.minecraft.util.Session func_110432_I() {
        return this.session;
    }

    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }

    /** Opens a screen (null closes it); the loader's GuiOpenEvent may swap or stop it first. */
    public void func_147108_a(net.minecraft.client.gui.GuiScreen screen) {
        net.minecraftforge.client.event.GuiOpenEvent event = new net.minecraftforge.client.event.GuiOpenEvent(screen);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        screen = event.gui;
        if (this.field_71462_r != null && screen != this.field_71462_r) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, this.field_71443_c, this.field_71440_d);
        }
    }

    public boolean func_147113_T() {
        return this.isGamePaused;
    }

    /** Gives the game the mouse again: closes any open screen. */
    public void func_71381_h() {
        if (this.field_71462_r != null) {
            this.func_147108_a(null);
        }
    }

    public net.minecraft.client.network.NetHandlerPlayClient func_147114_u() {
        return this.netHandler;
    }

    /** The stand-in runs the client with its own integrated server. */
    public boolean func_71356_B() {
        return true;
    }

    public net.minecraft.client.resources.IResourceManager func_110442_L() {
        return this.resourceManager;
    }

    /**
     * The keys the game reads each client tick with no screen open: a hotbar key selects its slot (the
     * server is told), the drop key drops one item of the held stack, the attack key clicks.
     */
    public void processKeys() {
        if (this.field_71462_r != null) {
            return;
        }
        for (int slot = 0; slot < 9; slot++) {
            if (this.field_71474_y.hotbarKeys[slot].func_151468_f()) {
                this.field_71439_g.field_71071_by.field_70461_c = slot;
            }
        }
        this.field_71442_b.syncHeldSlot();
        while (this.field_71474_y.dropKey.func_151468_f()) {
            this.field_71439_g.dropOneItem(false);
        }
        while (this.field_71474_y.field_74312_F.func_151468_f()) {
            // while an item is in use, the game takes the attack click without attacking
            if (!this.field_71439_g.func_71039_bw()) {
                this.attackClick();
            }
        }
        this.attackHeld(this.field_71474_y.field_74312_F.func_151470_d());
    }

    /**
     * The attack click: the arm swings, and the entity the player points at within reach is attacked, or else the
     * block it points at within block reach is left-clicked.
     */
    public void attackClick() {
        this.field_71439_g.func_71038_i();
        net.minecraft.entity.Entity target = this.field_71442_b.pointedEntity();
        net.minecraft.util.MovingObjectPosition block = target == null ? this.field_71442_b.pointedBlock() : null;
        if (target != null) {
            this.field_71442_b.attackEntity(this.field_71439_g, target);
        } else if (block != null && !this.field_71441_e.func_147439_a(block.field_72311_b, block.field_72312_c, block.field_72309_d).isAir(this.field_71441_e, block.field_72311_b, block.field_72312_c, block.field_72309_d)) {
            this.field_71442_b.clickBlock(block.field_72311_b, block.field_72312_c, block.field_72309_d, block.field_72310_e);
        }
    }

    /** Each tick: left-click held on a block pointed at goes on breaking it (the arm swinging); otherwise the breaking stops. */
    private void attackHeld(boolean held) {
        net.minecraft.util.MovingObjectPosition block = held && this.field_71442_b.pointedEntity() == null ? this.field_71442_b.pointedBlock() : null;
        if (block != null) {
            if (!this.field_71441_e.func_147439_a(block.field_72311_b, block.field_72312_c, block.field_72309_d).isAir(this.field_71441_e, block.field_72311_b, block.field_72312_c, block.field_72309_d)) {
                this.field_71442_b.keepBreaking(block.field_72311_b, block.field_72312_c, block.field_72309_d, block.field_72310_e);
                this.field_71439_g.func_71038_i();
            }
        } else {
            this.field_71442_b.stopBreaking();
        }
    }
}
