/*
 * Sets up the mod's client side and works out which armor model to draw. init, given the client
 * setup event, starts threads and registers a game handler. It also clears caches on some level
 * unloads, adds a player-animation layer and assigns block render layers. The annotated methods
 * register HUD overlays, a resource reload listener, renderers and layers. getArmorModel builds a
 * LegendsSuitRenderState key from entity, suit, slot and the armor-changing effect from
 * getArmorChangeAbility, and caches the model in ARMOR_MODELS when the suit allows it.
 * ARMOR_MODELS and SuitModelCache are shared static caches emptied on AddLayers and on qualifying
 * level unloads.
 */
package com.ralnonia.legends.client;

import com.google.common.cache.CacheBuilder;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.effects.BattleDamageTextures;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.gui.AbilitiesOverlay;
import com.ralnonia.legends.client.gui.AttributesOverlay;
import com.ralnonia.legends.client.gui.CombatantOverlay;
import com.ralnonia.legends.client.gui.EffectOverlay;
import com.ralnonia.legends.client.gui.FreezeProgressOverlay;
import com.ralnonia.legends.client.gui.StealthOverlay;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.items.LegendsKatanaRenderer;
import com.ralnonia.legends.utils.bus.LegendsThreads;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.forge.ForgeModInterface;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.layers.LeftHandedHelperModifier;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsClientProxy {
    /**
     * Captured once when the class is initialized and shared by init and getClientPlayer.
     */
    private static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Set by init and kept so the registered handler instance stays reachable; null before init
     * runs.
     */
    static LegendsClientBusEvents clientEvents;

    /**
     * Map view over a Guava cache holding at most 4096 models, each dropped two minutes after its
     * last read or write. Keys compare entity and suit by identity, so every entity gets its own
     * entries. The view rejects null values, which is why getArmorModel never puts a null model.
     */
    public static final Map<LegendsSuitRenderState, HumanoidModel<?>> ARMOR_MODELS = CacheBuilder.newBuilder()
            .maximumSize(4096).expireAfterAccess(2, TimeUnit.MINUTES).<LegendsSuitRenderState, HumanoidModel<?>>build().asMap();

    /**
     * Picks the armor-changing effect the model is keyed by; effects that are not
     * ArmorModelChangeAbility or have no registry key are skipped. With no match it returns null,
     * and with one match it returns that match only if isActive says so. Once a second match
     * appears the effects no longer decide: it returns the first active ArmorModelChangeAbility
     * among the entity's active assignable abilities, or null if none is active, even when an
     * effect itself is active.
     */
    public static ArmorModelChangeAbility getArmorChangeAbility(final LivingEntity livingEntity) {
        boolean found = false;
        ArmorModelChangeAbility result = null;
        for (final MobEffect effect : livingEntity.m_21221_().keySet()) {
            if (effect instanceof ArmorModelChangeAbility change) {
                final ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(effect);
                if (key == null) {
                    // An effect absent from the registry counts neither as the first match nor as
                    // a second one.
                    continue;
                }
                if (!found) {
                    found = true;
                    result = change;
                } else {
                    // More than one model-changing effect: prefer the active assignable ability
                    for (final LegendsAssignableAbility ability : LegendsAbilities
                            .getActiveAssignableAbilities(livingEntity).values()) {
                        if (ability instanceof ArmorModelChangeAbility activeChange && activeChange.isActive(livingEntity)) {
                            return activeChange;
                        }
                    }
                    return null;
                }
            }
        }
        // Example: a single registered model-changing effect that reports inactive gives null, so
        // the entity is keyed with no ability.
        return (found && result != null && result.isActive(livingEntity)) ? result : null;
    }

    public static HumanoidModel<?> getArmorModel(final LivingEntity entityLiving, final LegendsSuit suit,
            final EquipmentSlot slot, final HumanoidModel<?> oldModel) {
        return getArmorModel(entityLiving, suit, slot, oldModel, false);
    }

    /**
     * Reads the stack from the entity for the given slot and forwards preReq unchanged.
     */
    public static HumanoidModel<?> getArmorModel(final LivingEntity entityLiving, final LegendsSuit suit,
            final EquipmentSlot slot, final HumanoidModel<?> oldModel, final boolean preReq) {
        return getArmorModel(entityLiving, suit, entityLiving.m_6844_(slot), slot, oldModel, preReq);
    }

    /**
     * Returns the model the suit builds for this entity and slot, reusing a cached one when the
     * suit opts in. The key covers entity, suit, armor-changing ability, preReq, the suit's custom
     * marker value and slot, so a change in any of them misses and builds anew.
     */
    public static HumanoidModel<?> getArmorModel(final LivingEntity entityLiving, final LegendsSuit suit,
            final ItemStack stack, final EquipmentSlot slot, final HumanoidModel<?> oldModel, final boolean preReq) {
        // Suits that opt out of caching rebuild their model on every call.
        if (!suit.cacheArmorModel()) {
            HumanoidModel<?> model = suit.getArmorModel(entityLiving, stack, slot, oldModel);
            BattleDamageTextures.rememberHumanoidTexture(entityLiving, suit, slot, model);
            return model;
        }

        // preReq is stored in the key's hand component, and the ability lookup runs on every call,
        // even on a cache hit.
        final LegendsSuitRenderState state = new LegendsSuitRenderState(entityLiving, suit,
                LegendsClientProxy.getArmorChangeAbility(entityLiving), preReq,
                suit.getCustomMarker(), slot);

        HumanoidModel<?> model = LegendsClientProxy.ARMOR_MODELS.get(state);
        if (model == null) {
            model = suit.getArmorModel(entityLiving, stack, slot, oldModel);
            // Only a new non-null model is stored; if the suit hands back oldModel or null,
            // nothing is cached and the suit is asked again on the next call.
            if (model != null && model != oldModel) {
                LegendsClientProxy.ARMOR_MODELS.put(state, model);
            }
        }
        // Runs for cached and freshly built models alike, so BattleDamageTextures sees every model
        // returned.
        BattleDamageTextures.rememberHumanoidTexture(entityLiving, suit, slot, model);
        return model;
    }

    /**
     * Empties both model caches whenever layers are added, so later lookups build models again;
     * onLayers handles the same event.
     */
    @SubscribeEvent
    public static void reload(EntityRenderersEvent.AddLayers event) {
        LegendsClientProxy.ARMOR_MODELS.clear();
        SuitModelCache.clear();
    }

    /**
     * Reads the field from mc on every call, so it reflects its current value rather than one
     * captured at startup.
     */
    public static Player getClientPlayer() {
        return LegendsClientProxy.mc.f_91074_;
    }

    @SuppressWarnings("removal")
    public static void init(final FMLClientSetupEvent event) {
        LegendsThreads.setup();

        LegendsClientProxy.clientEvents = new LegendsClientBusEvents(LegendsClientProxy.mc);
        // The handler goes on Forge's main event bus, not the mod bus this class listens on.
        MinecraftForge.EVENT_BUS.register(LegendsClientProxy.clientEvents);

        MinecraftForge.EVENT_BUS.addListener((LevelEvent.Unload unload) -> {
            // Only levels passing m_5776_ clear the model caches and battle-damage textures; other
            // unloads leave them intact.
            if (unload.getLevel().m_5776_()) {
                LegendsClientProxy.ARMOR_MODELS.clear();
                SuitModelCache.clear();
                BattleDamageTextures.clear();
            }
        });

        // Player animation setup
        PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.register(
                (PlayerAnimationAccess.AnimationRegister) (player, stack) -> {
                    // Each player the animation library registers gets a fresh layer of its own.
                    ModifierLayer<LegendsPlayerAnimator> modifierLayer = new ModifierLayer<>();

                    modifierLayer.addModifierBefore(new LeftHandedHelperModifier(player));
                    // Added to the player's animation stack at priority 1, with the left-handed
                    // helper modifier already attached.
                    stack.addAnimLayer(1, modifierLayer);
                    // Stored in the player's associated data under legendsmod:layer_loc, so other
                    // code can find this player's layer by that id.
                    PlayerAnimationAccess.getPlayerAssociatedData(player).set(new ResourceLocation("legendsmod", "layer_loc"),
                            modifierLayer);
                });
        // Two render types are used: frozen block, microscope and nexus share one, while glass
        // stairs, slab and door share the other.
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.FROZEN_BLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_STAIRS.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_SLAB.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.MICROSCOPE_BLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.NEXUS.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_DOOR.get(), RenderType.m_110463_());
    }

    /**
     * Each HUD element is drawn above a vanilla overlay: most above the hotbar, legends_armor
     * above armor level, freeze_progress above the crosshair and freeze above frostbite.
     */
    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAbove(VanillaGuiOverlay.ARMOR_LEVEL.id(), "legends_armor", AttributesOverlay.HUD_ARMOR);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "health", AttributesOverlay.HUD_HEALTH);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "stamina", AttributesOverlay.HUD_STAMINA);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "mana", AttributesOverlay.HUD_MANA);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "stealth", StealthOverlay.hudStealth);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "abilities", AbilitiesOverlay.HUD_ABILITIES);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "combatant", CombatantOverlay.HUD_COMBATANT);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "speed", AttributesOverlay.HUD_SPEED);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "katana_focus", AttributesOverlay.HUD_KATANA_FOCUS);
        event.registerAbove(VanillaGuiOverlay.CROSSHAIR.id(), "freeze_progress", FreezeProgressOverlay::render);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "xray", EffectOverlay.HUD_XRAY);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "torpor", EffectOverlay.HUD_TORPOR);
        event.registerAbove(VanillaGuiOverlay.FROSTBITE.id(), "freeze", EffectOverlay.HUD_FREEZING);
    }

    @SubscribeEvent
    public static void resourceLoadingListener(final @NotNull RegisterClientReloadListenersEvent event) {
        // On every resource reload, animations are reloaded first and three client caches are then
        // emptied, so textures and overlay data are rebuilt from the new resources.
        event.registerReloadListener((ResourceManagerReloadListener) manager -> {
            LegendsAnimations.resourceLoaderCallback(manager, ForgeModInterface.LOGGER);
            // Invalidate cached textures so they are rebuilt on resource reload.
            LegendsKatanaRenderer.clearTextureCache();
            BattleDamageTextures.clear();
            AbilitiesOverlay.invalidateCache();
        });
    }

    // These will only be executed on the ClientDistribution

    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        LegendsRenderRegistry.onRender(event);
    }

    @SubscribeEvent
    public static void onLayers(EntityRenderersEvent.AddLayers event) {
        // Layer registration is delegated; reload also listens for AddLayers and clears the model
        // caches.
        LegendsRenderRegistry.onAddLayers(event);
    }

}
