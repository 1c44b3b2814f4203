/*
 * Defines an ultimate ability in which the wearer throws their Stormbreaker axe. onActivate checks
 * the weapon, folds and spends any divinity bonus, starts the animation, records the ability
 * state, switches the axe to "lit" and sets an eye overlay. execute runs each tick and spawns the
 * thrown axe on tick 10, which is also the last tick on which getRestrictiveState reports true.
 * While the ability is active, renderArmorLayerPost draws glowing eyes on the suit's head and, for
 * the ThorIWV2 suit only, a light texture on the chest.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIWV2;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrownUltimate;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IStormbreakerDivinity;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WeaponOfAKingAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IOcularAbility {

    /**
     * Length of the ability in ticks, passed to setAbility and shown in the description.
     */
    private int duration = 80;
    /**
     * Base damage before any divinity bonus is added in onActivate.
     */
    private float damage = 150.0f;
    /**
     * Stores duration plus 20 * 60, so 80 + 1200 = 1280; the description subtracts duration to
     * show only the 1200 part.
     */
    private int cooldown = duration + 20 * 60;

    public WeaponOfAKingAbility(String name, MobEffectCategory effectType, AbilityCategory type, AbilityType executionType) {
        super(name, effectType, type, executionType, 0);
    }

    @Override
    public String getAbbreviatedName() {
        return "WOK";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + (ChatFormatting.BLUE + getCategoryType().toString())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + (ChatFormatting.BLUE + getType().toString())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + (ChatFormatting.BLUE + String.valueOf(getDefaultCost()))));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + (ChatFormatting.BLUE + Float.toString(damage))));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + (ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration))));
        // Shows cooldown minus duration, i.e. 1280 - 80 = 1200, not the stored total.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + (ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration))));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Hurl your axe at an opponent, stunning them on impact. Divinity increases damage and is fully consumed on use."));

        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // The tag must match the animation that onActivate plays, so both pick the left variant
        // from the same arm test.
        return player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.WEAPON_OF_A_KING_LEFT.getName()
                : SuperHeroesAnimations.WEAPON_OF_A_KING.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // True only from activation through tick 10, the tick on which execute throws the axe, so
        // the restriction ends with the throw.
        return isActive(entity) && (getCurrentTick(entity) <= 10);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Both the held-item check and StormbreakerItem.hasItem must pass; otherwise nothing is
        // set up and a server player only gets the red message below.
        if (!player.m_21205_().m_41619_() && StormbreakerItem.hasItem(player)) {
            float abilityDamage = damage;
            int abilityCooldown = cooldown;
            // The bonus is read before the divinity is consumed, since consuming first could leave
            // nothing to scale the bonus from. Characters without IStormbreakerDivinity keep the
            // base 150 damage.
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IStormbreakerDivinity divinity) {
                abilityDamage += (float) divinity.getDivinityDamageBonus(player, 10);
                divinity.consumeAllDivinity(player);
            }

            // Animate player
            AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT ?
                    SuperHeroesAnimations.WEAPON_OF_A_KING_LEFT : SuperHeroesAnimations.WEAPON_OF_A_KING));

            // Records duration, cost, the boosted damage and the cooldown, which is always the
            // field value because abilityCooldown is never changed.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), abilityDamage, abilityCooldown, 0.0f);
            // Puts the axe into its "lit" mode for the length of the ability.
            StormbreakerItem.switchMode(player, "lit");

            // A character implementing IEyeModifier supplies its own overlay; any other character
            // falls back to EyeOverlays.BLUE_SINGLE.
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier modifier) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData ->
                        playerData.setEyeOverlay(modifier.getEyeOverlay(), true));
            }
            else {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData ->
                        playerData.setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
            }
        }
        else {
            // Only a ServerPlayer is sent the message, so on the client a failed activation does
            // nothing visible here.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // The throw fires on exactly one tick, 10, and only if the player still holds a
        // Stormbreaker at that moment; a later tick or a missing axe skips it.
        if (getCurrentTick(entity) == 10 && entity instanceof Player player && StormbreakerItem.hasItem(player)) {
            // Throw the axe
            if (!entity.m_9236_().f_46443_) {
                // The projectile takes its damage from getDamage(player), not from the local
                // abilityDamage computed in onActivate.
                StormbreakerThrownUltimate stormbreakerThrown = new StormbreakerThrownUltimate(entity.m_9236_(), entity, getDamage(player));
                stormbreakerThrown.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 3f, 0);
                entity.m_9236_().m_7967_(stormbreakerThrown);
                LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.STORMBREAKER_THROWN, 1, 1);
                // Spawning, the sound and removing the axe from the inventory all sit behind the
                // world flag check, so they happen on one side only.
                player.m_150109_().m_36057_(entity.m_21205_()); // Clear stormbreaker when thrown
            }
            // This call runs on both sides, outside the world flag check, whenever the tick-10
            // conditions hold.
            entity.m_6674_(InteractionHand.MAIN_HAND);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Nothing is drawn unless the ability is active, so the overlays disappear once it ends.
        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof AbstractClientPlayer player) {
                // RENDER EYE OVERLAYS
                if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                    // Each render block opens with this call and closes with its matching call, so
                    // changes to the pose stack stay inside that block.
                    event.getPoseStack().m_85836_();

                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                        // The texture path comes from the suit's registry namespace and name plus
                        // the player's current eye overlay, e.g. suit "s" with overlay "o" gives
                        // textures/suits/s/eyes_o.png.
                        ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                                "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                        HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                        // The small negative offset, -0.008, sets the eye layer apart from the
                        // head it is drawn over.
                        RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, -0.008F, event.getPoseStack(),
                                event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getLight(eyes)), event.getPackedLight(),
                                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                    }

                    event.getPoseStack().m_85849_();
                }

                // RENDER LIGHT FOR IW SUIT
                event.getPoseStack().m_85836_();

                // The chest light is limited to the ThorIWV2 suit; every other character suit gets
                // only the eyes.
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && (ArmorHelper.isPlayerACharacter(player) &&
                        ArmorHelper.getCharacter(player).getSuit() instanceof ThorIWV2)) {
                    ResourceLocation light = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                            "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/light.png");
                    HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.CHEST, model);
                    // The pose stack is moved to the base model's body part so the suit's body
                    // part, rendered next, lines up with it.
                    RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102810_, -0.008F);
                    suitModel.f_102810_.m_104306_(event.getPoseStack(), event.getMultiBufferSource()
                            .m_6299_(LegendsRenderTypes.getLight(light)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }

                event.getPoseStack().m_85849_();
            }
        }
    }

}
