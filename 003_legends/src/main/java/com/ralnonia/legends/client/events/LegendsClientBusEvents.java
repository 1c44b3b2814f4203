/*
 * Client-side handlers that route game, input and render events to the mod's abilities,
 * animations, suits and shaders. Each tick the input phase samples the ability keys into the
 * shared static KEY_MAP. Only when some entry differs from its previous state is the map sent to
 * the server, handed to the player capability and offered to each active ability, and each
 * ability's share can be vetoed by posting AbilityEvent.KeyInput. Render hooks pass events to
 * active abilities and registered animations, and draw x-ray, microscopic and breath-vision
 * outlines into lazily created OutlineBufferSource objects; camera setup sizes and tunes the
 * shaders, and those buffers are flushed after particles. While RadialMenuScreen.active is set,
 * the render tick and overlay hooks draw an eight-slice radial menu whose slices, icons and hover
 * title share one 45-degree layout. A second client-tick handler keeps lightning loop sounds in
 * step with which players are moving with an active trail.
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
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.blocks.entity.client.FrozenBlockEntityRenderer;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationUtils;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.client.shaders.LegendsShaderManager;
import com.ralnonia.legends.client.sounds.ClientLightningLoopSounds;
import com.ralnonia.legends.data.living.trail.EntityTrailProvider;
import com.ralnonia.legends.data.living.trail.IEntityTrail;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.events.AbilityEvent;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerAbilityKeyInput;
import com.ralnonia.legends.network.server.ServerPacketKeyInput;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.KeyMap;
import com.ralnonia.legends.utils.MixinHooks;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.TrailPoint;
import com.ralnonia.legends.utils.client.GuiAngleHelper;
import com.ralnonia.legends.utils.client.ItemRenderHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.compatibility.OptifineHandler;
import com.ralnonia.legends.utils.interfaces.ICape;
import com.ralnonia.legends.utils.interfaces.ICustomSize;
import com.ralnonia.legends.utils.interfaces.ILayeredModel;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.VibrationParticleOption;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationPath;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

/**
 * Forge's automatic subscription registers only the class with the client-side mod bus, so it
 * picks up static handlers such as registerRenderers; the instance handlers below fire only for an
 * instance registered on a bus.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LegendsClientBusEvents {
    /**
     * Client captured at construction and read by most instance handlers; some handlers call
     * Minecraft.m_91087_() instead.
     */
    @NotNull
    private final Minecraft mc;

    /**
     * Angular width of one radial slice; eight slices of 45 degrees fill the full 360, which is
     * why every radial loop runs i from 0 to 7.
     */
    public static final double ANGLE_PER_ITEM = 45.0;
    /**
     * Outer slice edge before scaling; the drawing code subtracts RadialMenu.animationTimer and
     * multiplies by 130/100, so with the timer at 0 the outer edge sits at 80 * 1.3 = 104.
     */
    private static final double OUTER_RADIUS = 80.0;
    /**
     * Inner slice edge, scaled the same way to 60 * 1.3 = 78 with the timer at 0; icon placement
     * also starts from this radius.
     */
    private static final double INNER_RADIUS = 60.0;
    /**
     * Partial tick of the latest render tick, overwritten at the start of every onRenderTick call
     * whether or not anything is drawn.
     */
    public static float renderTick = 0;
    /**
     * Random value in 0..999, redrawn at the end of every client tick; shouldRenderBlink accepts
     * values below 900, so about nine ticks in ten qualify.
     */
    public int blinkFadeChance;

    /**
     * Builds and registers twelve ability key bindings with indexes 1 to 12, adding each to
     * ABILITY_KEYS in index order, so entry n - 1 of the list holds the binding for index n.
     */
    public LegendsClientBusEvents(@NotNull final Minecraft mc) {
        this.mc = mc;
        // Index 1 falls into the default branch and gets R; each index from 2 to 12 has its own
        // case.
        for (int i = 1; i <= 12; i++) {
            final int key;
            switch (i) {
                case 2:
                    key = GLFW.GLFW_KEY_C;
                    break;
                case 3:
                    key = GLFW.GLFW_KEY_V;
                    break;
                case 4:
                    key = GLFW.GLFW_KEY_X;
                    break;
                case 5:
                    key = GLFW.GLFW_KEY_G;
                    break;
                case 6:
                    key = GLFW.GLFW_KEY_Z;
                    break;
                case 7:
                    key = GLFW.GLFW_KEY_LEFT_ALT;
                    break;
                case 8:
                    key = GLFW.GLFW_KEY_H;
                    break;
                case 9:
                    key = GLFW.GLFW_KEY_Y;
                    break;
                case 10:
                    // Index 10 is the only mouse binding, so the type chosen below must be MOUSE
                    // for it; the key code alone does not say whether it names a mouse button.
                    key = GLFW.GLFW_MOUSE_BUTTON_4;
                    break;
                case 11:
                    key = GLFW.GLFW_KEY_O;
                    break;
                case 12:
                    key = GLFW.GLFW_KEY_M;
                    break;
                default:
                    key = GLFW.GLFW_KEY_R;
            }
            // The description key ends with the index, e.g. index 3 yields
            // legendsmod.key.ability_3, bound to V.
            AbilityKeyBinding keyBinding = new AbilityKeyBinding(
                    "legendsmod.key.ability_" + i,
                    i == 10 ? InputConstants.Type.MOUSE : InputConstants.Type.KEYSYM,
                    key,
                    i);
            // Registering with ClientRegistry lets the game track the binding and list it in its
            // controls; the static list keeps direct references in registration order.
            ClientRegistry.registerKeyBinding(keyBinding);
            ABILITY_KEYS.add(keyBinding);
        }
    }

    /**
     * Static so the mod-bus subscription can find it; ties the frozen-block block entity type to
     * FrozenBlockEntityRenderer, whose constructor serves as the renderer factory.
     */
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(LegendsBlockEntities.FROZEN_BLOCK.get(), FrozenBlockEntityRenderer::new);
    }

    /**
     * Filled only by the constructor, one entry per index from 1 to 12.
     */
    public static final List<AbilityKeyBinding> ABILITY_KEYS = new ArrayList<>();
    /**
     * Last sampled pressed state per key id, shared statically; clientTick overwrites its values
     * in place and sends the whole map whenever an entry flips.
     */
    public static final KeyMap KEY_MAP = new KeyMap();

    /**
     * Runs for both tick phases: END advances timers, the radial menu and shaders, and the other
     * phase samples input. Both parts are skipped while f_91073_ or f_91074_ is null or m_6084_
     * fails on f_91074_.
     */
    @SubscribeEvent
    public void clientTick(final TickEvent.ClientTickEvent e) {
        if (mc.f_91073_ == null || mc.f_91074_ == null || !mc.f_91074_.m_6084_()) return;

        if (e.phase == TickEvent.Phase.END) {
            // Drawn from the f_46441_ random source; nextInt(1000) yields 0 to 999.
            blinkFadeChance = mc.f_91074_.f_19853_.f_46441_.nextInt(1000);
            // Advances the radial menu timer that the drawing code subtracts from the radii.
            RadialMenu.tickTimer();
            // Closes an open radial menu once m_91104_ reports true, so the menu does not stay
            // active while that state holds.
            if ((mc.f_91073_ == null || mc.m_91104_()) && RadialMenuScreen.active) {
                RadialMenuScreen.deactivate();
            }

            // Each vision shader is ticked with whether its ability is active for f_91074_; the
            // shader's tick counter is what shouldRenderXRayVisionShader and
            // shouldRenderMicroscopicVisionShader later compare with 0.
            LegendsShaderManager.getInstance().xRayVisionShader.tick(EntityHelper.checkAbilityActive(mc.f_91074_, (LegendsAssignableAbility) LegendsAbilities.XRAY_VISION.get()));
            LegendsShaderManager.getInstance().microscopicVisionShader.tick(EntityHelper.checkAbilityActive(mc.f_91074_, (LegendsAssignableAbility) LegendsAbilities.MICROSCOPIC_VISION.get()));
        }

        // Input is sampled only outside the END phase, only while f_91080_ is null and only when
        // m_5833_ is false for f_91074_.
        if (e.phase != TickEvent.Phase.END && mc.f_91080_ == null && mc.f_91074_ != null && !mc.f_91074_.m_5833_()) {
            // Snapshot taken before sampling because KEY_MAP is changed in place; without it the
            // comparison below could never see a change and nothing would be sent.
            KeyMap oldKeyMap = new KeyMap();

            oldKeyMap.putAll(KEY_MAP);
            // Only ids already in KEY_MAP are sampled; the loop adds none and only overwrites
            // values of existing ids.
            for (final Map.Entry<Integer, Boolean> e2 : KEY_MAP.entrySet()) {
                // Looked up for every id, but ids 22 and 23 never use it: they read raw GLFW key
                // state on the window handle instead of a KeyMapping.
                KeyMapping keyBind = KEY_MAP.getKeyMapping(e2.getKey());
                if (e2.getKey() == 22) { // forward
                    // glfwGetKey returns GLFW_TRUE, the same value as GLFW_PRESS, while the key is
                    // held; any other result stores false.
                    if (GLFW.glfwGetKey(Minecraft.m_91087_().m_91268_().m_85439_(), 265) == GLFW.GLFW_TRUE) {
                        KEY_MAP.put(e2.getKey(), true);
                    } else KEY_MAP.put(e2.getKey(), false);
                } else if (e2.getKey() == 23) { // back
                    if (GLFW.glfwGetKey(Minecraft.m_91087_().m_91268_().m_85439_(), 264) == GLFW.GLFW_TRUE) {
                        KEY_MAP.put(e2.getKey(), true);
                    } else KEY_MAP.put(e2.getKey(), false);
                } else {
                    // Other ids change only on a real transition: a stored true becomes false once
                    // m_90857_ fails on the binding, a stored false becomes true once it passes,
                    // and an unchanged state writes nothing.
                    if (e2.getValue()) {
                        if (!keyBind.m_90857_()) KEY_MAP.put(e2.getKey(), false);
                    } else {
                        if (keyBind.m_90857_()) KEY_MAP.put(e2.getKey(), true);
                    }
                }
            }
            // Everything below runs only on ticks where at least one entry flipped, so holding a
            // key steady sends one update on press and one on release rather than one per tick.
            if (!KEY_MAP.equals(oldKeyMap)) {
                // The server receives the whole map, not just the changed entries.
                LegendsNetworkManager.sendToServer(new ServerPacketKeyInput(KEY_MAP));
                // The capability sees the same updated map after the server packet is queued and
                // before any ability does.
                mc.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.onKeyInput(KEY_MAP));
                // getActiveAbilities is fetched again for the loop; the isEmpty test only skips
                // the loop when nothing is active.
                if (!LegendsAbilities.getActiveAbilities(mc.f_91074_).isEmpty()) {
                    for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(mc.f_91074_).values()) {
                        // Null values in the active map are skipped.
                        if (ability != null) {
                            // Abilities whose key is -1 receive a fresh empty KeyMap instead of
                            // the live one, so an unassigned ability sees no key as held; the
                            // event and the server packet still carry the full KEY_MAP alongside
                            // it.
                            KeyMap keyMap = ability.getKey(mc.f_91074_) != -1 ? KEY_MAP : new KeyMap();
                            // MinecraftForge.EVENT_BUS.post returns true when a listener cancels
                            // the event; then neither onKeyInput nor the per-ability server packet
                            // happens, though the general ServerPacketKeyInput was already sent.
                            if (!MinecraftForge.EVENT_BUS.post(new AbilityEvent.KeyInput(mc.f_91074_, ability, KEY_MAP, keyMap))) {
                                ability.onKeyInput(mc.f_91074_, keyMap);
                                LegendsNetworkManager.sendToServer(new ServerAbilityKeyInput(ability.getRegistryName(), KEY_MAP, keyMap));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The radial menu is drawn only in the END phase with f_91073_ set, f_92062_ false, m_91104_
     * false and the menu active; backgrounds are drawn before slots so the icons lie on top of the
     * ring.
     */
    @SubscribeEvent
    public void onRenderTick(final TickEvent.RenderTickEvent event) {
        renderTick = event.renderTickTime;
        if (event.phase == TickEvent.Phase.END && mc.f_91073_ != null && !mc.f_91066_.f_92062_ && !mc.m_91104_() && RadialMenuScreen.active) {
            renderRadialButtonBackgrounds();
            renderRadialSlots();
        }
    }

    /**
     * Two separate checks on the same event: any LAYER element is cancelled while the menu is
     * active, hiding it behind the menu, and the hover title is drawn in the Post phase of the ALL
     * element under the same conditions onRenderTick uses.
     */
    @SubscribeEvent
    public void onRenderOverlay(final RenderGameOverlayEvent event) {
        if (event.getType() == RenderGameOverlayEvent.ElementType.LAYER) {
            if (RadialMenuScreen.active) event.setCanceled(true);
        }
        if (event instanceof RenderGameOverlayEvent.Post && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            if (mc.f_91073_ != null && !mc.f_91066_.f_92062_ && !mc.m_91104_() && RadialMenuScreen.active) {
                renderRadialText(event.getMatrixStack());
            }
        }
    }

    /**
     * Hands the animation-setup event to three sources in fixed order: active abilities, every
     * registered animation, then the suit of each equipped Legends armor piece, so later sources
     * act on the model after earlier ones.
     */
    @SubscribeEvent
    public void setupAnim(final SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if (!LegendsAbilities.getActiveAbilities(player).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player).values()) {
                ability.setupAnimation(event);
            }
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.setupAnimation(event);
            }
        }
        // A suit worn in several slots gets one call per slot, each with that slot, so one suit's
        // setupAnimation can run several times per event.
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(player, equipmentSlot);
            if (suitItem != null) {
                suitItem.getSuit().setupAnimation(event, equipmentSlot);
            }
        }
        // render swing for offhand
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // Only a positive off-hand swing time applies the off-hand attack pose; zero or less
            // leaves the model as the earlier sources set it.
            if (cap.getOffHandSwingTime() > 0) {
                AnimationUtils.setupOffhandAttackAnimation(event.getPlayerModel());
            }
        });
    }

    @SubscribeEvent
    public void rendererChange(final RendererChangeEvent event) {
    }

    /**
     * Abilities and animations get the pre-render call first; then, for characters implementing
     * ICustomSize, the pose stack is pushed and scaled so everything the renderer draws afterwards
     * is resized.
     */
    @SubscribeEvent
    public void renderPlayerPre(final RenderPlayerEvent.Pre event) {
        if (!LegendsAbilities.getActiveAbilities(event.getPlayer()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer()).values()) {
                ability.renderPlayerPre(event);
            }
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerPre(event);
            }
        }

        if (PlayerHelper.getPlayerCharacter(event.getPlayer()) instanceof ICustomSize customSize) {
            // This push is matched by the pop in renderPlayerPost, which repeats the same
            // ICustomSize test; both tests must agree for the pose stack to stay balanced.
            event.getPoseStack().m_85836_();
            // Width scales both horizontal axes and height the vertical one, e.g. width 0.5 and
            // height 2 give a narrow, doubled-height model.
            event.getPoseStack().m_85841_(customSize.getNewWidth(event.getPlayer()), customSize.getNewHeight(event.getPlayer()), customSize.getNewWidth(event.getPlayer()));
        }
    }

    @SubscribeEvent
    public void renderPlayerPost(final RenderPlayerEvent.Post event) {
        if (!LegendsAbilities.getActiveAbilities(event.getPlayer()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer()).values()) {
                ability.renderPlayerPost(event);
            }
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerPost(event);
            }
        }
        if (PlayerHelper.getPlayerCharacter(event.getPlayer()) instanceof ICustomSize) {
            // Pops the scale pushed in renderPlayerPre.
            event.getPoseStack().m_85849_();
        }

        // X-ray outline for players: requires f_91074_, a running x-ray shader, no x-ray outline
        // render already in progress, and the x-ray ability active.
        if (mc.f_91074_ != null && shouldRenderXRayVisionShader() && !isInsideXRayVisionRendering && EntityHelper.checkAbilityActive(mc.f_91074_, (LegendsAssignableAbility) LegendsAbilities.XRAY_VISION.get())) {
            // The viewing player is never outlined, only other players.
            boolean shouldOutline = event.getPlayer() != mc.f_91074_;
            // m_20270_ gives the distance from f_91074_ to the rendered player, compared with the
            // ability's range just below.
            double dist = mc.f_91074_.m_20270_(event.getPlayer());
            // requireNonNull throws if no assignable x-ray ability is found, so an active check
            // above implies the ability can be fetched here.
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.XRAY_VISION.get())).getRange(mc.f_91074_);
            // The range is published to MixinHooks; onRenderStageEvent resets it to 0 after
            // particles each frame.
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                int color = 0xC3DBEE;
                EntityRenderDispatcher renderManager = mc.m_91290_();

                // Created on first use and kept, so all x-ray outlines share one
                // OutlineBufferSource wrapped around m_91269_().m_110104_().
                if (bufferXRayVision == null)
                    bufferXRayVision = new OutlineBufferSource(mc.m_91269_().m_110104_());

                // Splits the packed RGB: 0xC3DBEE gives r = 195, g = 219, b = 238.
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // Only reached with dist at most range, so alpha rises linearly from 0 at the
                // viewer to 50 at the edge: dist 6 in range 12 gives (6 / 12) * 50 = 25, making
                // nearer entities fainter.
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);

                bufferXRayVision.m_109929_(r, g, b, alpha);

                // Yaw comes from Mth.m_14179_ over the partial tick, f_19859_ and m_146908_, then
                // is multiplied by the shader's progress, so progress 0 gives yaw 0 and progress 1
                // the full value.
                float entityYaw = Mth.m_14179_(event.getPartialTick(), event.getPlayer().f_19859_, event.getPlayer().m_146908_()) * LegendsShaderManager.getInstance().xRayVisionShader.getProgress(event.getPartialTick());

                // The flag is raised around the nested m_7392_ call, which renders the entity
                // again; while it is set, the condition at the top of this block fails, so the
                // nested render cannot start another x-ray outline.
                isInsideXRayVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getPlayer());
                entityrenderer.m_7392_(event.getPlayer(), entityYaw, event.getPartialTick(), event.getPoseStack(), bufferXRayVision, renderManager.m_114394_(event.getPlayer(), event.getPartialTick()));
                // m_83947_ is called with false after each outline draw, matching the other two
                // outline blocks.
                mc.m_91385_().m_83947_(false);
                isInsideXRayVisionRendering = false;
            }
        }
        // Microscopic outline for players, following the x-ray steps with two differences:
        // m_142582_ must also pass from f_91074_ to the player, and the yaw is not scaled by
        // shader progress.
        if (shouldRenderMicroscopicVisionShader() && !isInsideMicroscopicVisionRendering && EntityHelper.checkAbilityActive(mc.f_91074_, (LegendsAssignableAbility) LegendsAbilities.MICROSCOPIC_VISION.get())) {
            boolean shouldOutline = event.getPlayer() != mc.f_91074_;
            shouldOutline = shouldOutline && mc.f_91074_.m_142582_(event.getPlayer());
            double dist = mc.f_91074_.m_20270_(event.getPlayer());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get())).getRange(mc.f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                // Colour by blood: toxic blood wins over ordinary blood; 0x46E134 splits into 70,
                // 225, 52 and 0xE13131 into 225, 49, 49, while entities with neither keep 195,
                // 219, 238.
                int color = 0xC3DBEE;
                // for blood
                if (EntityHelper.hasToxicBlood(event.getPlayer())) color = 0x46E134;
                else if (EntityHelper.hasBlood(event.getPlayer())) color = 0xE13131;

                EntityRenderDispatcher renderManager = mc.m_91290_();

                if (bufferMicroscopicVision == null)
                    bufferMicroscopicVision = new OutlineBufferSource(mc.m_91269_().m_110104_());

                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);

                bufferMicroscopicVision.m_109929_(r, g, b, alpha);

                float entityYaw = Mth.m_14179_(event.getPartialTick(), event.getPlayer().f_19859_, event.getPlayer().m_146908_());

                isInsideMicroscopicVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getPlayer());
                entityrenderer.m_7392_(event.getPlayer(), entityYaw, event.getPartialTick(), event.getPoseStack(), bufferMicroscopicVision, renderManager.m_114394_(event.getPlayer(), event.getPartialTick()));
                mc.m_91385_().m_83947_(false);
                isInsideMicroscopicVisionRendering = false;
            }
        }
        // Breath-vision outline, shown while FREEZE_BREATH or GUST_BREATH is active, with a fixed
        // range of 15 in place of an ability range and its own static buffer and guard flag.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideBreathVisionRendering && (EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) LegendsAbilities.FREEZE_BREATH.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) LegendsAbilities.GUST_BREATH.get()))) {
            boolean shouldOutline = event.getPlayer() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getPlayer());
            double range = 15;

            MixinHooks.glowingRange = range;
            if (dist > range) shouldOutline = false;
            if (shouldOutline) {
                // Red (255, 0, 0) by default, switching to the pale 195, 219, 238 for a completely
                // frozen player so frozen targets stand apart.
                int color = 0xFF0000;

                if (EntityHelper.isCompletelyFrozen(event.getPlayer()))
                    color = 0xC3DBEE;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();

                if (bufferBreathVision == null)
                    bufferBreathVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());

                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // With range 15, a player 3 units away gets (3 / 15) * 50 = 10 alpha.
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);

                bufferBreathVision.m_109929_(r, g, b, alpha);

                float entityYaw = Mth.m_14179_(event.getPartialTick(), event.getPlayer().f_19859_, event.getPlayer().m_146908_());

                isInsideBreathVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getPlayer());
                entityrenderer.m_7392_(event.getPlayer(), entityYaw, event.getPartialTick(), event.getPoseStack(), bufferBreathVision, renderManager.m_114394_(event.getPlayer(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideBreathVisionRendering = false;
            }
        }
    }

    @SubscribeEvent
    public void renderLivingPre(final RenderLivingEvent.Pre<?, ?> event) {
    }

    /**
     * Runs the same three outline passes for every living entity, but excludes players because
     * renderPlayerPost already outlines them.
     */
    @SubscribeEvent
    public void renderLivingPost(final RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        if (mc.f_91074_ != null) {
            if (shouldRenderXRayVisionShader() && !isInsideXRayVisionRendering && EntityHelper.checkAbilityActive(mc.f_91074_, (LegendsAssignableAbility) LegendsAbilities.XRAY_VISION.get())) {
                // instanceof Player excludes the viewing player along with every other player.
                boolean shouldOutline = !(entity instanceof Player);
                double dist = mc.f_91074_.m_20270_(entity);
                double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.XRAY_VISION.get())).getRange(mc.f_91074_);
                MixinHooks.glowingRange = range;
                if (dist > range) shouldOutline = false;
                if (shouldOutline) {
                    int color = 0xC3DBEE;

                    EntityRenderDispatcher renderManager = mc.m_91290_();

                    if (bufferXRayVision == null)
                        bufferXRayVision = new OutlineBufferSource(mc.m_91269_().m_110104_());

                    int r = (color >> 16) & 0xFF;
                    int g = (color >> 8) & 0xFF;
                    int b = color & 0xFF;
                    int alpha = (int) (dist > range ? 50 : (dist / range) * 50);

                    bufferXRayVision.m_109929_(r, g, b, alpha);

                    // Yaw is scaled by x-ray progress just as in renderPlayerPost.
                    float entityYaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_()) * LegendsShaderManager.getInstance().xRayVisionShader.getProgress(event.getPartialTick());
                    isInsideXRayVisionRendering = true;
                    EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                    entityrenderer.m_7392_(entity, entityYaw, event.getPartialTick(), event.getPoseStack(), bufferXRayVision, renderManager.m_114394_(entity, event.getPartialTick()));
                    mc.m_91385_().m_83947_(false);
                    isInsideXRayVisionRendering = false;
                }
            }
            if (shouldRenderMicroscopicVisionShader() && !isInsideMicroscopicVisionRendering && EntityHelper.checkAbilityActive(mc.f_91074_, (LegendsAssignableAbility) LegendsAbilities.MICROSCOPIC_VISION.get())) {
                boolean shouldOutline = !(entity instanceof Player);
                // m_142582_ must also pass from f_91074_ to the entity before it is outlined.
                shouldOutline = shouldOutline && mc.f_91074_.m_142582_(entity);
                double dist = mc.f_91074_.m_20270_(entity);
                double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(mc.f_91074_, LegendsAbilities.MICROSCOPIC_VISION.get())).getRange(mc.f_91074_);
                MixinHooks.glowingRange = range;
                if (dist > range) shouldOutline = false;
                if (shouldOutline) {
                    int color = 0xC3DBEE;
                    // for blood
                    if (EntityHelper.hasToxicBlood(entity)) color = 0x46E134;
                    else if (EntityHelper.hasBlood(entity)) color = 0xE13131;
                    EntityRenderDispatcher renderManager = mc.m_91290_();

                    if (bufferMicroscopicVision == null)
                        bufferMicroscopicVision = new OutlineBufferSource(mc.m_91269_().m_110104_());

                    int r = (color >> 16) & 0xFF;
                    int g = (color >> 8) & 0xFF;
                    int b = color & 0xFF;
                    int alpha = (int) (dist > range ? 50 : (dist / range) * 50);

                    bufferMicroscopicVision.m_109929_(r, g, b, alpha);

                    float entityYaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_());
                    isInsideMicroscopicVisionRendering = true;
                    EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                    entityrenderer.m_7392_(entity, entityYaw, event.getPartialTick(), event.getPoseStack(), bufferMicroscopicVision, renderManager.m_114394_(entity, event.getPartialTick()));
                    mc.m_91385_().m_83947_(false);
                    isInsideMicroscopicVisionRendering = false;
                }
            }
            // Same fixed 15-unit breath range as for players.
            if (Minecraft.m_91087_().f_91074_ != null && !isInsideBreathVisionRendering && (EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) LegendsAbilities.FREEZE_BREATH.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) LegendsAbilities.GUST_BREATH.get()))) {
                boolean shouldOutline = !(entity instanceof Player);
                double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity);
                double range = 15;

                MixinHooks.glowingRange = range;
                if (dist > range) shouldOutline = false;
                if (shouldOutline) {
                    int color = 0xFF0000;
                    // Completely frozen entities use the pale colour, unfrozen ones keep red.
                    if (EntityHelper.isCompletelyFrozen(entity))
                        color = 0xC3DBEE;
                    EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();

                    if (bufferBreathVision == null)
                        bufferBreathVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());

                    int r = (color >> 16) & 0xFF;
                    int g = (color >> 8) & 0xFF;
                    int b = color & 0xFF;
                    int alpha = (int) (dist > range ? 50 : (dist / range) * 50);

                    bufferBreathVision.m_109929_(r, g, b, alpha);

                    float entityYaw = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, entity.m_146908_());
                    isInsideBreathVisionRendering = true;
                    EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                    entityrenderer.m_7392_(entity, entityYaw, event.getPartialTick(), event.getPoseStack(), bufferBreathVision, renderManager.m_114394_(entity, event.getPartialTick()));
                    Minecraft.m_91087_().m_91385_().m_83947_(false);
                    isInsideBreathVisionRendering = false;
                }
            }
        }
    }

    /**
     * Abilities see the pre-armor event first; then the armor layer is cancelled when the entity
     * wears any Legends armor piece, the renderer's model is a HumanoidModel and
     * RenderHelper.shouldRenderSuit returns false. One qualifying slot is enough; later slots only
     * cancel again.
     */
    @SubscribeEvent
    public void renderPlayerLayers(final RenderLayerEvent.Armor.Pre event) {
        if (!LegendsAbilities.getActiveAbilities(event.livingEntity).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.livingEntity).values()) {
                ability.renderArmorLayerPre(event);
            }
        }


        for (EquipmentSlot slot : EquipmentSlot.values()) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(event.getLivingEntity(), slot);

            if (suitItem != null) {
                if (event.getRenderer().m_7200_() instanceof HumanoidModel) {
                    if (!RenderHelper.shouldRenderSuit(event.livingEntity)) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    /**
     * After the armor layer, draws extra suit parts per slot, layered model passes and a cape,
     * then one frozen or hurt overlay for the whole entity.
     */
    @SuppressWarnings("Duplicates")
    @SubscribeEvent
    public void renderPlayerLayers(final RenderLayerEvent.Armor.Post event) {
        LivingEntity entity = event.livingEntity;
        if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values()) {
                ability.renderArmorLayerPost(event);
            }
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(event.getLivingEntity(), slot);

            if (suitItem != null) {
                //noinspection rawtypes
                if (event.getRenderer().m_7200_() instanceof HumanoidModel model) {
                    // The second getLegendsArmorItem call repeats the non-null test for the same
                    // slot before its result is dereferenced.
                    if (RenderHelper.shouldRenderSuit(entity) && LegendsSuit.getLegendsArmorItem(entity, slot) != null) {
                        LegendsSuit suit = Objects.requireNonNull(LegendsSuit.getLegendsArmorItem(entity, slot)).getSuit();
                        // The suit supplies a model for the stack in that slot, built against the
                        // renderer's own humanoid model.
                        HumanoidModel<?> suitModel = suit.getArmorModel(entity, entity.m_6844_(slot), slot, model);
                        // Only models implementing ILayeredModel draw extra layers.
                        if (suitModel instanceof ILayeredModel layeredModel) {
                            layeredModel.renderLayers(event);
                        }
                        // The ICape cast below is made whenever shouldRenderCape passes, so that
                        // method returning true must imply the suit model implements ICape, or the
                        // cast throws ClassCastException.
                        if (LegendsClientUtil.shouldRenderCape(entity, slot, model)) {
                            ICape cape = (ICape) suitModel;
                            // Every cape parameter comes from the ICape model: texture, length,
                            // the x and y of the maximum UV and of the scale modifier, and back,
                            // side and rotation offsets.
                            LegendsClientUtil.renderCape(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks(), cape.getCapeTexture(entity), cape.getCapeLength(), cape.getCapeMaxUV().x, cape.getCapeMaxUV().y, cape.getCapeScaleModifier().x, cape.getCapeScaleModifier().y, cape.getCapeBackOffset(entity), cape.getSideOffset(entity), cape.getCapeRotationOffset(entity));
                        }
                    }
                }
            }
        }

        // Frozen takes priority: a completely frozen entity gets only the frozen overlay, and the
        // hurt overlay is drawn only when not frozen and f_20916_ is positive.
        if (EntityHelper.isCompletelyFrozen(event.getLivingEntity())) {
            LegendsClientUtil.renderFrozenOverlay(event.getRenderer(), entity, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        } else if (event.livingEntity.f_20916_ > 0) {
            LegendsClientUtil.renderHurtOverlay(event.getRenderer(), entity, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
    }

    /**
     * Forwards the player layer event to each active ability; nothing else is drawn here.
     */
    @SubscribeEvent
    public void renderPlayerLayers(final RenderLayerEvent.Player event) {
        if (!LegendsAbilities.getActiveAbilities(event.getPlayer()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer()).values()) {
                ability.renderPlayerLayer(event);
            }
        }
    }

    /**
     * Runs only with f_91074_ present and m_90612_ passing on m_92176_; active abilities may draw
     * or cancel the hand.
     */
    @SubscribeEvent
    public void renderHand(final RenderHandEvent event) {
        if (mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) return;

        LocalPlayer player = mc.f_91074_;
        boolean canceled = false;

        if (!LegendsAbilities.getActiveAbilities(player).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player).values()) {
                ability.renderHand(event, player);
            }
        }

        // OR-ing keeps any cancellation an ability set on the event; this method never clears one.
        event.setCanceled(canceled || event.isCanceled());
    }

    /**
     * Uses the same guard as renderHand, then draws the first-person arm of each worn Legends
     * armor piece that asks to render without the arm.
     */
    @SubscribeEvent
    public void renderArm(final RenderArmEvent event) {
        if (mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) return;

        LocalPlayer player = mc.f_91074_;
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            ItemStack stack = player.m_6844_(equipmentSlot);

            if (stack.m_41720_() instanceof LegendsArmorItem suitItem) {
                // m_40402_ must equal the slot being scanned, so a Legends armor item found in any
                // other slot is skipped.
                if (suitItem.m_40402_().equals(equipmentSlot) && suitItem.renderWithoutArm()) {
                    suitItem.renderFirstPersonArm(mc.m_167973_(), null, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), player, player.m_5737_(), stack);
                }
            }
        }
    }

    @SubscribeEvent
    public void renderPlayerHandPre(final RenderPlayerHandEvent.Pre event) {
    }

    /**
     * Only active assignable abilities get the post hand event, followed by every registered
     * animation.
     */
    @SubscribeEvent
    public void renderPlayerHandPost(final RenderPlayerHandEvent.Post event) {
        if (!LegendsAbilities.getActiveAssignableAbilities(event.getPlayer()).isEmpty()) {
            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(event.getPlayer()).values()) {
                ability.renderPlayerHandPost(event);
            }
        }
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderPlayerHandPost(event);
            }
        }
    }

    /**
     * Each active ability may adjust the field of view, all acting on the same event in the active
     * map's iteration order.
     */
    @SubscribeEvent
    public void onFOVModifier(final FOVModifierEvent event) {
        if (!LegendsAbilities.getActiveAbilities(event.getEntity()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity()).values()) {
                ability.fovModifier(event);
            }
        }
    }

    /**
     * Each active ability may handle the block overlay event; any cancelling is left to them.
     */
    @SubscribeEvent
    public void onRenderBlockOverlay(final RenderBlockOverlayEvent event) {
        if (!LegendsAbilities.getActiveAbilities(event.getPlayer()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer()).values()) {
                ability.onRenderBlockOverlay(event);
            }
        }
    }

    /**
     * Key binding that remembers its ability index from 1 to 12, active only in the in-game
     * conflict context and grouped under the mod's own category.
     */
    public static class AbilityKeyBinding extends KeyMapping {
        /**
         * Index given at construction; it pairs the binding with its position in ABILITY_KEYS.
         */
        public final int index;

        public AbilityKeyBinding(final String description, final InputConstants.Type type, final int keyCode, final int index) {
            super(description, KeyConflictContext.IN_GAME, type, keyCode, "key.categories.legendsmod");
            this.index = index;
        }
    }

    /**
     * Prepares each running vision shader before the frame: without external shaders its
     * framebuffer is resized and its effect adjusted; with them, glowing is forced through
     * MixinHooks instead. onRenderStageEvent later reads isReduced to decide whether to process
     * the post chain.
     */
    @SubscribeEvent
    public void onCameraSetup(final EntityViewRenderEvent.CameraSetup event) {
        if (shouldRenderXRayVisionShader()) {
            // isReduced is recomputed every frame from OptifineHandler.isShaders, so switching
            // external shaders on or off changes the mode on the next frame.
            LegendsShaderManager.getInstance().xRayVisionShader.isReduced = OptifineHandler.isShaders();
            if (!LegendsShaderManager.getInstance().xRayVisionShader.isReduced) {
                // Framebuffers are rebuilt only when the stored size differs from the window, e.g.
                // after a resize from 1280x720 to 1920x1080; storing the new size first makes
                // later frames skip the rebuild.
                if (LegendsShaderManager.getInstance().xRayVisionShader.displayWidth != mc.m_91268_().m_85441_() || LegendsShaderManager.getInstance().xRayVisionShader.displayHeight != mc.m_91268_().m_85442_()) {
                    LegendsShaderManager.getInstance().xRayVisionShader.displayHeight = mc.m_91268_().m_85442_();
                    LegendsShaderManager.getInstance().xRayVisionShader.displayWidth = mc.m_91268_().m_85441_();
                    LegendsShaderManager.getInstance().xRayVisionShader.updateFramebufferSize(LegendsShaderManager.getInstance().xRayVisionShader.displayWidth, LegendsShaderManager.getInstance().xRayVisionShader.displayHeight);
                }
                // The shader is tuned with its progress at this partial tick, the same progress
                // that scales the x-ray outline yaw.
                LegendsShaderManager.getInstance().xRayVisionShader.adjustShader(LegendsShaderManager.getInstance().xRayVisionShader.getProgress((float) event.getPartialTicks()));
            } else MixinHooks.enforcingGlowing = true;
        }
        if (shouldRenderMicroscopicVisionShader()) {
            LegendsShaderManager.getInstance().microscopicVisionShader.isReduced = OptifineHandler.isShaders();
            if (!LegendsShaderManager.getInstance().microscopicVisionShader.isReduced) {
                if (LegendsShaderManager.getInstance().microscopicVisionShader.displayWidth != mc.m_91268_().m_85441_() || LegendsShaderManager.getInstance().microscopicVisionShader.displayHeight != mc.m_91268_().m_85442_()) {
                    LegendsShaderManager.getInstance().microscopicVisionShader.displayHeight = mc.m_91268_().m_85442_();
                    LegendsShaderManager.getInstance().microscopicVisionShader.displayWidth = mc.m_91268_().m_85441_();
                    LegendsShaderManager.getInstance().microscopicVisionShader.updateFramebufferSize(LegendsShaderManager.getInstance().microscopicVisionShader.displayWidth, LegendsShaderManager.getInstance().microscopicVisionShader.displayHeight);
                }
                LegendsShaderManager.getInstance().microscopicVisionShader.adjustShader(LegendsShaderManager.getInstance().microscopicVisionShader.getProgress((float) event.getPartialTicks()));
            } else MixinHooks.enforcingGlowing = true;
        }

        // Rolls the camera by 180 degrees, upside down, while ceiling climbing, but only when
        // m_21023_ passes for WALL_CRAWLING.
        if (PlayerHelper.isCeilingClimbing(mc.f_91074_)) {
            if (mc.f_91074_ != null && mc.f_91074_.m_21023_(LegendsAbilities.WALL_CRAWLING.get()))
                event.setRoll(180);
        }
    }

    /**
     * Acts only at the AFTER_PARTICLES stage: clears the per-frame glowing hooks, applies each
     * running full vision shader and flushes its outline buffer, then draws lightning trails.
     */
    @SubscribeEvent
    public void onRenderStageEvent(final RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            // Reset here so values set during this frame's entity rendering and camera setup are
            // not read as current in the next frame.
            MixinHooks.enforcingGlowing = false;
            MixinHooks.glowingRange = 0;

            if (this.mc.f_91073_ == null) return;

            if (shouldRenderXRayVisionShader() && !LegendsShaderManager.getInstance().xRayVisionShader.isReduced) {
                assert LegendsShaderManager.getInstance().xRayVisionShader.postChain != null;
                // The post chain is processed with m_91296_ before the matching outline buffer is
                // flushed with m_109928_; a buffer still null means no outline has been drawn yet,
                // and the flush is skipped.
                LegendsShaderManager.getInstance().xRayVisionShader.postChain.m_110023_(this.mc.m_91296_());
                if (bufferXRayVision != null) bufferXRayVision.m_109928_();
            }

            if (shouldRenderMicroscopicVisionShader() && !LegendsShaderManager.getInstance().microscopicVisionShader.isReduced) {
                assert LegendsShaderManager.getInstance().microscopicVisionShader.postChain != null;
                // Same order for the microscopic shader: post chain first, then its own outline
                // buffer.
                LegendsShaderManager.getInstance().microscopicVisionShader.postChain.m_110023_(this.mc.m_91296_());
                if (bufferMicroscopicVision != null) bufferMicroscopicVision.m_109928_();
            }

            // Render lightning trails of nearby living entities and the local player
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) return;
            if (mc.f_91074_ == null) return;
            // Living entities are gathered inside the bounding box of f_91074_ grown by f_193768_
            // times 12 on each side, filtered by TargetingConditions.f_26872_; f_91074_ is then
            // appended so the viewer's own trail is drawn too.
            List<LivingEntity> entities = mc.f_91073_.m_45971_(LivingEntity.class, TargetingConditions.f_26872_, mc.f_91074_, mc.f_91074_.m_142469_().m_82400_(mc.f_91066_.f_193768_ * 12));
            entities.add(mc.f_91074_);
            for (LivingEntity entity : entities) {
                // Only entities passing hasTrail and carrying the trail capability are drawn; the
                // pose stack is pushed and popped around each one.
                if (EntityHelper.hasTrail(entity)) {
                    entity.getCapability(EntityTrailProvider.CAPABILITY).ifPresent(cap -> {
                        IEntityTrail trail = (IEntityTrail) cap;
                        PoseStack ps = event.getPoseStack();
                        ps.m_85836_();

                        Vec3 cam = mc.f_91063_.m_109153_().m_90583_();
                        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
                        LegendsSuit suit = LegendsSuit.getSuit(entity);
                        if (suit instanceof ILightningTrail lightning) {
                            RenderType type = LegendsRenderTypes.GLOW_TRAIL;
                            // Reference comparison: only the Color.BLACK constant itself selects
                            // the plain TRAIL type; any other colour, including a separately
                            // created black Color, keeps the glowing type.
                            if (lightning.getEffectColor() == Color.BLACK)
                                type = LegendsRenderTypes.TRAIL;
                            // One vertex consumer per entity, ended with m_109912_ for that type
                            // once all its segments are added.
                            VertexConsumer trailBuffer = buffer.m_6299_(type);

                            int packedLight = 15728880;

                            // Trail points are kept in eight channels, 0 to 7; a channel needs at
                            // least two points to form a segment, so channels with zero or one
                            // point are skipped.
                            for (int num = 0; num < 8; num++) {
                                List<TrailPoint> trailPoints = trail.getTrailPoints(num);
                                if (trailPoints.size() >= 2) {
                                    LegendsClientUtil.drawLightningTrailLine(entity, trailPoints, num, ps, trailBuffer, packedLight, event.getPartialTick(), cam);
                                }
                            }
                            buffer.m_109912_(type);
                        }
                        // Balances this entity's push even when its suit is not an ILightningTrail
                        // and nothing was drawn.
                        ps.m_85849_();
                    });

                }
            }
        }
    }

    /**
     * A vision shader counts as running only when its post chain exists and its tick counter is
     * positive; every x-ray render step here is gated on this.
     */
    public boolean shouldRenderXRayVisionShader() {
        return LegendsShaderManager.getInstance().xRayVisionShader.postChain != null && LegendsShaderManager.getInstance().xRayVisionShader.tick > 0;
    }

    public boolean shouldRenderMicroscopicVisionShader() {
        return LegendsShaderManager.getInstance().microscopicVisionShader.postChain != null && LegendsShaderManager.getInstance().microscopicVisionShader.tick > 0;
    }

    /**
     * Tick counters restart when a world loads, so a shader still running in the previous world
     * does not carry over.
     */
    @SubscribeEvent
    public void onWorldLoad(final WorldEvent.Load event) {
        LegendsShaderManager.getInstance().xRayVisionShader.resetTicks();
        LegendsShaderManager.getInstance().microscopicVisionShader.resetTicks();
    }

    /**
     * Created lazily by the first x-ray outline and reused; onRenderStageEvent flushes it after
     * particles.
     */
    private @Nullable OutlineBufferSource bufferXRayVision;
    /**
     * True only while an x-ray outline render is in progress; keeps the handlers from starting a
     * nested x-ray outline.
     */
    boolean isInsideXRayVisionRendering;

    private @Nullable OutlineBufferSource bufferMicroscopicVision;
    boolean isInsideMicroscopicVisionRendering;

    /**
     * Breath buffer and flag are static, unlike the vision ones, so every instance shares them.
     */
    private static @Nullable OutlineBufferSource bufferBreathVision;
    static boolean isInsideBreathVisionRendering;

    /**
     * While canSeeSounds holds, each played sound spawns a vibration particle running between the
     * viewer and the sound's block; a null level or player, or m_91104_ returning true, skips it.
     */
    @SubscribeEvent
    public void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        if (mc.m_91104_()) return;
        if (!EntityHelper.canSeeSounds(mc.f_91074_)) return;

        // The start uses m_20185_, m_20186_ + 0.8 and m_20189_ floored to block coordinates: 64.3
        // for m_20186_ becomes 65.1 and block row 65.
        BlockPos mainOrigin = new BlockPos(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_() + 0.8, mc.f_91074_.m_20189_());
        BlockPos origin = new BlockPos(event.getSound().m_7772_(), event.getSound().m_7780_(), event.getSound().m_7778_());
        // Sounds inside the start block are skipped, since source and target would be the same
        // block.
        if (mainOrigin.equals(origin)) return;
        // The particle gets a VibrationPath from mainOrigin to the sound's block with 20 as its
        // tick count, and zero for all three speed values.
        mc.f_91074_.m_20193_().m_7106_(
                new VibrationParticleOption(
                        new VibrationPath(
                                mainOrigin,
                                new BlockPositionSource(origin),
                                20
                        )
                ),
                mainOrigin.m_123341_(), mainOrigin.m_123342_(), mainOrigin.m_123343_(),
                0,
                0,
                0
        );
    }

    /**
     * A second END-phase client tick handler, separate from clientTick, that keeps one lightning
     * loop sound per player in step with that player's state.
     */
    @SubscribeEvent
    public void onClientSoundTick(final TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        // Each player in the level is visited every tick: the loop is started or kept when
        // shouldHaveLoop passes and stopped otherwise, so a player who stops moving loses the
        // sound on the next tick.
        for (Player p : mc.f_91073_.m_6907_()) {
            ILightningTrail trail = getActiveTrail(p);
            if (shouldHaveLoop(p, trail)) {
                ClientLightningLoopSounds.ensure(p, trail);
            } else {
                ClientLightningLoopSounds.stop(p);
            }
        }
        // Cleanup sounds for players no longer present
        ClientLightningLoopSounds.pruneAbsentPlayers(mc.f_91073_);
    }

    /**
     * All four must hold: a trail character, an active trail, a moving player and a non-null
     * looping sound; a null trail short-circuits before any call on it.
     */
    private boolean shouldHaveLoop(Player p, @Nullable ILightningTrail trail) {
        return trail != null && trail.isActive(p) && PlayerHelper.isMoving(p) && trail.getLoopingSound(p) != null;
    }

    /**
     * The trail comes from the player's character rather than from the suit used for rendering; a
     * character that is not an ILightningTrail gives null.
     */
    private @Nullable ILightningTrail getActiveTrail(Player p) {
        LegendsCharacter character = EntityHelper.getCharacter(p, LegendsCharacter.class);
        return character instanceof ILightningTrail lt ? lt : null;
    }

    // Clean up on logout
    @SubscribeEvent
    public void onLogout(ClientPlayerNetworkEvent.LoggedOutEvent e) {
        ClientLightningLoopSounds.clearAll();
    }

    /**
     * Requires the two entities' speeds not to be comparable and blinkFadeChance below 900, which
     * about 90% of ticks satisfy.
     */
    private boolean shouldRenderBlink(final LocalPlayer player, final LivingEntity entity) {
        return !EntityHelper.areSpeedsComparable(player, entity) && blinkFadeChance < 900;
    }

    /**
     * Draws the eight half-transparent ring slices around the screen centre, one quad each,
     * highlighting the slice under the mouse.
     */
    private static void renderRadialButtonBackgrounds() {
        final Minecraft mc = Minecraft.m_91087_();
        final PoseStack poseStack = RenderSystem.m_157191_();
        poseStack.m_85836_();
        // Moves the origin to half of the window's m_85445_ and m_85446_, so slice coordinates are
        // relative to the screen centre.
        poseStack.m_85837_(mc.m_91268_().m_85445_() * 0.5, mc.m_91268_().m_85446_() * 0.5, 0.0);

        RenderSystem.m_157182_();
        RenderSystem.m_157427_(GameRenderer::m_172811_);
        final Tesselator tessellator = Tesselator.m_85913_();
        final BufferBuilder bufferBuilder = tessellator.m_85915_();

        RenderSystem.m_69478_();
        RenderSystem.m_69472_();
        RenderSystem.m_69453_();
        RenderSystem.m_69464_();

        // The mouse angle is shifted back by 22.5 degrees, half a slice, and normalised with
        // correctAngle before being tested against the unshifted ranges 45*i to 45*(i+1).
        double mouseAngle = GuiAngleHelper.getMouseAngle();
        mouseAngle -= 22.5;
        mouseAngle = GuiAngleHelper.correctAngle(mouseAngle);
        for (int i = 0; i < 8; i++) {
            // Draw angles start at 90 + 22.5 = 112.5 for slice 0, so slice 0 spans 112.5 to 157.5
            // and slice 7 spans 427.5 to 472.5 before correctAngle.
            double currAngle = (ANGLE_PER_ITEM * i) + 90 + 22.5;
            double nextAngle = currAngle + ANGLE_PER_ITEM;

            currAngle = GuiAngleHelper.correctAngle(currAngle);
            nextAngle = GuiAngleHelper.correctAngle(nextAngle);

            // The hover test uses plain multiples of 45: slice 2 covers shifted mouse angles
            // strictly between 90 and 135, and exact boundaries match no slice.
            double truecurrAngle = ANGLE_PER_ITEM * i;
            double truenextAngle = truecurrAngle + ANGLE_PER_ITEM;

            currAngle = GuiAngleHelper.correctAngle(currAngle);
            nextAngle = GuiAngleHelper.correctAngle(nextAngle);

            boolean mouseIn = mouseAngle > truecurrAngle && mouseAngle < truenextAngle;

            currAngle = Math.toRadians(currAngle);
            nextAngle = Math.toRadians(nextAngle);

            // Hover pulls the inner edge in and pushes the outer one out by 2 before scaling: with
            // animationTimer 0 a hovered slice spans 58 * 1.3 = 75.4 to 82 * 1.3 = 106.6, others
            // 78 to 104. A growing timer moves both edges inward.
            double innerRadius = ((INNER_RADIUS - RadialMenu.animationTimer - (mouseIn ? 2 : 0)) / 100.0) * 130;
            double outerRadius = ((OUTER_RADIUS - RadialMenu.animationTimer + (mouseIn ? 2 : 0)) / 100.0) * 130;

            // Each slice is its own QUADS batch with position and colour, drawn by
            // tessellator.m_85914_() at the end of the iteration.
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
            float r;
            float g;
            float b;
            float alpha;
            // Hovered slices are light grey (211 / 255, about 0.83 per channel), the rest black,
            // both at half alpha.
            if (mouseIn) {
                r = (float) 211 / 255;
                g = (float) 211 / 255;
                b = (float) 211 / 255;
                alpha = 0.5F;
            } else {
                r = (float) 0 / 255;
                g = (float) 0 / 255;
                b = (float) 0 / 255;
                alpha = 0.5F;
            }
            // Corners run inner-current, outer-current, outer-next, inner-next, tracing the quad
            // around its edge.
            double x1 = Math.cos(currAngle) * innerRadius;
            double x2 = Math.cos(currAngle) * outerRadius;
            double x3 = Math.cos(nextAngle) * outerRadius;
            double x4 = Math.cos(nextAngle) * innerRadius;

            double y1 = Math.sin(currAngle) * innerRadius;
            double y2 = Math.sin(currAngle) * outerRadius;
            double y3 = Math.sin(nextAngle) * outerRadius;
            double y4 = Math.sin(nextAngle) * innerRadius;

            bufferBuilder.m_5483_(x1, y1, 0).m_85950_(r, g, b, alpha).m_5752_();
            bufferBuilder.m_5483_(x2, y2, 0).m_85950_(r, g, b, alpha).m_5752_();
            bufferBuilder.m_5483_(x3, y3, 0).m_85950_(r, g, b, alpha).m_5752_();
            bufferBuilder.m_5483_(x4, y4, 0).m_85950_(r, g, b, alpha).m_5752_();

            tessellator.m_85914_();
        }
        RenderSystem.m_69481_();
        RenderSystem.m_69461_();
        RenderSystem.m_69493_();
        poseStack.m_85849_();
        RenderSystem.m_157182_();
    }


    /**
     * Places the icon of each of the eight active menu items; null items and items whose icon
     * fails m_41619_ are skipped.
     */
    private static void renderRadialSlots() {
        final Minecraft mc = Minecraft.m_91087_();
        final PoseStack poseStack = RenderSystem.m_157191_();
        poseStack.m_85836_();
        poseStack.m_85837_(mc.m_91268_().m_85445_() * 0.5, mc.m_91268_().m_85446_() * 0.5, 0.0);
        for (int i = 0; i < 8; i++) {
            MenuItem item = RadialMenu.getActiveArray(mc.f_91074_)[i];
            final ItemStack stack = item != null && !item.icon.m_41619_() ? item.icon : null;
            double angle = ANGLE_PER_ITEM * i;
            double drawOffset = 1.5;

            // Both components start at INNER_RADIUS - animationTimer + 1.5, so with the timer at 0
            // the radius becomes sqrt(61.5² + 61.5²), about 86.97, between the scaled ring edges
            // 78 and 104.
            double drawX = INNER_RADIUS - RadialMenu.animationTimer + drawOffset;
            double drawY = INNER_RADIUS - RadialMenu.animationTimer + drawOffset;

            double length = Math.sqrt(drawX * drawX + drawY * drawY);

            // Icon angles are 45*i without the 112.5 offset the backgrounds use; for i = 1 both
            // components come out near 61.5.
            drawX = length * Math.cos(Math.toRadians(angle));
            drawY = length * Math.sin(Math.toRadians(angle));

            // The sine component is passed first and the cosine component second, each truncated
            // to int.
            if (stack != null)
                ItemRenderHelper.renderItem((int) drawY, (int) drawX, stack);
        }
        poseStack.m_85849_();
    }

    /**
     * Shows the title of the hovered item centred on screen in white without shadow; nothing is
     * drawn when the hovered slot holds no item.
     */
    private static void renderRadialText(final PoseStack matrixStack) {
        final Minecraft mc = Minecraft.m_91087_();
        final Window window = mc.m_91268_();
        final Font fontRenderer = mc.f_91062_;

        double mouseAngle = GuiAngleHelper.getMouseAngle();

        // Shifted back half a slice and mirrored with 360 minus the angle, e.g. a mouse angle of
        // 100 becomes 77.5 and then 282.5 before correctAngle, which falls in slice 6 (270 to
        // 315).
        mouseAngle -= 22.5;
        mouseAngle = 360 - mouseAngle;
        mouseAngle = GuiAngleHelper.correctAngle(mouseAngle);

        for (int i = 0; i < 8; i++) {
            double currAngle = (ANGLE_PER_ITEM * i);
            double nextAngle = currAngle + ANGLE_PER_ITEM;

            currAngle = GuiAngleHelper.correctAngle(currAngle);
            nextAngle = GuiAngleHelper.correctAngle(nextAngle);

            boolean mouseIn = mouseAngle > currAngle && mouseAngle < nextAngle;

            if (mouseIn) {
                MenuItem item = RadialMenu.getActiveArray(mc.f_91074_)[i];
                String string = item == null ? "" : item.title;
                // Horizontal centring: half the window's m_85445_ minus half the string width from
                // m_92895_, e.g. 480 and 60 give 240 - 30 = 210.
                final int drawX = window.m_85445_() / 2 - fontRenderer.m_92895_(string) / 2;
                final int drawY = window.m_85446_() / 2;
                if (item != null) fontRenderer.m_92756_(matrixStack, string, drawX, drawY, 0xFFFFFF, false);
            }
        }
    }
}
