/*
 * Handles the client side of the mod: key bindings, per-tick input, and render hooks. Each client
 * tick it turns key states into a shared KeyMap. When the map changes, it passes the map to
 * LegendsNetworkManager.sendToServer, to the player capability and to each active ability. Render,
 * animation, camera and FOV events are forwarded to active abilities, registered animations and
 * worn suit pieces. Tinted X-ray, infrared, microscopic and breath outlines are drawn by
 * re-rendering entities into OutlineBufferSource buffers. Vision state moves through three steps:
 * clientTick ticks the shaders, onCameraSetup sizes and adjusts them, and onRenderStageEvent runs
 * their post chains and restores GL state, with MixinHooks fields carrying glow settings between
 * these steps.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationUtils;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BOLScreen;
import com.ralnonia.legends.client.gui.guild.GuildClient;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.client.gui.screen.mastery.MasteryScreen;
import com.ralnonia.legends.client.shaders.LegendsShader;
import com.ralnonia.legends.client.shaders.LegendsShaderManager;
import com.ralnonia.legends.client.sounds.ClientLightningLoopSounds;
import com.ralnonia.legends.client.visual.FlightWindRenderer;
import com.ralnonia.legends.client.visual.FreezeProgressRenderer;
import com.ralnonia.legends.client.visual.PlayerAfterImageRenderer;
import com.ralnonia.legends.data.living.trail.EntityTrailProvider;
import com.ralnonia.legends.data.living.trail.IEntityTrail;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.events.AbilityEvent;
import com.ralnonia.legends.items.BookOfLegendsItem;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerAbilityKeyInput;
import com.ralnonia.legends.network.server.ServerPacketKeyInput;
import com.ralnonia.legends.network.server.ServerPacketOpenExtraEquipment;
import com.ralnonia.legends.network.server.ServerScrollSpeed;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.KeyMap;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.MixinHooks;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.TrailPoint;
import com.ralnonia.legends.utils.client.GuiAngleHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.compatibility.OptifineHandler;
import com.ralnonia.legends.utils.interfaces.ICape;
import com.ralnonia.legends.utils.interfaces.ICustomSize;
import com.ralnonia.legends.utils.interfaces.ILayeredModel;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.LecternScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.VibrationParticleOption;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LegendsClientBusEvents {

    /**
     * Filled by registerKeys in slot order 1 to 13, so index 0 holds slot 1. It is cleared first
     * so a repeated registration does not leave duplicate bindings behind.
     */
    public static final List<AbilityKeyBinding> ABILITY_KEYS = new ArrayList<>();
    /**
     * Key-state map shared across ticks. clientTick reads and writes it, looks entries up by
     * integer id (such as 12, 22 and 23), and compares it with a copy to detect changes.
     */
    public static final KeyMap KEY_MAP = new KeyMap();

    @NotNull
    private final Minecraft mc;

    /**
     * Each radial segment spans 45 degrees, so the eight segments drawn by the radial methods
     * cover 8 × 45 = 360 degrees.
     */
    public static final double ANGLE_PER_ITEM = 45;
    /**
     * Base ring radii of the radial menu before RadialMenu.animationTimer and the hover offset are
     * applied; renderRadialButtonBackgrounds also scales them by 130/100.
     */
    private static final double OUTER_RADIUS = 80.0D;
    private static final double INNER_RADIUS = 60.0D;
    /**
     * Written on every render tick from event.renderTickTime and kept static, so code that has no
     * event at hand can read the latest value.
     */
    public static float renderTick;
    /**
     * Refreshed on each END client tick from f_46441_.m_188503_(1000) on the player's level;
     * shouldRenderBlink compares it against 900.
     */
    public int blinkFadeChance;
    /**
     * Outline buffer for the X-ray pass, created lazily on the first outlined entity and reused
     * afterwards; onRenderStageEvent calls m_109928_ on it after the X-ray post chain.
     */
    @Nullable
    private OutlineBufferSource bufferXRayVision;
    /**
     * True only while an entity is being re-rendered into bufferXRayVision. The nested m_7392_
     * call fires the render events again for that entity, and this flag stops them from starting a
     * second X-ray pass. The microscopic and infrared flags below work the same way.
     */
    boolean isInsideXRayVisionRendering;
    @Nullable
    private OutlineBufferSource bufferMicroscopicVision;
    boolean isInsideMicroscopicVisionRendering;
    @Nullable
    private OutlineBufferSource bufferInfraredVision;
    boolean isInsideInfraredVisionRendering;
    /**
     * Unlike the other three outline buffers, this one and its flag are static, and the breath
     * pass reaches the client through Minecraft.m_91087_() rather than the mc field.
     */
    @Nullable
    private static OutlineBufferSource bufferBreathVision;
    static boolean isInsideBreathVisionRendering;
    /**
     * Opens the mastery screen or prints the dormant-atlas message; registered in registerKeys
     * after the thirteen ability keys.
     */
    public static final KeyMapping MASTERY_KEY = new KeyMapping("legendsmod.key.mastery", GLFW.GLFW_KEY_GRAVE_ACCENT,
            "key.categories.legendsmod");
    /**
     * Acts as a modifier: handleAdjustableSpeedInput reads the up and down arrows only while this
     * binding is held.
     */
    public static final KeyMapping ADJUSTABLE_SPEED_KEY = new KeyMapping("legendsmod.key.adjustable_speed",
            InputConstants.Type.KEYSYM, InputConstants.f_84822_.m_84873_(), "key.categories.legendsmod");
    public static final KeyMapping GUILD_KEY = new KeyMapping("legendsmod.key.guild", GLFW.GLFW_KEY_J,
            "key.categories.legendsmod");
    /**
     * Arrow states from the previous client tick, kept so that a held arrow sends one
     * ServerScrollSpeed packet per press instead of one per tick.
     */
    private static boolean adjustableSpeedUpPressed;
    private static boolean adjustableSpeedDownPressed;
    /**
     * Null until the registration callback in onRegisterShaders runs; getShinyShader returns
     * whatever is stored here.
     */
    private static ShaderInstance shinyShader;

    /**
     * Builds the shiny armor shader with vertex format DefaultVertexFormat.f_85812_ and stores the
     * built instance through the callback passed to registerShader.
     */
    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) {
        try {
            event.registerShader(new ShaderInstance(event.getResourceProvider(),
                            new ResourceLocation("legendsmod", "rendertype_armor_cutout_no_cull_shiny"), DefaultVertexFormat.f_85812_)
                    , e -> shinyShader = e);
        } catch (IOException err) {
            // A load failure is rethrown unchecked, so the exception leaves the handler rather
            // than leaving shinyShader null with no sign.
            throw new RuntimeException(err);
        }
    }

    /**
     * Keeps the client instance for every instance handler. It must not be null, because the
     * handlers dereference it without checks.
     */
    public LegendsClientBusEvents(@NotNull Minecraft mc) {
        this.mc = mc;
    }

    /**
     * Registers thirteen ability bindings plus the mastery, adjustable-speed and guild keys, and
     * records the ability bindings in ABILITY_KEYS for later lookup.
     */
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        ABILITY_KEYS.clear();
        for (int slot = 1; slot <= 13; slot++) {
            // Default key per slot. Only slot 1 reaches the default branch, and slot 10 takes the
            // raw code 3, which is paired with the MOUSE input type below.
            final int i = switch (slot) {
                case 2 -> GLFW.GLFW_KEY_C;
                case 3 -> GLFW.GLFW_KEY_V;
                case 4 -> GLFW.GLFW_KEY_X;
                case 5 -> GLFW.GLFW_KEY_G;
                case 6 -> GLFW.GLFW_KEY_Z;
                case 7 -> GLFW.GLFW_KEY_LEFT_ALT;
                case 8 -> GLFW.GLFW_KEY_H;
                case 9 -> GLFW.GLFW_KEY_Y;
                case 10 -> 3;
                case 11 -> GLFW.GLFW_KEY_O;
                case 12 -> GLFW.GLFW_KEY_M;
                case 13 -> InputConstants.f_84822_.m_84873_();
                default -> GLFW.GLFW_KEY_R;
            };
            int key = i;
            // Slots 1 to 12 keep their own number as id, and slot 13 maps to id 24, so no ability
            // binding has an id from 13 to 23.
            int keyMapId = slot <= 12 ? slot : 24;
            // The input type follows the id: id 10 (slot 10) becomes a mouse binding, and every
            // other slot a keyboard binding.
            AbilityKeyBinding keyBinding = new AbilityKeyBinding("legendsmod.key.ability_" + slot,
                    keyMapId == 10 ? InputConstants.Type.MOUSE : InputConstants.Type.KEYSYM,
                    key, keyMapId);
            event.register(keyBinding);
            ABILITY_KEYS.add(keyBinding);
        }
        event.register(MASTERY_KEY);
        event.register(ADJUSTABLE_SPEED_KEY);
        event.register(GUILD_KEY);
    }

    /**
     * Runs on both tick phases. START handles the equip key and the KeyMap diff; END refreshes
     * blinkFadeChance, after-images, the radial timer and the vision shader ticks. The guild and
     * mastery loops run in both phases.
     */
    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        // Nothing runs without a level and a local player for which m_6084_ is true, which also
        // keeps every later f_91074_ read in this method non-null.
        if (mc.f_91073_ == null || mc.f_91074_ == null || !mc.f_91074_.m_6084_()) {
            return;
        }
        // Only with mc.f_91080_ null: each true result from m_90859_ on the binding at id 12
        // clears id 12 in KEY_MAP and sends one ServerPacketOpenExtraEquipment.
        if (event.phase == TickEvent.Phase.START && mc.f_91080_ == null) {
            final KeyMapping EQUIP_KEY = KEY_MAP.getKeyMapping(12);
            // The loop repeats while m_90859_ returns true, so every true result sends its own
            // packet rather than one per tick.
            while (EQUIP_KEY.m_90859_()) {
                KEY_MAP.put(12, false);
                LegendsNetworkManager.sendToServer(new ServerPacketOpenExtraEquipment());
            }
        }
        // The guild check sits outside the phase test, so it is polled on START and END alike.
        while (GUILD_KEY.m_90859_()) {
            GuildClient.open();
        }
        LegendsSuit suit = LegendsSuit.getSuit(mc.f_91074_);
        // Presses are consumed even when the suit is null or cannot be mastered. With a mastery
        // character per MasteryUtil, the mastery screen opens; otherwise the player gets the dark
        // purple instruction message.
        while (MASTERY_KEY.m_90859_()) {
            if (suit == null || !suit.canBeMastered()) continue;
            if (MasteryUtil.hasMasteryCharacter(mc.f_91074_, suit))
                mc.m_91152_(new MasteryScreen());
            else
                mc.f_91074_.m_213846_(Component.m_237113_("The atlas lies dormant. Open the final mastery page in the Book of Legends and offer 10 experience levels to awaken this legend's path.").m_130940_(ChatFormatting.DARK_PURPLE));
        }
        if (event.phase == TickEvent.Phase.END) {
            blinkFadeChance = mc.f_91074_.m_9236_().f_46441_.m_188503_(1000);
            PlayerAfterImageRenderer.tick();
            RadialMenu.tickTimer();
            // The lectern's screen opens before its menu receives the book, so a Book of Legends takes it over a tick later.
            if (mc.f_91080_ instanceof LecternScreen lectern && lectern.m_6262_().m_39835_().m_41720_() instanceof BookOfLegendsItem)
                mc.m_91152_(BOLScreen.forLectern(mc.f_91074_, lectern.m_6262_()));
            // mc.f_91073_ was already checked non-null at entry, so here the radial menu is closed
            // when m_91104_ returns true and the menu is active.
            if (mc.f_91073_ == null || mc.m_91104_()) {
                if (RadialMenuScreen.active) {
                    RadialMenuScreen.deactivate();
                }
            }
            // Each vision shader is ticked with whether its ability is active for the local
            // player. The shouldRender checks later read the resulting tick value, so these calls
            // decide when the outline and post-chain passes run.
            LegendsShaderManager.getInstance().xRayVisionShader.tick(EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.XRAY_VISION.get()));
            LegendsShaderManager.getInstance().microscopicVisionShader.tick(EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get()));
            LegendsShaderManager.getInstance().infraredVisionShader.tick(EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get()));
        }
        // Key input is diffed on START only and only while mc.f_91080_ is null; a player for whom
        // m_5833_ is true sends nothing.
        if (event.phase != TickEvent.Phase.END && mc.f_91080_ == null) {
            if (mc.f_91074_ == null) {
                return;
            }
            if (mc.f_91074_.m_5833_()) {
                return;
            }
            // Arrow-based speed steps are handled before the KeyMap loop and do not depend on
            // whether the map changes.
            handleAdjustableSpeedInput();
            // Copy of the previous states. It is the baseline for change detection and is handed
            // to abilities as the old map.
            KeyMap oldKeyMap = new KeyMap();
            oldKeyMap.putAll(KEY_MAP);
            for (Map.Entry<Integer, Boolean> e : KEY_MAP.entrySet()) {
                KeyMapping keyBind = KEY_MAP.getKeyMapping(e.getKey());
                // Ids 22 and 23 bypass their KeyMapping and read GLFW key codes 265 and 264 from
                // the window handle directly. Each entry is true only while glfwGetKey returns 1
                // for that code.
                if (e.getKey() == 22) {
                    if (GLFW.glfwGetKey(Minecraft.m_91087_().m_91268_().m_85439_(), 265) == 1) {
                        KEY_MAP.put(e.getKey(), true);
                    } else
                        KEY_MAP.put(e.getKey(), false);
                    continue;
                }
                else if (e.getKey() == 23) {
                    if (GLFW.glfwGetKey(Minecraft.m_91087_().m_91268_().m_85439_(), 264) == 1) {
                        KEY_MAP.put(e.getKey(), true);
                    } else
                        KEY_MAP.put(e.getKey(), false);
                    continue;
                }
                // All other ids follow m_90857_ on their KeyMapping: a stored true becomes false
                // once it returns false, and a stored false becomes true once it returns true.
                // Entries are only overwritten during the loop, never added or removed.
                if (e.getValue()) {
                    if (!keyBind.m_90857_())
                        KEY_MAP.put(e.getKey(), false);
                } else if (keyBind.m_90857_())
                    KEY_MAP.put(e.getKey(), true);
            }
            // Nothing is sent when no entry changed. A held key therefore causes one dispatch when
            // it goes down and one when it comes up, not one per tick.
            if (!KEY_MAP.equals(oldKeyMap)) {
                LegendsNetworkManager.sendToServer(new ServerPacketKeyInput(KEY_MAP));
                // The player capability and every non-null active ability see the new map in the
                // same tick the server packet is sent.
                mc.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.onKeyInput(KEY_MAP));
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(mc.f_91074_)) {
                    if (ability != null) {
                        KeyMap keyMap;
                        // Abilities whose getKey returns -1 get an empty KeyMap as the current
                        // map, while oldKeyMap still carries the real previous states.
                        if (ability.getKey(mc.f_91074_) != -1)
                            keyMap = KEY_MAP;
                        else
                            keyMap = new KeyMap();
                        // If a listener cancels AbilityEvent.KeyInput, post returns true, and the
                        // ability neither handles the input locally nor reports it to the server.
                        if (!MinecraftForge.EVENT_BUS
                                .post(new AbilityEvent.KeyInput(mc.f_91074_, ability, KEY_MAP, keyMap))) {
                            ability.onKeyInput(mc.f_91074_, oldKeyMap, keyMap);
                            // Abilities are looked up in the mob-effect registry. Without a
                            // registered id, the local onKeyInput still runs but no
                            // ServerAbilityKeyInput is sent.
                            ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(ability);
                            if (id != null)
                                LegendsNetworkManager.sendToServer(
                                        new ServerAbilityKeyInput(id, oldKeyMap, keyMap));
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one ServerScrollSpeed step of +1 or -1 per arrow press while ADJUSTABLE_SPEED_KEY is
     * held. Pressing both arrows in the same tick sends both steps.
     */
    private void handleAdjustableSpeedInput() {
        // Releasing the modifier clears both remembered arrow states, so an arrow still held when
        // the modifier goes down again counts as a new press.
        if (!ADJUSTABLE_SPEED_KEY.m_90857_()) {
            adjustableSpeedUpPressed = false;
            adjustableSpeedDownPressed = false;
            return;
        }

        Window window = Minecraft.m_91087_().m_91268_();
        boolean upPressed = GLFW.glfwGetKey(window.m_85439_(), GLFW.GLFW_KEY_UP) == 1;
        boolean downPressed = GLFW.glfwGetKey(window.m_85439_(), GLFW.GLFW_KEY_DOWN) == 1;

        // Edge detection: a step is sent only when the arrow is down now and was up on the last
        // tick. Holding UP for 10 ticks with the modifier held sends a single +1 packet.
        if (upPressed && !adjustableSpeedUpPressed) {
            LegendsNetworkManager.sendToServer(new ServerScrollSpeed(1.0D, 1));
        }
        if (downPressed && !adjustableSpeedDownPressed) {
            LegendsNetworkManager.sendToServer(new ServerScrollSpeed(-1.0D, 1));
        }

        adjustableSpeedUpPressed = upPressed;
        adjustableSpeedDownPressed = downPressed;
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        renderTick = event.renderTickTime;
    }

    /**
     * While the radial menu is active, the hotbar overlay is cancelled; every other overlay
     * renders normally.
     */
    @SubscribeEvent
    public void onRenderOverlayPre(RenderGuiOverlayEvent.Pre event) {
        if (!RadialMenuScreen.active) {
            return;
        }
        if (event.getOverlay() == VanillaGuiOverlay.HOTBAR.type()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onRenderOverlayPost(RenderGuiOverlayEvent.Post event) {
        if (!(mc.f_91073_ != null && !mc.f_91066_.f_92062_ && !mc.m_91104_() && RadialMenuScreen.active)) {
            return;
        }
        if (mc.f_91066_.f_92062_ || mc.m_91104_()
                || event.getOverlay() != VanillaGuiOverlay.CROSSHAIR.type() || !RadialMenuScreen.active) {
            return;
        }
    }

    /**
     * Pose hooks run in a fixed order: active abilities, every registered animation, the aim
     * blend, each worn suit piece per slot, then the offhand attack pose. Each later step
     * therefore works on the model as the earlier ones left it.
     */
    @SubscribeEvent
    public void setupAnim(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)) {
            ability.setupAnimation(event);
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.setupAnimation(event);
            }
        }
        AnimationHelper.blendAimRelease(event);
        // A suit that covers several slots gets setupAnimation once per worn slot, with the slot
        // passed along.
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(player, equipmentSlot);
            if (suitItem != null) {
                suitItem.getSuit().setupAnimation(event, equipmentSlot);
            }
        }
        // The offhand attack pose applies only while the capability's offhand swing time is above
        // zero.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.getOffHandSwingTime() > 0) {
                AnimationUtils.setupOffhandAttackAnimation(event.getPlayerModel());
            }
        });
    }

    @SubscribeEvent
    public void rendererChange(RendererChangeEvent event) {
    }

    /**
     * Forwards to abilities and animations, then opens a pose-stack level with m_85836_ that
     * renderPlayerPost closes with m_85849_. The two handlers must stay paired, or later renders
     * inherit this scale.
     */
    @SubscribeEvent
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        if (!LegendsAbilities.getActiveAbilities(event.getEntity()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity())) {
                ability.renderPlayerPre(event);
            }
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerPre(event);
            }
        }
        event.getPoseStack().m_85836_();
        // Custom size applies only when the character is both ICustomSize and LegendsSuit and the
        // suit is not drawing its own model. Width scales x and z, height scales y: width 0.5 and
        // height 2 give a scale of (0.5, 2, 0.5).
        if (PlayerHelper.getPlayerCharacter(event.getEntity()) instanceof ICustomSize customSize
                && PlayerHelper.getPlayerCharacter(event.getEntity()) instanceof LegendsSuit suit
                && !suit.shouldRenderCustomModel(event.getEntity())) {
            event.getPoseStack().m_85841_(customSize.getNewWidth(event.getEntity()),
                    customSize.getNewHeight(event.getEntity()), customSize.getNewWidth(event.getEntity()));
        }
    }

    /**
     * Closes the pose level opened in renderPlayerPre, then runs up to four outline passes for the
     * rendered player: X-ray, infrared, microscopic and breath. Each pass re-renders the player
     * through its own OutlineBufferSource with a chosen color and alpha, guarded by its
     * in-progress flag.
     */
    @SubscribeEvent
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        if (!LegendsAbilities.getActiveAbilities(event.getEntity()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity())) {
                ability.renderPlayerPost(event);
            }
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerPost(event);
            }
        }

        event.getPoseStack().m_85849_();

        if (mc.f_91074_ != null && shouldRenderXRayVisionShader() && !isInsideXRayVisionRendering
                && EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.XRAY_VISION.get())) {
            // The X-ray pass never outlines the local player, and players beyond the ability range
            // are turned off just below.
            boolean shouldOutline = event.getEntity() != mc.f_91074_;
            double dist = mc.f_91074_.m_20270_(event.getEntity());
            // requireNonNull throws if the ability counts as active but getAssignableAbility
            // returns null for it.
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.XRAY_VISION.get()))
                    .getRange(mc.f_91074_);
            // Every pass writes its range into MixinHooks.glowingRange, so the last pass to run in
            // a frame leaves its value; onRenderStageEvent sets it back to 0 after particles.
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                int color = 0xc3dbee;
                EntityRenderDispatcher renderManager = mc.m_91290_();
                if (bufferXRayVision == null)
                    bufferXRayVision = new OutlineBufferSource(mc.m_91269_().m_110104_());
                // Splits the 0xRRGGBB color into channels: 0xc3dbee gives r 195, g 219 and b 238.
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // Alpha grows with distance. At 6 blocks with a range of 12 it is (6 / 12) × 50 =
                // 25, and at 12 blocks it reaches 50.
                int alpha = (int) (dist > range ? 50 : ((dist / range) * 50));
                bufferXRayVision.m_109929_(r, g, b, alpha);
                // The interpolated yaw is scaled by the X-ray shader progress: a yaw of 90 at
                // progress 0.5 renders at 45.
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_,
                        event.getEntity().m_146908_())
                        * LegendsShaderManager.getInstance().xRayVisionShader.getProgress(event.getPartialTick());
                // The flag is raised only around the nested m_7392_ call, which fires the render
                // events again for the same entity. Without it, each pass would recurse into
                // itself.
                isInsideXRayVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(),
                        event.getPoseStack(), bufferXRayVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                // Every outline render is followed by m_83947_(false) on mc.m_91385_(), the same
                // call the stage handler makes after each post chain.
                mc.m_91385_().m_83947_(false);
                isInsideXRayVisionRendering = false;
            }
        }
        if (mc.f_91074_ != null && shouldRenderInfraredVisionShader() && !isInsideInfraredVisionRendering
                && EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get())) {
            double dist = mc.f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get())).getRange(mc.f_91074_);
            // shouldOutlineInfrared already covers the viewer, the range and the heat test, so no
            // separate distance check follows here.
            boolean shouldOutline = shouldOutlineInfrared(event.getEntity(), mc.f_91074_, range);
            MixinHooks.glowingRange = range;

            if (shouldOutline) {
                int color = getInfraredOutlineColor(event.getEntity());

                EntityRenderDispatcher renderManager = mc.m_91290_();
                if (bufferInfraredVision == null) {
                    bufferInfraredVision = new OutlineBufferSource(mc.m_91269_().m_110104_());
                }

                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // Infrared alpha uses a factor of 80 and then goes through Mth.m_14045_ with 15
                // and 85. For example, at 10 blocks with a range of 20 the raw value is (10 / 20)
                // × 80 = 40.
                int alpha = (int) ((dist / range) * 80);
                alpha = Mth.m_14045_(alpha, 15, 85);
                bufferInfraredVision.m_109929_(r, g, b, alpha);

                // Like X-ray, infrared yaw is scaled by its shader progress; the microscopic and
                // breath passes use the plain interpolated yaw.
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_,
                        event.getEntity().m_146908_())
                        * LegendsShaderManager.getInstance().infraredVisionShader.getProgress(event.getPartialTick());
                isInsideInfraredVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(),
                        event.getPoseStack(), bufferInfraredVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                mc.m_91385_().m_83947_(false);
                isInsideInfraredVisionRendering = false;
            }
        }
        // A microscopic outline needs both conditions: the entity is not the local player, and
        // m_142582_ from the local player to the entity returns true.
        if (shouldRenderMicroscopicVisionShader() && !isInsideMicroscopicVisionRendering && EntityHelper
                .checkAbilityActive(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get())) {
            boolean shouldOutline = event.getEntity() != mc.f_91074_ && mc.f_91074_.m_142582_(event.getEntity());
            double dist = mc.f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get()))
                    .getRange(mc.f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                // Blood decides the color. Toxic blood is checked first and takes 0x46e134, other
                // blood takes 0xe13131, and an entity with neither keeps 0xc3dbee.
                int color = 0xc3dbee;
                if (EntityHelper.hasToxicBlood(event.getEntity())) {
                    color = 0x46e134;
                } else if (EntityHelper.hasBlood(event.getEntity())) {
                    color = 0xe13131;
                }
                EntityRenderDispatcher renderManager = mc.m_91290_();
                if (bufferMicroscopicVision == null)
                    bufferMicroscopicVision = new OutlineBufferSource(mc.m_91269_().m_110104_());
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) (dist > range ? 50 : ((dist / range) * 50));
                bufferMicroscopicVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_,
                        event.getEntity().m_146908_());
                isInsideMicroscopicVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(),
                        event.getPoseStack(), bufferMicroscopicVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                mc.m_91385_().m_83947_(false);
                isInsideMicroscopicVisionRendering = false;
            }
        }
        // Breath vision runs when either FREEZE_BREATH or GUST_BREATH is active. It uses a fixed
        // range of 15 instead of an ability range.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideBreathVisionRendering && (EntityHelper
                .checkAbilityActive(Minecraft.m_91087_().f_91074_, LegendsAbilities.FREEZE_BREATH.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, LegendsAbilities.GUST_BREATH.get()))) {
            boolean shouldOutline = event.getEntity() != Minecraft.m_91087_().f_91074_;

            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = 15;

            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                int color;
                // Completely frozen entities are outlined in 0xc3dbee and all others in 0xff0000
                // (r 255, g 0, b 0). At 9 blocks the alpha is (9 / 15) × 50 = 30.
                if (EntityHelper.isCompletelyFrozen(event.getEntity())) {
                    color = 0xc3dbee;
                } else {
                    color = 0xff0000;
                }
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferBreathVision == null)
                    bufferBreathVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) (dist > range ? 50 : ((dist / range) * 50));
                bufferBreathVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_,
                        event.getEntity().m_146908_());
                isInsideBreathVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), yaw, event.getPartialTick(),
                        event.getPoseStack(), bufferBreathVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideBreathVisionRendering = false;
            }
        }
    }

    @SubscribeEvent
    public void renderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
    }

    /**
     * Repeats the four outline passes of renderPlayerPost for every rendered living entity. The
     * X-ray, microscopic and breath passes here skip every Player, while the infrared pass
     * excludes only the viewer.
     */
    @SubscribeEvent
    public void renderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        if (mc.f_91074_ == null)
            return;
        if (shouldRenderXRayVisionShader() && !isInsideXRayVisionRendering
                && EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.XRAY_VISION.get())) {
            boolean shouldOutline = !(entity instanceof Player);
            double dist = mc.f_91074_.m_20270_(entity);
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.XRAY_VISION.get()))
                    .getRange(mc.f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                int color = 0xc3dbee;
                EntityRenderDispatcher renderManager = mc.m_91290_();
                if (bufferXRayVision == null)
                    bufferXRayVision = new OutlineBufferSource(mc.m_91269_().m_110104_());
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) (dist > range ? 50 : ((dist / range) * 50));
                bufferXRayVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_())
                        * LegendsShaderManager.getInstance().xRayVisionShader.getProgress(event.getPartialTick());
                isInsideXRayVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);

                entityrenderer.m_7392_(entity, yaw, event.getPartialTick(), event.getPoseStack(), bufferXRayVision,
                        renderManager.m_114394_(entity, event.getPartialTick()));
                mc.m_91385_().m_83947_(false);
                isInsideXRayVisionRendering = false;
            }
        }
        if (shouldRenderInfraredVisionShader() && !isInsideInfraredVisionRendering && EntityHelper
                .checkAbilityActive(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get())) {
            double dist = mc.f_91074_.m_20270_(entity);
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get()))
                    .getRange(mc.f_91074_);
            boolean shouldOutline = shouldOutlineInfrared(entity, mc.f_91074_, range);
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                int color = getInfraredOutlineColor(entity);
                EntityRenderDispatcher renderManager = mc.m_91290_();
                if (bufferInfraredVision == null) {
                    bufferInfraredVision = new OutlineBufferSource(mc.m_91269_().m_110104_());
                }

                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) ((dist / range) * 80);
                alpha = Mth.m_14045_(alpha, 15, 85);
                bufferInfraredVision.m_109929_(r, g, b, alpha);

                float yaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_())
                        * LegendsShaderManager.getInstance().infraredVisionShader.getProgress(event.getPartialTick());
                isInsideInfraredVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                entityrenderer.m_7392_(entity, yaw, event.getPartialTick(), event.getPoseStack(), bufferInfraredVision,
                        renderManager.m_114394_(entity, event.getPartialTick()));
                mc.m_91385_().m_83947_(false);
                isInsideInfraredVisionRendering = false;
            }
        }
        if (shouldRenderMicroscopicVisionShader() && !isInsideMicroscopicVisionRendering && EntityHelper
                .checkAbilityActive(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get())) {
            boolean shouldOutline = !(entity instanceof Player) && mc.f_91074_.m_142582_(entity);
            double dist = mc.f_91074_.m_20270_(entity);
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get()))
                    .getRange(mc.f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                int color = 0xc3dbee;
                if (EntityHelper.hasToxicBlood(entity)) {
                    color = 0x46e134;
                } else if (EntityHelper.hasBlood(entity)) {
                    color = 0xe13131;
                }
                EntityRenderDispatcher renderManager = mc.m_91290_();
                if (bufferMicroscopicVision == null)
                    bufferMicroscopicVision = new OutlineBufferSource(mc.m_91269_().m_110104_());
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) (dist > range ? 50 : ((dist / range) * 50));
                bufferMicroscopicVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_());
                isInsideMicroscopicVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                entityrenderer.m_7392_(entity, yaw, event.getPartialTick(), event.getPoseStack(), bufferMicroscopicVision,
                        renderManager.m_114394_(entity, event.getPartialTick()));
                mc.m_91385_().m_83947_(false);
                isInsideMicroscopicVisionRendering = false;
            }
        }
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideBreathVisionRendering && (EntityHelper
                .checkAbilityActive(Minecraft.m_91087_().f_91074_, LegendsAbilities.FREEZE_BREATH.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, LegendsAbilities.GUST_BREATH.get()))) {
            boolean shouldOutline = !(entity instanceof Player);

            double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity);
            double range = 15;

            MixinHooks.glowingRange = range;
            if (dist > range)
                shouldOutline = false;
            if (shouldOutline) {
                int color;
                if (EntityHelper.isCompletelyFrozen(entity)) {
                    color = 0xc3dbee;
                } else {
                    color = 0xff0000;
                }
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferBreathVision == null)
                    bufferBreathVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) (dist > range ? 50 : ((dist / range) * 50));
                bufferBreathVision.m_109929_(r, g, b, alpha);
                float yaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_());
                isInsideBreathVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                entityrenderer.m_7392_(entity, yaw, event.getPartialTick(), event.getPoseStack(), bufferBreathVision,
                        renderManager.m_114394_(entity, event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideBreathVisionRendering = false;
            }
        }
    }

    /**
     * Counts as warm only if it is a LivingEntity that is not an ArmorStand, not of
     * MobType.f_21641_ and not an AbstractGolem; any other entity returns false.
     */
    public static boolean hasHeatSignature(Entity entity) {
        if (entity instanceof LivingEntity living) {
            if (entity instanceof ArmorStand) {
                return false;
            }
            if (living.m_6336_() == MobType.f_21641_) {
                return false;
            }
            return !(living instanceof AbstractGolem);
        }
        return false;
    }

    /**
     * Returns 0xFFD37A when m_6060_ is true for the entity and 0xFF5A1F otherwise; both callers
     * split the result into r, g and b.
     */
    private int getInfraredOutlineColor(Entity e) {
        int base = 0xFF5A1F;
        if (e.m_6060_()) {
            return 0xFFD37A;
        }
        return base;
    }

    /**
     * Rejects the viewer itself, anything farther than range, and entities without a heat
     * signature. The distance uses the same m_20270_ measure as the callers.
     */
    private boolean shouldOutlineInfrared(Entity target, Player viewer, double range) {
        if (target == viewer) {
            return false;
        }
        double dist = viewer.m_20270_(target);
        if (dist > range) {
            return false;
        }
        return hasHeatSignature(target);
    }
    /**
     * A block matches if it is one of the five listed block types, or if its light emission at pos
     * is at least 12; an emission of 11 does not match.
     */
    private boolean isHotOrBrightBlock(Level level, BlockPos pos, BlockState state) {
        if (state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_50084_)
                || state.m_60713_(Blocks.f_50683_) || state.m_60713_(Blocks.f_50684_)) {
            return true;
        }
        if (state.m_60713_(Blocks.f_49991_)) {
            return true;
        }
        return state.getLightEmission(level, pos) >= 12;
    }

    /**
     * Draws a translucent box outline inside each matching block in a cube around the viewer, then
     * flushes the line render type so the boxes are drawn in this stage.
     */
    private void renderInfraredHeatBlocks(RenderLevelStageEvent event, Player viewer, double range) {
        if (mc.f_91073_ == null) {
            return;
        }
        PoseStack ps = event.getPoseStack();
        Vec3 cam = mc.f_91063_.m_109153_().m_90583_();
        // The scan radius is the ability range truncated to an int and capped at 20: a range of
        // 7.5 gives 7, and a range of 30 gives 20.
        int r = (int) Math.min(range, 20.0D);
        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
        VertexConsumer lines = buffer.m_6299_(RenderType.m_110504_());

        BlockPos center = viewer.m_20183_();
        ps.m_85836_();
        // Translating by the negative camera position lets the boxes be given in world
        // coordinates.
        ps.m_85837_(-cam.f_82479_, -cam.f_82480_, -cam.f_82481_);
        // Offsets step by 2, so only every other block on each axis is tested. With r 7 the
        // offsets are -7, -5, …, 7, eight per axis, 512 positions in all; with r 20 there are 21
        // per axis, 9261 positions.
        for (int dx = -r; dx <= r; dx += 2) {
            for (int dy = -r; dy <= r; dy += 2) {
                for (int dz = -r; dz <= r; dz += 2) {
                    BlockPos p = center.m_7918_(dx, dy, dz);
                    BlockState state = mc.f_91073_.m_8055_(p);
                    if (!isHotOrBrightBlock(mc.f_91073_, p, state)) {
                        continue;
                    }
                    // Boxes are inset by 0.2 on every side, spanning 0.2 to 0.8 of the block, and
                    // are drawn with the color arguments 1.0, 0.45, 0.15 and 0.35.
                    double x1 = p.m_123341_() + 0.2D;
                    double y1 = p.m_123342_() + 0.2D;
                    double z1 = p.m_123343_() + 0.2D;
                    double x2 = p.m_123341_() + 0.8D;
                    double y2 = p.m_123342_() + 0.8D;
                    double z2 = p.m_123343_() + 0.8D;
                    LevelRenderer.m_109608_(ps, lines, x1, y1, z1, x2, y2, z2, 1.0F, 0.45F, 0.15F, 0.35F);
                }
            }
        }
        ps.m_85849_();
        buffer.m_109912_(RenderType.m_110504_());
    }

    /**
     * Abilities always get their pre hook first. The armor layer is then cancelled when any slot
     * holds a LegendsArmorItem, the renderer's model is a HumanoidModel, and
     * RenderHelper.shouldRenderSuit returns false.
     */
    @SubscribeEvent
    public void renderPlayerLayers(RenderLayerEvent.Armor.Pre event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.livingEntity)) {
            ability.renderArmorLayerPre(event);
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(event.getLivingEntity(),
                    slot);
            if (suitItem != null && event.getRenderer().m_7200_() instanceof HumanoidModel
                    && !RenderHelper.shouldRenderSuit(event.livingEntity)) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Draws suit extras after the armor layer. For each slot holding a LegendsArmorItem, the armor
     * model from LegendsClientProxy may add extra layers and a cape. Afterwards a frozen or hurt
     * overlay may be drawn.
     */
    @SubscribeEvent
    public void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
        LivingEntity entity = event.livingEntity;
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity)) {
            ability.renderArmorLayerPost(event);
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(event.getLivingEntity(),
                    slot);
            if (suitItem != null && event.getRenderer().m_7200_() instanceof HumanoidModel<? extends LivingEntity> emodel
                    && RenderHelper.shouldRenderSuit(entity)
                    && LegendsSuit.getLegendsArmorItem(entity, slot) != null) {
                LegendsSuit suit = Objects.requireNonNull(LegendsSuit.getLegendsArmorItem(entity, slot))
                        .getSuit();
                HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(entity, suit, slot, emodel);

                if (suitModel instanceof ILayeredModel layeredModel) {
                    layeredModel.renderLayers(event);
                }
                // A cape is drawn only for the slot its model reports from attachedTo, and only
                // when isCapeHidden returns false for the entity.
                if (suitModel instanceof ICape cape) {
                    if (cape.attachedTo() == slot && !cape.isCapeHidden(entity)) {
                        LegendsClientUtil.renderCape(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(),
                                event.getPackedLight(), event.getPartialTicks(), cape.getCapeTexture(entity),
                                cape.getCapeLength(), cape.getCapeMaxUV().x, cape.getCapeMaxUV().y,
                                cape.getCapeScaleModifier().x, cape.getCapeScaleModifier().y,
                                cape.getCapeBackOffset(entity), cape.getSideOffset(entity), cape.getCapeRotationOffset(entity));
                    }
                }
            }
        }
        // Frozen takes precedence: the hurt overlay is drawn only when the entity is not
        // completely frozen and its f_20916_ is above zero.
        if (EntityHelper.isCompletelyFrozen(event.getLivingEntity())) {
            LegendsClientUtil.renderFrozenOverlay(event.getRenderer(), entity, event.getPoseStack(),
                    event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        } else if (event.livingEntity.f_20916_ > 0) {
            LegendsClientUtil.renderHurtOverlay(event.getRenderer(), entity, event.getPoseStack(),
                    event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
    }

    @SubscribeEvent
    public void renderPlayerLayers(RenderLayerEvent.Player event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer())) {
            ability.renderPlayerLayer(event);
        }
    }

    /**
     * Active abilities get the hand render only when mc.f_91066_.m_92176_().m_90612_() is true.
     * Any cancel they set on the event is kept.
     */
    @SubscribeEvent
    public void renderHand(RenderHandEvent event) {
        if (mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) {
            return;
        }
        LocalPlayer player = mc.f_91074_;
        boolean canceled = false;
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)) {
            ability.renderHand(event, player);
        }
        event.setCanceled(canceled || event.isCanceled());
    }

    /**
     * Renders the first-person arm through each worn LegendsArmorItem whose m_40402_ equals the
     * slot it is worn in and whose renderWithoutArm returns true.
     */
    @SubscribeEvent
    public void renderArm(RenderArmEvent event) {
        if (mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) {
            return;
        }
        LocalPlayer player = mc.f_91074_;
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            ItemStack stack = player.m_6844_(equipmentSlot);
            if (stack.m_41720_() instanceof LegendsArmorItem suitItem) {
                if (suitItem.m_40402_().equals(equipmentSlot) && suitItem.renderWithoutArm()) {
                    suitItem.renderFirstPersonArm(mc.m_167973_(), null, event.getPoseStack(),
                            event.getMultiBufferSource(), event.getPackedLight(), player,
                            player.m_5737_(), stack);
                }
            }
        }
    }

    /**
     * Every registered animation gets the hand pre hook; abilities take part only in the post hook
     * below.
     */
    @SubscribeEvent
    public void renderPlayerHandPre(RenderPlayerHandEvent.Pre event) {
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerHandPre(event);
            }
        }
    }

    /**
     * Hand post runs abilities, then every animation, then the aim blend release, in the same
     * order the body pose uses.
     */
    @SubscribeEvent
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer())) {
            ability.renderPlayerHandPost(event);
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerHandPost(event);
            }
        }
        AnimationHelper.blendAimHandRelease(event);
    }

    /**
     * FOV and block-overlay events are forwarded unchanged to each active ability of the event's
     * player.
     */
    @SubscribeEvent
    public void onFOVModifier(ComputeFovModifierEvent event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer())) {
            ability.fovModifier(event);
        }
    }

    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer())) {
            ability.onRenderBlockOverlay(event);
        }
    }

    /**
     * Lets active abilities adjust the camera, then prepares each vision shader whose shouldRender
     * check passes. Under OptifineHandler.isShaders() a shader is marked reduced, and only
     * MixinHooks.enforcingGlowing is set. Otherwise its framebuffer follows the window size, and
     * adjustShader gets the current progress.
     */
    @SubscribeEvent
    public void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (mc.f_91074_ != null) {
            if (!LegendsAbilities.getActiveAbilities(mc.f_91074_).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(mc.f_91074_)) {
                    ability.setupCamera(event);
                }
            }
        }
        if (shouldRenderXRayVisionShader()) {
            LegendsShaderManager.getInstance().xRayVisionShader.isReduced = OptifineHandler.isShaders();
            if (!LegendsShaderManager.getInstance().xRayVisionShader.isReduced) {
                // The stored display size acts as a cache: updateFramebufferSize runs only on a
                // frame where m_85441_ or m_85442_ of the window differs from the stored values.
                if ((LegendsShaderManager
                        .getInstance().xRayVisionShader.displayWidth != mc.m_91268_().m_85441_(
                        ))
                        || (LegendsShaderManager
                        .getInstance().xRayVisionShader.displayHeight != mc.m_91268_().m_85442_())) {
                    LegendsShaderManager
                            .getInstance().xRayVisionShader.displayHeight = mc.m_91268_()
                            .m_85442_();
                    LegendsShaderManager
                            .getInstance().xRayVisionShader.displayWidth = mc.m_91268_()
                            .m_85441_();
                    LegendsShaderManager
                            .getInstance().xRayVisionShader
                            .updateFramebufferSize(
                                    LegendsShaderManager
                                            .getInstance().xRayVisionShader.displayWidth,
                                    LegendsShaderManager
                                            .getInstance().xRayVisionShader.displayHeight);
                }
                LegendsShaderManager.getInstance().xRayVisionShader.adjustShader(
                        LegendsShaderManager.getInstance().xRayVisionShader
                                .getProgress((float) event.getPartialTick()));
            } else
                MixinHooks.enforcingGlowing = true;
        }
        // Infrared and microscopic repeat the X-ray steps, each with its own shader fields.
        if (shouldRenderInfraredVisionShader()) {
            LegendsShaderManager.getInstance().infraredVisionShader.isReduced = OptifineHandler.isShaders();
            if (!LegendsShaderManager.getInstance().infraredVisionShader.isReduced) {
                if ((LegendsShaderManager
                        .getInstance().infraredVisionShader.displayWidth != mc.m_91268_().m_85441_(
                        ))
                        || (LegendsShaderManager
                        .getInstance().infraredVisionShader.displayHeight != mc.m_91268_().m_85442_())) {
                    LegendsShaderManager
                            .getInstance().infraredVisionShader.displayHeight = mc.m_91268_()
                            .m_85442_();
                    LegendsShaderManager
                            .getInstance().infraredVisionShader.displayWidth = mc.m_91268_()
                            .m_85441_();
                    LegendsShaderManager
                            .getInstance().infraredVisionShader
                            .updateFramebufferSize(
                                    LegendsShaderManager
                                            .getInstance().infraredVisionShader.displayWidth,
                                    LegendsShaderManager
                                            .getInstance().infraredVisionShader.displayHeight);
                }
                LegendsShaderManager.getInstance().infraredVisionShader.adjustShader(
                        LegendsShaderManager.getInstance().infraredVisionShader
                                .getProgress((float) event.getPartialTick()));
            } else
                MixinHooks.enforcingGlowing = true;
        }
        if (shouldRenderMicroscopicVisionShader()) {
            LegendsShaderManager.getInstance().microscopicVisionShader.isReduced = OptifineHandler.isShaders();
            if (!LegendsShaderManager.getInstance().microscopicVisionShader.isReduced) {
                if ((LegendsShaderManager
                        .getInstance().microscopicVisionShader.displayWidth != mc.m_91268_()
                        .m_85441_()) || (LegendsShaderManager
                        .getInstance().microscopicVisionShader.displayHeight != mc
                        .m_91268_().m_85442_())) {
                    LegendsShaderManager
                            .getInstance().microscopicVisionShader.displayHeight = mc
                            .m_91268_().m_85442_();
                    LegendsShaderManager
                            .getInstance().microscopicVisionShader.displayWidth = mc
                            .m_91268_().m_85441_();
                    LegendsShaderManager
                            .getInstance().microscopicVisionShader
                            .updateFramebufferSize(
                                    LegendsShaderManager.getInstance().microscopicVisionShader.displayWidth,
                                    LegendsShaderManager.getInstance().microscopicVisionShader.displayHeight);
                }
                LegendsShaderManager.getInstance().microscopicVisionShader.adjustShader(
                        LegendsShaderManager.getInstance().microscopicVisionShader
                                .getProgress((float) event.getPartialTick()));
            } else
                MixinHooks.enforcingGlowing = true;
        }
    }

    /**
     * After entities, GL state is restored once. After particles, the glow hooks are cleared, the
     * non-reduced post chains run, infrared heat boxes are drawn, the after-image, wind and freeze
     * renderers draw and flush, and lightning trails are drawn, with GL state restored between
     * these steps.
     */
    @SubscribeEvent
    public void onRenderStageEvent(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            resetPhotonLeakedRenderState(mc);
        }
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            // Clearing these every frame means onCameraSetup and the outline passes must set them
            // again for each frame in which they apply.
            MixinHooks.enforcingGlowing = false;
            MixinHooks.glowingRange = 0;
            if (this.mc.f_91073_ == null) {
                return;
            }
            resetPhotonLeakedRenderState(mc);
            // The isReduced flag set in onCameraSetup decides here whether the post chain runs.
            if (shouldRenderXRayVisionShader()
                    && !LegendsShaderManager.getInstance().xRayVisionShader.isReduced) {
                // Holds whenever this branch is reached, because shouldRenderXRayVisionShader
                // already required a non-null postChain.
                assert LegendsShaderManager.getInstance().xRayVisionShader.postChain != null;
                LegendsShaderManager
                        .getInstance().xRayVisionShader.postChain.m_110023_(mc.m_91296_());
                this.mc.m_91385_().m_83947_(false);
                // Only a buffer that has been created gets m_109928_; it stays null until the
                // first outline of its kind.
                if (bufferXRayVision != null)
                    bufferXRayVision.m_109928_();
            }
            if (shouldRenderInfraredVisionShader()
                    && !LegendsShaderManager.getInstance().infraredVisionShader.isReduced) {
                LegendsShader shader = LegendsShaderManager
                        .getInstance().infraredVisionShader;
                assert shader.postChain != null;
                // Infrared alone calls adjustShader again right before processing, using the
                // progress at the current m_91296_ value.
                shader.adjustShader(shader.getProgress(mc.m_91296_()));
                shader.postChain.m_110023_(mc.m_91296_());
                this.mc.m_91385_().m_83947_(false);
                if (bufferInfraredVision != null)
                    bufferInfraredVision.m_109928_();
            }
            // Heat boxes are drawn whenever the infrared shader should render and its ability is
            // active, in the reduced case as well.
            if (mc.f_91074_ != null && shouldRenderInfraredVisionShader() && EntityHelper
                    .checkAbilityActive(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get())) {
                double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.INFRARED_VISION.get()))
                        .getRange(mc.f_91074_);
                renderInfraredHeatBlocks(event, mc.f_91074_, range);
            }
            if (shouldRenderMicroscopicVisionShader() && !LegendsShaderManager
                    .getInstance().microscopicVisionShader.isReduced) {
                assert LegendsShaderManager
                        .getInstance().microscopicVisionShader.postChain != null;
                LegendsShaderManager
                        .getInstance().microscopicVisionShader.postChain
                        .m_110023_(mc.m_91296_());
                this.mc.m_91385_().m_83947_(false);
                if (bufferMicroscopicVision != null)
                    bufferMicroscopicVision.m_109928_();
            }
            // The three effect renderers share one buffer source, which is flushed once after all
            // three have drawn.
            MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();
            PlayerAfterImageRenderer.renderAll(event.getPoseStack(), bufferSource, event.getPartialTick());
            FlightWindRenderer.renderAll(event.getPoseStack(), bufferSource, event.getPartialTick());
            FreezeProgressRenderer.renderAll(event.getPoseStack(), bufferSource, event.getPartialTick());
            bufferSource.m_109911_();
            resetPhotonLeakedRenderState(mc);

            // This local mc shadows the field for the rest of the method.
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) return;
            if (mc.f_91074_ == null) return;
            // Iterates over a copy of the level's list, so the loop works on a snapshot.
            List<LivingEntity> entities = new ArrayList<>(mc.f_91073_.m_6907_());
            for (LivingEntity entity : entities) {
                if (EntityHelper.hasTrail(entity)) {
                    entity.getCapability(EntityTrailProvider.CAPABILITY).ifPresent(cap -> {
                        IEntityTrail trail = cap;
                        PoseStack ps = event.getPoseStack();
                        ps.m_85836_();
                        Vec3 cam = mc.f_91063_.m_109153_().m_90583_();
                        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
                        LegendsSuit suit = LegendsSuit.getSuit(entity);
                        // Only entities whose suit implements ILightningTrail draw anything;
                        // others just push and pop the pose.
                        if (suit instanceof ILightningTrail lightning) {
                            RenderType type = LegendsRenderTypes.GLOW_TRAIL;
                            // The comparison is by reference, so only the Color.BLACK constant
                            // itself switches to the plain TRAIL type.
                            if (lightning.getEffectColor() == Color.BLACK) {
                                type = LegendsRenderTypes.TRAIL;
                            }
                            VertexConsumer trailBuffer = buffer.m_6299_(type);
                            int packedLight = 0xF000F0;
                            // Eight trail channels, 0 to 7, are drawn. A channel with fewer than 2
                            // points is skipped, since a line needs two.
                            for (int num = 0; num < 8; num++) {
                                List<TrailPoint> trailPoints = trail.getTrailPoints(num);
                                if (trailPoints.size() >= 2) {
                                    LegendsClientUtil.drawLightningTrailLine(entity, trailPoints, num, ps, trailBuffer, packedLight, event.getPartialTick(), cam);
                                }
                            }
                            // Blend equation and shader color are set before and after flushing
                            // the trail type, so the flush and any later draw start from additive
                            // blending and a white shader color.
                            RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
                            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

                            buffer.m_109912_(type);
                            RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
                            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                        }
                        ps.m_85849_();
                    });
                }
            }
            resetPhotonLeakedRenderState(mc);
        }
    }
    /**
     * Restores a fixed GL state: m_83947_(false) on mc.m_91385_(), a single draw buffer at color
     * attachment 0, full color and depth writes, depth test, default blending with the additive
     * equation, and a white shader color. It does nothing when mc or its m_91385_() is null.
     */
    private static void resetPhotonLeakedRenderState(Minecraft mc) {
        if (mc == null || mc.m_91385_() == null) {
            return;
        }
        mc.m_91385_().m_83947_(false);
        GL20.glDrawBuffers(GL30.GL_COLOR_ATTACHMENT0);
        RenderSystem.colorMask(true, true, true, true);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * On every level load, all three vision shaders get resetTicks, which feeds the tick value
     * their shouldRender checks read.
     */
    @SubscribeEvent
    public void onWorldLoad(LevelEvent.Load event) {
        LegendsShaderManager.getInstance().xRayVisionShader.resetTicks();
        LegendsShaderManager.getInstance().microscopicVisionShader.resetTicks();
        LegendsShaderManager.getInstance().infraredVisionShader.resetTicks();
    }

    /**
     * For a player for whom EntityHelper.canSeeSounds is true, each played sound spawns one
     * vibration particle from the player's block toward the sound's block.
     */
    @SubscribeEvent
    public void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.m_91104_() || !EntityHelper.canSeeSounds(mc.f_91074_))
            return;

        // Coordinates are floored: x -0.5 gives -1 and 0.5 gives 0. Origin and target use the
        // same rule, so the equality test compares them consistently. The origin sits 0.8 above
        // m_20186_.
        BlockPos origin = new BlockPos(
                Mth.m_14107_(mc.f_91074_.m_20185_()),
                Mth.m_14107_(mc.f_91074_.m_20186_() + 0.8D),
                Mth.m_14107_(mc.f_91074_.m_20189_())
        );
        BlockPos target = new BlockPos(
                Mth.m_14107_(event.getSound().m_7772_()),
                Mth.m_14107_(event.getSound().m_7780_()),
                Mth.m_14107_(event.getSound().m_7778_())
        );
        // A sound inside the player's own block gets no particle.
        if (origin.equals(target))
            return;

        // The particle starts at the center of the origin block, its corner plus 0.5 on each axis,
        // with zero velocity.
        mc.f_91073_.m_7106_(
                new VibrationParticleOption(
                        new BlockPositionSource(target), // target
                        20 // arrival time in ticks
                ),
                origin.m_123341_() + 0.5,
                origin.m_123342_() + 0.5,
                origin.m_123343_() + 0.5,
                0, 0, 0
        );
    }

    /**
     * A second ClientTickEvent handler, END phase only. It starts or stops each player's looping
     * lightning sound according to shouldHaveLoop, then prunes sounds of players no longer in the
     * level.
     */
    @SubscribeEvent
    public void onClientSoundTick(TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        for (Player p : mc.f_91073_.m_6907_()) {
            ILightningTrail trail = getActiveTrail(p);
            if (shouldHaveLoop(p, trail)) {
                ClientLightningLoopSounds.ensure(p, trail);
            } else {
                ClientLightningLoopSounds.stop(p);
            }
        }
        ClientLightningLoopSounds.pruneAbsentPlayers(mc.f_91073_);
    }

    /**
     * A loop is wanted only when all four hold: an ILightningTrail character, isActive true,
     * PlayerHelper.isMoving true, and a non-null looping sound.
     */
    private boolean shouldHaveLoop(Player p, @Nullable ILightningTrail trail) {
        return trail != null && trail.isActive(p) && PlayerHelper.isMoving(p)
                && trail.getLoopingSound(p) != null;
    }

    /**
     * Returns the player's LegendsCharacter only when it implements ILightningTrail, and null
     * otherwise.
     */
    @Nullable
    private ILightningTrail getActiveTrail(Player p) {
        LegendsCharacter character = EntityHelper.getCharacter(p, LegendsCharacter.class);
        return character instanceof ILightningTrail lt ? lt : null;
    }

    /**
     * Logging out stops every loop sound and clears stored after-images, so neither carries into
     * the next session.
     */
    @SubscribeEvent
    public void onLogout(ClientPlayerNetworkEvent.LoggingOut e) {
        ClientLightningLoopSounds.clearAll();
        PlayerAfterImageRenderer.clear();
    }


    /**
     * True when the two speeds are not comparable and blinkFadeChance is below 900. With a chance
     * value of 950, it returns false even for mismatched speeds.
     */
    private boolean shouldRenderBlink(LocalPlayer player, LivingEntity entity) {
        return !EntityHelper.areSpeedsComparable(player,
                entity) &&
                blinkFadeChance < 900;
    }

    /**
     * A vision shader renders only when its post chain exists and its tick is above zero; the
     * three checks have the same form.
     */
    public boolean shouldRenderXRayVisionShader() {
        return LegendsShaderManager.getInstance().xRayVisionShader.postChain != null
                && LegendsShaderManager.getInstance().xRayVisionShader.tick > 0;
    }

    public boolean shouldRenderInfraredVisionShader() {
        return LegendsShaderManager.getInstance().infraredVisionShader.postChain != null
                && LegendsShaderManager.getInstance().infraredVisionShader.tick > 0;
    }

    public boolean shouldRenderMicroscopicVisionShader() {
        return LegendsShaderManager.getInstance().microscopicVisionShader.postChain != null
                && LegendsShaderManager.getInstance().microscopicVisionShader.tick > 0;
    }

    /**
     * Draws the eight ring segments of the radial menu as quads around the window center, lighting
     * up the segment under the mouse.
     */
    private static void renderRadialButtonBackgrounds() {
        Minecraft mc = Minecraft.m_91087_();
        PoseStack poseStack = RenderSystem.getModelViewStack();
        poseStack.m_85836_();
        // The model-view stack is pushed and moved to the screen center here, then popped and
        // reapplied at the end.
        poseStack.m_85837_((float) mc.m_91268_().m_85445_() * 0.5D,
                (float) mc.m_91268_().m_85446_() * 0.5D, 0D);
        RenderSystem.applyModelViewMatrix();

        RenderSystem.setShader(GameRenderer::m_172811_);
        Tesselator tessellator = Tesselator.m_85913_();
        BufferBuilder bufferBuilder = tessellator.m_85915_();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        double mouseAngle = GuiAngleHelper.getMouseAngle();

        // The mouse angle is shifted back by half a segment (22.5 degrees) and wrapped by
        // correctAngle before the hover test.
        mouseAngle -= ANGLE_PER_ITEM / 2.0;
        mouseAngle = GuiAngleHelper.correctAngle(mouseAngle);

        for (int i = 0; i < 8; i++) {
            // Drawn segment i starts at 45i + 90 + 22.5 degrees, so i 0 spans 112.5 to 157.5,
            // while the hover test uses the unrotated range 45i to 45i + 45.
            double currAngle = (ANGLE_PER_ITEM * i + 90 + ANGLE_PER_ITEM / 2.0);
            double nextAngle = currAngle + ANGLE_PER_ITEM;

            currAngle = GuiAngleHelper.correctAngle(currAngle);
            nextAngle = GuiAngleHelper.correctAngle(nextAngle);

            double truecurrAngle = ANGLE_PER_ITEM * i;
            double truenextAngle = truecurrAngle + ANGLE_PER_ITEM;

            currAngle = GuiAngleHelper.correctAngle(currAngle);
            nextAngle = GuiAngleHelper.correctAngle(nextAngle);

            // The comparisons are strict, so a mouse angle exactly on a boundary such as 45 lights
            // no segment.
            boolean mouseIn = mouseAngle > truecurrAngle && mouseAngle < truenextAngle;


            currAngle = Math.toRadians(currAngle);
            nextAngle = Math.toRadians(nextAngle);

            // Hovering pulls the inner edge in and the outer edge out by 2 before scaling by
            // 130/100. With the timer at 0, a hovered segment spans 58 × 1.3 = 75.4 to 82 × 1.3 =
            // 106.6, and an idle one spans 78 to 104.
            final double innerRadius = (INNER_RADIUS - RadialMenu.animationTimer - (mouseIn ? 2 : 0)) / 100 * 130;
            final double outerRadius = (OUTER_RADIUS - RadialMenu.animationTimer + (mouseIn ? 2 : 0)) / 100 * 130;

            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);

            float r, g, b, alpha;
            // Hovered segments use 0xd3 / 255, about 0.83, in each channel, idle ones 0; both use
            // alpha 0.5.
            if (mouseIn) {
                r = 0xd3 / 255f;
                g = 0xd3 / 255f;
                b = 0xd3 / 255f;
                alpha = 0.5f;
            } else {
                r = 0x00;
                g = 0x00;
                b = 0x00;
                alpha = 0.5f;
            }
            // The four corners run inner-current, outer-current, outer-next, inner-next, forming
            // one quad per segment.
            double x1 = Math.cos(currAngle) * innerRadius;
            double x2 = Math.cos(currAngle) * outerRadius;
            double x3 = Math.cos(nextAngle) * outerRadius;
            double x4 = Math.cos(nextAngle) * innerRadius;
            double y1 = Math.sin(currAngle) * innerRadius;
            double y2 = Math.sin(currAngle) * outerRadius;
            double y3 = Math.sin(nextAngle) * outerRadius;
            double y4 = Math.sin(nextAngle) * innerRadius;
            bufferBuilder.m_5483_(x1, y1, 0.0D).m_85950_(r, g, b, alpha).m_5752_();
            bufferBuilder.m_5483_(x2, y2, 0.0D).m_85950_(r, g, b, alpha).m_5752_();
            bufferBuilder.m_5483_(x3, y3, 0.0D).m_85950_(r, g, b, alpha).m_5752_();
            bufferBuilder.m_5483_(x4, y4, 0.0D).m_85950_(r, g, b, alpha).m_5752_();
            // Each segment opens its own buffer with m_166779_ and is drawn by m_85914_ before the
            // next one begins.
            tessellator.m_85914_();
        }
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        poseStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
    }

    /**
     * Draws each non-empty menu icon at a point on a circle around the screen center, one every 45
     * degrees.
     */
    private static void renderRadialSlots(GuiGraphics graphics) {
        Minecraft mc = Minecraft.m_91087_();
        MenuItem[] activeItems = RadialMenu.getActiveArray(mc.f_91074_);
        PoseStack poseStack = RenderSystem.getModelViewStack();

        poseStack.m_85836_();
        for (int i = 0; i < 8; i++) {
            MenuItem item = activeItems[i];
            ItemStack stack = (item != null && !item.icon.m_41619_()) ? item.icon : null;

            double angle = ANGLE_PER_ITEM * i;
            double drawOffset = 1.5D;
            // The radius is the diagonal of a square whose side is INNER_RADIUS - timer + 1.5
            // truncated to an int. With the timer at 0, side 61 gives sqrt(61² + 61²) ≈ 86.3.
            int drawX = (int) (INNER_RADIUS - RadialMenu.animationTimer + drawOffset);
            int drawY = (int) (INNER_RADIUS - RadialMenu.animationTimer + drawOffset);
            double length = Math.sqrt(drawX * drawX + drawY * drawY);

            // Angles are offset by 90 degrees and x is negated. For i 0 the icon sits about 86
            // below the center on the y axis, and both coordinates are shifted by -10.
            drawX = (int) (-(length * Math.cos(Math.toRadians(angle + 90))) + mc.m_91268_().m_85445_() * 0.5D - 10);
            drawY = (int) ((length * Math.sin(Math.toRadians(angle + 90))) + mc.m_91268_().m_85446_() * 0.5D - 10);
            if (stack != null) {
                graphics.m_280480_(
                        stack,
                        drawX, drawY);
            }
        }
        poseStack.m_85849_();
    }

    /**
     * Shows the title of the hovered menu item, centered horizontally at the screen middle, with a
     * shadow.
     */
    private static void renderRadialText(GuiGraphics graphics) {
        Minecraft mc = Minecraft.m_91087_();
        Window window = mc.m_91268_();
        Font fontRenderer = mc.f_91062_;

        double mouseAngle = GuiAngleHelper.getMouseAngle();

        // Here the angle is shifted by 22.5 and then mirrored as 360 minus the value before
        // wrapping. Its direction therefore differs from the hover test in
        // renderRadialButtonBackgrounds.
        mouseAngle = mouseAngle - ANGLE_PER_ITEM / 2.0;
        mouseAngle = 360.0 - mouseAngle;
        mouseAngle = GuiAngleHelper.correctAngle(mouseAngle);

        for (int i = 0; i < 8; i++) {
            double currAngle = (ANGLE_PER_ITEM * i);
            double nextAngle = currAngle + ANGLE_PER_ITEM;

            currAngle = GuiAngleHelper.correctAngle(currAngle);
            nextAngle = GuiAngleHelper.correctAngle(nextAngle);

            // An angle exactly on a multiple of 45 selects no item, and a null slot draws nothing.
            boolean mouseIn = mouseAngle > currAngle && mouseAngle < nextAngle;

            if (mouseIn) {
                MenuItem item = RadialMenu.getActiveArray(mc.f_91074_)[i];
                String string = (item == null ? "" : item.title);
                int drawX = window.m_85445_() / 2 - fontRenderer.m_92895_(string) / 2;
                int drawY = window.m_85446_() / 2;

                if (item != null) {
                    graphics.m_280056_(Minecraft.m_91087_().f_91062_,
                            string, drawX, drawY, 0xFFFFFF, true);
                }
            }
        }
    }

    /**
     * Returns null until onRegisterShaders has run its registration callback.
     */
    public static ShaderInstance getShinyShader() {
        return shinyShader;
    }

    /**
     * Key binding tagged with its KeyMap id (1 to 12, or 24 for slot 13), limited to the in-game
     * conflict context and filed under the mod's key category.
     */
    public static class AbilityKeyBinding extends KeyMapping {
        public final int index;

        public AbilityKeyBinding(String description, InputConstants.Type type, int keyCode, int index) {
            super(description, KeyConflictContext.IN_GAME, type, keyCode, "key.categories.legendsmod");
            this.index = index;
        }
    }
}
