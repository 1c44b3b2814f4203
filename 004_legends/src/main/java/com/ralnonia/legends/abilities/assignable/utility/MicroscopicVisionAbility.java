/*
 * Ocular ability that, unless LegendsAbilities reports another active IOcularAbility, registers
 * itself for 100 ticks with a 200-tick cooldown and a 50-block range. On activation it sets the
 * player's eye overlay to BLUE_SINGLE and, on a LocalPlayer, plays its sound. While the ability is
 * active, renderArmorLayerPost draws an eyes texture taken from the character's suit over the head
 * of the suit model after the armor layer. getDescription reports the same duration, cooldown and
 * range fields.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import static net.minecraft.ChatFormatting.BLUE;
import static net.minecraft.ChatFormatting.GRAY;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MicroscopicVisionAbility extends LegendsAssignableAbility implements IOcularAbility {
    private double range = 50;
    private int duration = 100;
    /**
     * Cooldown includes the duration, 100 + 100 = 200 ticks, so the tooltip shows 200 - 100 = 100
     * ticks of waiting.
     */
    private int cooldown = duration + 100;

    public MicroscopicVisionAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type,int cost) {
        super(name, mobEffectCategory, category,type, cost);
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return range;
    }

    @Override
    public void onActivate(Player player, Map<Integer,Boolean> settings) {
        // This instance is passed as the third argument. If the check succeeds, nothing is
        // recorded: no cost, no cooldown and no overlay change.
        if(LegendsAbilities.hasActiveAbilityOfClass(player,IOcularAbility.class,this)) return;
        // Damage is fixed at 0, and range is the field narrowed to float.
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),0,cooldown,(float) getRange(player));
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            ((ILegendsPlayer)cap).setEyeOverlay(EyeOverlays.BLUE_SINGLE,true);
        });
        // Sound needs both the level's f_46443_ flag and a LocalPlayer.
        if(player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer)
        {
            playClientSound(localPlayer,1,false);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Runs for every rendered living entity, so inactive ones leave here before any pose-stack
        // change.
        if(!isActive(event.getLivingEntity())) return;
        if(event.getLivingEntity() instanceof Player player)
        {
            // Skipped when the eyes are hidden or the configured skin type string equals the
            // PLAYER constant's name; both returns come before the pose-stack call, so nothing is
            // left unpaired.
            if(!PlayerHelper.areEyesVisible(player) || LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) return;
            // Paired with the pose-stack call after the render block; both run even when the model
            // or character check fails, so the stack stays balanced.
            event.getPoseStack().m_85836_();

            if ((event.getRenderer().m_7200_() instanceof HumanoidModel<?> entityModel)
                    && ArmorHelper.isPlayerACharacter(player)) {
                // The path is built from the suit's registry namespace, its name and the player's
                // eye overlay; for a suit named alpha with overlay o this gives
                // textures/suits/alpha/eyes_o.png.
                ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),"textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
                HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player,
                        suit, EquipmentSlot.HEAD, entityModel);
                // The head overlay uses offset -0.001 for models with a custom eye shape and
                // -0.008 otherwise, with full white colour and full alpha.
                RenderHelper.renderHeadOverlay(suitModel.f_102808_, entityModel.f_102808_,
                        suitModel instanceof ICustomEyeShape ? -0.001F : -0.008F,
                        event.getPoseStack(),
                        event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)),
                        event.getPackedLight(),
                        OverlayTexture.f_118083_,
                        1.0f, 1.0f, 1.0f,1.0f);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
        // The same sound plays whatever isEndingSound holds, at volume 0.5 and the given pitch.
        Minecraft.m_91087_().m_91106_().m_120367_(
                new ClientSoundInstance(LegendsSounds.MISCROSCOPIC_VISION, localPlayer, 0.5f, pitch, 100));
    }
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(GRAY + "Category: " + BLUE + getCategoryType()));
        list.add(Component.m_237113_(GRAY + "Type: " + BLUE + getType()));
        list.add(Component.m_237113_(GRAY + "Cost: "+ BLUE + getDefaultCost()));
        list.add(Component.m_237113_(GRAY + "Duration: " + BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(GRAY + "Cooldown: " + BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // Prints the double field directly, so the default shows as 50.0.
        list.add(Component.m_237113_(GRAY + "Range: " + BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(GRAY + "Inspect nearby organisms with microscopic vision, revealing their blood types. Cannot be activated alongside another ocular ability."));
        return list;
    }
}
