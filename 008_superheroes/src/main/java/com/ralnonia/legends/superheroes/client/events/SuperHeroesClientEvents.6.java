package com.ralnonia.legends.superheroes.client.events;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman;
import com.ralnonia.legends.superheroes.armors.suits.batmanbeyond.BatmanBeyond;
import com.ralnonia.legends.superheroes.armors.suits.blue_beetle.BlueBeetle;
import com.ralnonia.legends.superheroes.armors.suits.nova.Nova;
import com.ralnonia.legends.superheroes.armors.suits.spiderman2099.SpiderMan2099;
import com.ralnonia.legends.superheroes.client.models.suits.nova.NovaModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.superheroes.utils.client.MjolnirVisuals;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.RenderHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client event handlers for the superhero suits. Draws extra layers (gliding, cloaked, wings,
 * Nova light) and held items for players.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {


    @SubscribeEvent
    public static void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
        if (event.getLivingEntity() instanceof Player player) {
            // All suit layers are skipped when m_20145_ is true.
            if (!player.m_20145_()) {
                // The capability work runs first and only if the capability is present. The layers
                // below do not depend on whether it was present.
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((ISuperHeroesPlayer cap) -> _lambda$renderPlayerLayers$6(event, player, cap));
                // The tick is read on every pass, even though only the Nocturnal Takedown branch
                // uses it.
                int nocTakeTick = ((LegendsAssignableAbility) SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get()).getCurrentTick(player);
                // This is an else-if chain, so at most one Batman layer is drawn per pass. The
                // priority is gliding, then Cape Cyclone, then Nocturnal Takedown, then cloaked.
                if (PlayerHelper.isGliding(player)) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderGlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                } else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CAPE_CYCLONE.get())) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderGlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                } else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get()) && nocTakeTick > 20) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderGlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                } else if (PlayerHelper.isCloaked(player) && !EntityHelper.isGliding(player)) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof Batman) {
                            renderCloakedLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                }
                // Jet Blitz alone is enough to enter this block. The air-diving check inside still
                // hides the wings during Jet Blitz while air diving.
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.JET_BLITZ.get()) || (EntityHelper.isFlying(player) && !EntityHelper.isAirDiving(player, EntityHelper.isGliding(player)))) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof BatmanBeyond) {
                            if (!PlayerHelper.isAirDiving(player, EntityHelper.isGliding(player))) {
                                renderBeyondWingsLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                            }
                        }
                    }
                }
                // Blue Beetle wings follow the same flying rule as Batman Beyond, but without the
                // Jet Blitz trigger.
                if (EntityHelper.isFlying(player) && !EntityHelper.isAirDiving(player, EntityHelper.isGliding(player))) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof BlueBeetle) {
                            if (!PlayerHelper.isAirDiving(player, EntityHelper.isGliding(player))) {
                                renderBlueBeetleWingsLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                            }
                        }
                    }
                }
                if (EntityHelper.isGliding(player)) {
                    if (ArmorHelper.getCharacter(player) != null) {
                        if (ArmorHelper.getCharacter(player).getSuit() instanceof SpiderMan2099) {
                            render2099GlidingLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
                        }
                    }
                }
                // This runs for every player with m_20145_ false, whatever happened above.
                // renderNovaLightLayer does its own suit checks.
                renderNovaLightLayer(event, player);
            }
        }
    }

    /**
     * Draws Nova light parts only when shouldRenderSuit passes, the chest item is a
     * LegendsArmorItem with a Nova suit, the renderer's model is humanoid, and the Forge armor
     * model is a NovaModel. Any failed check draws nothing.
     */
    private static void renderNovaLightLayer(RenderLayerEvent.Armor.Post event, Player player) {
        if (!RenderHelper.shouldRenderSuit(player)) return;
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        if (chestplate.m_41720_() instanceof LegendsArmorItem armorItem && armorItem.getSuit() instanceof Nova) {
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> ihr) {
                if ((Object) ForgeHooksClient.getArmorModel(player, chestplate, EquipmentSlot.CHEST, ihr) instanceof NovaModel<?> logicModel) {
                    ResourceLocation loc = ResourceLocation.m_135820_(armorItem.getArmorTexture(chestplate, player, EquipmentSlot.CHEST, null));
                    // A null location returns before logicModel is touched, so nothing is drawn.
                    if (loc == null) return;
                    ((HumanoidModel) ihr).m_102872_(logicModel);
                    logicModel.renderLightParts(event.getPoseStack(), event.getMultiBufferSource(), loc, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
    }

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");

    /**
     * Replaces the default hand draw for Mjolnir and Stormbreaker while rotated or swinging, and
     * for the Trident while rotated. Each replacement cancels the event. Pistols add a second draw
     * without cancelling.
     */
    @SubscribeEvent
    public static void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
        // The three item blocks are separate ifs, but a stack matches at most one item, so at most
        // one of them cancels.
        if (!event.getItemStack().m_41619_()) {
            if (event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR.get() || event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get()) {
                if (event.getLivingEntity() instanceof Player player) {
                    if (MjolnirItem.isRotated(player)) {
                        event.setCanceled(true);
                        // Every custom draw opens with m_85836_ and closes with m_85849_. An early
                        // return between the two would leave them unbalanced.
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        // X is ±1/16 = ±0.0625, with the sign flipped for the left hand.
                        event.getPoseStack().m_252880_((leftHand ?  1.0F : -1.0F) / 16.0F, 0.8F, -0.0625F);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    } else if (MjolnirItem.isSwinging(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        // The Y offset is 0.4, or 0.61 while overhead spinning, which matches
                        // Stormbreaker's fixed 0.61. The X offset is ±1.2/16 = ±0.075.
                        event.getPoseStack().m_85837_((leftHand ? 1.2F : -1.2F) / 16.0F, 0.4F + (MjolnirItem.isOverheadSpinning(player) ? 0.21F : 0.0F), 0.0);
                        // The throw grip is skipped while Mighty Tornado is active or when the
                        // renderer's model is not a HumanoidModel. The spin below still applies in
                        // those cases.
                        if (MjolnirItem.isChargingThrow(player, event.getSide()) && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get())
                                && event.getRenderer().m_117386_() instanceof HumanoidModel<?> model) {
                            MjolnirVisuals.heldThrowGrip(event.getPoseStack(), leftHand ? model.f_102812_ : model.f_102811_, leftHand);
                        }
                        if (MjolnirItem.isOverheadSpinning(player)) {
                            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                        }
                        // The angle grows by -75 degrees for each unit of f_19797_ plus m_91296_.
                        // For example, 10 + 0.5 gives -787.5 degrees, and one full turn takes 4.8
                        // units.
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75.0F * (event.getLivingEntity().f_19797_ + Minecraft.m_91087_().m_91296_())));
                        event.getPoseStack().m_85837_((leftHand ? 1.0F : -1.0F) / 16.0F, 0.5, -0.0625);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
        if (!event.getItemStack().m_41619_()) {
            if (event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) {
                if (event.getLivingEntity() instanceof Player player) {
                    if (StormbreakerItem.isRotated(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        // The rotated Stormbreaker starts at the same base offset as Mjolnir's
                        // swing finish: ±0.0625, 0.5, -0.0625.
                        event.getPoseStack().m_85837_((leftHand ? 1.0F : -1.0F) / 16.0F, 0.5, -0.0625);
                        // Only the right hand gets the 180-degree turn and the -0.1 Z shift, so
                        // the two hands are not mirror images.
                        if (!leftHand) {
                            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(180.0F));
                            event.getPoseStack().m_85837_(0.0, 0.5, -0.1F);
                        } else {
                            event.getPoseStack().m_85837_(0.0, 0.5, 0.0F);
                        }
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    } else if (StormbreakerItem.isSwinging(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        event.getPoseStack().m_85837_((leftHand ? 1.2F : -1.2F) / 16.0F, 0.61F, 0.0);
                        // Stormbreaker tilts for Mighty Tornado, while Mjolnir tilts for
                        // isOverheadSpinning.
                        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get())) {
                            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                        }
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75.0F * (event.getLivingEntity().f_19797_ + Minecraft.m_91087_().m_91296_())));
                        event.getPoseStack().m_85837_((leftHand ? 1.0F : -1.0F) / 16.0F, 0.5, -0.0625);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
        if (!event.getItemStack().m_41619_()) {
            if (event.getItemStack().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get()) {
                if (event.getLivingEntity() instanceof Player player) {
                    // The Trident has no swinging branch, so while swinging it keeps the default
                    // draw.
                    if (TridentOfPoseidonItem.isRotated(player)) {
                        event.setCanceled(true);
                        event.getPoseStack().m_85836_();
                        ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                        boolean leftHand = event.getSide() == HumanoidArm.LEFT;
                        event.getPoseStack().m_252880_((leftHand ?  1.0F : -1.0F) / 16.0F, 0.8F, -0.0625F);
                        ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                        BakedModel bm = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                        ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }




        // When the stack from m_21205_ is a Desert Eagle and this call is for the empty left hand,
        // that same stack is drawn a second time in the left hand. The event is not cancelled, so
        // the default left-hand pass still runs.
        if (!event.getLivingEntity().m_21205_().m_41619_() && event.getLivingEntity().m_21205_().m_41720_() == SuperHeroesItems.DESERT_EAGLE.get()
                && event.getSide() == HumanoidArm.LEFT) {
            if (event.getItemStack().m_41619_()) {
                event.getPoseStack().m_85836_();
                ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                // These are three fixed rotations of 90, 180 and 180 degrees, then a 0.05, 0.125,
                // 0.3 offset. They are applied to the left hand's frame.
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
                event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(180.0F));
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(180.0F));
                event.getPoseStack().m_85837_(0.05, 0.125, 0.3);
                ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                BakedModel bm = ir.m_174264_(event.getLivingEntity().m_21205_(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                ir.m_115143_(event.getLivingEntity().m_21205_(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                event.getPoseStack().m_85849_();
            }
        }
        // This block repeats the Desert Eagle transforms exactly for Tactical Pistols. Change the
        // two blocks together, or the two weapons will sit differently in the hand.
        if (!event.getLivingEntity().m_21205_().m_41619_() && event.getLivingEntity().m_21205_().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get()
                && event.getSide() == HumanoidArm.LEFT) {
            if (event.getItemStack().m_41619_()) {
                event.getPoseStack().m_85836_();
                ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
                event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(180.0F));
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(180.0F));
                event.getPoseStack().m_85837_(0.05, 0.125, 0.3);
                ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                BakedModel bm = ir.m_174264_(event.getLivingEntity().m_21205_(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                ir.m_115143_(event.getLivingEntity().m_21205_(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
                event.getPoseStack().m_85849_();
            }
        }
    }


}
