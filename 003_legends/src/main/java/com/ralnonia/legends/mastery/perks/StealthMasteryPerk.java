/*
 * Implements stealth mastery through two Forge listeners registered in the constructor. After a
 * STAMINA ability, a perk holder may gain the MobEffects.f_19609_ effect for 30. This can happen
 * when the player stands in low light, or whenever the level's m_46462_ check passes. Separately,
 * damage dealt by a suited perk holder rises 15% while m_20145_ reports true for them. Darkness is
 * judged from three light readings at the player's block position.
 */
package com.ralnonia.legends.mastery.perks;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class StealthMasteryPerk extends Perk {

    public StealthMasteryPerk() {
        super("legendsmod", "stealth_mastery");
        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
        MinecraftForge.EVENT_BUS.addListener(this::onHurt);
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Stealth Mastery").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("While invisible, Ability damage increases by 15%. After using a Stamina Ability, there's a 50% to gain Invisibility for 1.5 seconds if it's night or in a dark environment.");
    }

    public void onActivateAbility(ActivateLegendsAbilityEvent.Post event) {
        var suit = LegendsSuit.getSuit(event.getPlayer());

        if (suit == null){
            return;
        }

        if (event.getAbility().getCategoryType() == AbilityCategory.STAMINA && (isDarkEnoughForStealth(event.getPlayer()) || event.getPlayer().m_9236_().m_46462_())) {
            // Unlike onHurt, this checks the character perk list against the registered
            // STEALTH_MASTERY instance instead of MasteryData with this. The roll passes on
            // results of 50 or less, matching the described 50% chance.
            if (MasteryUtil.getPlayerCharacterPerks(event.getPlayer()).contains(RegisterLegendsPerks.STEALTH_MASTERY.get()) && event.getPlayer().m_217043_().m_216339_(1, 100) <= 50) {
                // The effect is added only where the level's f_46443_ flag is false.
                if (!event.getPlayer().m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(event.getPlayer(), MobEffects.f_19609_, 30, 1);
                }
            }
        }
    }

    /**
     * All three readings must stay within their caps: block light at most 2, sky light at most 4,
     * local light at most 5. For example, sky 3, block 1 and local 6 passes both layer checks but
     * fails the final one.
     */
    private static boolean isDarkEnoughForStealth(Player player) {
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();

        int skyLight = level.m_45517_(LightLayer.SKY, pos);
        int blockLight = level.m_45517_(LightLayer.BLOCK, pos);
        int localLight = level.m_46470_() ? level.m_46849_(pos, 10) : level.m_46803_(pos);

        final int MAX_SKY_LIGHT = 4;
        final int MAX_BLOCK_LIGHT = 2;
        final int MAX_LOCAL_LIGHT = 5;

        if (blockLight > MAX_BLOCK_LIGHT) {
            return false;
        }

        if (skyLight > MAX_SKY_LIGHT) {
            return false;
        }

        return localLight <= MAX_LOCAL_LIGHT;
    }

    public void onHurt(LivingHurtEvent event){

        if (event.getSource().m_7639_() instanceof Player player){
            var suit = LegendsSuit.getSuit(player);
            if (suit == null){
                return;
            }

            MasteryData data = MasteryUtil.getPlayerMasteryData(player);

            if (data == null){
                return;
            }

            if (!data.getPerks().contains(this)){
                return;
            }

            // For example, a hit of 8 becomes 9.2.
            if (player.m_20145_()){
                event.setAmount(event.getAmount() * 1.15F);
            }

        }

    }

}
