/*
 * Registers with Jade a server-side data provider for living entities that writes each entity's
 * status effects into tooltip data, leaving out Legends ability effects unless their category is
 * HARMFUL. register ties the single AbilityEffectFilter constant to LivingEntity.class. Jade then
 * calls appendServerData, which builds one compound per kept effect and stores the list under
 * StatusEffects. getUid and getDefaultPriority hand Jade the provider's identifier and priority.
 */
package com.ralnonia.legends.compat.jade;

import com.ralnonia.legends.abilities.LegendsAbility;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin("jade")
public class LegendsJadePlugin implements IWailaPlugin {
    @Override
    public void register(IWailaCommonRegistration registration) {
        registration.registerEntityDataProvider(AbilityEffectFilter.INSTANCE, LivingEntity.class);
    }

    /**
     * A one-constant enum gives a single stateless provider instance for register to pass.
     */
    private enum AbilityEffectFilter implements IServerDataProvider<EntityAccessor> {
        INSTANCE;

        private static final ResourceLocation UID =
                new ResourceLocation("legendsmod", "jade_ability_effect_filter");

        @Override
        public void appendServerData(CompoundTag data, EntityAccessor accessor) {
            // The cast relies on register having bound this provider to LivingEntity.class.
            LivingEntity entity = (LivingEntity) accessor.getEntity();
            ListTag effects = new ListTag();
            for (MobEffectInstance effect : entity.m_21220_()) {
                // Hide non-harmful Legends ability effects from the tooltip
                if (effect.m_19544_() instanceof LegendsAbility
                        && effect.m_19544_().m_19483_() != MobEffectCategory.HARMFUL) {
                    continue;
                }
                CompoundTag effectData = new CompoundTag();
                effectData.m_128359_("Name", Component.Serializer.m_130703_(getEffectName(effect)));
                // Each entry gets either an Infinite flag or a Duration, so no entry carries both
                // keys.
                if (effect.m_267577_()) {
                    effectData.m_128379_("Infinite", true);
                } else {
                    effectData.m_128405_("Duration", effect.m_19557_());
                }
                // Non-harmful ability effects were skipped above, so every Legends ability entry
                // that reaches here gets Bad set to true.
                effectData.m_128379_("Bad", effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL);
                effects.add(effectData);
            }
            // No empty list is stored; when no effect was kept, the key is passed to m_128473_
            // instead.
            if (effects.isEmpty()) {
                data.m_128473_("StatusEffects");
            } else {
                data.m_128365_("StatusEffects", effects);
            }
        }

        private static Component getEffectName(MobEffectInstance effect) {
            MutableComponent name = effect.m_19544_().m_19482_().m_6881_();
            // Only values 1 through 9 from m_19564_ add a suffix, which is a separator plus the
            // translation key for that value plus one; for example 2 yields enchantment.level.3,
            // while 0 or 10 leave the name unchanged.
            if (effect.m_19564_() >= 1 && effect.m_19564_() <= 9) {
                name.m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237115_("enchantment.level." + (effect.m_19564_() + 1)));
            }
            return name;
        }

        @Override
        public ResourceLocation getUid() {
            return UID;
        }

        @Override
        public int getDefaultPriority() {
            return 10000;
        }
    }
}
