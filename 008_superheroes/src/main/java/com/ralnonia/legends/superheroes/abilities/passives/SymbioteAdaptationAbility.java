/*
 * Keeps a per-player symbiote weakness counter in the SuperHeroes capability. onHurt raises it by
 * 2 for each matching damage check and adjusts the hurt amount by the saved stage, while update
 * lowers it by 2 every 100 ticks and recomputes the stage from it. Low stages add damage and may
 * stagger, stage 3 adds nothing, and stage 4 grants FIRE_RESISTANCE. In this class only update
 * writes the stage, so onHurt works with the stage saved on the last tick, not one derived from
 * the counter it just raised.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SymbioteAdaptationAbility extends LegendsPassiveAbility {

    public SymbioteAdaptationAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip: name, category, a spacer, the prose text and one line per stage.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The Symbiote evolves and adapts to there environment and weaknesses. " +
                "There weakness has stages depending on how much they are hit by it. Stages increase by being hit more and more " +
                "by the weakness the symbiote has."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stage 1: " + ChatFormatting.GRAY + "Fire and Sound have a chance to stagger and do +2 damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stage 2: " + ChatFormatting.GRAY + "Fire and Sound do +1 damage"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stage 3: " + ChatFormatting.GRAY + "Fire and Sound don’t do anything extra."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stage 4: " + ChatFormatting.GRAY + "Gain Fire Resistance and Sound Resistance temporarily "));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Requires a Player that currently has this effect according to m_21023_.
        if(!(event.getEntity() instanceof Player player) || !player.m_21023_(this)){
            return;
        }
        // A missing capability skips the tick.
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if(cap == null){
            return;
        }
        int counter = cap.getSymbioteAdaptationCounter();
        int stage = cap.getSymbioteAdaptationStage();

        // Counter decreases if they do not get hit in a certain amount of time
        if(counter > 0 && player.f_19797_ % 100 == 0){
            // Decay applies only to a positive counter and only when f_19797_ is a multiple of
            // 100; at 2 per step, a counter of 90 needs 33 steps, or 3300 ticks, to fall below 25.
            cap.decrementSymbioteAdaptationCounter(2);
        }

        // Stage change depending on counter
        int newStage = (counter < 25) ? 1 : (counter < 65) ? 2 : (counter < 90) ? 3 : 4;
        // The stage comes from the counter read before the decay: below 25 gives 1, 25 to 64 gives
        // 2, 65 to 89 gives 3, and 90 or more gives 4, so 64 gives 2 and 65 gives 3. It is saved
        // and acted on only when it differs from the stored stage.
        if(stage != newStage){
            cap.setSymbioteAdaptationStage(newStage);
            applyStageEffects(player, newStage);
        }
    }

    /**
     * Only stage 4 has an effect here: FIRE_RESISTANCE with 100 and 2, granted once on entering
     * stage 4 rather than on every tick.
     */
    private void applyStageEffects(Player player, int stage){
        switch (stage){
            case 4:
                LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.FIRE_RESISTANCE.get(), 100, 2);
                break;
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // Entities without this effect are ignored, and holders that are not players return before
        // anything changes.
        if(event.getEntity().m_21023_(this)){
            if(!(event.getEntity() instanceof Player player)){
                return;
            }
            ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
            if(cap == null){
                return;
            }
            // First check: the source equals one of two sources from the level's m_269111_(); such
            // hits raise the counter by 2 and add at most 1 damage.
            if (player.m_9236_().m_269111_().m_269549_().equals(event.getSource()) || player.m_9236_().m_269111_().m_269387_().equals(event.getSource())) {
                cap.incrementSymbioteAdaptationCounter(2);
                int stage = cap.getSymbioteAdaptationStage();
                // Stage 1 or lower, which also covers a stage never yet set: when m_188500_ is
                // under 0.20 and f_46443_ is false, STAGGERED is added with 40 and 1, and the
                // amount rises by 1 on either side.
                if(stage <= 1){
                    if (player.m_9236_().f_46441_.m_188500_() < 0.20 && !player.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
                    }
                    event.setAmount(event.getAmount() + 1);
                } else if(stage == 2){
                    event.setAmount(event.getAmount() + 1);
                } else if(stage == 3){
                    // Stage 3 leaves the amount as it is, while stage 4 adds no damage and applies
                    // FIRE_RESISTANCE where f_46443_ is false.
                    event.setAmount(event.getAmount());
                } else if(stage == 4 && !player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.FIRE_RESISTANCE.get(), 100, 2);
                }
            }

            // Fire or sonic damage
            if (LegendsDamageSource.isFire(event.getSource()) || LegendsDamageSource.isSonic(event.getSource())) {
                // This second check runs independently of the first, so a source passing both gets
                // both raises: the counter goes up by 4 and, at stage 1, damage goes up by 3. Here
                // the lower stages add 2, so a 5-damage fire hit at stage 1 or 2 becomes 7.
                cap.incrementSymbioteAdaptationCounter(2);
                // The stage read here is still the one saved by update, not recomputed from the
                // counter just raised.
                int stage = cap.getSymbioteAdaptationStage();
                if(stage <= 1){
                    if (player.m_9236_().f_46441_.m_188500_() < 0.20 && !player.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
                    }
                    event.setAmount(event.getAmount() + 2);
                } else if(stage == 2){
                    event.setAmount(event.getAmount() + 2);
                } else if(stage == 3){
                    event.setAmount(event.getAmount());
                } else if(stage == 4 && !player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.FIRE_RESISTANCE.get(), 100, 2);
                }
            }


        }
    }
}
