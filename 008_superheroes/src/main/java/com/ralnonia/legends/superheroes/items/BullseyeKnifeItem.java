/*
 * Makes a throwing knife that acts as a sword in melee and is thrown when its use is released.
 * Right-click is refused when PlayerHelper.canUseAbility passes or when the player is flying and
 * passes m_20142_; otherwise use starts and can last 72000 ticks. On release, a player who is not
 * a character, or whose character wears the Bullseye suit, gets a 40-tick cooldown, spawns a
 * BullseyeKnifeThrown on the server and loses one knife. Melee hits play a stab sound and can add
 * bleeding.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.bullseye.Bullseye;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeKnifeThrown;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class BullseyeKnifeItem extends Item {
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    public BullseyeKnifeItem(Properties properties) {
        super(properties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Adds a flat -1.6 to an attribute while the knife is in the main hand.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -1.6f, AttributeModifier.Operation.ADDITION));
        this.weaponAttributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack pStack) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, pStack);
    }

    public static boolean hasItem(LivingEntity player) {
        // Looks at the main hand only, so a knife in the offhand does not count.
        return player.m_21205_().m_41720_() == SuperHeroesItems.BULLSEYE_KNIFE.get();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        list.add(Component.m_237115_("tooltip.legends_superheroes.bullseye_knife"));
        list.add(Component.m_237115_("tooltip.legends_superheroes.bleeding"));
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        LegendsSounds.playSoundAtEntity(pAttacker, LegendsSounds.KNIFE_STAB, 0.8f, 1);
        // Bleeding for 100 ticks at amplifier 1 is added only when the random draw with bound 10
        // comes out as 1; the stab sound plays on every hit either way.
        if(pAttacker.m_9236_().f_46441_.m_188503_(10)==1)
            LegendsAbilities.addEffect(pTarget, LegendsAbilities.BLEEDING.get(), 100,1);
        return true;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // A long use time of 72000 ticks; the throw happens in the release handler below, and
        // timeCharged is never read, so how long the button was held makes no difference.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Either condition refuses the use and leaves the stack as it is; only otherwise does the
        // hand start using the knife.
        if (PlayerHelper.canUseAbility(player, null) || (PlayerHelper.isFlying(player) && player.m_20142_())) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        } else {
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        // Players who are not characters can always throw; characters can throw only when their
        // suit is a Bullseye.
        if (livingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Bullseye)) {
            // The cooldown is set on both sides, before the server-only spawn.
            player.m_36335_().m_41524_(this, 40);
            if (!livingEntity.m_9236_().f_46443_) {
                // The projectile is created only when the level is not client-side, so one knife
                // entity exists per throw.
                BullseyeKnifeThrown entity = new BullseyeKnifeThrown(level, player, 10,true);
                // Aims from the player's two rotation angles with speed 3.0 and no extra offset or
                // spread.
                entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F); // Knife throw velocity
                player.m_9236_().m_7967_(entity);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING,1.0f,1.0f);
            }
                // One knife is taken from the stack on every throw, in any game mode and on both
                // sides.
                stack.m_41774_(1);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
