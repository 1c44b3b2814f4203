// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

/** The client: its window, options, current level, player and screen. */
public class Minecraft {
    private static Minecraft instance;

    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** options */
    public final Options f_91066_ = new Options();
    /** font */
    public final net.minecraft.client.gui.Font f_91062_ = new net.minecraft.client.gui.Font();
    /** particleEngine */
    public final net.minecraft.client.particle.ParticleEngine f_91061_ = new net.minecraft.client.particle.ParticleEngine(null);
    /** gameRenderer */
    public final net.minecraft.client.renderer.GameRenderer f_91063_ = new net.minecraft.client.renderer.GameRenderer();
    private final net.minecraft.client.renderer.entity.ItemRenderer itemRenderer = new net.minecraft.client.renderer.entity.ItemRenderer();

    /** screen */
    public Screen f_91080_;
    private final Window window;
    private boolean pause;
    /** The client's resources: those of the program's class path */
    private final ResourceManager resourceManager = new net.minecraft.server.packs.resources.MultiPackResourceManager(
            net.minecraft.server.packs.PackType.CLIENT_RESOURCES, Minecraft.class.getClassLoader());
    private final net.minecraft.client.sounds.SoundManager soundManager = new net.minecraft.client.sounds.SoundManager();
    private final net.minecraft.client.renderer.texture.TextureManager textureManager = new net.minecraft.client.renderer.texture.TextureManager();
    private float partialTick;

    public Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    /** getInstance (the name some callers use) */
    public static Minecraft getInstance() { return m_91087_(); }

    /** getTextureAtlas: the sprite of each name in the atlas */
    public java.util.function.Function<net.minecraft.resources.ResourceLocation, net.minecraft.client.renderer.texture.TextureAtlasSprite> m_91258_(net.minecraft.resources.ResourceLocation atlas) {
        return net.minecraft.client.renderer.texture.TextureAtlasSprite::new;
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        return instance;
    }

    private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();

    /** getEntityModels: the baked roots of the model layers */
    public net.minecraft.client.model.geom.EntityModelSet m_167973_() {
        return this.entityModels;
    }

    private com.mojang.blaze3d.pipeline.RenderTarget mainRenderTarget;

    /** getMainRenderTarget: the window-sized framebuffer, made on first use */
    public com.mojang.blaze3d.pipeline.RenderTarget m_91385_() {
        if (this.mainRenderTarget == null) {
            this.mainRenderTarget = new com.mojang.blaze3d.pipeline.MainTarget(this.window.m_85443_(), this.window.m_85444_());
        }
        return this.mainRenderTarget;
    }

    /** getItemRenderer */
    public net.minecraft.client.renderer.entity.ItemRenderer m_91291_() {
        return this.itemRenderer;
    }

    /** cameraEntity: the entity the view follows */
    public net.minecraft.world.entity.Entity cameraEntity;

    /** getCameraEntity */
    public net.minecraft.world.entity.Entity m_91288_() {
        return this.cameraEntity;
    }

    /** getProfiler */
    public net.minecraft.util.profiling.ProfilerFiller m_91307_() {
        return net.minecraft.util.profiling.ProfilerFiller.EMPTY;
    }

    /** getWindow (the name some callers use) */
    public Window getWindow() { return m_91268_(); }

    /** getWindow */
    public Window m_91268_() {
        return this.window;
    }

    /** isPaused */
    public boolean m_91104_() {
        return this.pause;
    }

    /** getFrameTime (the name some callers use) */
    public float getFrameTime() { return m_91296_(); }

    /** getFrameTime: how far the current frame is between two ticks, 0 to 1 */
    public float m_91296_() {
        return this.partialTick;
    }

    /** tick: between the loader's start and end client ticks, the open screen and then the level tick (that with its own start and end) */
    public void tick() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
        if (this.f_91080_ != null) {
            this.f_91080_.m_86600_();
        }
        // handleKeybinds: with no screen open, a click of a hotbar key selects its slot (not for a spectator), and the
        // server is told the slot held
        for (int slot = 0; slot < this.f_91066_.keyHotbarSlots.length; slot++) {
            if (this.f_91080_ == null && this.f_91074_ != null && this.f_91066_.keyHotbarSlots[slot].m_90859_() && !this.f_91074_.m_5833_()) {
                this.f_91074_.m_150109_().f_35977_ = slot;
                this.f_91072_.ensureHasSentCarriedItem();
            }
        }
        // each click of the attack key starts an attack, which the loader's
        // interaction event announces first (canceling it stops the attack): an entity within reach in front is attacked,
        // else a block within reach in front is started on (startDestroyBlock); a click at neither is the loader's empty
        // left click; then the main hand swings, unless the event's listeners said it should not
        boolean broken = false;
        while (this.f_91080_ == null && this.f_91074_ != null && this.f_91066_.f_92096_.m_90859_()) {
            net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered click = new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(
                    0, this.f_91066_.f_92096_, net.minecraft.world.InteractionHand.MAIN_HAND);
            if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(click)) {
                net.minecraft.world.entity.Entity target = pickEntity(this.f_91074_);
                net.minecraft.world.phys.BlockHitResult block = target == null ? pickBlock(this.f_91074_) : null;
                if (target != null) {
                    this.f_91072_.attack(this.f_91074_, target);
                } else if (block != null) {
                    this.f_91072_.startDestroyBlock(block.m_82425_(), block.m_82434_());
                    broken |= this.f_91072_.blockLevel(this.f_91074_).m_8055_(block.m_82425_()).m_60795_();
                } else {
                    net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickEmpty(this.f_91074_));
                }
            }
            if (click.shouldSwingHand()) {
                this.f_91074_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
            }
        }
        // continueAttack: the attack key held on a block in front (no entity before it, none broken by a click this tick)
        // goes on breaking it, after the loader's interaction event (canceling it holds the breaking back), and the main
        // hand swings (unless the event's listeners said it should not); else the breaking stops
        if (this.f_91074_ != null && !this.f_91074_.m_6117_()) {
            net.minecraft.world.phys.BlockHitResult block = this.f_91080_ == null && !broken && this.f_91066_.f_92096_.m_90857_()
                    && pickEntity(this.f_91074_) == null ? pickBlock(this.f_91074_) : null;
            if (block == null) {
                this.f_91072_.stopDestroyBlock();
            } else {
                net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered click = new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(
                        0, this.f_91066_.f_92096_, net.minecraft.world.InteractionHand.MAIN_HAND);
                if ((net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(click) || this.f_91072_.continueDestroyBlock(block.m_82425_(), block.m_82434_()))
                        && click.shouldSwingHand()) {
                    this.f_91074_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
                }
            }
        }
        // each click of the drop key, but for a spectator, drops one of the held stack
        while (this.f_91080_ == null && this.f_91074_ != null && this.f_91066_.keyDrop.m_90859_()) {
            if (!this.f_91074_.m_5833_() && this.f_91074_.drop(false)) {
                this.f_91074_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
            }
        }
        // the use key: an item the player uses is let go when the key is; else each click of it is a right-click (startUseItem)
        if (this.f_91080_ == null && this.f_91074_ != null && this.f_91074_.m_6117_()) {
            if (!this.f_91066_.f_92095_.m_90857_()) {
                this.f_91072_.releaseUsingItem(this.f_91074_);
            }
            while (this.f_91066_.f_92095_.m_90859_()) {
            }
        }
        while (this.f_91080_ == null && this.f_91074_ != null && this.f_91066_.f_92095_.m_90859_()) {
            if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(
                    1, this.f_91066_.f_92095_, net.minecraft.world.InteractionHand.MAIN_HAND))) {
                startUseItem(net.minecraft.world.InteractionHand.MAIN_HAND);
            }
        }
        if (this.f_91073_ != null) {
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.LevelTickEvent(
                    net.minecraftforge.fml.LogicalSide.CLIENT, net.minecraftforge.event.TickEvent.Phase.START, this.f_91073_));
            this.f_91073_.tick(() -> true);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.LevelTickEvent(
                    net.minecraftforge.fml.LogicalSide.CLIENT, net.minecraftforge.event.TickEvent.Phase.END, this.f_91073_));
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
        // the frame drawn after the tick: the mouse turns the player first, then the open screen draws itself (drawing
        // nothing here) with the cursor where it rests, at the window's corner
        this.mouseHandler.turnPlayer();
        if (this.f_91080_ != null) {
            this.f_91080_.m_88315_(new net.minecraft.client.gui.GuiGraphics(), 0, 0, this.partialTick);
        }
    }

    /**
     * startUseItem, after the loader's interaction event: on the entity the crosshair is on within reach, the player
     * interacts with it; unless that took an action, the item in the hand is used in the air, or, the hand empty and
     * nothing in reach (no entity, no block), the loader's empty right click is posted; unless the main hand took an
     * action, the off hand comes next, after its own interaction event
     */
    public void startUseItem(net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.entity.Entity target = pickEntity(this.f_91074_);
        if (target != null && this.f_91072_.interact(this.f_91074_, target, hand).m_19077_()) {
            return;
        }
        if (this.f_91074_.m_21120_(hand).m_41619_()) {
            if (target == null && pickBlock(this.f_91074_) == null) {
                net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickEmpty(this.f_91074_, hand));
            }
        } else if (this.f_91072_.useItem(this.f_91074_, hand).m_19077_()) {
            return;
        }
        if (hand == net.minecraft.world.InteractionHand.MAIN_HAND && !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(1, this.f_91066_.f_92095_, net.minecraft.world.InteractionHand.OFF_HAND))) {
            startUseItem(net.minecraft.world.InteractionHand.OFF_HAND);
        }
    }

    /** The entity the crosshair is on, as the game's renderer picks it: the nearest pickable one the player's look meets within its reach. */
    private static net.minecraft.world.entity.Entity pickEntity(net.minecraft.world.entity.player.Player player) {
        net.minecraft.world.phys.Vec3 eyes = player.m_20299_(1.0F);
        net.minecraft.world.phys.Vec3 reach = player.m_20252_(1.0F).m_82490_(player.getEntityReach());
        net.minecraft.world.phys.EntityHitResult hit = net.minecraft.world.entity.projectile.ProjectileUtil.m_37287_(player, eyes, eyes.m_82549_(reach),
                player.m_20191_().m_82369_(reach).m_82400_(1.0D), entity -> entity != player && !entity.m_5833_() && entity.m_6087_(), reach.m_82556_());
        return hit == null ? null : hit.m_82443_();
    }

    /** The block the crosshair is on, as the game's renderer picks it: the first one the player's look meets within its block reach, or null. */
    private net.minecraft.world.phys.BlockHitResult pickBlock(net.minecraft.world.entity.player.Player player) {
        net.minecraft.world.phys.Vec3 eyes = player.m_20299_(1.0F);
        net.minecraft.world.phys.BlockHitResult hit = this.f_91072_.blockLevel(player).m_45547_(new net.minecraft.world.level.ClipContext(eyes,
                eyes.m_82549_(player.m_20252_(1.0F).m_82490_(player.getBlockReach())), net.minecraft.world.level.ClipContext.Block.OUTLINE,
                net.minecraft.world.level.ClipContext.Fluid.NONE, player));
        return hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.MISS ? null : hit;
    }

    public final MouseHandler mouseHandler = new MouseHandler(this);

    /** setScreen: the old screen is told it is removed, the new one is initialised to the window's size */
    public void m_91152_(Screen screen) {
        if (this.f_91080_ != null && this.f_91080_ != screen) {
            this.f_91080_.m_7861_();
        }
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, m_91268_().m_85445_(), m_91268_().m_85446_());
        }
    }

    /** getResourceManager */
    public ResourceManager m_91098_() {
        return this.resourceManager;
    }

    /** getTextureManager */
    public net.minecraft.client.renderer.texture.TextureManager m_91097_() {
        return this.textureManager;
    }

    /** getSoundManager */
    public net.minecraft.client.sounds.SoundManager m_91106_() {
        return this.soundManager;
    }

    private final net.minecraft.client.renderer.RenderBuffers renderBuffers = new net.minecraft.client.renderer.RenderBuffers();
    private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher = new net.minecraft.client.renderer.entity.EntityRenderDispatcher(this.f_91066_);
    /** gameMode */
    public net.minecraft.client.multiplayer.MultiPlayerGameMode f_91072_ = new net.minecraft.client.multiplayer.MultiPlayerGameMode(this);

    /** renderBuffers (the name some callers use) */
    public net.minecraft.client.renderer.RenderBuffers renderBuffers() { return m_91269_(); }

    /** renderBuffers */
    public net.minecraft.client.renderer.RenderBuffers m_91269_() {
        return this.renderBuffers;
    }

    /** getEntityRenderDispatcher */
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_91290_() {
        return this.entityRenderDispatcher;
    }

    private final net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher blockEntityRenderDispatcher =
            new net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher();
    private final net.minecraft.client.renderer.block.BlockRenderDispatcher blockRenderer = new net.minecraft.client.renderer.block.BlockRenderDispatcher();
    /** hitResult: what the crosshair is on, or null */
    public net.minecraft.world.phys.HitResult f_91077_;

    /** getBlockEntityRenderDispatcher */
    public net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher m_167982_() {
        return this.blockEntityRenderDispatcher;
    }

    /** getBlockRenderer */
    public net.minecraft.client.renderer.block.BlockRenderDispatcher m_91289_() {
        return this.blockRenderer;
    }

    /** execute: runs the task on the client thread; the client here runs on the caller's thread, so at once */
    public void execute(Runnable task) {
        task.run();
    }

    private final net.minecraft.client.resources.SkinManager skinManager = new net.minecraft.client.resources.SkinManager();

    /** getSkinManager */
    public net.minecraft.client.resources.SkinManager m_91109_() {
        return this.skinManager;
    }

    private final net.minecraft.client.multiplayer.ClientPacketListener connection = new net.minecraft.client.multiplayer.ClientPacketListener();

    /** getConnection */
    public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() {
        return this.connection;
    }

    /** isWindowActive: the console the player types into stands for the game's window, which has the focus */
    public boolean m_91302_() {
        return true;
    }

    /** timer: the game's tick clock, 20 ticks a second */
    private Timer f_90991_ = new Timer(20.0F, 0L);

    /** gui: the in-game overlay */
    public final net.minecraft.client.gui.Gui f_91065_ = new net.minecraft.client.gui.Gui();
    private final net.minecraft.client.sounds.MusicManager musicManager = new net.minecraft.client.sounds.MusicManager();

    /** getMusicManager */
    public net.minecraft.client.sounds.MusicManager m_91397_() {
        return this.musicManager;
    }

    /** reloadResourcePacks: nothing is cached from the packs here, so it is done at once */
    public java.util.concurrent.CompletableFuture<Void> m_91391_() {
        return java.util.concurrent.CompletableFuture.completedFuture(null);
    }

    /** getEntityRenderDispatcher (the name some callers use) */
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher getEntityRenderDispatcher() { return m_91290_(); }

    /** getMainRenderTarget (the name some callers use) */
    public com.mojang.blaze3d.pipeline.RenderTarget getMainRenderTarget() { return m_91385_(); }

    /** isPaused (the name some callers use) */
    public boolean isPaused() { return m_91104_(); }
}
